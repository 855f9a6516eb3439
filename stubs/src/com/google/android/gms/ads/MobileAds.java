// Stand-in for the Google Mobile Ads SDK: takes the app's request configuration and serves nothing.
package com.google.android.gms.ads;

public final class MobileAds {

    private MobileAds() {
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
    }
}
