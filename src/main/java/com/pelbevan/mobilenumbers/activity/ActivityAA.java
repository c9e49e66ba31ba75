/*
 * Presents a single hard-coded profile with a banner ad and an interstitial ad that must be
 * watched to reveal a number. Setup in onCreate runs in a fixed order: it fills the views, binds
 * the back image, calls inter to create and start loading the interstitial, loads the banner, and
 * then binds the llBitCoin tap and the ad listener. A tap shows the ad only when it is loaded and
 * otherwise asks the user to try again. When the ad closes, the number appears in a dialog and
 * inter swaps in a new, loading instance.
 */
package com.pelbevan.mobilenumbers.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.pelbevan.mobilenumbers.R;

public class ActivityAA extends AppCompatActivity {

    ImageView image, imageViewRedeem;
    TextView tvToolbar, name, age, profession, interests;
    LinearLayout llInfoRedeem;
    private AdView mAdView;
    private LinearLayout llEarn, llBitCoin;

    AdRequest adRequest;
    /**
     * Replaced on each inter call; both the tap handler and onAdClosed read this field, so they
     * always see the current instance.
     */
    private InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_single_girl);

        initialize();
        onClick();

        // Creates the instance the next lines depend on; calling setAdListener or tapping before
        // this would dereference null.
        inter();

        mAdView = findViewById(R.id.adView);
        // Kept separate from the adRequest field, which only inter assigns.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        llEarn = findViewById(R.id.llEarn);
        llBitCoin = findViewById(R.id.llBitCoin);
        llBitCoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Until loading finishes, or if it fails, this is false and the user gets the
                // try-again dialog instead of the ad.
                if (mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                } else {
                    final AlertDialog mAlertDialog = new AlertDialog.Builder(ActivityAA.this,R.style.Theme_AppCompat_DayNight_Dialog).create();
                    mAlertDialog.setTitle(getString(R.string.tryagain));
                    mAlertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.ok),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    mAlertDialog.dismiss();
                                }});
                    mAlertDialog.show();
                }
            }
        });

        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {

                // Runs only after a shown interstitial is dismissed, so this is the single path to
                // the number.
                final AlertDialog mAlertDialog = new AlertDialog.Builder(ActivityAA.this,R.style.Theme_AppCompat_DayNight_Dialog).create();
                mAlertDialog.setTitle(getString(R.string.whatsapp));
                mAlertDialog.setMessage("+44 000-0000-0002");
                mAlertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.ok),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                mAlertDialog.dismiss();
                            }});
                mAlertDialog.show();

                // Builds and starts loading the replacement before the listener is attached to it
                // just below.
                inter();
                // The new instance gets this same listener, so every closed ad shows the number.
                mInterstitialAd.setAdListener(this);

            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdLoaded() {
            }
        });
    }

    private void inter() {
        mInterstitialAd = new InterstitialAd(this);

        adRequest = new AdRequest.Builder()
                .build();

        // Every instance made here uses the ad unit named in string resources.
        mInterstitialAd.setAdUnitId(getString(R.string.add_Id));
        mInterstitialAd.loadAd(adRequest);
    }

    private void initialize() {
        tvToolbar = findViewById(R.id.tvToolbar);
        name = findViewById(R.id.name);
        age = findViewById(R.id.age);
        profession = findViewById(R.id.profession);
        interests = findViewById(R.id.interests);

        tvToolbar.setText("Jane Q. Sample");
        name.setText("Name:  Jane");
        age.setText("Age:  24 years");
        profession.setText("Profession:  Law Student");
        interests.setText("Interests:  Dating, Surfing, Horse Riding");

        llInfoRedeem = findViewById(R.id.llInfoRedeem);
        llInfoRedeem.setVisibility(View.GONE);

        imageViewRedeem = findViewById(R.id.imageViewRedeem);

        image = findViewById(R.id.image);
        image.setImageResource(R.drawable.aa);
    }

    private void onClick() {
        imageViewRedeem.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Tapping the redeem image leaves the screen, as the system back action would.
                onBackPressed();
            }
        });
    }

}
