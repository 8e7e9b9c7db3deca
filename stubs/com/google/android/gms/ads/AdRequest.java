// Stand-in for the Google Mobile Ads SDK, which no registry here serves: an ad service is not
// rebuilt. It keeps only the members that the game calls, and no ad ever loads.
package com.google.android.gms.ads;

import android.os.Bundle;

/** What a screen asks for; nothing is sent anywhere. */
public class AdRequest {

    AdRequest() {
    }

    public static class Builder {
        public Builder addNetworkExtrasBundle(Class<?> adapter, Bundle extras) {
            return this;
        }

        public Builder tagForChildDirectedTreatment(boolean childDirected) {
            return this;
        }

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
