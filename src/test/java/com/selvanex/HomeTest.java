/*
 * Tests for the Home screen and the developer screen. With no stored registration, Home reads the
 * device id and opens Registration first. Each Home tile is then clicked in turn and must open its
 * own screen, with the stated extra where one is given. Once a registration row exists, Home opens
 * nothing on start. The developer screen must show its credit and version lines and share the
 * app's share message through a chooser.
 */
package com.selvanex;

import static com.selvanex.Support.nextStarted;
import static com.selvanex.Support.start;
import static com.selvanex.Support.startedClass;
import static com.selvanex.Support.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;

import com.selvanex.databasehelper.DatabaseHelper_Registration;
import com.selvanex.design.AIR_JEEActivity;
import com.selvanex.design.All_Branches;
import com.selvanex.design.CollegeListActivity;
import com.selvanex.design.CommonHTML;
import com.selvanex.design.DeveloperActivity;
import com.selvanex.design.Home;
import com.selvanex.design.HomeStateCollegeList;
import com.selvanex.design.Important_Website;
import com.selvanex.design.Latest_News;
import com.selvanex.design.Registration;
import com.selvanex.design.Reporting_Centre;
import com.selvanex.design.cutoff.LastYearCutoff;
import com.selvanex.util.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void opensRegistrationFirstThenEachTileOpensItsScreen() {
        // The id is written through Settings.System under the Secure key name, and Home.imei must
        // come back with that same value.
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-7");
        // The phone-state permission is granted before Home starts, since Home reads the device id
        // while starting.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Home home = start(Home.class, null);
        assertEquals("device-7", Home.imei);
        // No registration row exists yet, so Registration is the first screen Home opens.
        assertEquals(Registration.class.getName(), startedClass());

        // Each row holds a button id, the screen it must open, and an optional extra key and
        // value. A null key means only the screen class is checked.
        Object[][] tiles = {
                {R.id.home_btn_news, Latest_News.class, null, null},
                {R.id.home_btn_colleges, CollegeListActivity.class, null, null},
                {R.id.home_btn_branches, All_Branches.class, null, null},
                {R.id.home_btn_cutoff, LastYearCutoff.class, "Merit", "not"},
                {R.id.home_btn_air, AIR_JEEActivity.class, null, null},
                {R.id.home_btn_homestate, HomeStateCollegeList.class, null, null},
                {R.id.home_btn_reporting, Reporting_Centre.class, null, null},
                {R.id.home_btn_websites, Important_Website.class, null, null},
                {R.id.home_btn_admission, CommonHTML.class, "From", "Admission"},
                {R.id.home_btn_keydates, CommonHTML.class, "From", "Key Dates"},
                {R.id.home_btn_notice, CommonHTML.class, "From", "Notice"},
                {R.id.home_btn_registration, Registration.class, null, null},
                {R.id.home_btn_developer, DeveloperActivity.class, null, null},
        };
        for (Object[] tile : tiles) {
            home.findViewById((Integer) tile[0]).performClick();
            // Each click's intent is taken in turn, so a tile that opens nothing, or the wrong
            // screen, fails on its own row.
            Intent opened = nextStarted();
            assertEquals(((Class<?>) tile[1]).getName(), opened.getComponent().getClassName());
            if (tile[2] != null) assertEquals(tile[3], opened.getStringExtra((String) tile[2]));
        }
    }

    @Test
    public void doesNotOpenRegistrationOnceRegistered() {
        // With a stored registration row, Home finds the user already registered.
        new DatabaseHelper_Registration(RuntimeEnvironment.getApplication())
                .Insert_Detail("imei", "Asha", "919876543210", "asha@example.com", "Surat", "today");
        start(Home.class, null);
        assertNull(startedClass());
    }

    @Test
    public void developerScreenShowsTheNamesAndVersionAndSharesTheMessage() {
        DeveloperActivity developer = start(DeveloperActivity.class, null);
        // All texts on screen are gathered. The first check passes the list as its failure text so
        // a mismatch shows what was displayed.
        List<String> shown = texts(developer.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Developed by Alex Carter"));
        assertTrue(shown.contains("Mentored by Sam Rivera"));
        assertTrue(shown.contains("Version 1.19"));
        assertTrue(shown.contains("SelvaNex"));

        for (View button : developer.getWindow().getDecorView().getTouchables()) {
            // The Share button is found by its label among the touchable views rather than by an
            // id.
            if (button instanceof Button && "Share".contentEquals(((Button) button).getText())) button.performClick();
        }
        // Sharing goes through a chooser, so the send intent is nested in EXTRA_INTENT.
        Intent send = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(Constant.ShareMessage, send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
