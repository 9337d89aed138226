/*
 * Stand-in for the Google Mobile Ads service, which is not served from Maven Central; an ad
 * service is not rebuilt here. It shows no ad and calls nothing remote.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * An empty frame where a layout places the ad.
 */
public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does nothing, so the frame stays empty.
     */
    public void loadAd(AdRequest adRequest) {
    }
}
