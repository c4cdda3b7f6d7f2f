/*
 * Robolectric tests that open the linear interpolation screen from its main menu card. They check
 * the interpolated F(X) with its default of three decimals and thousands grouping, and that a lone
 * point reads as zero. They cover empty-input messages, reset, the three save and load slots and
 * the slot loaded on open, decimals set after a rewarded ad, and the banner with its tap counter.
 * The static COUNTER is zeroed before each test because the screen's buttons add to it.
 */
package com.telverel.interpolationCalculator.InterpolationCalculation;

import static com.telverel.interpolationCalculator.Ui.click;
import static com.telverel.interpolationCalculator.Ui.fill;
import static com.telverel.interpolationCalculator.Ui.snackbars;
import static com.telverel.interpolationCalculator.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.telverel.interpolationCalculator.Config.SettingsConfigApp;
import com.telverel.interpolationCalculator.R;
import com.telverel.interpolationCalculator.Ui;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LinearInterpolationTest {
    /**
     * The order of fill's values: X1, X, X2, FX1, FX2.
     */
    private static final int[] INPUTS = {R.id.X1, R.id.X, R.id.X2, R.id.FX1, R.id.FX2};
    private LinearInterpolation screen;

    @Before
    public void setUp() {
        SettingsConfigApp.COUNTER = 0;
        screen = Ui.openFromMenu(R.id.LlLinear, LinearInterpolation.class);
    }

    private SharedPreferences preferences() {
        return screen.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
    }

    @Test
    public void calculateInterpolatesWithThreeDecimalsByDefault() {
        fill(screen, INPUTS, "0", "1", "3", "0", "1");
        click(screen, R.id.calc);
        // X = 1 is 1/3 of the way from 0 to 3, so F(X) = 0+(1-0)/3, shown as 0.333 with three
        // decimals.
        assertEquals("0.333", text(screen, R.id.FX));
        assertEquals("F(X) = 0.333", text(screen, R.id.Result));

        fill(screen, INPUTS, "1", "3", "3", "10", "30");
        click(screen, R.id.calc);
        // X equals X2, so F(X) is F(X2), 30, shown without decimals.
        assertEquals("30", text(screen, R.id.FX));

        fill(screen, INPUTS, "0", "1", "1", "1000", "4000");
        click(screen, R.id.calc);
        // 4000 shows as 4,000, so the output groups thousands in the locale these tests run under.
        assertEquals("4,000", text(screen, R.id.FX));
    }

    @Test
    public void calculateTakesALonePointAsZero() {
        fill(screen, INPUTS, ".", "1", "3", "-.", "1");
        click(screen, R.id.calc);
        // "." for X1 and "-." for FX1 read as 0, which gives the first case again.
        assertEquals("0.333", text(screen, R.id.FX));
    }

    @Test
    public void calculateWithAnEmptyInputShowsItsMessageOnly() {
        fill(screen, INPUTS, "0", "", "3", "0", "");
        click(screen, R.id.calc);
        // X and FX2 are both empty, but only X's message appears and no result is written.
        assertEquals(1, snackbars(screen).size());
        assertEquals(screen.getString(R.string.DescEmptyX), snackbars(screen).get(0));
        assertEquals("", text(screen, R.id.FX));
    }

    @Test
    public void resetClearsInputsAndResultAndRestoresHints() {
        fill(screen, INPUTS, "0", "1", "3", "0", "1");
        click(screen, R.id.calc);
        click(screen, R.id.reset);
        for (int id : new int[]{R.id.X1, R.id.X, R.id.X2, R.id.FX1, R.id.FX2, R.id.FX, R.id.Result}) {
            assertEquals("", text(screen, id));
        }
        // Reset clears the text, so FX1 shows its hint again.
        assertEquals(screen.getString(R.string.FX1), ((EditText) screen.findViewById(R.id.FX1)).getHint().toString());
    }

    @Test
    public void eachSlotSavesAndLoadsItsOwnValues() {
        int[] saves = {R.id.bt_save1, R.id.bt_save2, R.id.bt_save3};
        int[] loads = {R.id.bt_load1, R.id.bt_load2, R.id.bt_load3};
        for (int slot = 0; slot < 3; slot++) {
            // The slot number goes into FX1, so each slot stores a distinct value.
            fill(screen, INPUTS, "0", "1", "2", String.valueOf(slot), "10");
            click(screen, R.id.calc);
            click(screen, saves[slot]);
            assertTrue(snackbars(screen).contains(screen.getString(R.string.save_success)));
        }
        // FX1_2 is slot two's F(X1) key, and the second iteration (slot index 1) stored "1" in it.
        assertEquals("1", preferences().getString("FX1_2", ""));
        for (int slot = 0; slot < 3; slot++) {
            click(screen, R.id.reset);
            click(screen, loads[slot]);
            assertEquals(String.valueOf(slot), text(screen, R.id.FX1));
            assertEquals(text(screen, R.id.Result), "F(X) = " + text(screen, R.id.FX));
        }
    }

    @Test
    public void saveWithoutAResultShowsItsMessageAndStoresNothing() {
        fill(screen, INPUTS, "0", "1", "3", "0", "1");
        // The inputs are filled but calculate was not pressed, so there is no F(X) and the save is
        // refused with the F(X) message.
        click(screen, R.id.bt_save1);
        assertTrue(snackbars(screen).contains(screen.getString(R.string.DescEmptyFX)));
        assertFalse(preferences().contains("X1"));
    }

    @Test
    public void slotOneIsLoadedWhenTheScreenOpens() {
        // X1, FX and RESULT are slot one's keys, with no slot suffix.
        preferences().edit().putString("X1", "7").putString("FX", "42").putString("RESULT", "F(X) = 42").apply();
        LinearInterpolation reopened = Ui.openFromMenu(R.id.LlLinear, LinearInterpolation.class);
        assertEquals("7", text(reopened, R.id.X1));
        assertEquals("42", text(reopened, R.id.FX));
    }

    @Test
    public void decimalPlacesAfterARewardAreSavedAndUsed() {
        Dialog settings = Ui.watchRewardedAd(screen, R.id.setDecimal);
        assertTrue(settings.findViewById(R.id.SetDecLinear).isShown());
        assertFalse(settings.findViewById(R.id.SetDecBilinear).isShown());
        assertFalse(settings.findViewById(R.id.SetDecExtrapolation).isShown());

        Ui.assertDecimalErrors(settings, R.id.SetDecLinear, R.id.SetNumberLinear, "JUMLAH DECIMAL LINEAR");

        Ui.setDecimal(settings, R.id.SetNumberLinear, "1");
        assertFalse(settings.isShowing());
        assertEquals("1", preferences().getString("JUMLAH DECIMAL LINEAR", ""));
        fill(screen, INPUTS, "0", "1", "3", "0", "1");
        click(screen, R.id.calc);
        // 1/3 with one decimal shows as 0.3.
        assertEquals("0.3", text(screen, R.id.FX));

        // after a reward the next tap opens the settings at once
        click(screen, R.id.setDecimal);
        Dialog again = Ui.latestDialog();
        Ui.setDecimal(again, R.id.SetNumberLinear, "2");
        click(screen, R.id.calc);
        assertEquals("0.33", text(screen, R.id.FX));
    }

    @Test
    public void bannerIsShownAndTapsAreCounted() {
        LinearLayout banner = screen.findViewById(R.id.ll_ads);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        Ui.assertFieldAboveBanner(screen, R.id.X1);
        // The banner container must be visible as well as hold an AdView.
        assertEquals(View.VISIBLE, banner.getVisibility());
        int before = SettingsConfigApp.COUNTER;
        click(screen, R.id.reset);
        // Pressing reset adds exactly one to COUNTER.
        assertEquals(before + 1, SettingsConfigApp.COUNTER);
    }
}
