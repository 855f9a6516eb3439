// Stand-in for the Google Mobile Ads SDK: the report of a failed load.
package com.google.android.gms.ads;

public final class LoadAdError {
}
