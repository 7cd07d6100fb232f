/*
 * Runs single-campaign scans through the scan screen and checks the overlay view that each
 * campaign type puts into the scan layout. Images are written as one-colour files in a temporary
 * folder and passed by file: URI, so loading needs no network. Because they load on a background
 * thread, checks wait for a drawable of the expected width instead of asserting at once.
 */
package com.garriza;

import static com.garriza.Scans.content;
import static com.garriza.Scans.scan;
import static com.garriza.Scans.tag;
import static com.garriza.Scans.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garriza.manager.CampaignManager;
import com.garriza.ui.view.GIFViewOnline;
import com.garriza.ui.view.ImageViewOnline;
import com.garriza.ui.view.TouchSpotViewOnline;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class OverlayTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Writes a one-colour image and gives its file: URI. */
    private String image(String format, int width, int height, int rgb) throws IOException {
        // TYPE_INT_RGB has no alpha, so pixels read back later are opaque; an rgb of 0xff0000
        // gives red and 0xff gives blue.
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics graphics = image.getGraphics();
        graphics.setColor(new Color(rgb));
        graphics.fillRect(0, 0, width, height);
        File file = folder.newFile();
        ImageIO.write(image, format, file);
        return file.toURI().toString();
    }

    /** Scans a page with this one overlay campaign and gives the overlay's view. */
    @SuppressWarnings("unchecked")
    private static <T extends View> T overlay(String campaign) {
        // The overlay sits two levels down: the scan layout, its first child, then that child's
        // first child.
        return (T) ((ViewGroup) ((ViewGroup) content(scan(tag(campaign), 0))).getChildAt(0)).getChildAt(0);
    }

    private static boolean shows(ImageView view, int width) throws InterruptedException {
        // The width tells which image is shown when a view loads two, as in the blur test's 40
        // against 20.
        return waitFor(() -> view.getDrawable() != null && view.getDrawable().getIntrinsicWidth() == width);
    }

    @Test
    public void pngShowsAndClearDataRemovesIt() throws Exception {
        ImageView view = overlay("{\"campaign_id\":1,\"campaign_type\":17,\"uri\":\"" + image("png", 40, 30, 0xff0000) + "\"}");
        assertTrue(view instanceof ImageViewOnline);
        assertTrue(shows(view, 40));
        assertEquals(30, view.getDrawable().getIntrinsicHeight());
        // The layout is the overlay's grandparent; clearData must leave it with no children.
        ViewGroup layout = (ViewGroup) view.getParent().getParent();
        CampaignManager.clearData();
        assertEquals(0, layout.getChildCount());
    }

    @Test
    public void gifShows() throws Exception {
        ImageView view = overlay("{\"campaign_id\":1,\"campaign_type\":16,\"uri\":\"" + image("gif", 20, 10, 0xff) + "\"}");
        assertTrue(view instanceof GIFViewOnline);
        assertTrue(shows(view, 20));
    }

    @Test
    public void blurTurnsCleanOnTouch() throws Exception {
        ImageView view = overlay("{\"campaign_id\":1,\"campaign_type\":13,\"image_url_blur\":\"" + image("png", 40, 30, 0x808080)
                + "\",\"image_url_clean\":\"" + image("png", 20, 10, 0xff) + "\"}");
        assertTrue(shows(view, 40));
        // The touch is repeated until the clean image has loaded, since a touch before that leaves
        // the blurred one.
        assertTrue(waitFor(() -> view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0))
                && view.getDrawable().getIntrinsicWidth() == 20));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void xRayShowsBackgroundAroundTheTouch() throws Exception {
        TouchSpotViewOnline view = overlay("{\"campaign_id\":1,\"campaign_type\":14,\"image_over\":\""
                + image("png", 200, 100, 0xff0000) + "\",\"image_background\":\"" + image("png", 200, 100, 0xff) + "\"}");
        assertTrue(shows(view, 200));
        // Layout gives the view a width of 200 pixels, so the spot around (50,50) has a radius of
        // about 33 pixels.
        view.layout(0, 0, 200, 100);
        Bitmap screen = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        // The shows check waited only for the over image, so touch and draw repeat until the
        // background arrives and the touched pixel turns opaque blue.
        assertTrue(waitFor(() -> {
            view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 50, 0));
            view.draw(new Canvas(screen));
            return screen.getPixel(50, 50) == 0xff0000ff;
        }));
        // This pixel is 100 pixels from the touch, outside the spot, so it keeps the red over
        // image.
        assertEquals(0xffff0000, screen.getPixel(150, 50));
        // After ACTION_UP the spot is empty, so the same pixel is red again.
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 50, 50, 0));
        view.draw(new Canvas(screen));
        assertEquals(0xffff0000, screen.getPixel(50, 50));
    }

    @Test
    public void closeRemovesOverlayAndEndsCampaign() {
        // Type 23 parses as CampaignBooks; its overlay is a view group whose first child is
        // clicked as the close button.
        ViewGroup buttons = overlay("{\"campaign_id\":1,\"campaign_type\":23}");
        assertTrue(CampaignManager.isCampaignRunning);
        buttons.getChildAt(0).performClick();
        assertFalse(CampaignManager.isCampaignRunning);
        // A null grandparent means the buttons' container was detached from the scan layout.
        assertNull(buttons.getParent().getParent());
    }

    @Test
    public void unreadableUriShowsNothing() throws Exception {
        ImageView view = overlay("{\"campaign_id\":1,\"campaign_type\":17,\"uri\":\"file:/no/such.png\"}");
        // The missing file makes the read fail; the failure is logged under ImageLoader and
        // nothing is shown.
        assertTrue(waitFor(() -> !ShadowLog.getLogsForTag("ImageLoader").isEmpty()));
        assertNull(view.getDrawable());
    }
}
