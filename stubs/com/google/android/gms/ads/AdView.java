// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which is not served here: no ad
// network; every load fills at once with a blank test ad. Only the members this app calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

// A banner: a blank view of a standard banner's height (50dp).
public class AdView extends View {
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest adRequest) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = Math.round(50 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }
}
