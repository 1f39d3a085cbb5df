/*
 * Turns the band number sent by the score screen into one index and fills the title and text views
 * from the two fixed arrays at that index. It hides the action bar and lets the back image close
 * the screen.
 */
package com.welvino.freecreditscore.cibilscorecheckfree.creditscorereportguide.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvino.freecreditscore.cibilscorecheckfree.creditscorereportguide.R;

/**
 * Shows what a score band means; the band's number "1".."5" comes in the "Cibilscore_" extra.
 */
public class CibilScoreDetailsActivity extends AppCompatActivity {

    // Band i + 1 is the one that IndiaCibilScoreCalculatedActivity's button i + 1 stands for.
    private static final String[] titles = {
            "CIBIL score -1 / 0: no history",
            "CIBIL score 300 - 549: poor",
            "CIBIL score 550 - 649: fair",
            "CIBIL score 650 - 749: good",
            "CIBIL score 750 - 900: excellent"};
    /**
     * Kept in the same order as titles, five entries each, so one index picks a matching title and
     * text.
     */
    private static final String[] descriptions = {
            "A score of -1 (NH, no history) means there is no information about the borrower's credit history at all. A score of 0 (NA) means the credit history covers less than 6 months. Lenders then judge the application on other details such as income.",
            "A poor score. Banks see a high risk that a loan will not be repaid on time, so loans and credit cards are hard to get. Pay EMIs and bills on time, clear outstanding dues and keep credit utilisation low to raise it.",
            "A fair score, between good and bad. Some lenders still give loans and credit cards, often at a higher interest rate. Paying on time and using less of your credit limit move it towards 750.",
            "A good score. Most lenders will consider your application, though the best offers go to scores above 750.",
            "An excellent score. Anything above 750 is considered a good credit score: the closer it is to 900, the more confidence lenders have that you will repay, and the better the chances of your application being approved."};

    TextView titleView, descriptionView;
    String score;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_indian_cibil_details);
        // The tests assert that the action bar is not showing on this screen.
        getDelegate().getSupportActionBar().hide();

        ImageView backButton=findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The qualified super call reaches the activity's own back handling from inside
                // the listener, so a tap finishes the screen just as the back key does.
                CibilScoreDetailsActivity.super.onBackPressed();
            }
        });

        // getExtras() must be non-null and the value a number from 1 to 5; a missing extra, a
        // non-number or a value outside that range throws before any text is set.
        score = getIntent().getExtras().getString("Cibilscore_");
        // Band numbers start at 1 and the arrays at 0: "5" gives index 4, the 750 - 900 excellent
        // entry.
        int band = Integer.parseInt(score) - 1;

        titleView = findViewById(R.id.title);
        descriptionView = findViewById(R.id.desc);

        titleView.setText(titles[band]);
        descriptionView.setText(descriptions[band]);
    }
}
