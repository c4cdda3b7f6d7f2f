/*
 * Builds an AdLoader for the native ad unit id. When an ad arrives, it wraps the ad's headline in
 * a new NativeAdView and puts that view in place of whatever the container held. As with the other
 * loaders, test mode overwrites the static ADMOB_NATIVE field with its test id before the loader
 * is built.
 */
package com.telverel.interpolationCalculator.Config;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdView;

public class AdsNative {

    // Fungsi memuat satu iklan Native dan menampilkannya di dalam container
    public void loadNativeAd(Activity activity, FrameLayout container) {
        if (SettingsConfigApp.ADS_TEST) {
            SettingsConfigApp.ADMOB_NATIVE = SettingsConfigApp.ADMOB_NATIVE_TEST;
        }
        AdLoader adLoader = new AdLoader.Builder(activity, SettingsConfigApp.ADMOB_NATIVE)
                .forNativeAd(nativeAd -> {
                    // Runs for each loaded ad. The view is built in code, with the headline
                    // TextView as its only child.
                    NativeAdView adView = new NativeAdView(activity);
                    TextView headline = new TextView(activity);
                    headline.setText(nativeAd.getHeadline());
                    adView.addView(headline);
                    adView.setHeadlineView(headline);
                    // The headline view is registered before setNativeAd binds the ad to the view.
                    adView.setNativeAd(nativeAd);
                    // Clearing first keeps a single ad view in the container if another ad is
                    // loaded into it.
                    container.removeAllViews();
                    container.addView(adView);
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
