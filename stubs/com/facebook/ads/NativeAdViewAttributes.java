// Stand-in for an ad SDK: it fetches nothing.
package com.facebook.ads;

public class NativeAdViewAttributes {
    int backgroundColor, titleTextColor;

    public NativeAdViewAttributes setBackgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    public NativeAdViewAttributes setTitleTextColor(int color) {
        titleTextColor = color;
        return this;
    }

    public NativeAdViewAttributes setButtonColor(int color) {
        // The colour is dropped, while the SDK styles the ad's button with it.
        return this;
    }
}
