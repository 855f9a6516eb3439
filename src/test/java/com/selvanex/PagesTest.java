package com.selvanex;

import static com.selvanex.Support.clickRow;
import static com.selvanex.Support.column;
import static com.selvanex.Support.nextStarted;
import static com.selvanex.Support.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;

import com.selvanex.design.CommonHTML;
import com.selvanex.design.Important_Website;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    @Test
    public void importantWebsitesListTheSitesAndOpenOneInTheBrowser() {
        ListView list = start(Important_Website.class, null).findViewById(R.id.website_list);
        assertEquals(Arrays.asList("Joint Seat Allocation", "JEE Main", "JEE Advanced"), column(list, R.id.listwebsite_tv_title));
        clickRow(list, 1);
        Intent browse = nextStarted();
        assertEquals(Intent.ACTION_VIEW, browse.getAction());
        assertEquals("http://jeemain.example.org", browse.getDataString());
    }

    @Test
    public void admissionAndKeyDatesShowTheirStoredPages() {
        String[][] pages = {{"Admission", "allotted in rounds"}, {"Key Dates", "Round 1 result"}};
        for (String[] page : pages) {
            CommonHTML screen = start(CommonHTML.class, new Intent().putExtra("From", page[0]));
            assertEquals(page[0], screen.getTitle().toString());
            WebView web = screen.findViewById(R.id.admission_web);
            assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains(page[1]));
        }
    }
}
