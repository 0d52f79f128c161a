// Stand-in for the ad SDK's interstitial (ads are not rebuilt here): every load answers "no fill",
// so the app never holds one; a test that needs a shown interstitial hands in its own subclass.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {

    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            InterstitialAdLoadCallback loadCallback) {
        // The callback runs before load returns, on the calling thread, whereas the SDK answers
        // later.
        loadCallback.onAdFailedToLoad(LoadAdError.noFill());
    }

    public abstract void show(Activity activity);

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);
}
