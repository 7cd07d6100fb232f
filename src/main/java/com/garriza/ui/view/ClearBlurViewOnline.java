/*
 * Loads a blurred and a clean image at the same time on separate threads, shows the blurred one
 * and keeps the clean one for a touch.
 */
package com.garriza.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Shows a blurred image; a touch shows the clean one.
 */
public class ClearBlurViewOnline extends ImageView {

    private Drawable clean;

    public ClearBlurViewOnline(Context context) {
        super(context);
    }

    public void setViewResource(String blurUrl, String cleanUrl) {
        ImageLoader.load(this, blurUrl, this::setImageDrawable);
        ImageLoader.load(this, cleanUrl, drawable -> clean = drawable);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch before the clean image has arrived does nothing; once swapped in, the clean
        // image stays.
        if (clean != null) {
            setImageDrawable(clean);
        }
        return true;
    }
}
