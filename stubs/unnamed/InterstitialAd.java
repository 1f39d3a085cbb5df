/*
 * Stand-in for the ad network's interstitial (full-screen) ad that AdManager shows; an ad service
 * that can't be had here. Loading needs no network and succeeds at once; showing only records that
 * the ad was shown.
 */
package unnamed;

import android.content.Context;

public class InterstitialAd {
    private boolean loaded;
    private int timesShown;

    public InterstitialAd(Context context) {
    }

    public void load() {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Shows the loaded ad, which is then used up. */
    public void show() {
        loaded = false;
        timesShown++;
    }

    public int timesShown() {
        return timesShown;
    }
}
