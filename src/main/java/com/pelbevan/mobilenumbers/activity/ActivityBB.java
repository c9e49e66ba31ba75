/*
 * Builds a single profile screen showing fixed details, a banner ad and an interstitial ad that
 * unlocks a number. onCreate fills in the profile, turns the redeem image into a back button,
 * calls inter to create and load the interstitial, loads the banner, and binds the llBitCoin tap.
 * A tap shows the ad when it is loaded and otherwise shows a try-again dialog. After the ad
 * closes, the number is shown and inter swaps in a new instance, which the next tap then checks.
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

public class ActivityBB extends AppCompatActivity {

    ImageView image, imageViewRedeem;
    TextView tvToolbar, name, age, profession, interests;
    LinearLayout llInfoRedeem;
    private AdView mAdView;
    private LinearLayout llEarn, llBitCoin;

    AdRequest adRequest;
    /**
     * Holds only the latest instance; each inter call drops the previous one and starts a new
     * load.
     */
    private InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_single_girl);

        initialize();
        onClick();

        // Sets mInterstitialAd before the tap handler and the listener below use it; both would
        // fail on a null field without it.
        inter();

        mAdView = findViewById(R.id.adView);
        // The banner gets its own request object, separate from the field that inter sets.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        llEarn = findViewById(R.id.llEarn);
        llBitCoin = findViewById(R.id.llBitCoin);
        llBitCoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reads the current instance, so a tap soon after an ad closes usually finds the
                // replacement still loading and shows try-again.
                if (mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                } else {
                    final AlertDialog mAlertDialog = new AlertDialog.Builder(ActivityBB.this,R.style.Theme_AppCompat_DayNight_Dialog).create();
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

        // Attached to the instance made by the inter call above, then handed on by onAdClosed.
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {

                // Only a closed interstitial opens this dialog, so the number stays behind a
                // completed ad view.
                final AlertDialog mAlertDialog = new AlertDialog.Builder(ActivityBB.this,R.style.Theme_AppCompat_DayNight_Dialog).create();
                mAlertDialog.setTitle(getString(R.string.whatsapp));
                mAlertDialog.setMessage("+44 000-0000-0005");
                mAlertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.ok),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                mAlertDialog.dismiss();
                            }});
                mAlertDialog.show();

                // The replacement has to be created here first so that the next line attaches the
                // listener to it.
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

        // The unit id is taken from string resources, the same as on the sibling profile screens.
        mInterstitialAd.setAdUnitId(getString(R.string.add_Id));
        mInterstitialAd.loadAd(adRequest);
    }

    private void initialize() {
        tvToolbar = findViewById(R.id.tvToolbar);
        name = findViewById(R.id.name);
        age = findViewById(R.id.age);
        profession = findViewById(R.id.profession);
        interests = findViewById(R.id.interests);

        tvToolbar.setText("Mary T. Example");
        name.setText("Name:  Mary");
        age.setText("Age:  19 years");
        profession.setText("Profession:  Business Student");
        interests.setText("Interests:  Friendship, Reading, Hiking");

        llInfoRedeem = findViewById(R.id.llInfoRedeem);
        // Hides the layout's redeem-info section, which this screen does not use.
        llInfoRedeem.setVisibility(View.GONE);

        imageViewRedeem = findViewById(R.id.imageViewRedeem);

        image = findViewById(R.id.image);
        image.setImageResource(R.drawable.bb);
    }

    private void onClick() {
        imageViewRedeem.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Acts as a back button, closing this profile screen.
                onBackPressed();
            }
        });
    }

}
