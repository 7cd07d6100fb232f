package com.garriza.ui.view;

import android.graphics.ImageDecoder;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.function.Consumer;

/**
 * Loads the image at a URI (http or file) off the main thread and hands it to a view's code on
 * the main thread. A URI that can't be read is logged and shows nothing.
 */
class ImageLoader {

    static void load(View view, String uri, Consumer<Drawable> show) {
        new Thread(() -> {
            try (InputStream in = new URL(uri).openStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int count; (count = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, count);
                }
                Drawable drawable = ImageDecoder.decodeDrawable(ImageDecoder.createSource(ByteBuffer.wrap(bytes.toByteArray())));
                // not view.post: a post from this thread while the view is being attached can be lost
                view.getContext().getMainExecutor().execute(() -> show.accept(drawable));
            } catch (IOException e) {
                Log.e("ImageLoader", "can't load " + uri + ": " + e);
            }
        }).start();
    }
}
