// Stand-in for an ad SDK: it fetches nothing.
package com.google.android.gms.ads;

/**
 * Only onAdLoaded here, while the SDK's AdListener also has onAdFailedToLoad.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }
}
