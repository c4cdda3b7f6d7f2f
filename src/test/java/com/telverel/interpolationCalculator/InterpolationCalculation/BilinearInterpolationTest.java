/*
 * Robolectric tests that open the bilinear screen from its main menu card and drive it through the
 * shared Ui helpers. They type the ten inputs, press calculate, reset and the save and load slots,
 * and use the decimal-places dialog reached through a rewarded ad. The static click counter is
 * reset before each test because the screen's buttons increment it. Results are read back as view
 * text, so expected strings carry the screen's formatting, which drops trailing zeros (5, not
 * 5.000).
 */
package com.telverel.interpolationCalculator.InterpolationCalculation;

import static com.telverel.interpolationCalculator.Ui.click;
import static com.telverel.interpolationCalculator.Ui.fill;
import static com.telverel.interpolationCalculator.Ui.snackbars;
import static com.telverel.interpolationCalculator.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.telverel.interpolationCalculator.Config.SettingsConfigApp;
import com.telverel.interpolationCalculator.R;
import com.telverel.interpolationCalculator.Ui;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class BilinearInterpolationTest {
    /**
     * The order of the values passed to every fill call: X1, X, X2, Y1, Y, Y2, then F11, F12, F21,
     * F22.
     */
    private static final int[] INPUTS = {R.id.X1_Bi, R.id.X_Bi, R.id.X2_Bi, R.id.Y1_Bi, R.id.Y_Bi, R.id.Y2_Bi,
            R.id.F11_Bi, R.id.F12_Bi, R.id.F21_Bi, R.id.F22_Bi};
    private BilinearInterpolation screen;

    @Before
    public void setUp() {
        // COUNTER is static and outlives each test, so it is zeroed before the screen opens and
        // starts counting taps.
        SettingsConfigApp.COUNTER = 0;
        screen = Ui.openFromMenu(R.id.LlBilinear, BilinearInterpolation.class);
    }

    private SharedPreferences preferences() {
        // The same file name and mode the screen uses, so tests can read saved slots and decimal
        // settings directly.
        return screen.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
    }

    @Test
    public void calculateInterpolatesAlongYThenAlongX() {
        // F11 = f(x1,y1), F12 = f(x1,y2), F21 = f(x2,y1), F22 = f(x2,y2)
        fill(screen, INPUTS, "0", "0.5", "2", "0", "1", "2", "0", "10", "20", "40");
        click(screen, R.id.calc);
        // Worked case: Y at 1 is half of 0..2, so column X1 is 0+(10-0)*0.5 = 5 and column X2 is
        // 20+(40-20)*0.5 = 30. X at 0.5 is a quarter of 0..2, so the result is 5+(30-5)*0.25 =
        // 11.25.
        assertEquals("11.25", text(screen, R.id.F_Bi));
        assertEquals("F(X) = 11.25", text(screen, R.id.Result_Bi));

        // Y on Y1: only the row at Y1 counts
        fill(screen, INPUTS, "0", "0.5", "2", "0", "0", "2", "0", "10", "20", "40");
        click(screen, R.id.calc);
        // With Y at Y1 the Y weight is 0, so the columns are 0 and 20, and 0+(20-0)*0.25 = 5.
        assertEquals("5", text(screen, R.id.F_Bi));

        // X on X1: only the column at X1 counts
        fill(screen, INPUTS, "0", "0", "2", "0", "1", "2", "0", "10", "20", "40");
        click(screen, R.id.calc);
        // With X at X1 the X weight is 0, so the result is column X1, 0+(10-0)*0.5 = 5.
        assertEquals("5", text(screen, R.id.F_Bi));
    }

    @Test
    public void calculateTakesALonePointAsZero() {
        fill(screen, INPUTS, ".", "0.5", "2", "-.", "1", "2", "0", "10", "20", "40");
        click(screen, R.id.calc);
        // "." in X1 and "-." in Y1 both read as 0, which gives the same inputs as the first case
        // and so 11.25.
        assertEquals("11.25", text(screen, R.id.F_Bi));
    }

    @Test
    public void calculateWithAnEmptyInputShowsItsMessageOnly() {
        fill(screen, INPUTS, "0", "1", "2", "0", "1", "2", "0", "", "20", "");
        click(screen, R.id.calc);
        // F12 and F22 are both empty, yet only one message appears, the one for F12, and no result
        // is written.
        assertEquals(1, snackbars(screen).size());
        assertEquals(screen.getString(R.string.DescEmptyF12), snackbars(screen).get(0));
        assertEquals("", text(screen, R.id.F_Bi));
    }

    @Test
    public void resetClearsInputsAndResultAndRestoresHints() {
        fill(screen, INPUTS, "0", "1", "2", "0", "1", "2", "0", "10", "20", "40");
        click(screen, R.id.calc);
        click(screen, R.id.reset);
        for (int id : INPUTS) {
            assertEquals("", text(screen, id));
        }
        assertEquals("", text(screen, R.id.F_Bi));
        assertEquals("", text(screen, R.id.Result_Bi));
        // Reset clears the text, which makes the hint visible again; F21 must show the F21 string
        // as its hint.
        assertEquals(screen.getString(R.string.F21), ((EditText) screen.findViewById(R.id.F21_Bi)).getHint().toString());
    }

    @Test
    public void eachSlotSavesAndLoadsItsOwnValues() {
        int[] saves = {R.id.bt_save1, R.id.bt_save2, R.id.bt_save3};
        int[] loads = {R.id.bt_load1, R.id.bt_load2, R.id.bt_load3};
        for (int slot = 0; slot < 3; slot++) {
            // Each slot gets a different Y (0, 1, 2), so loading from the wrong slot would fail
            // the Y_Bi check below.
            fill(screen, INPUTS, "0", "1", "2", "0", String.valueOf(slot), "2", "0", "10", "20", "40");
            click(screen, R.id.calc);
            click(screen, saves[slot]);
            assertTrue(snackbars(screen).contains(screen.getString(R.string.save_success)));
        }
        for (int slot = 0; slot < 3; slot++) {
            // Resetting before each load ensures the values come from the slot and not from fields
            // left by the previous iteration.
            click(screen, R.id.reset);
            click(screen, loads[slot]);
            assertEquals(String.valueOf(slot), text(screen, R.id.Y_Bi));
            assertEquals("40", text(screen, R.id.F22_Bi));
            // The restored label must equal the prefix followed by the restored F value, so the
            // two are kept consistent per slot.
            assertEquals(text(screen, R.id.Result_Bi), "F(X) = " + text(screen, R.id.F_Bi));
        }
    }

    @Test
    public void saveWithAnEmptyInputShowsItsMessageAndStoresNothing() {
        fill(screen, INPUTS, "0", "1", "2", "0", "1", "", "0", "10", "20", "40");
        click(screen, R.id.bt_save2);
        assertTrue(snackbars(screen).contains(screen.getString(R.string.DescEmptyY2)));
        // X1_Bi_2 is the key the test expects for slot two's X1; it must be absent after the
        // refused save.
        assertFalse(preferences().contains("X1_Bi_2"));
    }

    @Test
    public void slotOneIsLoadedWhenTheScreenOpens() {
        // Slot one values are written before reopening, under the lower-case key y_Bi, so the
        // screen must fill Y_Bi and F_Bi from them when it opens.
        preferences().edit().putString("y_Bi", "7").putString("F_Bi", "42").apply();
        BilinearInterpolation reopened = Ui.openFromMenu(R.id.LlBilinear, BilinearInterpolation.class);
        assertEquals("7", text(reopened, R.id.Y_Bi));
        assertEquals("42", text(reopened, R.id.F_Bi));
    }

    @Test
    public void decimalPlacesAfterARewardAreSavedAndUsed() {
        Dialog settings = Ui.watchRewardedAd(screen, R.id.setDecimal);
        // The dialog shows only the bilinear decimal field, the one this screen uses.
        assertTrue(settings.findViewById(R.id.SetDecBilinear).isShown());
        assertFalse(settings.findViewById(R.id.SetDecLinear).isShown());
        assertFalse(settings.findViewById(R.id.SetDecExtrapolation).isShown());

        // The error checks are given the bilinear field, its input and its preference key.
        Ui.assertDecimalErrors(settings, R.id.SetDecBilinear, R.id.SetNumberBilinear, "JUMLAH DECIMAL BILINEAR");

        Ui.setDecimal(settings, R.id.SetNumberBilinear, "1");
        assertFalse(settings.isShowing());
        assertEquals("1", preferences().getString("JUMLAH DECIMAL BILINEAR", ""));
        fill(screen, INPUTS, "0", "0.5", "2", "0", "1", "2", "0", "10", "20", "40");
        click(screen, R.id.calc);
        // With one decimal, 11.25 shows as 11.2 rather than 11.3, so the rounding used does not
        // round a trailing 5 upward.
        assertEquals("11.2", text(screen, R.id.F_Bi));

        // after a reward the next tap opens the settings at once
        click(screen, R.id.setDecimal);
        Ui.setDecimal(Ui.latestDialog(), R.id.SetNumberBilinear, "0");
        click(screen, R.id.calc);
        // With zero decimals, 11.25 shows as 11.
        assertEquals("11", text(screen, R.id.F_Bi));
    }

    @Test
    public void anAdClosedBeforeItsRewardIsNotShownAgain() throws Exception {
        // The field is set with a null target, so it is static and the already open screen sees
        // the replacement.
        Field shown = BilinearInterpolation.class.getDeclaredField("mRewardedAd");
        shown.setAccessible(true);
        // The stub's show never calls the listener, so no reward is ever earned.
        shown.set(null, new RewardedAd() {
            @Override
            public void show(Activity activity, OnUserEarnedRewardListener listener) {
                // the user closes the ad before its reward
            }
        });
        click(screen, R.id.setDecimal);
        Dialog reward = Ui.latestDialog();
        click(reward, R.id.btnAds);
        // Without a reward the dialog stays open after the first tap.
        assertTrue(reward.isShowing());

        click(reward, R.id.btnAds);
        assertFalse(reward.isShowing());
        // A second tap does not show the same ad again; the reward dialog closes and the settings
        // open with the bilinear field shown.
        assertTrue(Ui.latestDialog().findViewById(R.id.SetNumberBilinear).isShown());
    }

    @Test
    public void bannerIsShownAndTapsAreCounted() {
        LinearLayout banner = screen.findViewById(R.id.ll_ads);
        // The first child of the banner container must be an AdView, which is how
        // AdManager.loadBannerAd fills it.
        assertTrue(banner.getChildAt(0) instanceof AdView);
        Ui.assertFieldAboveBanner(screen, R.id.X1_Bi);
        int before = SettingsConfigApp.COUNTER;
        click(screen, R.id.bt_load2);
        // Pressing load slot two adds exactly one to COUNTER.
        assertEquals(before + 1, SettingsConfigApp.COUNTER);
    }
}
