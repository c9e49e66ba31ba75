// Stand-in for the Google Mobile Ads SDK, which no registry here serves: not the real ad service.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

/**
 * Banner slot from the layout. Loading shows a plain grey strip where the banner goes.
 */
public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Paints grey; SDK fetches banner.
     */
    public void loadAd(AdRequest request) {
        setBackgroundColor(Color.LTGRAY);
    }
}
