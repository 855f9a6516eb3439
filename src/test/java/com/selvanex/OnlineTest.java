/*
 * Tests screens that talk to the local HTTP service from Support. The latest-news list shows items
 * and opens each one either in a browser or in the detail screen. When no service is running, the
 * news screen shows its empty view, and crashes on other threads must still reach the handler
 * installed before the screen. Registration refuses bad fields, then sends valid ones to the
 * service's users.tsv and stores one local row. Opening a screen records exactly one hit under its
 * name in hits.tsv.
 */
package com.selvanex;

import static com.selvanex.Support.clickRow;
import static com.selvanex.Support.column;
import static com.selvanex.Support.nextStarted;
import static com.selvanex.Support.start;
import static com.selvanex.Support.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.selvanex.databasehelper.DatabaseHelper_Registration;
import com.selvanex.design.Important_Website;
import com.selvanex.design.Latest_News;
import com.selvanex.design.News_Detail;
import com.selvanex.design.Registration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class OnlineTest {

    Support.Service service;

    @After
    public void stopService() {
        if (service != null) service.server.stop();
    }

    @Test
    public void latestNewsListsTheItemsAndOpensTheirLinkOrTheirDetail() throws Exception {
        service = new Support.Service();
        TimeZone zone = TimeZone.getDefault();
        // The zone is pinned to UTC so the dates from the service format to the expected days on
        // any machine.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        ListView list = start(Latest_News.class, null).findViewById(R.id.latestnews_list1);
        try {
            // The list is filled after the service answers, so the test waits for an adapter.
            waitFor(() -> list.getAdapter() != null);
            assertEquals(Arrays.asList("Round 1 seat allotment published", "Registration and choice filling open"),
                    column(list, R.id.listnews_tv_title));
            assertEquals(Arrays.asList("15-06-2026", "01-06-2026"), column(list, R.id.listnews_tv_date));
        } finally {
            // The default zone is restored as soon as the dates have been checked, so other tests
            // keep their own zone.
            TimeZone.setDefault(zone);
        }

        // The first item opens its link as a browser view; the second opens the in-app detail
        // screen.
        clickRow(list, 0);
        Intent browse = nextStarted();
        assertEquals(Intent.ACTION_VIEW, browse.getAction());
        assertEquals("https://seatallocation.example.org/round1", browse.getDataString());

        clickRow(list, 1);
        Intent detail = nextStarted();
        assertEquals(News_Detail.class.getName(), detail.getComponent().getClassName());
        News_Detail page = Robolectric.buildActivity(News_Detail.class, detail).setup().get();
        TextView title = page.findViewById(R.id.newsdetail_tv_title);
        // The detail screen loads its text from the service as well, so the test waits for the
        // title to be filled.
        waitFor(() -> title.getText().length() > 0);
        assertEquals("Registration and choice filling open", title.getText().toString());
        WebView text = page.findViewById(R.id.newsdetail_tv_detail);
        assertTrue(shadowOf(text).getLastLoadDataWithBaseURL().data.contains("until 12 June"));
    }

    @Test
    public void latestNewsShowsItsEmptyViewWhenTheServiceIsDownAndPassesCrashesOn() throws Exception {
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        List<Throwable> passedOn = new ArrayList<>();
        // A recording handler is installed before the screen starts. The crash thrown later must
        // arrive there exactly once, so any handler the app puts in front has to pass it on.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> passedOn.add(e));
        try {
            Latest_News news = start(Latest_News.class, null);
            View empty = news.findViewById(R.id.list_empty);
            waitFor(() -> empty.getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, news.findViewById(R.id.latestnews_list1).getVisibility());

            RuntimeException crash = new RuntimeException("crash");
            Thread worker = new Thread(() -> {
                throw crash;
            });
            worker.start();
            worker.join();
            assertEquals(Arrays.asList(crash), passedOn);
        } finally {
            // The previous handler is always restored, so other tests run with it unchanged.
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    @Test
    public void registrationRefusesInvalidFieldsAndSendsAndStoresValidOnes() throws Exception {
        service = new Support.Service();
        Registration registration = start(Registration.class, null);
        // Each bad field is tried on its own: a two-letter name, a nine-digit mobile number and an
        // email with no dot in its domain.
        fill(registration, "As", "91", "9876543210", "asha@example.com", "Surat");
        assertEquals("Enter Proper Name", error(registration, R.id.registration_ed_name));
        fill(registration, "Asha Patel", "91", "987654321", "asha@example.com", "Surat");
        assertEquals("Enter 10 digit Mobile Number", error(registration, R.id.registration_ed_mob));
        fill(registration, "Asha Patel", "91", "9876543210", "asha@example", "Surat");
        assertEquals("Enter Proper Email", error(registration, R.id.registration_ed_email));
        Support.idle();
        // After idling, the service has recorded no users, so refused forms were never sent.
        assertTrue(service.recorded("users.tsv").isEmpty());

        fill(registration, "Asha Patel", "91", "9876543210", "asha@example.com", "Surat");
        waitFor(registration::isFinishing);
        // A valid form makes the screen finish. Its upload is the first tab-separated line of
        // users.tsv.
        String[] user = service.recorded("users.tsv").get(0).split("\t");
        // The first column is not checked. The country code and the mobile number arrive joined as
        // one number.
        assertEquals(Arrays.asList("Asha Patel", "919876543210", "asha@example.com", "Surat"), Arrays.asList(user).subList(1, 5));
        assertEquals(1, new DatabaseHelper_Registration(RuntimeEnvironment.getApplication()).Select_Detail().size());
    }

    /**
     * Fills all five fields and presses Register, so every call is a full submit attempt.
     */
    private static void fill(Registration screen, String name, String code, String mobile, String email, String city) {
        ((EditText) screen.findViewById(R.id.registration_ed_name)).setText(name);
        ((EditText) screen.findViewById(R.id.registration_ed_code)).setText(code);
        ((EditText) screen.findViewById(R.id.registration_ed_mob)).setText(mobile);
        ((EditText) screen.findViewById(R.id.registration_ed_email)).setText(email);
        ((EditText) screen.findViewById(R.id.registration_ed_city)).setText(city);
        screen.findViewById(R.id.registration_btn_register).performClick();
    }

    private static String error(Registration screen, int field) {
        // String.valueOf turns a missing error into "null", so an unexpected pass fails the
        // comparison instead of throwing.
        return String.valueOf(((EditText) screen.findViewById(field)).getError());
    }

    private long websiteHits() {
        try {
            // Counts lines whose second tab-separated column is "Website".
            return service.recorded("hits.tsv").stream().filter(hit -> hit.split("\t")[1].equals("Website")).count();
        } catch (IOException e) {
            // The IOException is rethrown unchecked so callers, the waitFor lambda included, need
            // not handle it.
            throw new AssertionError(e);
        }
    }

    @Test
    public void openingAScreenStoresOneHitWithItsName() throws Exception {
        service = new Support.Service();
        start(Important_Website.class, null);
        waitFor(() -> websiteHits() >= 1);
        // After the first hit arrives, the test idles and counts again, so a second hit from the
        // same opening would fail.
        Support.idle();
        assertEquals(1, websiteHits());
    }
}
