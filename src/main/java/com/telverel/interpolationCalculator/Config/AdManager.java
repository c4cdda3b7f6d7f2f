/*
 * Puts a banner AdView into a given container, and loads an interstitial into the static
 * MainMenuInterpolation.mInterstitialMain, which showInterstitialAdIfCountReached later shows and
 * clears. When SettingsConfigApp.ADS_TEST is set, each loader first overwrites its production ad
 * unit id field with the matching test id. That change stays in the static config for the rest of
 * the process. An interstitial must be loaded before it can be shown, and showing uses it up, so
 * another must be loaded to have one again.
 */
package com.telverel.interpolationCalculator.Config;

import android.app.Activity;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.telverel.interpolationCalculator.MainMenuInterpolation;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdManager {

    // Fungsi memuat iklan Banner ke dalam container
    public static void loadBannerAd(Activity activity, LinearLayout container) {
        // The test id is written back into the static field, so any later read of ADMOB_BANNER
        // also gets the test id.
        if (SettingsConfigApp.ADS_TEST) {
            SettingsConfigApp.ADMOB_BANNER = SettingsConfigApp.ADMOB_BANNER_TEST;
        }
        AdView adView = new AdView(activity);
        adView.setAdUnitId(SettingsConfigApp.ADMOB_BANNER);
        adView.setAdSize(AdSize.BANNER);
        // Clearing first keeps a single banner in the container when this runs again for the same
        // layout.
        container.removeAllViews();
        container.addView(adView);
        // The request is sent only after the view is attached to the container.
        adView.loadAd(new AdRequest.Builder().build());
    }

    // Banner pada halaman kalkulator, di samping tombol save/load (llSave)
    public static void loadBannerSave(Activity activity, LinearLayout container, LinearLayout llSave) {
        // Delegates to loadBannerAd, so the same test-id switch and container clearing apply here.
        loadBannerAd(activity, container);
    }

    // Fungsi memuat iklan Interstitial, disimpan di MainMenuInterpolation.mInterstitialMain
    public static void loadInterstitialAd(Activity activity) {
        if (SettingsConfigApp.ADS_TEST) {
            SettingsConfigApp.ADMOB_INTER = SettingsConfigApp.ADMOB_INTER_TEST;
        }
        // InterstitialAd.load returns at once, and the outcome arrives in the callback below,
        // which is the only place that writes the shared field.
        InterstitialAd.load(activity, SettingsConfigApp.ADMOB_INTER, new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        MainMenuInterpolation.mInterstitialMain = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Clearing on failure makes showInterstitialAdIfCountReached find null and
                        // skip showing.
                        MainMenuInterpolation.mInterstitialMain = null;
                    }
                });
    }

    // Menampilkan iklan Interstitial jika jumlah klik sudah mencapai interval
    public static void showInterstitialAdIfCountReached(Activity activity, int counter, int interval) {
        // Both conditions must hold. With interval 3, counter 2 shows nothing, and counter 3 shows
        // the ad only if one is loaded. This method never changes the counter itself.
        if (counter >= interval && MainMenuInterpolation.mInterstitialMain != null) {
            MainMenuInterpolation.mInterstitialMain.show(activity);
            // iklan interstitial hanya bisa ditampilkan sekali
            MainMenuInterpolation.mInterstitialMain = null;
        }
    }
}
