/*
 * Stand-in for the mobile ads SDK's ad request and its builder; an ad service that can't be had
 * here. The request carries nothing.
 */
package com.google.android.gms.ads;

public class AdRequest {

    /** Builds an ad request. */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
