/*
 * Drives one scan from a JSON file named on the command line and prints what follows: the started
 * intents, the overlay view and what it shows, and the log lines under the tags in LOGS. If the
 * scan starts the chooser and a pick is given, it builds the chooser from that intent, clicks the
 * row and reports again.
 */
package com.garriza;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.garriza.ui.MultiCampaignActivity;
import com.garriza.ui.ScanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

/**
 * The README's start, not a test: scans the JSON of the file -Dscan (-Dis_free, -Dpick=N picks row
 * N of the chooser, counting from 1) and prints what the app did.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanExample {

    /**
     * Only log lines under these tags are printed.
     */
    private static final List<String> LOGS = List.of("CampaignManager", "FirebaseAnalytics", "CampaignLauncher", "ImageLoader");

    @Test
    public void scan() throws Exception {
        String json = Files.readString(Paths.get(System.getProperty("scan")));
        ScanActivity scan = Scans.scan(json, Integer.getInteger("is_free", 0));
        Intent chooser = report(scan);
        // Integer.getInteger gives null when the property is absent, so without -Dpick the chooser
        // is only reported.
        Integer pick = Integer.getInteger("pick");
        if (chooser != null && pick != null) {
            System.out.println("-- picking row " + pick + " of the chooser");
            MultiCampaignActivity menu = Robolectric.buildActivity(MultiCampaignActivity.class, chooser).setup().get();
            ListView list = (ListView) Scans.content(menu);
            // pick counts from 1 and the list from 0: -Dpick=2 clicks position 1.
            shadowOf(list).performItemClick(pick - 1);
            System.out.println("chooser finished: " + menu.isFinishing());
            // Intents started by the pick are recorded on the scan activity, so reporting it again
            // shows them.
            report(scan);
        }
    }

    /** Prints the started intents, the overlay and the log lines since the last report; returns the chooser's intent. */
    private static Intent report(ScanActivity scan) throws InterruptedException {
        ViewGroup layout = (ViewGroup) Scans.content(scan);
        // An empty layout means the scan added no overlay.
        View overlay = layout.getChildCount() == 0 ? null : ((ViewGroup) layout.getChildAt(0)).getChildAt(0);
        // Waits until an image overlay has a drawable or the loader has logged a failure; other
        // overlays need no wait.
        Scans.waitFor(() -> !(overlay instanceof ImageView) || ((ImageView) overlay).getDrawable() != null
                || !ShadowLog.getLogsForTag("ImageLoader").isEmpty());
        Intent chooser = null;
        // Drains every started intent and keeps the last one aimed at the chooser.
        for (Intent intent; (intent = shadowOf(scan).getNextStartedActivity()) != null; ) {
            System.out.println("started: action " + intent.getAction() + ", data " + intent.getData() + ", class "
                    + (intent.getComponent() == null ? null : intent.getComponent().getClassName()));
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(MultiCampaignActivity.class.getName())) {
                chooser = intent;
            }
        }
        if (overlay != null) {
            ImageView image = overlay instanceof ImageView ? (ImageView) overlay : null;
            System.out.println("overlay: " + overlay.getClass().getName() + (image == null ? "" : image.getDrawable() == null
                    ? ", showing nothing" : ", showing " + image.getDrawable().getIntrinsicWidth() + "x" + image.getDrawable().getIntrinsicHeight()));
        }
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (LOGS.contains(item.tag)) {
                System.out.println("log " + item.tag + ": " + item.msg);
            }
        }
        // Clearing the log makes the next report show only new lines.
        ShadowLog.reset();
        return chooser;
    }
}
