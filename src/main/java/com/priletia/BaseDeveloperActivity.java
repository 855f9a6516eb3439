/*
 * Builds an about screen in code, with no layout file. setDeveloperScreenDetail reads a package's
 * label, icon and version through PackageManager. It packs them into a Bundle under LibConstants
 * keys, together with the developer, mentor and share text. onCreate reads the same keys back to
 * fill a vertical column: an icon, four centered text rows and a Share button. The keys written by
 * one method and read by the other must stay the same.
 */
package com.priletia;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A developer screen: the app's icon, title and version, its developer and mentor, and a Share
 * button. The subclass hands the details to onCreate in the bundle that setDeveloperScreenDetail
 * builds.
 */
public class BaseDeveloperActivity extends AppCompatActivity {

    public Bundle setDeveloperScreenDetail(String packageName, String shareMessage, String developerName,
                                           String mentorName) {
        Bundle bundle = new Bundle();
        PackageManager packageManager = getPackageManager();
        try {
            // Flags 0 asks for no extra data. An unknown package throws, which skips the title,
            // icon and version keys, but the three strings below are still stored.
            ApplicationInfo info = packageManager.getApplicationInfo(packageName, 0);
            bundle.putString(LibConstants.APP_TITLE, packageManager.getApplicationLabel(info).toString());
            bundle.putInt(LibConstants.APP_ICON, info.icon);
            bundle.putString(LibConstants.APP_VERSION, packageManager.getPackageInfo(packageName, 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        bundle.putString(LibConstants.APP_DEVELOPER_NAME, developerName);
        bundle.putString(LibConstants.APP_MENTOR_NAME, mentorName);
        bundle.putString(LibConstants.APP_SHARE_MESSAGE, shareMessage);
        return bundle;
    }

    @Override
    protected void onCreate(Bundle detail) {
        super.onCreate(detail);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        // Converts 16 dp to pixels and truncates: density 2.0 gives 32 px, and density 1.5 gives
        // 24 px.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);

        ImageView icon = new ImageView(this);
        // Reads the icon id stored by setDeveloperScreenDetail; a bundle without that key yields
        // 0.
        icon.setImageResource(detail.getInt(LibConstants.APP_ICON));
        layout.addView(icon);
        addText(layout, detail.getString(LibConstants.APP_TITLE));
        addText(layout, "Version " + detail.getString(LibConstants.APP_VERSION));
        addText(layout, "Developed by " + detail.getString(LibConstants.APP_DEVELOPER_NAME));
        addText(layout, "Mentored by " + detail.getString(LibConstants.APP_MENTOR_NAME));

        final String shareMessage = detail.getString(LibConstants.APP_SHARE_MESSAGE);
        Button share = new Button(this);
        share.setText("Share");
        // The message is captured once when the screen is built, so every tap shares the same
        // text.
        share.setOnClickListener(v -> {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            // Wrapping the intent in a chooser shows the app list, titled Share via, on each tap
            // rather than going to a remembered default app.
            startActivity(Intent.createChooser(sharingIntent, "Share via"));
        });
        layout.addView(share);
        setContentView(layout);
    }

    private void addText(LinearLayout layout, String text) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextSize(18);
        view.setGravity(Gravity.CENTER);
        layout.addView(view);
    }
}
