/*
 * Drives the app's screens under Robolectric. launch() lays out the launcher screen at a fixed
 * size so its list creates rows, next() builds whichever screen the last click started, and ad
 * counts are read through reflection from each screen's adManager field. Offline tests expect the
 * check button to skip its wait dialog and its ad. Other tests control the AsyncTask executor,
 * either running the wait inline or queueing it to run after a rotation.
 */
package com.welvino.freecreditscore.cibilscorecheckfree.creditscorereportguide.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.welvino.freecreditscore.cibilscorecheckfree.creditscorereportguide.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import unnamed.InterstitialAd;

/** The app's jobs, each run from the launcher screen as a user would. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * The RecyclerView creates its rows only during layout, so without the measure and layout
     * getChildCount would be 0.
     */
    private IndiaCibilActivity launch() {
        IndiaCibilActivity activity = Robolectric.buildActivity(IndiaCibilActivity.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        return activity;
    }

    /** Starts the screen that the given one has just started, with its intent. */
    private Activity next(Activity from) throws Exception {
        // This removes the recorded intent, so each call takes the next start and returns null
        // when nothing was started; callers that need the intent first use
        // peekNextStartedActivity.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The intent is passed to the new screen so its extras, such as "Title_" or "Cibilscore_",
        // reach it.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    private void goOffline(Activity activity) {
        // A null active network makes NetworkUtils.isConnected return false.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    private int adsShown(Activity activity) {
        // This takes two reflection steps, first the screen's adManager field and then AdManager's
        // interstitialAd, so both field names must stay as they are; timesShown counts calls to
        // show().
        InterstitialAd ad = ReflectionHelpers.getField(ReflectionHelpers.getField(activity, "adManager"), "interstitialAd");
        return ad.timesShown();
    }

    private String text(Activity activity, int id) {
        // The cast throws if the view with that id is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void launcherListsAllQuestionsWithActionBarHidden() {
        IndiaCibilActivity activity = launch();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.india_faq_recycler_view);

        // Only rows laid out within the 1920-pixel height are counted, so 18 children means every
        // question row fits on one screen.
        assertEquals(18, list.getChildCount());
        // Each row view is itself the TextView, so the child is cast directly.
        assertEquals("How can I check my credit score in India?", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals("How good is my credit score?", ((TextView) list.getChildAt(17)).getText().toString());
        assertFalse(activity.getSupportActionBar().isShowing());
    }

    @Test
    public void tappingQuestionOpensItsAnswerWithAd() throws Exception {
        IndiaCibilActivity activity = launch();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.india_faq_recycler_view);

        // Index 4 is the fifth question; the click runs the listener set in
        // FaqAdapter.onBindViewHolder.
        list.getChildAt(4).performClick();
        Activity details = next(activity);

        assertTrue(details instanceof IndianCibilDetailsActivity);
        assertEquals("What is a good credit score in India?", text(details, R.id.title));
        assertTrue(text(details, R.id.desc).startsWith("The credit score ranges from 300 to 900."));
        assertEquals(View.VISIBLE, details.findViewById(R.id.my_template).getVisibility());
        // The count is read from the launcher's manager because that is the one the list's adapter
        // shows ads through.
        assertEquals(1, adsShown(activity));
    }

    @Test
    public void closingAnswerReleasesItsAd() {
        Intent intent = new Intent().putExtra("Title_", "Q").putExtra("Desc_", "A");
        ActivityController<IndianCibilDetailsActivity> details = Robolectric.buildActivity(IndianCibilDetailsActivity.class, intent).setup();
        // Idling runs the main-thread work queued during setup, so the native ad load posted by
        // AdLoader.loadAd has delivered its ad before nativeAd is read.
        shadowOf(Looper.getMainLooper()).idle();
        UnifiedNativeAd ad = details.get().nativeAd;

        // The whole teardown runs in order, and the test expects the ad to be released by the time
        // destroy returns.
        details.pause().stop().destroy();
        assertTrue(ad.isDestroyed());
    }

    @Test
    public void checkWithoutNetworkOpensScoresAtOnceWithoutAd() {
        IndiaCibilActivity activity = launch();
        // Going offline before the click selects the path that has no dialog and no ad.
        goOffline(activity);

        activity.findViewById(R.id.check).performClick();

        assertEquals(IndiaCibilScoreCalculatedActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Robolectric resets its dialog record between tests, so null means no dialog was shown at
        // all here.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(0, adsShown(activity));
    }

    @Test
    public void checkWithAdShowsDialogThenScoresThenAd() {
        // The background work now runs inline, but its result still reaches the main thread only
        // when the looper is idled, which keeps the dialog up until then.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        IndiaCibilActivity activity = launch();

        activity.findViewById(R.id.check).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The scores screen is started only once the wait has finished.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Delivering the wait's result dismisses the dialog, starts the scores screen and shows
        // exactly one ad.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(IndiaCibilScoreCalculatedActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, adsShown(activity));
    }

    @Test
    public void screenRotatedDuringAdWaitDropsDialogAndStays() {
        List<Runnable> waits = new ArrayList<>();
        // Queued tasks do not run until the test runs them, so each wait is still pending when its
        // screen is recreated.
        ShadowPausedAsyncTask.overrideExecutor(waits::add);
        ActivityController<?>[] screens = {Robolectric.buildActivity(IndiaCibilActivity.class).setup(), Robolectric.buildActivity(IndiaCibilScoreCalculatedActivity.class).setup()};
        // Buttons pair with screens by index: the check button on the launcher and the first score
        // button on the scores screen.
        int[] buttons = {R.id.check, R.id.cibil_score1};

        for (int i = 0; i < screens.length; i++) {
            Activity old = (Activity) screens[i].get();
            old.findViewById(buttons[i]).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // recreate destroys the old instance and builds a new one, as a rotation does, and the
            // old screen's dialog must be gone afterwards.
            screens[i].recreate();
            assertFalse(dialog.isShowing());

            // Each click queues one task, so remove(0) takes this round's wait; running it late
            // lets it reach the destroyed screen, which must start nothing and show no ad.
            waits.remove(0).run();
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(shadowOf(old).getNextStartedActivity());
            assertEquals(0, adsShown(old));
        }
    }

    @Test
    public void eachScoreButtonOpensItsBand() throws Exception {
        IndiaCibilActivity launcher = launch();
        // Offline, the check button starts the scores screen at once, so next() finds it without
        // idling.
        goOffline(launcher);
        launcher.findViewById(R.id.check).performClick();
        Activity scores = next(launcher);
        int[] buttons = {R.id.cibil_score1, R.id.cibil_score2, R.id.cibil_score3, R.id.cibil_score4, R.id.cibil_score5};

        for (int i = 0; i < buttons.length; i++) {
            scores.findViewById(buttons[i]).performClick();
            // peek leaves the intent recorded for next(); buttons 1 to 5 send "1" to "5", which
            // become indexes 0 to 4 on the band screen.
            assertEquals(String.valueOf(i + 1), shadowOf(scores).peekNextStartedActivity().getStringExtra("Cibilscore_"));
            Activity band = next(scores);
            assertTrue(band instanceof CibilScoreDetailsActivity);
            assertFalse(((CibilScoreDetailsActivity) band).getSupportActionBar().isShowing());
        }
    }

    @Test
    public void scoreButtonThroughAdOpensItsBand() throws Exception {
        // Running the wait inline with a single idle is enough to get from the click to the band
        // screen.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Activity scores = Robolectric.buildActivity(IndiaCibilScoreCalculatedActivity.class).setup().get();

        scores.findViewById(R.id.cibil_score5).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Activity band = next(scores);

        // Button 5 sends "5", which becomes index 4, the excellent entry.
        assertEquals("CIBIL score 750 - 900: excellent", text(band, R.id.title));
        assertTrue(text(band, R.id.desc).startsWith("An excellent score."));
        assertEquals(1, adsShown(scores));
    }

    @Test
    public void backClosesEachScreen() throws Exception {
        IndiaCibilActivity launcher = launch();
        // Offline keeps every path free of dialogs, so each next() finds its start at once, in
        // click order.
        goOffline(launcher);
        ((RecyclerView) launcher.findViewById(R.id.india_faq_recycler_view)).getChildAt(0).performClick();
        Activity faq = next(launcher);
        launcher.findViewById(R.id.check).performClick();
        Activity scores = next(launcher);
        scores.findViewById(R.id.cibil_score2).performClick();
        Activity band = next(scores);

        for (Activity screen : new Activity[] {launcher, faq, scores, band}) {
            // Each screen's back view must start finishing that screen.
            screen.findViewById(R.id.back).performClick();
            assertTrue(screen.isFinishing());
        }
    }
}
