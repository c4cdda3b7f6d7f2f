// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which is not served here: no ad
// network; every load fills at once with a blank test ad. Only the members this app calls.
package com.google.android.gms.ads.nativead;

public class NativeAd {

    // The blank test ad's one asset.
    public String getHeadline() {
        // Fixed text; the SDK returns the loaded ad's headline.
        return "Test ad";
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
