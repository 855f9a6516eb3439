/*
 * Static helpers used across the app: reading a device identifier, checking the call permission,
 * testing network connectivity and formatting numbers with Indian digit grouping. Each takes the
 * Context or Activity it needs, so none depends on this class being instantiated.
 */
package com.selvanex.util;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import java.text.NumberFormat;
import java.util.Locale;

public class Utility extends Application {

    // Get UDID
    public static String getIMEI(Context act) {
        // Below Android 10, with phone-state permission, the telephony device id is used; otherwise
        // ANDROID_ID is used. Either can come back null, so callers must handle that.
        String imei = "";
        // The SDK test runs first, so on Android 10 and later the permission is never checked.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                && ContextCompat.checkSelfPermission(act, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            TelephonyManager telephonyManager = (TelephonyManager) act.getSystemService(Context.TELEPHONY_SERVICE);
            imei = telephonyManager.getDeviceId();
        } else {
            imei = Settings.System.getString(act.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return imei;
    }

    // Check Call Permission
    public static boolean checkCallPermission(Activity act) {
        // Only reports the current grant; it never asks the user for the permission.
        return ContextCompat.checkSelfPermission(act, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED;
    }

    // Check Internet Available or not
    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager != null) {
            // Returns true at the first network in CONNECTED state; a null manager, a null array
            // or no connected entry falls through to false.
            final NetworkInfo[] infos = manager.getAllNetworkInfo();
            if (infos != null) {
                for (int i = 0; i < infos.length; i++) {
                    if (infos[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    // Format a number with Indian English grouping
    public static String printNumberFormat(int n) {
    	// The country code is normalized to upper case, so this is the en_IN locale; for example
    	// 1234567 formats as 12,34,567.
    	Locale locEngIndia = new Locale("en", "in");
        return NumberFormat.getNumberInstance(locEngIndia).format(n);
    }
}
