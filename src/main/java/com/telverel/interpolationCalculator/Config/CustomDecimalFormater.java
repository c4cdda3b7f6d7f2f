/*
 * Builds `java.text.DecimalFormat` objects that render numbers with a caller-chosen count of
 * fraction digits, in several styles: fixed fraction width, optional trailing digits, with or
 * without thousands grouping, and with a floor of two or three fraction digits. Most instance
 * methods take a digit count and pick one pattern from a ladder covering 0 to 30, with a fixed
 * fallback pattern for any other count. Each instance method builds its format with US symbols and
 * returns it, so the point is always '.' and the grouping mark ','. Every instance method also
 * overwrites the two shared fields, so those fields only ever reflect the most recent call. The
 * static `decformat` stands apart: it formats straight to a two-decimal string with half-up
 * rounding and the device's default symbols.
 */
package com.telverel.interpolationCalculator.Config;

import com.google.android.material.textfield.TextInputEditText;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Has no constructor arguments or settings of its own, and each call builds its format from
 * scratch. One instance can therefore serve any number of digit counts in turn, and the order of
 * calls does not change what a given call returns.
 */
public class CustomDecimalFormater {
    /**
     * Format built by the latest instance-method call, and the same object that call returned.
     * Later calls assign a new object here rather than changing this one, so a format already
     * handed to a caller keeps its pattern.
     */
    DecimalFormat DecimalChosen;
    /**
     * Rebuilt on every instance-method call from `Locale.US`, then passed into the new format; it
     * is never reused across calls.
     */
    DecimalFormatSymbols symbols;
    String DateShort;
    TextInputEditText TanggalLengkap;



    /**
     * Forces exactly n fraction digits: the pattern is "##0." followed by n zeros, so short values
     * are padded and long ones rounded, with at least one integer digit and no grouping. With the
     * default `HALF_EVEN` rounding, `decimalDigit(2)` turns 2.5 into "2.50", 3.14159 into "3.14"
     * and 0.125 into "0.12".
     */
    public DecimalFormat decimalDigit(int jml_diqit) {
        // US symbols give '.' as the decimal point whatever the device locale, so the same count
        // yields the same text everywhere.
        symbols = new DecimalFormatSymbols(Locale.US);
        // Count 0 gives an integer-only pattern with no grouping; half-even rounding turns 2.5
        // into "2" but 3.5 into "4".
        if (jml_diqit == 0) {
           DecimalChosen = new DecimalFormat("###", symbols);
        } else if (jml_diqit == 1) {
          DecimalChosen = new DecimalFormat("##0.0", symbols);
        } else if (jml_diqit == 2) {
           DecimalChosen = new DecimalFormat("##0.00", symbols);
        } else if (jml_diqit == 3) {
           DecimalChosen = new DecimalFormat("##0.000", symbols);
        } else if (jml_diqit == 4) {
           DecimalChosen = new DecimalFormat("##0.0000", symbols);
        } else if (jml_diqit == 5) {
           DecimalChosen = new DecimalFormat("##0.00000", symbols);
        } else if (jml_diqit == 6) {
           DecimalChosen = new DecimalFormat("##0.000000", symbols);
        } else if (jml_diqit == 7) {
           DecimalChosen = new DecimalFormat("##0.0000000", symbols);
        } else if (jml_diqit == 8) {
           DecimalChosen = new DecimalFormat("##0.00000000", symbols);
        } else if (jml_diqit == 9) {
           DecimalChosen = new DecimalFormat("##0.000000000", symbols);
        } else if (jml_diqit == 10) {
           DecimalChosen = new DecimalFormat("##0.0000000000", symbols);
        } else if (jml_diqit == 11) {
           DecimalChosen = new DecimalFormat("##0.00000000000", symbols);
        } else if (jml_diqit == 12) {
           DecimalChosen = new DecimalFormat("##0.000000000000", symbols);
        } else if (jml_diqit == 13) {
           DecimalChosen = new DecimalFormat("##0.0000000000000", symbols);
        } else if (jml_diqit == 14) {
           DecimalChosen = new DecimalFormat("##0.00000000000000", symbols);
        } else if (jml_diqit == 15) {
           DecimalChosen = new DecimalFormat("##0.000000000000000", symbols);
        } else if (jml_diqit == 16) {
           DecimalChosen = new DecimalFormat("##0.0000000000000000", symbols);
        } else if (jml_diqit == 17) {
           DecimalChosen = new DecimalFormat("##0.00000000000000000", symbols);
        } else if (jml_diqit == 18) {
           DecimalChosen = new DecimalFormat("##0.000000000000000000", symbols);
        } else if (jml_diqit == 19) {
           DecimalChosen = new DecimalFormat("##0.0000000000000000000", symbols);
        } else if (jml_diqit == 20) {
           DecimalChosen = new DecimalFormat("##0.00000000000000000000", symbols);
        } else if (jml_diqit == 21) {
           DecimalChosen = new DecimalFormat("##0.000000000000000000000", symbols);
        } else if (jml_diqit == 22) {
           DecimalChosen = new DecimalFormat("##0.0000000000000000000000", symbols);
        } else if (jml_diqit == 23) {
           DecimalChosen = new DecimalFormat("##0.00000000000000000000000", symbols);
        } else if (jml_diqit == 24) {
           DecimalChosen = new DecimalFormat("##0.000000000000000000000000", symbols);
        } else if (jml_diqit == 25) {
           DecimalChosen = new DecimalFormat("##0.0000000000000000000000000", symbols);
        } else if (jml_diqit == 26) {
           DecimalChosen = new DecimalFormat("##0.00000000000000000000000000", symbols);
        } else if (jml_diqit == 27) {
           DecimalChosen = new DecimalFormat("##0.000000000000000000000000000", symbols);
        } else if (jml_diqit == 28) {
           DecimalChosen = new DecimalFormat("##0.0000000000000000000000000000", symbols);
        } else if (jml_diqit == 29) {
           DecimalChosen = new DecimalFormat("##0.00000000000000000000000000000", symbols);
        } else if (jml_diqit == 30) {
           DecimalChosen = new DecimalFormat("##0.000000000000000000000000000000", symbols);
        } else {
            DecimalChosen = new DecimalFormat("##0.000", symbols);
        }
        // The returned object is also left in the shared field until the next instance-method call
        // replaces it.
        return DecimalChosen;
    }

    /**
     * Same fixed fraction width as `decimalDigit`, plus thousands grouping. The grouping size of 3
     * comes from the three digit symbols after the comma in "###,##0". With count 2, 1234567.891
     * becomes "1,234,567.89", and 5 becomes "5.00".
     */
    public DecimalFormat decimalDigitWithComma(int jml_diqit) {
        symbols = new DecimalFormatSymbols(Locale.US);
        if (jml_diqit == 0) {
           // Count 0 keeps grouping but drops the fraction: 1234.6 rounds to "1,235".
           DecimalChosen = new DecimalFormat("###,##0", symbols);
        } else if (jml_diqit == 1) {
           DecimalChosen = new DecimalFormat("###,##0.0", symbols);
        } else if (jml_diqit == 2) {
           DecimalChosen = new DecimalFormat("###,##0.00", symbols);
        } else if (jml_diqit == 3) {
           DecimalChosen = new DecimalFormat("###,##0.000", symbols);
        } else if (jml_diqit == 4) {
           DecimalChosen = new DecimalFormat("###,##0.0000", symbols);
        } else if (jml_diqit == 5) {
           DecimalChosen = new DecimalFormat("###,##0.00000", symbols);
        } else if (jml_diqit == 6) {
           DecimalChosen = new DecimalFormat("###,##0.000000", symbols);
        } else if (jml_diqit == 7) {
           DecimalChosen = new DecimalFormat("###,##0.0000000", symbols);
        } else if (jml_diqit == 8) {
           DecimalChosen = new DecimalFormat("###,##0.00000000", symbols);
        } else if (jml_diqit == 9) {
           DecimalChosen = new DecimalFormat("###,##0.000000000", symbols);
        } else if (jml_diqit == 10) {
           DecimalChosen = new DecimalFormat("###,##0.0000000000", symbols);
        } else if (jml_diqit == 11) {
           DecimalChosen = new DecimalFormat("###,##0.00000000000", symbols);
        } else if (jml_diqit == 12) {
           DecimalChosen = new DecimalFormat("###,##0.000000000000", symbols);
        } else if (jml_diqit == 13) {
           DecimalChosen = new DecimalFormat("###,##0.0000000000000", symbols);
        } else if (jml_diqit == 14) {
           DecimalChosen = new DecimalFormat("###,##0.00000000000000", symbols);
        } else if (jml_diqit == 15) {
           DecimalChosen = new DecimalFormat("###,##0.000000000000000", symbols);
        }  else if (jml_diqit == 16) {
           DecimalChosen = new DecimalFormat("###,##0.0000000000000000", symbols);
        } else if (jml_diqit == 17) {
           DecimalChosen = new DecimalFormat("###,##0.00000000000000000", symbols);
        } else if (jml_diqit == 18) {
           DecimalChosen = new DecimalFormat("###,##0.000000000000000000", symbols);
        } else if (jml_diqit == 19) {
           DecimalChosen = new DecimalFormat("###,##0.0000000000000000000", symbols);
        } else if (jml_diqit == 20) {
           DecimalChosen = new DecimalFormat("###,##0.00000000000000000000", symbols);
        } else if (jml_diqit == 21) {
           DecimalChosen = new DecimalFormat("###,##0.000000000000000000000", symbols);
        } else if (jml_diqit == 22) {
           DecimalChosen = new DecimalFormat("###,##0.0000000000000000000000", symbols);
        } else if (jml_diqit == 23) {
           DecimalChosen = new DecimalFormat("###,##0.00000000000000000000000", symbols);
        } else if (jml_diqit == 24) {
           DecimalChosen = new DecimalFormat("###,##0.000000000000000000000000", symbols);
        } else if (jml_diqit == 25) {
           DecimalChosen = new DecimalFormat("###,##0.0000000000000000000000000", symbols);
        } else if (jml_diqit == 26) {
           DecimalChosen = new DecimalFormat("###,##0.00000000000000000000000000", symbols);
        } else if (jml_diqit == 27) {
           DecimalChosen = new DecimalFormat("###,##0.000000000000000000000000000", symbols);
        } else if (jml_diqit == 28) {
           DecimalChosen = new DecimalFormat("###,##0.0000000000000000000000000000", symbols);
        } else if (jml_diqit == 29) {
           DecimalChosen = new DecimalFormat("###,##0.00000000000000000000000000000", symbols);
        } else if (jml_diqit == 30) {
           DecimalChosen = new DecimalFormat("###,##0.000000000000000000000000000000", symbols);
        } else {
            DecimalChosen = new DecimalFormat("###,##0.000", symbols);
        }
        return DecimalChosen;
    }

    /**
     * Allows up to n fraction digits but shows no trailing zeros, since '#' after the point marks
     * optional digits; there is no grouping. With count 3, 2.5 becomes "2.5", 1.23456 rounds
     * half-even to "1.235", and 4.0 prints as "4", because the point itself is hidden when no
     * fraction digit is shown.
     */
    public DecimalFormat decimalFormat(int jml_diqit) {
        symbols = new DecimalFormatSymbols(Locale.US);
        // Count 0 uses the same integer-only pattern as `decimalDigit`'s zero case.
        if (jml_diqit == 0) {
          DecimalChosen = new DecimalFormat("###", symbols);
        } else if (jml_diqit == 1) {
          DecimalChosen = new DecimalFormat("###.#", symbols);
        } else if (jml_diqit == 2) {
          DecimalChosen = new DecimalFormat("###.##", symbols);
        } else if (jml_diqit == 3) {
            DecimalChosen = new DecimalFormat("###.###", symbols);
        } else if (jml_diqit == 4) {
          DecimalChosen = new DecimalFormat("###.####", symbols);
        } else if (jml_diqit == 5) {
          DecimalChosen = new DecimalFormat("###.#####", symbols);
        } else if (jml_diqit == 6) {
          DecimalChosen = new DecimalFormat("###.######", symbols);
        } else if (jml_diqit == 7) {
          DecimalChosen = new DecimalFormat("###.#######", symbols);
        } else if (jml_diqit == 8) {
          DecimalChosen = new DecimalFormat("###.########", symbols);
        } else if (jml_diqit == 9) {
            DecimalChosen = new DecimalFormat("###.#########", symbols);
        } else if (jml_diqit == 10) {
          DecimalChosen = new DecimalFormat("###.##########", symbols);
        } else if (jml_diqit == 11) {
          DecimalChosen = new DecimalFormat("###.###########", symbols);
        } else if (jml_diqit == 12) {
          DecimalChosen = new DecimalFormat("###.############", symbols);
        } else if (jml_diqit == 13) {
          DecimalChosen = new DecimalFormat("###.#############", symbols);
        } else if (jml_diqit == 14) {
          DecimalChosen = new DecimalFormat("###.##############", symbols);
        } else if (jml_diqit == 15) {
          DecimalChosen = new DecimalFormat("###.###############", symbols);
        } else if (jml_diqit == 16) {
          DecimalChosen = new DecimalFormat("###.################", symbols);
        } else if (jml_diqit == 17) {
          DecimalChosen = new DecimalFormat("###.#################", symbols);
        } else if (jml_diqit == 18) {
          DecimalChosen = new DecimalFormat("###.##################", symbols);
        } else if (jml_diqit == 19) {
          DecimalChosen = new DecimalFormat("###.###################", symbols);
        } else if (jml_diqit == 20) {
          DecimalChosen = new DecimalFormat("###.####################", symbols);
        } else if (jml_diqit == 21) {
          DecimalChosen = new DecimalFormat("###.#####################", symbols);
        } else if (jml_diqit == 22) {
          DecimalChosen = new DecimalFormat("###.######################", symbols);
        } else if (jml_diqit == 23) {
          DecimalChosen = new DecimalFormat("###.#######################", symbols);
        } else if (jml_diqit == 24) {
          DecimalChosen = new DecimalFormat("###.########################", symbols);
        } else if (jml_diqit == 25) {
          DecimalChosen = new DecimalFormat("###.#########################", symbols);
        } else if (jml_diqit == 26) {
          DecimalChosen = new DecimalFormat("###.##########################", symbols);
        } else if (jml_diqit == 27) {
          DecimalChosen = new DecimalFormat("###.###########################", symbols);
        } else if (jml_diqit == 28) {
          DecimalChosen = new DecimalFormat("###.############################", symbols);
        } else if (jml_diqit == 29) {
          DecimalChosen = new DecimalFormat("###.#############################", symbols);
        } else if (jml_diqit == 30) {
          DecimalChosen = new DecimalFormat("###.##############################", symbols);
        } else {
            DecimalChosen = new DecimalFormat("###.###", symbols);
        }
        return DecimalChosen;
    }

    /**
     * Up to n optional fraction digits like `decimalFormat`, but with grouping and a '0' before
     * the point, which keeps at least one integer digit. With count 3, 1234.5 becomes "1,234.5",
     * and 1000000 becomes "1,000,000".
     */
    public DecimalFormat decimalFormatWithComma(int jml_diqit) {
        symbols = new DecimalFormatSymbols(Locale.US);
        if (jml_diqit == 0) {
           // Count 0 is identical to `decimalDigitWithComma(0)`: grouped whole numbers only.
           DecimalChosen = new DecimalFormat("###,##0", symbols);
        } else if (jml_diqit == 1) {
           DecimalChosen = new DecimalFormat("###,##0.#", symbols);
        } else if (jml_diqit == 2) {
            DecimalChosen = new DecimalFormat("###,##0.##", symbols);
        } else if (jml_diqit == 3) {
            DecimalChosen = new DecimalFormat("###,##0.###", symbols);
        } else if (jml_diqit == 4) {
           DecimalChosen = new DecimalFormat("###,##0.####", symbols);
        } else if (jml_diqit == 5) {
           DecimalChosen = new DecimalFormat("###,##0.#####", symbols);
        } else if (jml_diqit == 6) {
           DecimalChosen = new DecimalFormat("###,##0.######", symbols);
        } else if (jml_diqit == 7) {
           DecimalChosen = new DecimalFormat("###,##0.#######", symbols);
        } else if (jml_diqit == 8) {
           DecimalChosen = new DecimalFormat("###,##0.########", symbols);
        } else if (jml_diqit == 9) {
            DecimalChosen = new DecimalFormat("###,##0.#########", symbols);
        } else if (jml_diqit == 10) {
           DecimalChosen = new DecimalFormat("###,##0.##########", symbols);
        } else if (jml_diqit == 11) {
           DecimalChosen = new DecimalFormat("###,##0.###########", symbols);
        }  else if (jml_diqit == 12) {
           DecimalChosen = new DecimalFormat("###,##0.############", symbols);
        } else if (jml_diqit == 13) {
           DecimalChosen = new DecimalFormat("###,##0.#############", symbols);
        } else if (jml_diqit == 14) {
           DecimalChosen = new DecimalFormat("###,##0.##############", symbols);
        } else if (jml_diqit == 15) {
           DecimalChosen = new DecimalFormat("###,##0.###############", symbols);
        } else if (jml_diqit == 16) {
           DecimalChosen = new DecimalFormat("###,##0.################", symbols);
        } else if (jml_diqit == 17) {
           DecimalChosen = new DecimalFormat("###,##0.#################", symbols);
        } else if (jml_diqit == 18) {
           DecimalChosen = new DecimalFormat("###,##0.##################", symbols);
        } else if (jml_diqit == 19) {
           DecimalChosen = new DecimalFormat("###,##0.###################", symbols);
        } else if (jml_diqit == 20) {
           DecimalChosen = new DecimalFormat("###,##0.####################", symbols);
        } else if (jml_diqit == 21) {
           DecimalChosen = new DecimalFormat("###,##0.#####################", symbols);
        } else if (jml_diqit == 22) {
           DecimalChosen = new DecimalFormat("###,##0.######################", symbols);
        } else if (jml_diqit == 23) {
           DecimalChosen = new DecimalFormat("###,##0.#######################", symbols);
        } else if (jml_diqit == 24) {
           DecimalChosen = new DecimalFormat("###,##0.########################", symbols);
        } else if (jml_diqit == 25) {
           DecimalChosen = new DecimalFormat("###,##0.#########################", symbols);
        }  else if (jml_diqit == 26) {
           DecimalChosen = new DecimalFormat("###,##0.##########################", symbols);
        } else if (jml_diqit == 27) {
           DecimalChosen = new DecimalFormat("###,##0.###########################", symbols);
        } else if (jml_diqit == 28) {
           DecimalChosen = new DecimalFormat("###,##0.############################", symbols);
        } else if (jml_diqit == 29) {
           DecimalChosen = new DecimalFormat("###,##0.#############################", symbols);
        } else if (jml_diqit == 30) {
           DecimalChosen = new DecimalFormat("###,##0.##############################", symbols);
        } else {
            DecimalChosen = new DecimalFormat("###,##0.###", symbols);
        }

        return DecimalChosen;
    }

    //density sounding
    public DecimalFormat decimalFormatDensitySounding() {
        // Takes no count and always builds the same pattern: grouped, with at least three and at
        // most six fraction digits. So 1.2 becomes "1.200", while 1234.56789012 rounds to six
        // places and then drops its trailing zero to give "1,234.56789".
        symbols = new DecimalFormatSymbols(Locale.US);
        DecimalChosen = new DecimalFormat("###,##0.000###", symbols);
        return DecimalChosen;
    }

    /**
     * Mixes the other ladders rather than following one rule. Counts 1, 2 and 4 allow that many
     * optional fraction digits after a forced integer digit. Count 3 uses the three-to-six-digit
     * pattern of `decimalFormatDensitySounding`, without grouping. Counts 5 to 30 and the fallback
     * use `decimalFormat`'s patterns. No count adds grouping.
     */
    public  DecimalFormat decimalFormatKT(int jml_diqit) {
        symbols = new DecimalFormatSymbols(Locale.US);
        // Count 0 prints whole numbers only, as in the other ladders.
        if (jml_diqit == 0) {
            DecimalChosen = new DecimalFormat("###", symbols);
        } else if (jml_diqit == 1) {
            DecimalChosen = new DecimalFormat("##0.#", symbols);
        } else if (jml_diqit == 2) {
            DecimalChosen = new DecimalFormat("##0.##", symbols);
        } else if (jml_diqit == 3) {
            // Count 3 is the one step that is not "up to n optional digits". It shows at least
            // three and up to six fraction digits, so 2.5 becomes "2.500" and 1.23456789 becomes
            // "1.234568", where `decimalFormat(3)` would give "2.5" and "1.235".
            DecimalChosen = new DecimalFormat("##0.000###", symbols);
        } else if (jml_diqit == 4) {
            DecimalChosen = new DecimalFormat("##0.####", symbols);
        } else if (jml_diqit == 5) {
            // From count 5 upward, the patterns have no '0' before the point, unlike the "##0"
            // patterns used at 1, 2 and 4. Each matches `decimalFormat`'s pattern for the same
            // count character for character.
            DecimalChosen = new DecimalFormat("###.#####", symbols);
        } else if (jml_diqit == 6) {
            DecimalChosen = new DecimalFormat("###.######", symbols);
        } else if (jml_diqit == 7) {
            DecimalChosen = new DecimalFormat("###.#######", symbols);
        } else if (jml_diqit == 8) {
            DecimalChosen = new DecimalFormat("###.########", symbols);
        } else if (jml_diqit == 9) {
            DecimalChosen = new DecimalFormat("###.#########", symbols);
        } else if (jml_diqit == 10) {
            DecimalChosen = new DecimalFormat("###.##########", symbols);
        } else if (jml_diqit == 11) {
            DecimalChosen = new DecimalFormat("###.###########", symbols);
        } else if (jml_diqit == 12) {
            DecimalChosen = new DecimalFormat("###.############", symbols);
        } else if (jml_diqit == 13) {
            DecimalChosen = new DecimalFormat("###.#############", symbols);
        } else if (jml_diqit == 14) {
            DecimalChosen = new DecimalFormat("###.##############", symbols);
        } else if (jml_diqit == 15) {
            DecimalChosen = new DecimalFormat("###.###############", symbols);
        } else if (jml_diqit == 16) {
            DecimalChosen = new DecimalFormat("###.################", symbols);
        } else if (jml_diqit == 17) {
            DecimalChosen = new DecimalFormat("###.#################", symbols);
        } else if (jml_diqit == 18) {
            DecimalChosen = new DecimalFormat("###.##################", symbols);
        } else if (jml_diqit == 19) {
            DecimalChosen = new DecimalFormat("###.###################", symbols);
        } else if (jml_diqit == 20) {
            DecimalChosen = new DecimalFormat("###.####################", symbols);
        } else if (jml_diqit == 21) {
            DecimalChosen = new DecimalFormat("###.#####################", symbols);
        } else if (jml_diqit == 22) {
            DecimalChosen = new DecimalFormat("###.######################", symbols);
        } else if (jml_diqit == 23) {
            DecimalChosen = new DecimalFormat("###.#######################", symbols);
        } else if (jml_diqit == 24) {
            DecimalChosen = new DecimalFormat("###.########################", symbols);
        } else if (jml_diqit == 25) {
            DecimalChosen = new DecimalFormat("###.#########################", symbols);
        } else if (jml_diqit == 26) {
            DecimalChosen = new DecimalFormat("###.##########################", symbols);
        } else if (jml_diqit == 27) {
            DecimalChosen = new DecimalFormat("###.###########################", symbols);
        } else if (jml_diqit == 28) {
            DecimalChosen = new DecimalFormat("###.############################", symbols);
        } else if (jml_diqit == 29) {
            DecimalChosen = new DecimalFormat("###.#############################", symbols);
        } else if (jml_diqit == 30) {
            DecimalChosen = new DecimalFormat("###.##############################", symbols);
        } else {
            DecimalChosen = new DecimalFormat("###.###", symbols);
        }
        return DecimalChosen;
    }




    /**
     * Keeps at least three fraction digits for every count from 1 to 30 and allows up to the
     * larger of 3 and n. With count 5, 1.5 becomes "1.500" and 1.234567 rounds half-even to
     * "1.23457". With count 1, 1.5 still becomes "1.500".
     */
    public DecimalFormat decimal3Digit(int jml_diqit) {
        symbols = new DecimalFormatSymbols(Locale.US);
        if (jml_diqit == 0) {
           // Count 0 is the only input that drops below three fraction digits; it prints whole
           // numbers.
           DecimalChosen = new DecimalFormat("###", symbols);
        } else if (jml_diqit == 1) {
           // Counts 1, 2 and 3 share one pattern, so asking for fewer than three digits still
           // yields three zero-padded places.
           DecimalChosen = new DecimalFormat("##0.000", symbols);
        } else if (jml_diqit == 2) {
           DecimalChosen = new DecimalFormat("##0.000", symbols);
        } else if (jml_diqit == 3) {
           DecimalChosen = new DecimalFormat("##0.000", symbols);
        } else if (jml_diqit == 4) {
            // From count 4 up, each extra '#' after the three zeros adds one optional place,
            // giving a maximum of n. So count 4 allows a fourth digit only when it is not a
            // trailing zero.
            DecimalChosen = new DecimalFormat("##0.000#", symbols);
        } else if (jml_diqit == 5) {
            DecimalChosen = new DecimalFormat("##0.000##", symbols);
        } else if (jml_diqit == 6) {
            DecimalChosen = new DecimalFormat("##0.000###", symbols);
        } else if (jml_diqit == 7) {
           DecimalChosen = new DecimalFormat("##0.000####", symbols);
        } else if (jml_diqit == 8) {
           DecimalChosen = new DecimalFormat("##0.000#####", symbols);
        } else if (jml_diqit == 9) {
           DecimalChosen = new DecimalFormat("##0.000######", symbols);
        }  else if (jml_diqit == 10) {
           DecimalChosen = new DecimalFormat("##0.000#######", symbols);
        } else if (jml_diqit == 11) {
           DecimalChosen = new DecimalFormat("##0.000########", symbols);
        } else if (jml_diqit == 12) {
           DecimalChosen = new DecimalFormat("##0.000#########", symbols);
        } else if (jml_diqit == 13) {
           DecimalChosen = new DecimalFormat("##0.000##########", symbols);
        } else if (jml_diqit == 14) {
           DecimalChosen = new DecimalFormat("##0.000###########", symbols);
        } else if (jml_diqit == 15) {
           DecimalChosen = new DecimalFormat("##0.000############", symbols);
        }  else if (jml_diqit == 16) {
           DecimalChosen = new DecimalFormat("##0.000#############", symbols);
        } else if (jml_diqit == 17) {
           DecimalChosen = new DecimalFormat("##0.000##############", symbols);
        } else if (jml_diqit == 18) {
           DecimalChosen = new DecimalFormat("##0.000###############", symbols);
        } else if (jml_diqit == 19) {
           DecimalChosen = new DecimalFormat("##0.000################", symbols);
        } else if (jml_diqit == 20) {
           DecimalChosen = new DecimalFormat("##0.000#################", symbols);
        } else if (jml_diqit == 21) {
           DecimalChosen = new DecimalFormat("##0.000##################", symbols);
        } else if (jml_diqit == 22) {
           DecimalChosen = new DecimalFormat("##0.000###################", symbols);
        } else if (jml_diqit == 23) {
           DecimalChosen = new DecimalFormat("##0.000####################", symbols);
        } else if (jml_diqit == 24) {
           DecimalChosen = new DecimalFormat("##0.000#####################", symbols);
        } else if (jml_diqit == 25) {
           DecimalChosen = new DecimalFormat("##0.000######################", symbols);
        } else if (jml_diqit == 26) {
           DecimalChosen = new DecimalFormat("##0.000#######################", symbols);
        } else if (jml_diqit == 27) {
           DecimalChosen = new DecimalFormat("##0.000########################", symbols);
        } else if (jml_diqit == 28) {
           DecimalChosen = new DecimalFormat("##0.000#########################", symbols);
        } else if (jml_diqit == 29) {
           DecimalChosen = new DecimalFormat("##0.000##########################", symbols);
        } else if (jml_diqit == 30) {
           DecimalChosen = new DecimalFormat("##0.000###########################", symbols);
        } else {
            // Out-of-range counts get exactly three fraction digits, the same as counts 1 to 3.
            DecimalChosen = new DecimalFormat("##0.000", symbols);
        }
        return DecimalChosen;
    }

    /**
     * Unlike the instance methods, this uses the default-locale symbols and half-up rounding, and
     * returns text rather than a format. So 0.125 gives "0.13" here but "0.12" from
     * `decimalDigit(2)`. For -0.004 the format yields "-0.00", which the pattern then turns into
     * "0.00", while -1.5 stays "-1.50" because only zeros may follow the minus.
     */
    public static String decformat (double number) {

        // No symbols are passed, so the separator follows the device locale; this is why the
        // pattern below accepts either '.' or ',' after the leading zero.
        DecimalFormat df = new DecimalFormat("##0.00");
        // Switches from the default `HALF_EVEN` to `HALF_UP`, so exact halves always round away
        // from zero.
        df.setRoundingMode(RoundingMode.HALF_UP);
        // strips the minus sign from a negative zero result such as "-0.00"
        return  df.format(number).replaceAll("^-(?=0([.,]00*)?$)","");
    }


    /**
     * Keeps at least two fraction digits for counts 1 to 30 and allows up to the larger of 3 and
     * n. With count 1, 1.5 becomes "1.50" and 1.2346 becomes "1.235". With count 4, 1.23456 rounds
     * half-even to "1.2346".
     */
    public DecimalFormat decimal2Digit(int jml_diqit) {
        symbols = new DecimalFormatSymbols(Locale.US);
        if (jml_diqit == 0) {
            // Count 0 prints whole numbers only, the one case with fewer than two fraction digits.
            DecimalChosen = new DecimalFormat("###", symbols);
        } else if (jml_diqit == 1) {
           // Counts 1, 2 and 3 share "##0.00#": two forced places plus one optional, so even count
           // 1 can show three digits.
           DecimalChosen = new DecimalFormat("##0.00#", symbols);
        } else if (jml_diqit == 2) {
           DecimalChosen = new DecimalFormat("##0.00#", symbols);
        } else if (jml_diqit == 3) {
           DecimalChosen = new DecimalFormat("##0.00#", symbols);
        } else if (jml_diqit == 4) {
           // From count 4 up, the pattern has n minus 2 optional '#' places after the two zeros,
           // giving a maximum of exactly n fraction digits.
           DecimalChosen = new DecimalFormat("##0.00##", symbols);
        } else if (jml_diqit == 5) {
           DecimalChosen = new DecimalFormat("##0.00###", symbols);
        } else if (jml_diqit == 6) {
           DecimalChosen = new DecimalFormat("##0.00####", symbols);
        } else if (jml_diqit == 7) {
           DecimalChosen = new DecimalFormat("##0.00#####", symbols);
        } else if (jml_diqit == 8) {
           DecimalChosen = new DecimalFormat("##0.00######", symbols);
        } else if (jml_diqit == 9) {
            DecimalChosen = new DecimalFormat("##0.00#######", symbols);
        }  else if (jml_diqit == 10) {
           DecimalChosen = new DecimalFormat("##0.00########", symbols);
        } else if (jml_diqit == 11) {
           DecimalChosen = new DecimalFormat("##0.00#########", symbols);
        } else if (jml_diqit == 12) {
           DecimalChosen = new DecimalFormat("##0.00##########", symbols);
        } else if (jml_diqit == 13) {
           DecimalChosen = new DecimalFormat("##0.00###########", symbols);
        } else if (jml_diqit == 14) {
           DecimalChosen = new DecimalFormat("##0.00############", symbols);
        } else if (jml_diqit == 15) {
           DecimalChosen = new DecimalFormat("##0.00#############", symbols);
        }  else if (jml_diqit == 16) {
           DecimalChosen = new DecimalFormat("##0.00##############", symbols);
        } else if (jml_diqit == 17) {
           DecimalChosen = new DecimalFormat("##0.00###############", symbols);
        } else if (jml_diqit == 18) {
           DecimalChosen = new DecimalFormat("##0.00################", symbols);
        } else if (jml_diqit == 19) {
           DecimalChosen = new DecimalFormat("##0.00#################", symbols);
        } else if (jml_diqit == 20) {
           DecimalChosen = new DecimalFormat("##0.00##################", symbols);
        } else if (jml_diqit == 21) {
           DecimalChosen = new DecimalFormat("##0.00###################", symbols);
        } else if (jml_diqit == 22) {
           DecimalChosen = new DecimalFormat("##0.00####################", symbols);
        } else if (jml_diqit == 23) {
           DecimalChosen = new DecimalFormat("##0.00#####################", symbols);
        } else if (jml_diqit == 24) {
           DecimalChosen = new DecimalFormat("##0.00######################", symbols);
        } else if (jml_diqit == 25) {
           DecimalChosen = new DecimalFormat("##0.00#######################", symbols);
        } else if (jml_diqit == 26) {
           DecimalChosen = new DecimalFormat("##0.00########################", symbols);
        } else if (jml_diqit == 27) {
           DecimalChosen = new DecimalFormat("##0.00#########################", symbols);
        } else if (jml_diqit == 28) {
           DecimalChosen = new DecimalFormat("##0.00##########################", symbols);
        } else if (jml_diqit == 29) {
           DecimalChosen = new DecimalFormat("##0.00###########################", symbols);
        } else if (jml_diqit == 30) {
           DecimalChosen = new DecimalFormat("##0.00############################", symbols);
        } else {
            // Unlike the other methods' three-place fallbacks, out-of-range counts here reuse the
            // count 1-to-3 pattern: two to three fraction digits.
            DecimalChosen = new DecimalFormat("##0.00#", symbols);
        }
        return DecimalChosen;
    }
}
