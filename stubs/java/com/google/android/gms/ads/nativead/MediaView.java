package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the mobile-ads SDK, which no registry serves: shows a native ad's media.
 */
public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * In this stub, setMediaContent takes a Drawable and only paints it as the background. In the
     * mobile-ads SDK it takes a MediaContent and renders its image or video.
     */
    public void setMediaContent(Drawable content) {
        setBackground(content);
    }
}
