/*
 * Loads an image and, when ImageDecoder returns an animated drawable, starts it on the main
 * thread.
 */
package com.garriza.ui.view;

import android.content.Context;
import android.graphics.drawable.AnimatedImageDrawable;
import android.widget.ImageView;

/**
 * Plays the animated GIF at a URI.
 */
public class GIFViewOnline extends ImageView {

    public GIFViewOnline(Context context) {
        super(context);
    }

    public void setMovieResource(String uri) {
        ImageLoader.load(this, uri, drawable -> {
            setImageDrawable(drawable);
            // A still image decodes to a drawable that is only shown; an animated one stays frozen
            // until started.
            if (drawable instanceof AnimatedImageDrawable) {
                ((AnimatedImageDrawable) drawable).start();
            }
        });
    }
}
