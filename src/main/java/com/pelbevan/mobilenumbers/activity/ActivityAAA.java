/*
 * Displays one fixed profile along with a banner ad and a gated interstitial ad. onCreate
 * populates the text and image, makes the redeem image act as back, starts an interstitial load
 * through inter, and loads the banner. The llBitCoin tap then either shows the loaded interstitial
 * or opens a try-again dialog. Closing the ad shows a dialog with the number and at once creates
 * and loads another interstitial, so the field always points at the ad the next tap will try.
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

public class ActivityAAA extends AppCompatActivity {

    ImageView image, imageViewRedeem;
    TextView tvToolbar, name, age, profession, interests;
    LinearLayout llInfoRedeem;
    private AdView mAdView;
    private LinearLayout llEarn, llBitCoin;

    AdRequest adRequest;
    /**
     * Both the tap handler and the ad listener go through this field, which each inter call
     * overwrites with a freshly loading instance.
     */
    private InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_single_girl);

        initialize();
        onClick();

        // Must come before the tap handler can fire, since the handler calls isLoaded on this
        // field and it starts out null.
        inter();

        mAdView = findViewById(R.id.adView);
        // This request serves only the banner; the field of the same name is filled by inter.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        llEarn = findViewById(R.id.llEarn);
        llBitCoin = findViewById(R.id.llBitCoin);
        llBitCoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A request still in progress or one that failed both read as not loaded, which
                // routes the tap to the try-again dialog.
                if (mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                } else {
                    final AlertDialog mAlertDialog = new AlertDialog.Builder(ActivityAAA.this,R.style.Theme_AppCompat_DayNight_Dialog).create();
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

        // This listener is attached to the instance made in the call above, and onAdClosed
        // hands it on to each later one.
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {

                // Reached only once an interstitial has been shown and dismissed, so the number
                // never appears without an ad view.
                final AlertDialog mAlertDialog = new AlertDialog.Builder(ActivityAAA.this,R.style.Theme_AppCompat_DayNight_Dialog).create();
                mAlertDialog.setTitle(getString(R.string.whatsapp));
                mAlertDialog.setMessage("+44 000-0000-0003");
                mAlertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.ok),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                mAlertDialog.dismiss();
                            }});
                mAlertDialog.show();

                // Replacing the field here means the next tap checks a new request, which has
                // usually not finished loading yet.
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

        // The ad unit id is read from string resources rather than written here.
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
        // The redeem-info block from the shared layout stays hidden on this screen.
        llInfoRedeem.setVisibility(View.GONE);

        imageViewRedeem = findViewById(R.id.imageViewRedeem);

        image = findViewById(R.id.image);
        image.setImageResource(R.drawable.aaa);
    }

    private void onClick() {
        imageViewRedeem.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The redeem image closes the screen the same way the back key does.
                onBackPressed();
            }
        });
    }

}
