// Stand-in for the ad SDK's banner view (ads are not rebuilt here): a plain View that shows
// nothing; every load answers "no fill" through the listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    private AdListener adListener;
    private boolean loading;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignores the request and needs no ad size or unit id, which the SDK's AdView requires before
     * it loads.
     */
    public void loadAd(AdRequest adRequest) {
        loading = true;
        // The app sets its listener after loadAd, so the answer comes on a later pass.
        post(() -> {
            loading = false;
            if (adListener != null) {
                adListener.onAdFailedToLoad(LoadAdError.noFill());
            }
        });
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public boolean isLoading() {
        return loading;
    }

    public void destroy() {
        adListener = null;
    }
}
