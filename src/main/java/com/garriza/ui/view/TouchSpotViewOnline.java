/*
 * Draws the over image stretched to the view. While a finger is down, it also paints the
 * background image, clipped to a circle around the finger. onTouchEvent rebuilds the circle on
 * every event and invalidates, and onDraw reads it, so the spot follows moves and vanishes on
 * release.
 */
package com.garriza.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * X-ray: shows the over image fitted to the view; while a finger is down, a round spot around it
 * shows the background image at the same place.
 */
public class TouchSpotViewOnline extends ImageView {

    private Drawable background;
    private final Path spot = new Path();

    public TouchSpotViewOnline(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_XY);
    }

    public void setViewResource(String imageOver, String imageBackground) {
        ImageLoader.load(this, imageOver, this::setImageDrawable);
        ImageLoader.load(this, imageBackground, drawable -> background = drawable);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        spot.reset();
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
            // The radius is a sixth of the width: in a 200-pixel-wide view, about 33 pixels.
            spot.addCircle(event.getX(), event.getY(), getWidth() / 6f, Path.Direction.CW);
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (background != null && !spot.isEmpty()) {
            canvas.save();
            canvas.clipPath(spot);
            // The bounds match the view, as FIT_XY does for the over image, so both images line up
            // under the spot.
            background.setBounds(0, 0, getWidth(), getHeight());
            background.draw(canvas);
            canvas.restore();
        }
    }
}
