// Stand-in for the Google Mobile Ads SDK, which no registry here serves: an ad service is not
// rebuilt. It keeps only the members that the game calls, and no ad ever loads.
package com.google.android.gms.ads;

import android.content.Context;

/** A full-screen ad that never loads, so it is never shown. */
public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
