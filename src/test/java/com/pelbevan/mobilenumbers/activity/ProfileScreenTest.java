/*
 * Runs three checks on each of the five profile screens, one parameter row per screen: the texts
 * and picture shown when it opens, the dialogs that follow taps on llBitCoin, and going back from
 * the redeem image. The constructor builds a fresh activity for each run. The ad steps rely on
 * InterstitialAd: a load completes a second after it is posted, and dismissing the ad's dialog
 * calls onAdClosed.
 */
package com.pelbevan.mobilenumbers.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelbevan.mobilenumbers.R;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Runs each profile screen as a user would: open it, ask for the number, close the ad, go back.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ProfileScreenTest {

    /**
     * The toolbar title comes first, then the four profile lines, in the order of the ids checked
     * in opensWithItsProfileAndPicture. The two spaces after each colon belong to the expected
     * text.
     */
    private static final String[] JANE = {"Jane Q. Sample", "Name:  Jane", "Age:  24 years",
            "Profession:  Law Student", "Interests:  Dating, Surfing, Horse Riding"};
    private static final String[] MARY = {"Mary T. Example", "Name:  Mary", "Age:  19 years",
            "Profession:  Business Student", "Interests:  Friendship, Reading, Hiking"};

    @Parameters(name = "{0}")
    public static List<Object[]> screens() {
        return Arrays.asList(new Object[][]{
                {ActivityA.class, JANE, R.drawable.a, "+44 000-0000-0001"},
                {ActivityAA.class, JANE, R.drawable.aa, "+44 000-0000-0002"},
                {ActivityAAA.class, JANE, R.drawable.aaa, "+44 000-0000-0003"},
                {ActivityB.class, MARY, R.drawable.b, "+44 000-0000-0004"},
                {ActivityBB.class, MARY, R.drawable.bb, "+44 000-0000-0005"},
        });
    }

    private final Activity activity;
    private final String[] texts;
    private final int picture;
    private final String number;

    /**
     * The runner creates one instance for each row of screens(). Building with setup() means the
     * views and listeners are ready before any test touches them.
     */
    public ProfileScreenTest(Class<? extends Activity> screen, String[] texts, int picture, String number) {
        this.activity = Robolectric.buildActivity(screen).setup().get();
        this.texts = texts;
        this.picture = picture;
        this.number = number;
    }

    @Test
    public void opensWithItsProfileAndPicture() {
        int[] ids = {R.id.tvToolbar, R.id.name, R.id.age, R.id.profession, R.id.interests};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(texts[i], ((TextView) activity.findViewById(ids[i])).getText().toString());
        }
        ImageView image = (ImageView) activity.findViewById(R.id.image);
        // getCreatedFromResId compares the resource that the drawable was made from, not its
        // pixels.
        assertEquals(picture, shadowOf(image.getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, activity.findViewById(R.id.llInfoRedeem).getVisibility());
    }

    @Test
    public void showsTheNumberOnlyAfterEachAdIsClosed() {
        // This first tap comes before any ad has finished loading, so the screen must answer with
        // the try-again dialog.
        activity.findViewById(R.id.llBitCoin).performClick();
        AlertDialog tryAgain = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.tryagain), shadowOf(tryAgain).getTitle().toString());
        tapNegative(tryAgain);
        assertFalse(tryAgain.isShowing());

        for (int ad = 1; ad <= 2; ad++) {
            // Moving the main looper on one second lets a posted one-second load complete, so the
            // next tap finds an ad ready. show() marks the ad as used, so each pass needs a new
            // completed load.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            activity.findViewById(R.id.llBitCoin).performClick();
            AlertDialog shownAd = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(shownAd.isShowing());
            // The ad dialog shows the ad unit id as its message, so this checks that the number
            // did not appear on the ad itself.
            assertFalse(number.equals(String.valueOf(shadowOf(shownAd).getMessage())));
            tapNegative(shownAd);

            AlertDialog numberDialog = ShadowAlertDialog.getLatestAlertDialog();
            // Comparing with shownAd fails the test if the latest dialog is still the ad, which
            // would mean closing the ad raised nothing new.
            assertTrue("number after ad " + ad, numberDialog != shownAd && numberDialog.isShowing());
            assertEquals(activity.getString(R.string.whatsapp), shadowOf(numberDialog).getTitle().toString());
            assertEquals(number, shadowOf(numberDialog).getMessage().toString());
            tapNegative(numberDialog);
        }
    }

    @Test
    public void redeemImageGoesBack() {
        activity.findViewById(R.id.imageViewRedeem).performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * Idling the looper after the click lets the dismiss listener run. That listener delivers
     * onAdClosed and lets any dialog it opens appear.
     */
    private static void tapNegative(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
    }
}
