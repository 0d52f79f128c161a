// Stand-in for the ad SDK's load error (ads are not rebuilt here): every load ends in "no fill".
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(int code, String message) {
        super(code, message);
    }

    /**
     * The SDK's LoadAdError has no such factory.
     */
    public static LoadAdError noFill() {
        return new LoadAdError(3, "No fill.");
    }
}
