package com.garriza;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.garriza.ui.ScanActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** Does the host's part for the tests and the example: starts scans and waits for the app. */
public final class Scans {

    /** A scan of page_4 of book 12, publisher 7, with these campaigns. */
    public static String tag(String campaigns) {
        return "{\"book_id\":12,\"book_name\":\"Atlas\",\"trackable_name\":\"page_4\",\"book_publisher_id\":7,"
                + "\"book_publisher_name\":\"North\",\"campaigns\":[" + campaigns + "]}";
    }

    public static ScanActivity scan(String json, int isFree) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanActivity.class)
                .putExtra("scan", json).putExtra("is_free", isFree);
        return Robolectric.buildActivity(ScanActivity.class, intent).setup().get();
    }

    /** The view that the activity set as its content: the scan screen's layout, or the chooser's list. */
    public static View content(Activity activity) {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Runs the main looper until done holds, for at most five seconds; tells whether it holds. */
    public static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return true;
            }
        }
        return false;
    }
}
