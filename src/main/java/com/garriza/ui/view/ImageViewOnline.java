/*
 * Shows the image at a URI once it loads; an unreadable URI leaves the view empty.
 */
package com.garriza.ui.view;

import android.content.Context;
import android.widget.ImageView;

/**
 * Shows the image at a URI.
 */
public class ImageViewOnline extends ImageView {

    public ImageViewOnline(Context context) {
        super(context);
    }

    public void setImageResource(String uri) {
        ImageLoader.load(this, uri, this::setImageDrawable);
    }
}
