/*
 * Loads an interstitial ad into a static field that every caller shares, and shows it on request.
 * display starts the load, and its callback sets or clears the field; disp_ad shows whatever ad
 * the field holds. So display must run, and its load must finish, before disp_ad has anything to
 * show.
 */
package com.selvanex.advertise;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class Advertise {
    /**
     * Null until a load succeeds, and reset to null when a load fails.
     */
    public static  InterstitialAd interstitial;

    public static void display(Context act){
        InterstitialAd.load(act, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The interstitialAd reference will be null until
                        // an ad is loaded.
                        interstitial = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        interstitial = null;
                    }
                });

    }

    public void disp_ad(Activity activity){
        if (interstitial != null) {
            interstitial.show(activity);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }

    }


}
