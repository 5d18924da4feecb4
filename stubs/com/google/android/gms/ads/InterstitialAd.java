/*
 * Stand-in for the ad service's full-screen ad (the ad service is not rebuilt here). No ad is ever
 * loaded: loadAd reaches no network, isLoaded answers false and show displays nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
