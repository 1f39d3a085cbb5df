/*
 * Checks canShowAd across a plain activity's states. Because InterstitialAd.load marks the ad
 * loaded at once, the answer depends only on the pause flag and whether the activity is finishing.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    @Test
    public void noAdWhilePausedOrOnceFinishing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdManager adManager = new AdManager(activity);
        assertTrue(adManager.canShowAd(activity));

        adManager.pause();
        assertFalse(adManager.canShowAd(activity));
        // pause and resume set one flag rather than a count, so a single resume undoes any number
        // of pauses.
        adManager.resume();
        assertTrue(adManager.canShowAd(activity));

        // finish() makes isFinishing true, which blocks the ad even while the manager is not
        // paused.
        activity.finish();
        assertFalse(adManager.canShowAd(activity));
    }
}
