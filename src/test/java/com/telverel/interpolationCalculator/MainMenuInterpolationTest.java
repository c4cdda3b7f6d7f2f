/*
 * Robolectric tests for the main menu. They cover its toolbar title and cards, the cards that
 * start each calculator, and the interstitial shown when the click counter reaches its interval.
 * They also cover the rewarded-ad gate in front of the decimal settings, the offline and no-ads
 * dialogs, the drawer items, the about dialog with its privacy policy, back handling and the
 * snackbars for update results. setUp clears the static counter and the static interstitial so one
 * test cannot affect another. The helpers wrap the repeated steps: going offline, setting all
 * three decimals and reading which activity a click started.
 */
package com.telverel.interpolationCalculator;

import static com.telverel.interpolationCalculator.Ui.click;
import static com.telverel.interpolationCalculator.Ui.latestDialog;
import static com.telverel.interpolationCalculator.Ui.mainMenu;
import static com.telverel.interpolationCalculator.Ui.snackbars;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.textfield.TextInputLayout;
import com.telverel.interpolationCalculator.Config.AdManager;
import com.telverel.interpolationCalculator.Config.CustomTypefaceSpan;
import com.telverel.interpolationCalculator.Config.PrivacyPolicy;
import com.telverel.interpolationCalculator.Config.SettingsConfigApp;
import com.telverel.interpolationCalculator.InterpolationCalculation.BilinearInterpolation;
import com.telverel.interpolationCalculator.InterpolationCalculation.Extrapolation;
import com.telverel.interpolationCalculator.InterpolationCalculation.LinearInterpolation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MainMenuInterpolationTest {
    private MainMenuInterpolation menu;

    @Before
    public void setUp() {
        SettingsConfigApp.COUNTER = 0;
        // mInterstitialMain is static, so an ad left over from another test would otherwise be
        // shown when the interval is reached.
        MainMenuInterpolation.mInterstitialMain = null;
        menu = mainMenu();
    }

    private SharedPreferences preferences() {
        return menu.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
    }

    private void goOffline() {
        ConnectivityManager cm = (ConnectivityManager) menu.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is what NetworkCheckMain.registerNetworkCallback reads as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    private Dialog watchRewardedAd() {
        return Ui.watchRewardedAd(menu, R.id.LlSettingInter);
    }

    private static void setDecimals(Dialog settings, String linear, String bilinear, String extrapolation) {
        ((TextView) settings.findViewById(R.id.SetNumberLinear)).setText(linear);
        ((TextView) settings.findViewById(R.id.SetNumberBilinear)).setText(bilinear);
        ((TextView) settings.findViewById(R.id.SetNumberExtrapolation)).setText(extrapolation);
        // One OK press validates and saves all three fields together.
        click(settings, R.id.btn_ok_setting);
    }

    private String startedAfterClick(int id) {
        click(menu, id);
        // getNextStartedActivity removes the intent it returns, so each call yields the intent
        // started by the latest click.
        Intent started = shadowOf(menu).getNextStartedActivity();
        return started.getComponent().getClassName();
    }

    @Test
    public void startShowsTitleInCopseSpanBannerAndCards() {
        Toolbar toolbar = menu.findViewById(R.id.toolbar);
        Spanned title = (Spanned) toolbar.getTitle();
        assertEquals(menu.getString(R.string.app_name), title.toString());
        // Exactly one CustomTypefaceSpan must be set on the title.
        assertEquals(1, title.getSpans(0, title.length(), CustomTypefaceSpan.class).length);

        LinearLayout banner = menu.findViewById(R.id.ll_ads);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        for (int id : new int[]{R.id.LlLinear, R.id.LlBilinear, R.id.LlExtrapolation, R.id.LlSettingInter}) {
            assertTrue(menu.findViewById(id).isShown());
        }
        // Running pending main-looper work must not finish the menu.
        Ui.idle();
        assertFalse(menu.isFinishing());
    }

    @Test
    public void cardsStartTheirCalculatorsAndShowTheInterstitialAtTheInterval() {
        assertEquals(LinearInterpolation.class.getName(), startedAfterClick(R.id.LlLinear));
        assertEquals(BilinearInterpolation.class.getName(), startedAfterClick(R.id.LlBilinear));
        // Each card press adds one, so two presses give 2, below INTERVAL 3, and no interstitial
        // is shown yet.
        assertEquals(2, SettingsConfigApp.COUNTER);

        AdManager.loadInterstitialAd(menu);
        InterstitialAd kept = MainMenuInterpolation.mInterstitialMain;
        // Starting from INTERVAL-1, the third press reaches the interval: the loaded ad is shown,
        // COUNTER returns to 0 and a different interstitial takes its place.
        SettingsConfigApp.COUNTER = SettingsConfigApp.INTERVAL - 1;
        assertEquals(Extrapolation.class.getName(), startedAfterClick(R.id.LlExtrapolation));
        assertEquals(0, SettingsConfigApp.COUNTER);
        assertNotNull(MainMenuInterpolation.mInterstitialMain);
        assertNotSame(kept, MainMenuInterpolation.mInterstitialMain);
    }

    @Test
    public void rewardOpensSettingsThatSaveAllThreeDecimalPlaces() {
        Dialog settings = watchRewardedAd();
        // Before anything is saved, each field shows 3, the default number of decimals.
        assertEquals("3", ((TextView) settings.findViewById(R.id.SetNumberLinear)).getText().toString());
        assertEquals("3", ((TextView) settings.findViewById(R.id.SetNumberBilinear)).getText().toString());
        assertEquals("3", ((TextView) settings.findViewById(R.id.SetNumberExtrapolation)).getText().toString());

        // Three different values make it visible if a field were saved under another field's key.
        setDecimals(settings, "5", "7", "9");
        assertFalse(settings.isShowing());
        assertEquals("5", preferences().getString("JUMLAH DECIMAL LINEAR", ""));
        assertEquals("7", preferences().getString("JUMLAH DECIMAL BILINEAR", ""));
        assertEquals("9", preferences().getString("JUMLAH DECIMAL EXTRAPOLATION", ""));

        // after a reward the next tap opens the settings at once, with the saved values
        click(menu, R.id.LlSettingInter);
        Dialog again = latestDialog();
        // The reopened dialog shows the saved bilinear value, 7, rather than the default.
        assertEquals("7", ((TextView) again.findViewById(R.id.SetNumberBilinear)).getText().toString());
        click(again, R.id.btn_cancel_setting);
        assertFalse(again.isShowing());

        // a calculator opened afterwards formats with its own value
        Intent intent = new Intent(menu, LinearInterpolation.class);
        // A calculator started after saving reads its own key, so 1/3 shows with five decimals.
        Activity linear = Robolectric.buildActivity(LinearInterpolation.class, intent).setup().get();
        Ui.type(linear, R.id.X1, "0");
        Ui.type(linear, R.id.X, "1");
        Ui.type(linear, R.id.X2, "3");
        Ui.type(linear, R.id.FX1, "0");
        Ui.type(linear, R.id.FX2, "1");
        click(linear, R.id.calc);
        assertEquals("0.33333", Ui.text(linear, R.id.FX));
    }

    @Test
    public void settingsRejectAnEmptyOrTooLargeNumberOfDecimals() {
        Dialog settings = watchRewardedAd();
        // An empty bilinear field sets an error on its TextInputLayout, and a snackbar repeats the
        // same message.
        setDecimals(settings, "4", "", "4");
        TextInputLayout bilinear = settings.findViewById(R.id.SetDecBilinear);
        assertEquals(menu.getString(R.string.DescSnackbarDecimalEmpty), bilinear.getError().toString());
        assertTrue(snackbars(settings).contains(menu.getString(R.string.DescSnackbarDecimalEmpty)));

        // 31 is rejected as too many decimals while 4 is accepted, and the error lands on the
        // extrapolation field.
        setDecimals(settings, "4", "4", "31");
        TextInputLayout extrapolation = settings.findViewById(R.id.SetDecExtrapolation);
        assertEquals(menu.getString(R.string.DescSnackbarMaxDecimal), extrapolation.getError().toString());
        assertTrue(snackbars(settings).contains(menu.getString(R.string.DescSnackbarMaxDecimal)));

        // After both failures the dialog stays open and nothing is saved, not even the valid
        // linear value.
        assertTrue(settings.isShowing());
        assertFalse(preferences().contains("JUMLAH DECIMAL LINEAR"));
    }

    @Test
    public void offlineWatchShowsTheOfflineDialogWithTryAgain() {
        goOffline();
        Dialog offline = watchRewardedAd();
        assertEquals(menu.getString(R.string.offline_title),
                ((TextView) offline.findViewById(R.id.title_dialog_general)).getText().toString());
        assertEquals(View.VISIBLE, offline.findViewById(R.id.TryAgain).getVisibility());
        // The offline dialog shows Try Again and hides the privacy policy link.
        assertEquals(View.GONE, offline.findViewById(R.id.privacyPolicy).getVisibility());

        click(offline, R.id.TryAgain);
        Dialog retry = latestDialog();
        // Try Again replaces the offline dialog with a new reward dialog.
        assertFalse(offline.isShowing());
        assertTrue(retry.isShowing());
        assertNotNull(retry.findViewById(R.id.btnAds));

        click(retry, R.id.btnAds);
        Dialog offlineAgain = latestDialog();
        // Still offline, so watching again leads back to the offline dialog, which OK then closes.
        click(offlineAgain, R.id.OkAbout);
        assertFalse(offlineAgain.isShowing());
    }

    @Test
    public void okOnTheOfflineDialogClosesItAndTheRewardDialog() {
        goOffline();
        click(menu, R.id.LlSettingInter);
        Dialog reward = latestDialog();
        click(reward, R.id.btnAds);
        click(latestDialog(), R.id.OkAbout);
        assertFalse(latestDialog().isShowing());
        // OK on the offline dialog closes both it and the reward dialog beneath it.
        assertFalse(reward.isShowing());
    }

    @Test
    public void watchWithNoRewardedAdShowsTheNoAdsDialog() {
        // mRewardedAd is static, so setting it to null here makes the watch path show the no-ads
        // dialog.
        MainMenuInterpolation.mRewardedAd = null;
        Dialog noAds = watchRewardedAd();
        assertEquals(menu.getString(R.string.no_ads_title),
                ((TextView) noAds.findViewById(R.id.title_dialog_general)).getText().toString());
        assertEquals(menu.getString(R.string.no_ads_desc),
                ((TextView) noAds.findViewById(R.id.isi_dialog_general1)).getText().toString());
    }

    private void openDrawer() {
        // the navigation button, found by its word as a screen reader finds it
        ArrayList<View> found = new ArrayList<>();
        menu.findViewById(R.id.toolbar).findViewsWithText(found, menu.getString(R.string.menu),
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // Exactly one view in the toolbar may carry the menu description.
        assertEquals(1, found.size());
        found.get(0).performClick();
        Ui.idle();
        // rl_home is a drawer row, so it being shown means the drawer is open.
        assertTrue(menu.findViewById(R.id.rl_home).isShown());
    }

    private Intent startedFromDrawer(int id) {
        openDrawer();
        click(menu, id);
        // Every drawer item must close the drawer before its intent is read.
        assertFalse(menu.findViewById(R.id.rl_home).isShown());
        return shadowOf(menu).getNextStartedActivity();
    }

    @Test
    public void drawerItemsCloseTheDrawerAndStartTheirJobs() {
        openDrawer();
        click(menu, R.id.rl_home);
        assertFalse(menu.findViewById(R.id.rl_home).isShown());
        openDrawer();
        click(menu, R.id.rl_help);
        assertFalse(menu.findViewById(R.id.rl_home).isShown());

        Intent moreApps = startedFromDrawer(R.id.rl_more_app);
        assertEquals(Intent.ACTION_VIEW, moreApps.getAction());
        // More apps opens a store developer page through ACTION_VIEW.
        assertTrue(moreApps.getData().toString().contains("store/apps/developer?id="));

        Intent recommend = startedFromDrawer(R.id.rl_recommend);
        assertEquals(Intent.ACTION_SEND, recommend.getAction());
        String text = recommend.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains(menu.getString(R.string.app_name)));
        // The shared text names the app and links its store page by package name.
        assertTrue(text.contains("details?id=com.telverel.interpolationCalculator"));

        Intent rate = startedFromDrawer(R.id.rl_rate);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.telverel.interpolationCalculator", rate.getData().toString());
    }

    @Test
    public void aboutShowsTheVersionAndOpensThePrivacyPolicy() {
        openDrawer();
        click(menu, R.id.rl_about);
        Dialog about = latestDialog();
        // The about text is the version line followed by the description string.
        assertEquals("Version 1.0\n" + menu.getString(R.string.desc_1_about),
                ((TextView) about.findViewById(R.id.isi_dialog_general1)).getText().toString());
        click(about, R.id.privacyPolicy);
        assertFalse(about.isShowing());
        Intent started = shadowOf(menu).getNextStartedActivity();
        assertEquals(PrivacyPolicy.class.getName(), started.getComponent().getClassName());
        Activity policy = Robolectric.buildActivity(PrivacyPolicy.class, started).setup().get();
        // The privacy policy activity is built from the recorded intent, and its text view must
        // hold the policy string.
        assertEquals(menu.getString(R.string.privacy_policy_text), Ui.text(policy, R.id.tv_privacy_policy));

        openDrawer();
        click(menu, R.id.rl_about);
        Dialog aboutAgain = latestDialog();
        click(aboutAgain, R.id.OkAbout);
        assertFalse(aboutAgain.isShowing());

        openDrawer();
        click(menu, R.id.rl_exit);
        assertEquals(menu.getString(R.string.exit_dialog),
                ((TextView) latestDialog().findViewById(R.id.tv_dialog_text)).getText().toString());
    }

    @Test
    public void backClosesTheDrawerThenAsksBeforeClosingTheApp() {
        openDrawer();
        // The first back press closes the open drawer instead of asking to exit.
        menu.getOnBackPressedDispatcher().onBackPressed();
        Ui.idle();
        assertFalse(menu.findViewById(R.id.rl_home).isShown());

        menu.getOnBackPressedDispatcher().onBackPressed();
        Dialog exit = latestDialog();
        assertTrue(exit.isShowing());
        assertEquals(menu.getString(R.string.cancel), ((TextView) exit.findViewById(R.id.bt_cancel)).getText().toString());
        assertEquals(menu.getString(R.string.close), ((TextView) exit.findViewById(R.id.bt_yes)).getText().toString());
        FrameLayout nativeAd = exit.findViewById(R.id.native_ad_container);
        // The exit dialog holds one native ad view whose first child is the headline TextView, as
        // AdsNative builds it.
        assertEquals(1, nativeAd.getChildCount());
        TextView headline = (TextView) ((ViewGroup) nativeAd.getChildAt(0)).getChildAt(0);
        assertTrue(headline.isShown() && headline.length() > 0);
        click(exit, R.id.bt_cancel);
        assertFalse(exit.isShowing());
        // Cancel closes the dialog and the menu keeps running.
        assertFalse(menu.isFinishing());

        menu.getOnBackPressedDispatcher().onBackPressed();
        click(latestDialog(), R.id.bt_yes);
        // Close finishes the menu.
        assertTrue(menu.isFinishing());
    }

    @Test
    public void updateResultsShowTheirSnackbars() {
        // Request code 123 with each result code: cancelled, OK and another code
        // (RESULT_FIRST_USER here) each show their own snackbar.
        menu.onActivityResult(123, Activity.RESULT_CANCELED, null);
        assertTrue(snackbars(menu).contains(menu.getString(R.string.DescAppUpdateCancelFlexible)));
        menu.onActivityResult(123, Activity.RESULT_OK, null);
        assertTrue(snackbars(menu).contains(menu.getString(R.string.DescAppUpdateSuccess)));
        menu.onActivityResult(123, Activity.RESULT_FIRST_USER, null);
        assertTrue(snackbars(menu).contains(menu.getString(R.string.DescAppUpdateFailed)));
    }
}
