package unnamed;

import android.app.Activity;

/**
 * Loads an interstitial ad for a screen, decides whether it may be shown now and shows it.
 */
public class AdManager {
    private final InterstitialAd interstitialAd;
    private boolean paused;

    /** Creates the screen's interstitial ad and starts loading it. */
    public AdManager(Activity activity) {
        interstitialAd = new InterstitialAd(activity);
        interstitialAd.load();
    }

    /** An ad may be shown only once it has loaded, while the screen is not paused or finishing. */
    public boolean canShowAd(Activity activity) {
        // isFinishing turns true once finish() has been called.
        return interstitialAd.isLoaded() && !paused && !activity.isFinishing();
    }

    /** Shows the loaded ad, then starts loading the next one. */
    public void showAd() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
        // Runs even when nothing was shown, so each call leaves a fresh ad loading for the next
        // chance.
        interstitialAd.load();
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }
}
