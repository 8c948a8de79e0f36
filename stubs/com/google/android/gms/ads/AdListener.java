// Stand-in for Google Play Services' AdListener (an ad service, not rebuilt here): the ad events
// the app overrides; none is ever sent.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
