/*
 * Stand-in for the mobile ads SDK's entry point (obfuscated as pc), an ad service that can't be had
 * here. There is no ad network to set up, so initialising does nothing.
 */
package unnamed;

import android.content.Context;

public class pc {

    /** Initialises the ads SDK for an app id. */
    public static void a(Context context, String appId) {
    }
}
