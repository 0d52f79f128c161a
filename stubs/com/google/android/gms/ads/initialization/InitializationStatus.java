// Stand-in for the ad SDK's initialization status (ads are not rebuilt here).
package com.google.android.gms.ads.initialization;

/**
 * Lacks the SDK's getAdapterStatusMap.
 */
public interface InitializationStatus {
}
