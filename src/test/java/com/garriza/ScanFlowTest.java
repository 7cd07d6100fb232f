/*
 * Checks the scan flow from end to end: parsing into DataHolder, saving the page row, the intents
 * each campaign type starts, the chooser for several campaigns, and the log lines under
 * CampaignLauncher and FirebaseAnalytics. Each scan uses the page that Scans.tag builds, which the
 * assertions below expect to be book 12 and page page_4 with publisher 7, North.
 */
package com.garriza;

import static com.garriza.Scans.scan;
import static com.garriza.Scans.tag;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.widget.ListView;

import com.garriza.manager.CampaignManager;
import com.garriza.manager.DataHolder;
import com.garriza.manager.JSONParser;
import com.garriza.model.Tag;
import com.garriza.sqlite.DBHelper;
import com.garriza.ui.MultiCampaignActivity;
import com.garriza.ui.ScanActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScanFlowTest {

    /**
     * Campaigns carry ids 1, 2 and 3 so that rows and logs can tell them apart; only the first two
     * have list titles.
     */
    private static final String WEB = "{\"campaign_id\":1,\"campaign_type\":1,\"campaign_list_title\":\"Site\",\"uri\":\"https://example.com/a\"}";
    private static final String MAIL = "{\"campaign_id\":2,\"campaign_type\":5,\"campaign_list_title\":\"Mail\",\"uri\":\"me@example.com\"}";
    private static final String VIDEO = "{\"campaign_id\":3,\"campaign_type\":3,\"uri\":\"https://www.youtube.com/watch?v=abc\"}";

    private static Intent started(ScanActivity scan) {
        return shadowOf(scan).getNextStartedActivity();
    }

    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).toList();
    }

    @Test
    public void scanIsParsedAndKept() {
        scan(tag(WEB + "," + MAIL), 0);
        Tag tag = DataHolder.getInstance().getTag();
        assertEquals(12, tag.getBookId());
        assertEquals("page_4", tag.getTrackableName());
        // Campaigns keep the array's order: the second one is the mail campaign, type 5.
        assertEquals(5, tag.getCampaigns().get(1).getCampaign_type());
        // The raw JSON text is kept alongside the parsed tag.
        assertTrue(DataHolder.getInstance().getJson().contains("\"book_publisher_id\":7"));
        assertTrue(CampaignManager.isValidScan());
    }

    @Test
    public void unreadableScanGivesNullAndLaunchesNothing() throws Exception {
        // Text that is not JSON is logged once and stops the scan before anything starts.
        ScanActivity scan = scan("page 4", 0);
        assertNull(started(scan));
        assertEquals(1, logs(CampaignManager.TAG).size());
        // With no campaigns key, or with a type 1 campaign that has no uri, the parser returns
        // null.
        assertNull(JSONParser.parseAllCampaign(new JSONObject("{\"book_id\":12,\"trackable_name\":\"p\"}")));
        assertNull(JSONParser.parseAllCampaign(new JSONObject(tag("{\"campaign_id\":1,\"campaign_type\":1}"))));
    }

    @Test
    public void savesPageForNotFreeBookAndUpdatesOnlyFreeBookRows() {
        // A free book only updates an existing row, so with none saved yet the table stays empty.
        scan(tag(WEB), 1);
        assertEquals(0, rows("SELECT * FROM tag"));
        scan(tag(WEB), 0);
        // The second non-free scan replaces the row, keyed by book and page, with the mail
        // campaign's JSON.
        scan(tag(MAIL), 0);
        assertEquals(1, rows("SELECT * FROM tag WHERE book_id = 12 AND trackable_name = 'page_4' AND json LIKE '%me@example%' AND tag_status = 1"));
        // Now a row exists, so the free scan updates it; the trailing comma limits the match to
        // campaign_id 1 alone.
        scan(tag(WEB), 1);
        assertEquals(1, rows("SELECT * FROM tag WHERE json LIKE '%\"campaign_id\":1,%'"));
    }

    /**
     * Opens its own helper on the same database file that the app writes.
     */
    private static int rows(String sql) {
        try (DBHelper helper = new DBHelper(RuntimeEnvironment.getApplication());
             Cursor cursor = helper.getReadableDatabase().rawQuery(sql, null)) {
            return cursor.getCount();
        }
    }

    @Test
    public void oneWebCampaignOpensPageAndLogsPlay() {
        Intent intent = started(scan(tag(WEB), 0));
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.com/a", intent.getDataString());
        // With no book row, the play log takes publisher 7 and North from the scan.
        assertEquals(List.of("activity_play Bundle[{publisher_id=7, publisher_name=North}]"), logs("FirebaseAnalytics"));
    }

    @Test
    public void severalCampaignsOpenChooserAndPickUsesBookPublisher() {
        try (DBHelper helper = new DBHelper(RuntimeEnvironment.getApplication())) {
            // A book row for book 12 with publisher 99, South; the pick's play log uses it instead
            // of the scan's 7 and North.
            helper.getWritableDatabase().execSQL("INSERT INTO book VALUES (12, 99, 'South')");
        }
        ScanActivity scan = scan(tag(WEB + "," + MAIL), 0);
        Intent chooser = started(scan);
        assertEquals(new ComponentName(scan, MultiCampaignActivity.class), chooser.getComponent());
        // Opening the chooser logs no play; the play is logged only after a pick.
        assertTrue(logs("FirebaseAnalytics").isEmpty());

        MultiCampaignActivity menu = Robolectric.buildActivity(MultiCampaignActivity.class, chooser).setup().get();
        ListView list = (ListView) Scans.content(menu);
        assertEquals("Mail", list.getItemAtPosition(1));
        // Position 1 is the second row, the mail campaign.
        shadowOf(list).performItemClick(1);
        assertEquals("mailto:me@example.com", started(scan).getDataString());
        assertEquals(List.of("activity_play Bundle[{publisher_id=99, publisher_name=South}]"), logs("FirebaseAnalytics"));
        assertTrue(menu.isFinishing());
    }

    @Test
    public void youtubeOpensAppOrFallsBackToBrowser() {
        // Without a check that activities resolve, the app link is started, built from the id
        // after v=.
        assertEquals("vnd.youtube:abc", started(scan(tag(VIDEO), 0)).getDataString());

        // From here on a started intent must resolve, and only a browser for https is registered,
        // so the web link itself is started, in both the watch form and the short form.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ComponentName browser = new ComponentName("org.browser", "org.browser.Browser");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(browser, filter);
        assertEquals("https://www.youtube.com/watch?v=abc", started(scan(tag(VIDEO), 0)).getDataString());
        assertEquals("https://youtu.be/abc", started(scan(tag(VIDEO.replace("www.youtube.com/watch?v=", "youtu.be/")), 0)).getDataString());
    }

    @Test
    public void emailOpensMailTo() {
        Intent intent = started(scan(tag(MAIL), 0));
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("mailto:me@example.com", intent.getDataString());
    }

    @Test
    public void modulesGetTheirOwnArgumentOrder() {
        // Types 4, 109, 144 and 100 fall through to CampaignBooks; each module's log line shows
        // the arguments it got, in its own order.
        scan(tag("{\"campaign_id\":40,\"campaign_type\":4}"), 0);
        scan(tag("{\"campaign_id\":41,\"campaign_type\":109,\"campaign_list_title\":\"Quiz\"}"), 0);
        scan(tag("{\"campaign_id\":42,\"campaign_type\":144}"), 0);
        scan(tag("{\"campaign_id\":43,\"campaign_type\":100}"), 0);
        List<String> logs = logs("CampaignLauncher");
        // Type 4 gets the page folder, the campaign JSON, the activity, publisher 7 and 136.
        assertTrue(logs.get(0).matches("campaign4 \\[/.*/12/page_4/, \\{.*40.*}, .*ScanActivity@.*, 7, 136]"));
        assertTrue(logs.get(1).matches("campaign109 \\[.*/page_4/, Quiz, \\{.*41.*}, .*, 136, 7, /.*/help/, /.*/app_content/]"));
        assertTrue(logs.get(2).matches("campaign144 \\[.*42.*, 12, page_4, 7, /.*/help/, /.*/app_content/, 136]"));
        assertTrue(logs.get(3).matches("campaign100 \\[.*43.*, Atlas, /.*/help/, /.*/app_content/, 7, 136]"));
    }
}
