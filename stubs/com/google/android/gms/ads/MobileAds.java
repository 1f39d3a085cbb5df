/*
 * Stand-in for the mobile ads SDK's entry point, an ad service that can't be had here. There is no
 * ad network to set up, so initialising does nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /** Initialises the ads SDK for an app id. */
    public static void initialize(Context context, String appId) {
    }
}
