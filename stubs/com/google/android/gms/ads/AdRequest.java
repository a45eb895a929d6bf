// Stand-in for the ad SDK's AdRequest: the SDK can't be had here and there is no ad server.
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
