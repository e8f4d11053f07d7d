// Stand-in for an ad SDK: it fetches nothing.
package com.facebook.ads;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class NativeAdView {
    public enum Type { HEIGHT_300 }

    /** A plain view labelled "Ad", 300dp high, in the given colours. */
    public static View render(Context context, NativeAd ad, Type type, NativeAdViewAttributes attributes) {
        // The ad argument is ignored, while the SDK draws that ad's content.
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(attributes.backgroundColor);
        view.setTextColor(attributes.titleTextColor);
        int height = (int) (300 * context.getResources().getDisplayMetrics().density);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return view;
    }
}
