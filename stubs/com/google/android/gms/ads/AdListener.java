// Stand-in for the Google Mobile Ads SDK, which no registry here serves: not the real ad service.
package com.google.android.gms.ads;

/**
 * Receives an interstitial's events. Each method does nothing unless overridden.
 */
public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdLoaded() {
    }
}
