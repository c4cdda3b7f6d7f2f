/*
 * Robolectric tests that open the extrapolation screen from its main menu card. They check that a
 * line through two known points gives F(X1), and that a lone point reads as zero. They cover
 * empty-input messages, reset, the three save and load slots and the slot loaded on open, decimal
 * places set after a rewarded ad, and the banner and tap counter. Values are typed and read
 * through the shared Ui helpers, and saved data is checked in the same preferences file the screen
 * writes.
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
import android.widget.TextView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.telverel.interpolationCalculator.Config.SettingsConfigApp;
import com.telverel.interpolationCalculator.R;
import com.telverel.interpolationCalculator.Ui;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExtrapolationTest {
    // the known points (X, F(X)) and (X2, F(X2)), then X1 whose F(X1) is the result
    private static final int[] INPUTS = {R.id.X, R.id.FX, R.id.X2, R.id.FX2, R.id.X1};
    private Extrapolation screen;

    @Before
    public void setUp() {
        SettingsConfigApp.COUNTER = 0;
        screen = Ui.openFromMenu(R.id.LlExtrapolation, Extrapolation.class);
    }

    private SharedPreferences preferences() {
        return screen.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
    }

    private String fx1Label() {
        // The prefix the Result view puts before F(X1), built from the FX1 string followed by " =
        // ".
        return screen.getString(R.string.FX1) + " = ";
    }

    @Test
    public void calculateExtrapolatesFromTheKnownPoints() {
        fill(screen, INPUTS, "1", "10", "2", "30", "4");
        click(screen, R.id.calc);
        // Slope (30-10)/(2-1) = 20, so at X1 = 4 the result is 10+20*(4-1) = 70.
        assertEquals("70", text(screen, R.id.FX1));
        assertEquals(fx1Label() + "70", text(screen, R.id.Result));

        fill(screen, INPUTS, "1", "10", "5", "50", "5");
        click(screen, R.id.calc);
        // Slope (50-10)/(5-1) = 10, and 10+10*(5-1) = 50; with X1 on X2 the result equals F(X2).
        assertEquals("50", text(screen, R.id.FX1));

        fill(screen, INPUTS, "0", "0", "3", "1", "1");
        click(screen, R.id.calc);
        // Slope (1-0)/(3-0) = 1/3, so at X1 = 1 the result is 0.333 with the default three
        // decimals.
        assertEquals("0.333", text(screen, R.id.FX1));

        // X on X2: no line through the points, F(X) is kept
        fill(screen, INPUTS, "2", "10", "2", "30", "4");
        click(screen, R.id.calc);
        // With X and X2 both 2 the slope's denominator is 0, and the screen shows F(X), 10, as the
        // result.
        assertEquals("10", text(screen, R.id.FX1));
    }

    @Test
    public void calculateTakesALonePointAsZero() {
        fill(screen, INPUTS, ".", "-.", "2", "30", "4");
        click(screen, R.id.calc);
        // "." and "-." read as 0, so the points (0,0) and (2,30) give slope 15, and 15*4 = 60.
        assertEquals("60", text(screen, R.id.FX1));
    }

    @Test
    public void calculateWithAnEmptyInputShowsItsMessageOnly() {
        fill(screen, INPUTS, "1", "", "2", "", "4");
        click(screen, R.id.calc);
        // F(X) and F(X2) are both empty, but only the F(X) message is shown and FX1 stays blank.
        assertEquals(1, snackbars(screen).size());
        assertEquals(screen.getString(R.string.DescEmptyFX), snackbars(screen).get(0));
        assertEquals("", text(screen, R.id.FX1));
    }

    @Test
    public void resetClearsInputsAndResultAndRestoresHints() {
        fill(screen, INPUTS, "1", "10", "2", "30", "4");
        click(screen, R.id.calc);
        click(screen, R.id.reset);
        // On this screen FX1 is the result view, so reset clears it along with the inputs and the
        // Result label.
        for (int id : new int[]{R.id.X1, R.id.X, R.id.X2, R.id.FX1, R.id.FX, R.id.FX2, R.id.Result}) {
            assertEquals("", text(screen, id));
        }
        assertEquals(screen.getString(R.string.FX1), ((TextView) screen.findViewById(R.id.FX1)).getHint().toString());
    }

    @Test
    public void eachSlotSavesAndLoadsItsOwnValues() {
        int[] saves = {R.id.bt_save1, R.id.bt_save2, R.id.bt_save3};
        int[] loads = {R.id.bt_load1, R.id.bt_load2, R.id.bt_load3};
        for (int slot = 0; slot < 3; slot++) {
            // The slot number goes into F(X), so each slot holds a distinct value that the FX
            // check below can tell apart.
            fill(screen, INPUTS, "1", String.valueOf(slot), "2", "30", "4");
            click(screen, R.id.calc);
            click(screen, saves[slot]);
            assertTrue(snackbars(screen).contains(screen.getString(R.string.save_success)));
        }
        for (int slot = 0; slot < 3; slot++) {
            click(screen, R.id.reset);
            click(screen, loads[slot]);
            assertEquals(String.valueOf(slot), text(screen, R.id.FX));
            assertEquals(text(screen, R.id.Result), fx1Label() + text(screen, R.id.FX1));
        }
    }

    @Test
    public void saveWithAnEmptyFieldShowsItsMessageAndStoresNothing() {
        fill(screen, INPUTS, "1", "", "2", "30", "4");
        click(screen, R.id.bt_save1);
        // An empty F(X) stops the save, and its message is shown.
        assertTrue(snackbars(screen).contains(screen.getString(R.string.DescEmptyFX_Ex)));

        fill(screen, INPUTS, "1", "10", "2", "30", "4");
        click(screen, R.id.bt_save3);
        // All inputs are filled but calculate was not pressed, so FX1 has no result and saving
        // slot three is refused with the FX1 message.
        assertTrue(snackbars(screen).contains(screen.getString(R.string.DescEmptyFX1_Ex)));
        // Neither slot one's nor slot three's X1 key, as the test names them, may exist after the
        // refused saves.
        assertFalse(preferences().contains("X1_Ex"));
        assertFalse(preferences().contains("X1_3_Ex"));
    }

    @Test
    public void slotOneIsLoadedWhenTheScreenOpens() {
        // Slot one keys are written before reopening, so the screen must fill X1 and the FX1
        // result from them when it opens.
        preferences().edit().putString("X1_Ex", "7").putString("FX1_Ex", "42").apply();
        Extrapolation reopened = Ui.openFromMenu(R.id.LlExtrapolation, Extrapolation.class);
        assertEquals("7", text(reopened, R.id.X1));
        assertEquals("42", text(reopened, R.id.FX1));
    }

    @Test
    public void decimalPlacesAfterARewardAreSavedAndUsed() {
        Dialog settings = Ui.watchRewardedAd(screen, R.id.setDecimal);
        assertTrue(settings.findViewById(R.id.SetDecExtrapolation).isShown());
        assertFalse(settings.findViewById(R.id.SetDecLinear).isShown());
        assertFalse(settings.findViewById(R.id.SetDecBilinear).isShown());

        Ui.assertDecimalErrors(settings, R.id.SetDecExtrapolation, R.id.SetNumberExtrapolation, "JUMLAH DECIMAL EXTRAPOLATION");

        Ui.setDecimal(settings, R.id.SetNumberExtrapolation, "1");
        assertFalse(settings.isShowing());
        assertEquals("1", preferences().getString("JUMLAH DECIMAL EXTRAPOLATION", ""));
        fill(screen, INPUTS, "0", "0", "3", "1", "1");
        click(screen, R.id.calc);
        // 1/3 shows as 0.3 with one decimal; the same value shows as 0.33 with two decimals
        // further down.
        assertEquals("0.3", text(screen, R.id.FX1));

        // after a reward the next tap opens the settings at once
        click(screen, R.id.setDecimal);
        Ui.setDecimal(Ui.latestDialog(), R.id.SetNumberExtrapolation, "2");
        click(screen, R.id.calc);
        assertEquals("0.33", text(screen, R.id.FX1));
    }

    @Test
    public void bannerIsShownAndTapsAreCounted() {
        LinearLayout banner = screen.findViewById(R.id.ll_ads);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        // X1 must lie above the banner, so the banner does not cover the input fields.
        Ui.assertFieldAboveBanner(screen, R.id.X1);
        int before = SettingsConfigApp.COUNTER;
        click(screen, R.id.bt_save2);
        // Pressing save slot two adds exactly one to COUNTER.
        assertEquals(before + 1, SettingsConfigApp.COUNTER);
    }
}
