// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): an empty view that
// layouts can hold; it shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
