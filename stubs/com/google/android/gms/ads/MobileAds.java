// Stand-in for the Google Mobile Ads SDK, which no registry here serves: an ad service is not
// rebuilt. It keeps only the members that the game calls, and no ad ever loads.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** There is no ad service to start, so initialization never completes. */
public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
    }
}
