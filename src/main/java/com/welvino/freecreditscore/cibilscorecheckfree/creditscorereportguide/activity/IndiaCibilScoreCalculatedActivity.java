/*
 * Shows five score buttons that each open CibilScoreDetailsActivity with the string extra
 * "Cibilscore_" set to that button's number, "1" to "5". Buttons 2 and 4 navigate at once. Buttons
 * 1, 3 and 5 take the ad path when the ad manager exists, the device is connected and canShowAd
 * agrees: a non-cancelable progress dialog stays up through a 600 ms background pause, is
 * dismissed, the details screen starts and an ad is requested; otherwise they too navigate at
 * once. The AdManager made in onCreate is paused and resumed with the activity, and the latest
 * progress dialog is held in a field so onDestroy can dismiss it.
 */
package com.welvino.freecreditscore.cibilscorecheckfree.creditscorereportguide.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.welvino.freecreditscore.cibilscorecheckfree.creditscorereportguide.R;

import unnamed.AdManager;
import unnamed.NetworkUtils;

public class IndiaCibilScoreCalculatedActivity extends AppCompatActivity {
    /**
     * The ids cibil_score1 to cibil_score5 map in order to these buttons and to the extras "1" to
     * "5".
     */
    Button scoreButton1, scoreButton2, scoreButton3, scoreButton4, scoreButton5;
    /**
     * Created in onCreate and shared by the three ad-gated buttons and the pause/resume
     * forwarding.
     */
    private AdManager adManager;
    // The dialog of the last ad wait, dismissed in onDestroy so that it never outlives the screen.
    private ProgressDialog adsDialog;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_indian_cibil_score_calculated);
        // Back navigation comes from the layout's own back image below.
        getDelegate().getSupportActionBar().hide();
        // Assigned before any listener is attached, because the click handlers read this field.
        adManager = new AdManager(this);
        ImageView backButton=findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A plain super here would refer to the anonymous listener's Object superclass;
                // the qualified call runs the activity's default back handling.
                IndiaCibilScoreCalculatedActivity.super.onBackPressed();
            }
        });

        scoreButton1 = findViewById(R.id.cibil_score1);
        scoreButton2 = findViewById(R.id.cibil_score2);
        scoreButton3 = findViewById(R.id.cibil_score3);
        scoreButton4 = findViewById(R.id.cibil_score4);
        scoreButton5 = findViewById(R.id.cibil_score5);
        scoreButton1.setOnClickListener(new View.OnClickListener() {
            // Lint's static-field-leak warning is silenced; the task holds this activity through
            // the 600 ms pause, which is why onPostExecute checks isDestroyed.
            @SuppressLint("StaticFieldLeak")
            @Override
            public void onClick(View view) {
                // Three outcomes, all ending in the details screen with extra "1": the ad path
                // when manager, connection and canShowAd all hold, and immediate navigation when
                // canShowAd is false or when the manager or the connection is missing.
                if (adManager != null && NetworkUtils.isConnected(IndiaCibilScoreCalculatedActivity.this)) {
                    if (adManager.canShowAd(IndiaCibilScoreCalculatedActivity.this)) {
                        AsyncTask<Void, Void, Void> adsAsyncTask = new AsyncTask<Void, Void, Void>() {

                            // Built on the main thread together with the task, then shown, stored
                            // in adsDialog and dismissed.
                            ProgressDialog progressDialog = new ProgressDialog(IndiaCibilScoreCalculatedActivity.this);

                            @Override
                            protected void onPreExecute() {
                                super.onPreExecute();
                                progressDialog.setTitle("Showing Ads");
                                progressDialog.setMessage("Please Wait...");
                                // Non-cancelable, so the dialog stays until onPostExecute or
                                // onDestroy closes it.
                                progressDialog.setCancelable(false);
                                progressDialog.show();
                                // Stored so onDestroy can close it if the screen dies during the
                                // pause.
                                adsDialog = progressDialog;
                            }

                            @Override
                            protected Void doInBackground(Void... voids) {
                                // Short pause so the progress dialog is shown before the ad
                                try {
                                    Thread.sleep(600);
                                } catch (Exception ex) {
                                    // An interruption only shortens the pause; null is still
                                    // returned and onPostExecute still runs.
                                    ex.printStackTrace();
                                }
                                return null;
                            }

                            @Override
                            protected void onPostExecute(Void o) {
                                super.onPostExecute(o);
                                // A screen destroyed during the wait (rotated, say) has already
                                // dropped the dialog, and neither navigates nor shows the ad.
                                if (isDestroyed()) {
                                    return;
                                }
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                                // Started before showAd and outside its try block, so an exception
                                // from the ad manager is printed once the details screen is
                                // already on its way.
                                Intent intent = new Intent(IndiaCibilScoreCalculatedActivity.this, CibilScoreDetailsActivity.class);
                                // The score number travels as a String extra, so a reader must
                                // fetch it as a string, not as an int.
                                intent.putExtra("Cibilscore_", "1");
                                startActivity(intent);
                                try {
                                    if (adManager != null) {
                                        adManager.showAd();
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }


                            }
                        };
                        // Must be called on the main thread; onPreExecute runs here at once,
                        // before the worker starts.
                        adsAsyncTask.execute();
                    } else {
                        Intent intent = new Intent(IndiaCibilScoreCalculatedActivity.this, CibilScoreDetailsActivity.class);
                        intent.putExtra("Cibilscore_", "1");
                        startActivity(intent);
                    }
                }else{
                    Intent intent = new Intent(IndiaCibilScoreCalculatedActivity.this, CibilScoreDetailsActivity.class);
                    intent.putExtra("Cibilscore_", "1");
                    startActivity(intent);
                }
            }
        });
        scoreButton2.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("StaticFieldLeak")
            @Override
            public void onClick(View view) {
                // Buttons 2 and 4 bypass the ad manager entirely and navigate on every click.
                Intent intent = new Intent(IndiaCibilScoreCalculatedActivity.this, CibilScoreDetailsActivity.class);
                intent.putExtra("Cibilscore_", "2");
                startActivity(intent);
            }
        });
        scoreButton3.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("StaticFieldLeak")
            @Override
            public void onClick(View view) {
                // Same three outcomes as the first button, all ending in the details screen with
                // extra "3".
                if (adManager != null && NetworkUtils.isConnected(IndiaCibilScoreCalculatedActivity.this)) {
                    if (adManager.canShowAd(IndiaCibilScoreCalculatedActivity.this)) {
                        AsyncTask<Void, Void, Void> adsAsyncTask = new AsyncTask<Void, Void, Void>() {

                            ProgressDialog progressDialog = new ProgressDialog(IndiaCibilScoreCalculatedActivity.this);

                            @Override
                            protected void onPreExecute() {
                                super.onPreExecute();
                                progressDialog.setTitle("Showing Ads");
                                progressDialog.setMessage("Please Wait...");
                                // Back cannot close the dialog; only onPostExecute or onDestroy
                                // does.
                                progressDialog.setCancelable(false);
                                progressDialog.show();
                                // Kept for onDestroy in case the activity dies while the dialog is
                                // up.
                                adsDialog = progressDialog;
                            }

                            @Override
                            protected Void doInBackground(Void... voids) {
                                // Short pause so the progress dialog is shown before the ad
                                try {
                                    Thread.sleep(600);
                                } catch (Exception ex) {
                                    // An interruption only shortens the wait; navigation still
                                    // follows.
                                    ex.printStackTrace();
                                }
                                return null;
                            }

                            @Override
                            protected void onPostExecute(Void o) {
                                super.onPostExecute(o);
                                // Returns early for a destroyed activity; onDestroy has already
                                // dismissed the dialog, so nothing is left to close.
                                if (isDestroyed()) {
                                    return;
                                }
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                                // As with the first button, navigation comes first and a failure
                                // in showAd cannot stop it.
                                Intent intent = new Intent(IndiaCibilScoreCalculatedActivity.this, CibilScoreDetailsActivity.class);
                                intent.putExtra("Cibilscore_", "3");
                                startActivity(intent);
                                try {
                                    if (adManager != null) {
                                        adManager.showAd();
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }


                            }
                        };
                        adsAsyncTask.execute();
                    } else {
                        Intent intent = new Intent(IndiaCibilScoreCalculatedActivity.this, CibilScoreDetailsActivity.class);
                        intent.putExtra("Cibilscore_", "3");
                        startActivity(intent);
                    }
                }else{
                    Intent intent = new Intent(IndiaCibilScoreCalculatedActivity.this, CibilScoreDetailsActivity.class);
                    intent.putExtra("Cibilscore_", "3");
                    startActivity(intent);
                }
            }
        });
        scoreButton4.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("StaticFieldLeak")
            @Override
            public void onClick(View view) {
                // Like the second button, no ad check: the details screen opens with "4" on every
                // click.
                Intent intent = new Intent(IndiaCibilScoreCalculatedActivity.this, CibilScoreDetailsActivity.class);
                intent.putExtra("Cibilscore_", "4");
                startActivity(intent);
            }
        });
        scoreButton5.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("StaticFieldLeak")
            @Override
            public void onClick(View view) {
                // Ad-gated like the first and third buttons; each of the three outcomes sends
                // extra "5".
                if (adManager != null && NetworkUtils.isConnected(IndiaCibilScoreCalculatedActivity.this)) {
                    if (adManager.canShowAd(IndiaCibilScoreCalculatedActivity.this)) {
                        AsyncTask<Void, Void, Void> adsAsyncTask = new AsyncTask<Void, Void, Void>() {

                            ProgressDialog progressDialog = new ProgressDialog(IndiaCibilScoreCalculatedActivity.this);

                            @Override
                            protected void onPreExecute() {
                                super.onPreExecute();
                                progressDialog.setTitle("Showing Ads");
                                progressDialog.setMessage("Please Wait...");
                                progressDialog.setCancelable(false);
                                progressDialog.show();
                                // Kept for onDestroy in case the activity dies while the dialog is
                                // up.
                                adsDialog = progressDialog;
                            }

                            @Override
                            protected Void doInBackground(Void... voids) {
                                // Short pause so the progress dialog is shown before the ad
                                try {
                                    Thread.sleep(600);
                                } catch (Exception ex) {
                                    // An interruption only shortens the wait; navigation still
                                    // follows.
                                    ex.printStackTrace();
                                }
                                return null;
                            }

                            @Override
                            protected void onPostExecute(Void o) {
                                super.onPostExecute(o);
                                // A destroyed activity neither navigates nor requests an ad.
                                if (isDestroyed()) {
                                    return;
                                }
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                                // Navigation precedes the guarded showAd call, so an ad failure is
                                // printed after the screen has started.
                                Intent intent = new Intent(IndiaCibilScoreCalculatedActivity.this, CibilScoreDetailsActivity.class);
                                intent.putExtra("Cibilscore_", "5");
                                startActivity(intent);
                                try {
                                    if (adManager != null) {
                                        adManager.showAd();
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }


                            }
                        };
                        adsAsyncTask.execute();
                    } else {
                        Intent intent = new Intent(IndiaCibilScoreCalculatedActivity.this, CibilScoreDetailsActivity.class);
                        intent.putExtra("Cibilscore_", "5");
                        startActivity(intent);
                    }
                }else{
                    Intent intent = new Intent(IndiaCibilScoreCalculatedActivity.this, CibilScoreDetailsActivity.class);
                    intent.putExtra("Cibilscore_", "5");
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Errors from the ad manager are printed and swallowed so they never escape this lifecycle
        // callback.
        try {
            if (adManager != null) {
                adManager.pause();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Same handling as in onPause: a resume failure is printed and the activity carries on.
        try {
            if (adManager != null) {
                adManager.resume();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy while the window still exists, as a dialog outliving
        // its activity is reported as a leaked window; null if no ad wait ever began.
        if (adsDialog != null) {
            adsDialog.dismiss();
        }
        super.onDestroy();
    }
}
