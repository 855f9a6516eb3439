package com.selvanex;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import webservice.SoapServer;

/** Helpers shared by the tests. */
final class Support {

    private Support() {
    }

    static <T extends Activity> T start(Class<T> screen, Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (extras != null) intent.putExtras(extras);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets background work (AsyncTasks, filters) finish and posts their results, until done. */
    static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            idle();
            if (done.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Clicks and lets the click's posted work run (ButterKnife takes no click until it has). */
    static void click(View view) {
        view.performClick();
        idle();
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static String startedClass() {
        Intent next = nextStarted();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** The row view the list's adapter makes for a position. */
    static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    static void clickRow(ListView list, int position) {
        list.performItemClick(row(list, position), position, list.getItemIdAtPosition(position));
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The texts of one view in every row of a list. */
    static List<String> column(ListView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) texts.add(text(row(list, i), id));
        return texts;
    }

    /** Every text that a view and its children show. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? null : ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** The web-service stand-in on the app's port, on a copy of stubs/data. */
    static final class Service {
        final Path data, records;
        final SoapServer server;

        Service(Path databaseSql) throws IOException {
            data = Files.createTempDirectory("service-data");
            records = Files.createTempDirectory("service-records");
            for (String file : new String[]{"version.properties", "news.tsv"}) {
                Files.copy(Paths.get("stubs/data", file), data.resolve(file), StandardCopyOption.REPLACE_EXISTING);
            }
            server = new SoapServer(18089, data, databaseSql, records);
        }

        Service() throws IOException {
            this(Paths.get("src/main/db/selvanex_9.sql"));
        }

        void setVersion(int app, int appSoft, int database) throws IOException {
            Files.write(data.resolve("version.properties"), ("AndroidAppVersion=" + app + "\nAndroidAppVersionSoft="
                    + appSoft + "\nAndroidDatabaseVersion=" + database + "\nDashBoardMessage=<p>Notice from the server</p>\n").getBytes());
        }

        List<String> recorded(String file) throws IOException {
            Path path = records.resolve(file);
            return Files.exists(path) ? Files.readAllLines(path) : new ArrayList<>();
        }
    }
}
