/*
 * Stand-in for the mobile ads SDK's native ad and its loaded listener; an ad service that can't be
 * had here. A native ad here is blank; destroying it only marks it released.
 */
package com.google.android.gms.ads.formats;

public class UnifiedNativeAd {
    private boolean destroyed;

    /** Releases the ad. */
    public void destroy() {
        destroyed = true;
    }

    /**
     * The real ad lacks this.
     */
    public boolean isDestroyed() {
        return destroyed;
    }

    /** Told when a native ad has loaded. */
    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd);
    }
}
