/*
 * Stand-in for the ad service's listener (the ad service is not rebuilt here). The stand-in
 * interstitial never loads an ad, so onAdClosed is never called by it.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
