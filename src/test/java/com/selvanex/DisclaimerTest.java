/*
 * Tests for the disclaimer screen and its start-up version check. The disclaimer text comes from
 * the local database and is shown in both a page and a bottom sheet; Continue opens Home. Other
 * tests run the screen's GetAppVersion task against a local HTTP service from Support, each
 * setting the app, soft-update and database versions the service reports. Depending on those
 * numbers, the check forces an app update, offers one that can be skipped, stays put, or opens
 * Update. Update applies the SQL the service serves and bumps the stored database version; if it
 * fails, data and version stay as they were.
 */
package com.selvanex;

import static com.selvanex.Support.dialogMessage;
import static com.selvanex.Support.start;
import static com.selvanex.Support.startedClass;
import static com.selvanex.Support.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.view.View;
import android.webkit.WebView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.selvanex.databasehelper.AppVersion;
import com.selvanex.databasehelper.DBHelper;
import com.selvanex.design.CommonHTML;
import com.selvanex.design.Disclaimer;
import com.selvanex.design.Home;
import com.selvanex.design.Update;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class DisclaimerTest {

    Support.Service service;

    @Before
    public void reset() {
        // These static fields outlive an activity, so they are reset to keep one test's version or
        // notice from leaking into the next.
        Disclaimer.AppVersionNo = 0;
        Disclaimer.strWebforDashboard = "";
    }

    @After
    public void stopService() {
        // Null when a test started no service or stopped and cleared it itself.
        if (service != null) service.server.stop();
    }

    @Test
    public void showsTheDisclaimerFromTheDatabaseAndContinueOpensHome() {
        Disclaimer disclaimer = start(Disclaimer.class, null);

        WebView page = disclaimer.findViewById(R.id.newsdetail_webview);
        assertTrue(shadowOf(page).getLastLoadData().data.contains("not an official source"));
        // The bottom sheet is found by type among all shown dialogs rather than assumed to be the
        // latest one.
        Dialog sheet = ShadowDialog.getShownDialogs().stream()
                .filter(dialog -> dialog instanceof BottomSheetDialog).findFirst().get();
        WebView sheetPage = sheet.findViewById(R.id.ans_web_ans);
        assertTrue(shadowOf(sheetPage).getLastLoadData().data.contains("not an official source"));

        disclaimer.findViewById(R.id.notice_btn_continue).performClick();
        assertEquals(Home.class.getName(), startedClass());
        assertTrue(disclaimer.isFinishing());
    }

    /** Runs Disclaimer's own version check against the stand-in. */
    private Disclaimer checkVersion(int app, int appSoft, int database) throws Exception {
        // The default service serves no update script.
        return checkVersion(new Support.Service(), app, appSoft, database);
    }

    private Disclaimer checkVersion(Support.Service server, int app, int appSoft, int database) throws Exception {
        // Stored before anything else can fail so cleanup still finds it.
        service = server;
        service.setVersion(app, appSoft, database);
        Disclaimer disclaimer = start(Disclaimer.class, null);
        // Drops whatever the screen started on creation, so later checks see only what the version
        // check launches.
        Support.nextStarted();
        AsyncTask<String, Void, String> check = disclaimer.new GetAppVersion().execute();
        // AsyncTask marks itself FINISHED only after onPostExecute, so any dialog or screen the
        // check opens exists once this returns.
        waitFor(() -> check.getStatus() == AsyncTask.Status.FINISHED);
        return disclaimer;
    }

    @Test
    public void aNewerAppVersionAsksForAnUpdateWithNoWayOn() throws Exception {
        // Arguments are app, soft-update and database versions. An app version of 21, above the 20
        // that triggers neither prompt elsewhere, forces an update.
        checkVersion(21, 20, 2);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Please Update App!", dialogMessage());
        // The skip button is not visible, so the user cannot get past the forced update, and no
        // screen opens.
        assertFalse(dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility() == View.VISIBLE);
        assertNull(startedClass());
    }

    @Test
    public void aSoftUpdateCanBeSkippedOnToTheDatabaseCheck() throws Exception {
        // Soft version 21 gives the optional prompt. Choosing to skip it moves on to the database
        // check, where 2 is newer than the stored 1 and Update opens.
        checkVersion(20, 21, 2);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("New version is available, Do you want to update!", dialogMessage());
        assertNull(startedClass());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idle so the work that follows the button click runs before the started screen is read.
        Support.idle();
        assertEquals(Update.class.getName(), startedClass());
    }

    @Test
    public void anEqualDatabaseVersionStaysAndKeepsTheDashboardMessageForTheNotice() throws Exception {
        // Database version 1 equals the stored one, so nothing opens, but the notice text from the
        // response is kept in the static field.
        checkVersion(20, 20, 1);
        assertNull(startedClass());
        assertEquals("<p>Notice from the server</p>", Disclaimer.strWebforDashboard);

        // The Notice screen shows exactly the text the version check kept.
        WebView notice = start(CommonHTML.class, new Intent().putExtra("From", "Notice")).findViewById(R.id.admission_web);
        assertEquals("<p>Notice from the server</p>", shadowOf(notice).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void aNewerDatabaseVersionUpdatesTheTablesAndTheVersionThenOpensHome() throws Exception {
        // This service serves the update script, after which the stored version is 2 and the
        // college table holds only the script's row.
        checkVersion(new Support.Service(Paths.get("src/test/resources/update.sql")), 20, 20, 2);
        Intent update = Support.nextStarted();
        assertEquals(Update.class.getName(), update.getComponent().getClassName());

        runUpdate(update);
        assertEquals(2, new AppVersion(RuntimeEnvironment.getApplication()).Select_Detail());
        assertEquals("IIT Omega", collegeNames());
    }

    @Test
    public void aFailedUpdateLeavesTheDataAndTheVersion() throws Exception {
        checkVersion(20, 20, 2);
        Intent update = Support.nextStarted();
        // The service is stopped before Update runs, so its download fails. The field is cleared
        // so @After does not stop it again.
        service.server.stop();
        service = null;

        runUpdate(update);
        assertEquals(1, new AppVersion(RuntimeEnvironment.getApplication()).Select_Detail());
        // All six colleges from before remain, and the version stays at 1.
        assertEquals("GFTI Zeta,IIIT Epsilon,IIT Alpha,IIT Beta,NIT Delta,NIT Gamma", collegeNames());
    }

    /**
     * Update finishes itself and opens Home whether the update worked or failed.
     */
    private void runUpdate(Intent update) {
        Update screen = Robolectric.buildActivity(Update.class, update).setup().get();
        waitFor(screen::isFinishing);
        assertEquals(Home.class.getName(), startedClass());
    }

    private static String collegeNames() {
        Cursor cursor = new DBHelper(RuntimeEnvironment.getApplication()).getReadableDatabase()
                .rawQuery("select group_concat(CollegeShortName) from (select CollegeShortName from INS_College order by 1)", null);
        cursor.moveToFirst();
        return cursor.getString(0);
    }
}
