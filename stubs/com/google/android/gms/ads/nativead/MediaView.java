// Stand-in for Google Mobile Ads' MediaView: shows the native ad's media as an image.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public final class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Takes a Drawable, not the SDK's MediaContent.
     */
    public void setMediaContent(Drawable media) {
        removeAllViews();
        ImageView image = new ImageView(getContext());
        image.setImageDrawable(media);
        addView(image);
    }
}
