// Stand-in for the ad SDK's native express view: the SDK can't be had here and there is no ad
// server, so the slot shows only the placeholder its layout gives it.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class NativeExpressAdView extends View {
    public NativeExpressAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does nothing, unlike the SDK, which fetches an ad.
     */
    public void loadAd(AdRequest request) {
    }
}
