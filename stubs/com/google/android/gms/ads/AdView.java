// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which is not served here: no ad
// network; every load fills at once with a blank test ad. Only the members this app calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

// A banner: a blank view of its ad size's height.
public class AdView extends View {
    private String adUnitId;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    // As the ad service does, a banner refuses to load before its size and ad unit are set.
    public void loadAd(AdRequest adRequest) {
        // Past this check nothing loads and no listener fires, unlike the SDK.
        if (adSize == null || adUnitId == null) {
            throw new IllegalStateException("Set the ad size and the ad unit ID before loadAd.");
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = adSize == null ? 0 : Math.round(adSize.getHeight() * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }
}
