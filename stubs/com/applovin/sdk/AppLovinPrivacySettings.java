// Stand-in for the mediation SDK's privacy settings (ads are not rebuilt here): with no ads to
// serve, the flags have nothing to act on.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinPrivacySettings {

    private AppLovinPrivacySettings() {
    }

    public static void setHasUserConsent(boolean consent, Context context) {
    }

    public static void setIsAgeRestrictedUser(boolean restricted, Context context) {
    }
}
