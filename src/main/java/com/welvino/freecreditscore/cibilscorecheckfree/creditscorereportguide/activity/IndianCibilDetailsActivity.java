/*
 * Shows a title and a description handed over in the starting intent's extras, with a native ad
 * loaded into a template view. onCreate initializes the ads SDK, starts one asynchronous native ad
 * load whose listener keeps the ad and reveals the template, and then fills the text views.
 * onDestroy destroys the ad if one arrived.
 */
package com.welvino.freecreditscore.cibilscorecheckfree.creditscorereportguide.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.welvino.freecreditscore.cibilscorecheckfree.creditscorereportguide.R;

public class IndianCibilDetailsActivity extends AppCompatActivity {

    TextView titleView, descriptionView;
    String title, description;
    /**
     * Assigned only from the load listener, so it stays null when no ad has loaded.
     */
    UnifiedNativeAd nativeAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_indian_cibil_details);
        getDelegate().getSupportActionBar().hide();

        // Initialization comes before the loader below is built and its request sent.
        MobileAds.initialize(IndianCibilDetailsActivity.this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        // Load a native ad and show it in the template view
        new AdLoader.Builder(IndianCibilDetailsActivity.this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
                        // The template view is made visible only once an ad has loaded; until then
                        // it keeps its layout visibility. The ad is kept to be destroyed with the screen.
                        IndianCibilDetailsActivity.this.nativeAd = nativeAd;
                        TemplateView template = IndianCibilDetailsActivity.this.findViewById(R.id.my_template);
                        template.setVisibility(View.VISIBLE);

                        template.setNativeAd(nativeAd);

                    }
                })
                .build().loadAd(new AdRequest.Builder().build());
        ImageView backButton=findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IndianCibilDetailsActivity.super.onBackPressed();
            }
        });

        // getExtras is null for an intent without extras, so callers must start this screen with a
        // bundle; a missing key only yields null, which setText shows as empty text.
        title = getIntent().getExtras().getString("Title_");
        description = getIntent().getExtras().getString("Desc_");

        titleView = findViewById(R.id.title);
        descriptionView = findViewById(R.id.desc);

        titleView.setText(title);
        descriptionView.setText(description);
    }

    @Override
    protected void onDestroy() {
        // Needed because the screen can close before any ad has loaded.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }
}
