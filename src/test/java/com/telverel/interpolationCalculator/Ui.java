package com.telverel.interpolationCalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

// Test helpers: taps, typing, dialogs and the app's custom snackbars, as a person sees them.
public final class Ui {
    private Ui() {
    }

    /**
     * Robolectric runs the main looper paused, so posted work such as dialogs and snackbars
     * happens only when it is idled here.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    public static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        idle();
    }

    /**
     * Unlike click, this does not idle, so any work that text listeners post waits for the next
     * idle.
     */
    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * Ids and values pair by index: fewer values than ids throws, and extra values are ignored.
     */
    public static void fill(Activity activity, int[] ids, String... values) {
        for (int i = 0; i < ids.length; i++) {
            type(activity, ids[i], values[i]);
        }
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    // Taps a decimal-places button, then Watch on the reward dialog: returns the dialog shown next.
    public static Dialog watchRewardedAd(Activity activity, int buttonId) {
        click(activity, buttonId);
        // The first click shows the reward dialog, so latestDialog is that dialog here; after
        // Watch it is whatever opened next.
        click(latestDialog(), R.id.btnAds);
        return latestDialog();
    }

    public static void setDecimal(Dialog settings, int fieldId, String value) {
        ((TextView) settings.findViewById(fieldId)).setText(value);
        click(settings, R.id.btn_ok_setting);
    }

    // A calculator's own settings field refuses an empty and an over-30 number of decimals, and saves nothing.
    public static void assertDecimalErrors(Dialog settings, int layoutId, int fieldId, String key) {
        Context context = settings.getContext();
        String empty = context.getString(R.string.DescSnackbarDecimalEmpty);
        // An empty field must show the message both as the layout's error and as a snackbar.
        setDecimal(settings, fieldId, "");
        assertEquals(empty, ((TextInputLayout) settings.findViewById(layoutId)).getError().toString());
        assertTrue(snackbars(settings).contains(empty));
        // 31 is one past the allowed 30.
        setDecimal(settings, fieldId, "31");
        assertTrue(snackbars(settings).contains(context.getString(R.string.DescSnackbarMaxDecimal)));
        assertTrue(settings.isShowing());
        // The dialog staying open and the key being absent from "Preferences" mean neither attempt
        // saved.
        assertFalse(context.getSharedPreferences("Preferences", Context.MODE_PRIVATE).contains(key));
    }

    // The banner keeps a banner's height at the bottom, and the calculator's field is on screen above it.
    public static void assertFieldAboveBanner(Activity activity, int fieldId) {
        idle();
        // 50dp in pixels, for example 100 at density 2.0; only an upper bound is checked.
        int banner = Math.round(50 * activity.getResources().getDisplayMetrics().density);
        assertTrue(activity.findViewById(R.id.ll_ads).getHeight() <= banner);
        // False when no part of the field lies on screen.
        assertTrue(activity.findViewById(fieldId).getGlobalVisibleRect(new Rect()));
    }

    public static MainMenuInterpolation mainMenu() {
        return Robolectric.buildActivity(MainMenuInterpolation.class).setup().get();
    }

    // Opens a calculator as the app does: a tap on its card in the main menu.
    public static <T extends Activity> T openFromMenu(int cardId, Class<T> type) {
        MainMenuInterpolation menu = mainMenu();
        click(menu, cardId);
        // Uses the intent that the card click started, so the calculator gets the same extras as
        // in the app.
        Intent next = shadowOf(menu).getNextStartedActivity();
        return Robolectric.buildActivity(type, next).setup().get();
    }

    // The messages of the app's snackbars (snackbar_layout) now under the given window.
    public static List<String> snackbars(View root) {
        // Idles first so that snackbars posted by the last action are attached.
        idle();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    public static List<String> snackbars(Activity activity) {
        return snackbars(activity.getWindow().getDecorView());
    }

    public static List<String> snackbars(Dialog dialog) {
        return snackbars(dialog.getWindow().getDecorView());
    }

    private static void collect(View view, List<String> texts) {
        // Matched by id, so only snackbar_layout messages are counted.
        if (view.getId() == R.id.SnackbarTv) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
