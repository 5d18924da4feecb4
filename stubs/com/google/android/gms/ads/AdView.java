/*
 * Stand-in for the ad service's banner view (the ad service is not rebuilt here). It is an empty
 * container that the layouts can inflate and that takes no room; loadAd fetches nothing and shows
 * no ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
    }
}
