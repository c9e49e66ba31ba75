/*
 * Shows one fixed profile screen with a banner ad and an interstitial ad that stands in front of a
 * contact number. onCreate fills the views, wires the back image, starts the first interstitial
 * load through inter, loads the banner, and then hooks the llBitCoin tap. A tap shows the
 * interstitial if it has loaded, or a try-again dialog if not. Closing the interstitial shows the
 * number and builds a fresh instance, so mInterstitialAd is replaced after every view.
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

public class ActivityA extends AppCompatActivity {

    ImageView image, imageViewRedeem;
    TextView tvToolbar, name, age, profession, interests;
    LinearLayout llInfoRedeem;
    private AdView mAdView;
    private LinearLayout llEarn, llBitCoin;

    AdRequest adRequest;
    /**
     * Reassigned by every inter call, so the tap handler always reads the newest instance rather
     * than the one made in onCreate.
     */
    private InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_single_girl);

        initialize();
        onClick();

        // Must run before the tap handler and the setAdListener call below, since both dereference
        // mInterstitialAd, which is null until now.
        inter();

        mAdView = findViewById(R.id.adView);
        // A local request used only by the banner; the adRequest field is set separately inside
        // inter.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        llEarn = findViewById(R.id.llEarn);
        llBitCoin = findViewById(R.id.llBitCoin);
        llBitCoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // False while the request is still loading or after it failed, so a tap just after
                // the screen opens, or just after an ad closes, lands in the try-again branch.
                if (mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                } else {
                    final AlertDialog mAlertDialog = new AlertDialog.Builder(ActivityA.this,R.style.Theme_AppCompat_DayNight_Dialog).create();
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

                // The number is reachable only through this callback, that is, after an
                // interstitial has been shown and then closed.
                final AlertDialog mAlertDialog = new AlertDialog.Builder(ActivityA.this,R.style.Theme_AppCompat_DayNight_Dialog).create();
                mAlertDialog.setTitle(getString(R.string.whatsapp));
                mAlertDialog.setMessage("+44 000-0000-0001");
                mAlertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.ok),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                mAlertDialog.dismiss();
                            }});
                mAlertDialog.show();

                // The new instance must exist before the next line attaches the listener, or the
                // listener would go back onto the ad that just closed.
                inter();
                // The new instance gets this same listener, so every closed ad shows the number.
                mInterstitialAd.setAdListener(this);

            }

            @Override
            public void onAdFailedToLoad(int i) {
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

        // The same string resource supplies the ad unit in each of the profile activities.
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
        image.setImageResource(R.drawable.a);
    }

    private void onClick() {
        imageViewRedeem.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The redeem image works as a back button and closes this screen.
                onBackPressed();
            }
        });
    }

}
