// Stand-in for the outside ad service, which is not rebuilt here. It has no ads to show,
// so every interstitial request reports the ad closed at once.
package com.ad.sdk;

import android.app.Activity;

public final class InterstitialAd {
    /** Shows an interstitial ad, personalised or not, and runs onClosed when it has closed. */
    public static void show(Activity activity, boolean personalized, Runnable onClosed) {
        onClosed.run();
    }
}
