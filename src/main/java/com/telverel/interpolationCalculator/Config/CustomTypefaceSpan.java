/*
 * A TypefaceSpan that hands the family name to its parent but sets the supplied Typeface on the
 * paint itself. It does so both when text is measured and when it is drawn, so line breaking and
 * drawing use the same font.
 */
package com.telverel.interpolationCalculator.Config;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

import androidx.annotation.NonNull;

// Span yang menggambar dan mengukur teks dengan Typeface yang diberikan
public class CustomTypefaceSpan extends TypefaceSpan {
    private final Typeface typeface;

    public CustomTypefaceSpan(String family, Typeface typeface) {
        super(family);
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint paint) {
        paint.setTypeface(typeface);
    }

    @Override
    public void updateMeasureState(@NonNull TextPaint paint) {
        paint.setTypeface(typeface);
    }
}
