/*
 * Shows a list of credit-score questions with their answers, and a check button that opens
 * IndiaCibilScoreCalculatedActivity. The check button takes one of three paths. With an ad
 * manager, a connection and canShowAd agreeing, it shows a non-cancelable progress dialog, waits
 * 600 ms off the main thread, dismisses the dialog, navigates and then asks the ad manager for an
 * ad; in every other case it navigates at once. One AdManager is made per screen instance, shared
 * with the FAQ adapter, and paused and resumed with the activity. The progress dialog is also kept
 * in a field for onDestroy, and a static ad position is reloaded from shared preferences on create
 * and on resume.
 */
package com.welvino.freecreditscore.cibilscorecheckfree.creditscorereportguide.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvino.freecreditscore.cibilscorecheckfree.creditscorereportguide.R;

import java.util.ArrayList;

import unnamed.AdManager;
import unnamed.FaqAdapter;
import unnamed.NetworkUtils;

public class IndiaCibilActivity extends AppCompatActivity {
    TextView checkButton;
    /**
     * Parallel to answers: entry i of each list forms one FAQ item, so additions must stay paired
     * or the adapter receives lists of unequal length.
     */
    private ArrayList<String> questions = new ArrayList<>();
    private ArrayList<String> answers = new ArrayList<>();
    /**
     * Created once in onCreate and shared by the check button, the FAQ adapter and the
     * pause/resume forwarding.
     */
    private AdManager adManager;
    // The dialog of the last ad wait, dismissed in onDestroy so that it never outlives the screen.
    private ProgressDialog adsDialog;

    /**
     * Static, so the value belongs to the class rather than to one screen and outlives a recreated
     * activity; each onCreate and onResume overwrites it from the preference file, falling back to
     * 1.
     */
    public static int adPosition = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_indian_cibil);
        // Back navigation comes from the layout's own back image set up below.
        getDelegate().getSupportActionBar().hide();

        // Defaults to 1 when the key was never written.
        adPosition = getSharedPreferences("MyAdsPrefsFile",MODE_PRIVATE).getInt("WHICHPOSITIONSHOWAD",1);
        Log.v("POSITINN","AAdharActONCREATEPOS:"+adPosition);
        // Built before the listeners and the adapter below, since both capture this instance.
        adManager = new AdManager(this);

        ImageView backButton=findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The qualified super call is needed inside the anonymous listener, where a plain
                // super would refer to Object; it runs the activity's default back handling.
                IndiaCibilActivity.super.onBackPressed();
            }
        });
        checkButton = findViewById(R.id.check);
        checkButton.setOnClickListener(new View.OnClickListener() {
            // Lint's static-field-leak warning is silenced; the anonymous task holds this activity
            // until its post-execute step, which is why that step checks isDestroyed before
            // touching the screen.
            @SuppressLint("StaticFieldLeak")
            @Override
            public void onClick(View view) {
                // Ads are tried only with a manager and a connection; either one missing, or
                // canShowAd returning false, leads straight to the same navigation with no dialog.
                if (adManager != null && NetworkUtils.isConnected(IndiaCibilActivity.this)) {
                    if (adManager.canShowAd(IndiaCibilActivity.this)) {
                        // Callbacks run in order: onPreExecute and onPostExecute on the main
                        // thread, doInBackground on a worker thread, so the sleep never blocks the
                        // UI.
                        AsyncTask<Void, Void, Void> adsAsyncTask = new AsyncTask<Void, Void, Void>() {

                            // Built with the task object on the click's main thread, then shown,
                            // published to adsDialog and finally dismissed.
                            ProgressDialog progressDialog = new ProgressDialog(IndiaCibilActivity.this);

                            @Override
                            protected void onPreExecute() {
                                super.onPreExecute();
                                progressDialog.setTitle("Showing Ads");
                                progressDialog.setMessage("Please Wait...");
                                // Non-cancelable, so the back key cannot close the dialog; it
                                // stays until onPostExecute or onDestroy dismisses it.
                                progressDialog.setCancelable(false);
                                progressDialog.show();
                                // Recorded only after show, so onDestroy can close a dialog that
                                // is still open when the screen dies during the wait.
                                adsDialog = progressDialog;
                            }

                            @Override
                            protected Void doInBackground(Void... voids) {
                                // Short pause so the progress dialog is shown before the ad
                                try {
                                    Thread.sleep(600);
                                } catch (Exception ex) {
                                    // An interruption only cuts the pause short; null is still
                                    // returned, so onPostExecute runs and navigation still
                                    // happens.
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
                                // isShowing keeps an already closed dialog from being dismissed a
                                // second time.
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                                // Navigation comes before showAd and sits outside its try block,
                                // so an exception from the ad manager is printed after the next
                                // screen has already been started.
                                Intent intent = new Intent(IndiaCibilActivity.this, IndiaCibilScoreCalculatedActivity.class);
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
                        // execute must be called on the main thread; onPreExecute runs here at
                        // once, before the worker starts.
                        adsAsyncTask.execute();
                    } else {
                        Intent intent = new Intent(IndiaCibilActivity.this, IndiaCibilScoreCalculatedActivity.class);
                        startActivity(intent);
                    }
                }else{
                    Intent intent = new Intent(IndiaCibilActivity.this, IndiaCibilScoreCalculatedActivity.class);
                    startActivity(intent);
                }
            }
        });
        // Filled on every onCreate, but the lists are instance fields, so a recreated screen
        // starts from empty lists and gets no duplicates; each question is followed at once by its
        // answer to keep the indexes aligned.
        questions.add("How can I check my credit score in India?");
        answers.add("Your CIBIL score is a three-digit number, ranging from 300 to 900, used by banks and NBFCs to ascertain your credit worthiness and the likelihood of you repaying your loan on time. You can check your CIBIL score by following these steps: 1. You can initiate the process by filing in a form on CIBIL's official website.");
        questions.add("How can I know my cibil score in Aadhar card?");
        answers.add("Here are the simple steps that are to be followed to check CIBIL score for free.\n" +
                "Visit 'Check CIBIL Score' page at Wishfin.com.\n" +
                "Provide your full name as mentioned on the PAN card.\n" +
                "Enter your Date of Birth.\n" +
                "Choose the gender you belong to.\n" +
                "Mention your PAN card number.\n" +
                "Enter your contact address.");
        questions.add("What is the minimum cibil score to get a loan?");
        answers.add("The minimum CIBIL score for a personal loan is generally 750. Anything above this would mean that the applicant is creditworthy and applications are processed without hassle. In general credit scores range from 300 to 900; 300 being on the lower end of the range and 900 on the higher end.");
        questions.add("Can cibil defaulter get home loan?");
        answers.add("Being a CIBIL defaulter is not considered as a good sign since banks and financial institutions are less likely to grant loans and credit cards to CIBIL defaulters. ... High income-An individual with a high income has higher chances of availing a personal loan despite being a CIBIL defaulter.");
        questions.add("What is a good credit score in India?");
        answers.add("The credit score ranges from 300 to 900. The closer you are to 900, the more confidence the credit institution will have in your ability to repay the loan and hence, the better the chances of your application getting approved. Anything above 750 is considered a good credit score.");
        questions.add("Can cibil defaulter apply for loan?");
        answers.add("Being a CIBIL defaulter is not considered as a good sign since banks and financial institutions are less likely to grant loans and credit cards to CIBIL defaulters. Listed below are the steps that an individual can follow in order to get a personal loan if they are a CIBIL defaulter.");
        questions.add("How can I increase my cibil score quickly?");
        answers.add("7 quick steps to improve your CIBIL Score\nFew right moves and you can improve your credit score real fast.\nPhotographs: *lensfan*/Creative Commons. ...\nEradicate the balances. ...\nDispute inaccuracies. ...\nKeep the oldest credit card account. ...\nPay EMIs on time. ...\nKeep an eye on your credit utilisation ratio. ...\nIncrease your credit limit.");
        questions.add("How can I clear my cibil record?");
        answers.add("If you understand the scoring pattern, you are on right track to follow the next few steps to improve your CIBIL rating score card.\n" +
                "Clean the Credit Card. ...\n" +
                "Inaccurate Appeals. ...\n" +
                "Use The Oldest Credit Card. ...\n" +
                "Equated Monthly Installment Payments. ...\n" +
                "(i) The 30% rule of credit utilization. ...\n" +
                "Information on secured card.");
        questions.add("How can I increase my cibil score from 0?");
        answers.add("CIBIL 0, Zero CIBIL Score. A score of 0 (NA) on a CIBIL credit report means Credit History Not Available (NA). This score indicates that the borrower's available credit track record is for a period of less than 6 months.In this case, banks will evaluate Credit Transunion 2.0.");
        questions.add("How can I improve my cibil score by defaulter?");
        answers.add("If you understand the scoring pattern, you are on right track to follow the next few steps to improve your CIBIL rating score card.\n" +
                "Clean the Credit Card. ...\n" +
                "Inaccurate Appeals. ...\n" +
                "Use The Oldest Credit Card. ...\n" +
                "Equated Monthly Installment Payments. ...\n" +
                "(i) The 30% rule of credit utilization. ...\n" +
                "Information on secured card.");
        questions.add("How many days it will take to increase cibil score?");
        answers.add("It can take anything from 4-12 months to improve your score, depending on your individual situation. The closer your score is to 750, the less time it will take to improve your score . If your score is on the lower end and less than 600, then it will naturally take a longer time to increase your score to 750.");
        questions.add("How can I check my cibil score free?");
        answers.add("In terms of good and bad CIBIL score, 600 would lie in the middle of both. Although not in the ideal range of 750 and above, an individual who has a credit score of 600 will still find lenders for loans and credit cards. ... A credit score of 600 would most probably be considered average, if not poor.");
        questions.add("What does cibil score 1 means?");
        answers.add("CIBIL score 0 means that information about the borrower's credit history is available only up to a period of less than 6 months in total. ... CIBIL score - 1 means that no information about the borrower's credit history whatsoever. There is no information to report, hence this score is also known as “NH” or “no history”.");
        questions.add("How do I get my credit score up 100 points in one month?");
        answers.add("Missing one bill can lower your credit score by as much as 100 points. To begin your credit card recovery journey, make sure you pay all of your late payments and don't miss another bill payment. While paying those outstanding debts isn't going to raise your credit score, it will keep it from getting any worse");
        questions.add("How can I change my cibil written off status?");
        answers.add("You cannot remove the written-off statement as it will be recorded in the credit history. However, you can change the status of your credit report by paying back the remaining amount. After paying the amount in full, get a 'No Due Certificate' from your lender. Following this, your credit report status will be changed.");
        questions.add("How often cibil score is updated?");
        answers.add("If you have ever checked your CIBIL score then you might have noticed that if you check it back in a short period of time it is the same. This is because credit scoring agencies update your score every 90 days, though lenders may report your loan history monthly to them.");
        questions.add("How can I remove my name from cibil?");
        answers.add("If there are any dues pay the full amount. Then get a “no dues certificate” from concerned banks and request them to remove your name from the CIBIL list. You cannot plead CIBIL to pull your name from their database");
        questions.add("How good is my credit score?");
        answers.add("For a score with a range between 300-850, a credit score of 700 or above is generally considered good. A score of 800 or above on the same range is considered to be excellent. Most credit scores fall between 600 and 750.");
        RecyclerView recyclerView = findViewById(R.id.india_faq_recycler_view);
        recyclerView.setNestedScrollingEnabled(false);
        // Promises that adapter changes never alter the list's own size, so RecyclerView can skip
        // relaying out itself when items change.
        recyclerView.setHasFixedSize(true);
        // The activity is passed twice, as the adapter's context and as the activity that starts
        // the answer screen, together with the shared ad manager.
        FaqAdapter adapter = new FaqAdapter(IndiaCibilActivity.this,IndiaCibilActivity.this, questions, answers, adManager);
        recyclerView.setAdapter(adapter);
        // Set after the adapter; both are in place before the first layout pass, so the order
        // between them does not matter here.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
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
        try {
            if (adManager != null) {
                adManager.resume();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Re-read on each return to the screen, so a value stored under this key while the screen
        // was in the background replaces the one read in onCreate.
        adPosition = getSharedPreferences("MyAdsPrefsFile",MODE_PRIVATE).getInt("WHICHPOSITIONSHOWAD",1);
        Log.v("POSITINN","AAdharonResumePOS:"+adPosition);

    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy while the activity's window still exists, since a
        // dialog left open past its activity is reported as a leaked window; null when no ad wait
        // ever started.
        if (adsDialog != null) {
            adsDialog.dismiss();
        }
        super.onDestroy();
    }
}
