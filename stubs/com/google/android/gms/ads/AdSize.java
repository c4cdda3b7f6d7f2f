// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which is not served here: no ad
// network; every load fills at once with a blank test ad. Only the members this app calls.
package com.google.android.gms.ads;

// A banner's size: a standard banner is 50dp high.
public final class AdSize {
    public static final AdSize BANNER = new AdSize(50);

    private final int height;

    private AdSize(int height) {
        this.height = height;
    }

    /**
     * Package-private here; public in the SDK.
     */
    int getHeight() {
        return height;
    }
}
