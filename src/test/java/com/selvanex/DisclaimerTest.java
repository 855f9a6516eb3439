package com.selvanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.webkit.WebView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.selvanex.design.Disclaimer;
import com.selvanex.design.Home;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DisclaimerTest {

    @Test
    public void showsTheDisclaimerFromTheDatabaseAndContinueOpensHome() {
        Disclaimer disclaimer = Robolectric.buildActivity(Disclaimer.class).setup().get();

        WebView page = disclaimer.findViewById(R.id.newsdetail_webview);
        assertTrue(shadowOf(page).getLastLoadData().data.contains("not an official source"));
        Dialog sheet = ShadowDialog.getShownDialogs().stream()
                .filter(dialog -> dialog instanceof BottomSheetDialog).findFirst().get();
        WebView sheetPage = sheet.findViewById(R.id.ans_web_ans);
        assertTrue(shadowOf(sheetPage).getLastLoadData().data.contains("not an official source"));

        disclaimer.findViewById(R.id.notice_btn_continue).performClick();
        assertEquals(Home.class.getName(), shadowOf(disclaimer).getNextStartedActivity().getComponent().getClassName());
        assertTrue(disclaimer.isFinishing());
    }
}
