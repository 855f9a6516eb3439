/*
 * An Application subclass that registers itself in a static field when it is created and opens the
 * SelvaNex preferences file. It offers toast helpers and an interstitial counter that is read from
 * and written to that file.
 */
package com.selvanex;

import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.multidex.MultiDexApplication;

public class AppController extends MultiDexApplication {
    /**
     * This is null until onCreate runs, so getInstance and the preference-based methods only work
     * after the application has been created.
     */
    static AppController instance;
    SharedPreferences prefs;
    String AdCount = "AdCount";
    SharedPreferences.Editor editor;

    public static AppController getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        prefs = getSharedPreferences("SelvaNex", MODE_PRIVATE);
        editor = prefs.edit();
        instance = this;
    }

    public void showToast(int stringToDisplay) {
        Toast.makeText(getApplicationContext(), stringToDisplay, Toast.LENGTH_SHORT).show();
    }

    public void showToast(String stringToDisplay) {
        Toast.makeText(getApplicationContext(), stringToDisplay, Toast.LENGTH_SHORT).show();
    }

    public int getInterstitialCount() {
        // Returns 0 when no count has been stored yet.
        return prefs.getInt(AdCount, 0);
    }

    public void setInterstitialCount(int count) {
        // Stores the count under the AdCount key in the SelvaNex preferences file.
        editor.putInt(AdCount, count);
        editor.apply();
        editor.commit();
    }
}
