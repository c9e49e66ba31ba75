// Stand-in for the Google Mobile Ads SDK, which no registry here serves: not the real ad service.
package com.google.android.gms.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

/**
 * Full-screen ad. A load completes about a second later on the main thread; show() puts up a
 * plain dialog standing for the ad and uses the ad up, and dismissing that dialog closes the ad.
 */
public class InterstitialAd {

    private static final long LOAD_MILLIS = 1000;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        loaded = false;
        // Always succeeds after a fixed second; the real SDK loads over the network and may call
        // onAdFailedToLoad.
        handler.postDelayed(new Runnable() {
            public void run() {
                loaded = true;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        }, LOAD_MILLIS);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        AlertDialog ad = new AlertDialog.Builder(context)
                .setTitle("Ad")
                .setMessage(adUnitId)
                .setNegativeButton("Close", null)
                .create();
        ad.setOnDismissListener(new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface dialog) {
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }
        });
        ad.show();
    }
}
