// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which is not served here: no ad
// network; every load fills at once with a blank test ad. Only the members this app calls.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class InterstitialAd {

    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback callback) {
        callback.onAdLoaded(new InterstitialAd());
    }

    // A blank test ad: nothing to show.
    public void show(Activity activity) {
    }
}
