// Stand-in for the ad SDK's AdListener: the SDK can't be had here and there is no ad server.
package com.google.android.gms.ads;

public abstract class AdListener {
    /** Called on the main thread once an ad has loaded. */
    public void onAdLoaded() {
    }
}
