/*
 * Stand-in for the native ad template view of the ads SDK's samples, an ad service that can't be
 * had here: setNativeAd shows a plain placeholder block labelled as an ad.
 */
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class TemplateView extends FrameLayout {

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the native ad. */
    public void setNativeAd(UnifiedNativeAd nativeAd) {
        // Ignores the ad's content; the real template shows it.
        TextView placeholder = new TextView(getContext());
        placeholder.setText("Ad");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setTextColor(Color.BLACK);
        placeholder.setBackgroundColor(Color.rgb(255, 224, 130));
        placeholder.setHeight(120);
        removeAllViews();
        addView(placeholder);
    }
}
