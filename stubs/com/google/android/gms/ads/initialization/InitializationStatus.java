// Stand-in for the Google Mobile Ads SDK, which no registry here serves: an ad service is not
// rebuilt. It keeps only the members that the game calls, and no ad ever loads.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
