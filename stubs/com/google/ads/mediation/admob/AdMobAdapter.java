// Stand-in for the Google Mobile Ads SDK, which no registry here serves: an ad service is not
// rebuilt. It keeps only the members that the game calls, and no ad ever loads.
package com.google.ads.mediation.admob;

/** Names the network that an ad request's extras bundle is meant for. */
public class AdMobAdapter {
}
