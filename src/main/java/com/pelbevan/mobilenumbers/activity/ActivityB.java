/*
 * Shows a fixed profile page monetised by a banner and an interstitial ad that guards a contact
 * number. In onCreate the views get their text and picture, the redeem image becomes a back
 * button, inter starts the first interstitial load, and the banner loads. Tapping llBitCoin shows
 * the interstitial if it is ready or a try-again dialog if not. Once the ad closes, a dialog shows
 * the number and a new interstitial is created and loaded, so each view consumes one instance.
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

public class ActivityB extends AppCompatActivity {

    ImageView image, imageViewRedeem;
    TextView tvToolbar, name, age, profession, interests;
    LinearLayout llInfoRedeem;
    private AdView mAdView;
    private LinearLayout llEarn, llBitCoin;

    AdRequest adRequest;
    /**
     * Overwritten by inter after each closed ad, so the tap handler never reuses an instance that
     * has already been shown.
     */
    private InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_single_girl);

        initialize();
        onClick();

        // The tap handler below reads this field, so it has to be set here first; without this
        // call it would be null.
        inter();

        mAdView = findViewById(R.id.adView);
        // A separate request for the banner; it does not touch the adRequest field used by inter.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        llEarn = findViewById(R.id.llEarn);
        llBitCoin = findViewById(R.id.llBitCoin);
        llBitCoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Right after creation or after a failed load this is false, so the user sees the
                // try-again dialog and must tap again later.
                if (mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                } else {
                    final AlertDialog mAlertDialog = new AlertDialog.Builder(ActivityB.this,R.style.Theme_AppCompat_DayNight_Dialog).create();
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

        // The listener belongs to the instance created by the inter call above; onAdClosed hands
        // it on to each later one.
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {

                // This dialog is the only place the number is shown, and it opens only after an
                // interstitial has closed.
                final AlertDialog mAlertDialog = new AlertDialog.Builder(ActivityB.this,R.style.Theme_AppCompat_DayNight_Dialog).create();
                mAlertDialog.setTitle(getString(R.string.whatsapp));
                mAlertDialog.setMessage("+44 000-0000-0004");
                mAlertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.ok),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                mAlertDialog.dismiss();
                            }});
                mAlertDialog.show();

                // Runs before the listener is reattached, so the listener ends up on the new
                // instance and not the closed one.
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

        // The ad unit comes from the string resource shared with the other profile screens.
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
        llInfoRedeem.setVisibility(View.GONE);

        imageViewRedeem = findViewById(R.id.imageViewRedeem);

        image = findViewById(R.id.image);
        image.setImageResource(R.drawable.b);
    }

    private void onClick() {
        imageViewRedeem.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The redeem image simply closes this screen as a back press.
                onBackPressed();
            }
        });
    }

}
