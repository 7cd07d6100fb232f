/*
 * Turns a scanned tag's JSON into a Tag holding campaigns and starts the matching campaign on the
 * current screen. initialize parses the JSON and keeps the activity and host layout in static
 * fields. handleScan or handleScanForMenu then pick a campaign and pass it to doAction. doAction
 * switches on the campaign type code and opens another app, runs a type-specific launcher, or adds
 * an overlay view to the host layout. saveMyTag stores the parsed tag with the raw JSON held by
 * DataHolder, and clearData removes the newest overlay. All state is static, so initialize must
 * run before the other calls, and each call sees what earlier calls left behind.
 */
package com.garriza.manager;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.garriza.campaign.BlurImage;
import com.garriza.campaign.Campaign;
import com.garriza.campaign.CampaignBooks;
import com.garriza.campaign.Email;
import com.garriza.campaign.Gif;
import com.garriza.campaign.Png;
import com.garriza.campaign.Website;
import com.garriza.campaign.XRay;
import com.garriza.campaign.YoutubeVideo;
import com.garriza.model.Book;
import com.garriza.model.MyTag;
import com.garriza.model.Tag;
import com.garriza.sqlite.DBService;
import com.garriza.sqlite.DBSource;
import com.garriza.ui.MultiCampaignActivity;
import com.garriza.ui.view.ClearBlurViewOnline;
import com.garriza.ui.view.GIFViewOnline;
import com.garriza.ui.view.ImageViewOnline;
import com.garriza.ui.view.OverlayButtons;
import com.garriza.ui.view.TouchSpotViewOnline;
import com.garriza.util.MyUtils;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.json.JSONObject;

public class CampaignManager {

    public static final String TAG = "CampaignManager";
    /**
     * handleScan sets these five fields (the tag, campaign, tag folder path, help base path and
     * app content path) before each doAction call. handleScanForMenu and doAction use locals or
     * parameters of the same names instead, which hide these fields.
     */
    private static Tag tagValue;
    private static Campaign campaignValue;
    private static String uriValue;
    private static String helpBaseURI;
    private static String appContentURI;

    /**
     * Set from the context in initialize and stays null until then. doAction uses it for
     * startActivity and for building overlay views, whatever context doAction itself is given.
     */
    public static Activity activity;
    /**
     * Host layout given to initialize; doAction adds overlays to it at index 0 and clearData
     * removes them from it.
     */
    private static RelativeLayout layout;
    /**
     * Book name of the last tag parsed by initialize; doAction passes it to the type 100 launcher
     * instead of reading it from its tagValue argument.
     */
    private static String bookName;

    /**
     * Holds the overlay that doAction added most recently; each overlay case overwrites it, so
     * only that newest overlay can be removed through it.
     */
    private static View specialView;

    /**
     * In this class only type 23 sets this flag to true.
     */
    public static boolean isCampaignRunning = false;

    /**
     * initialize sets this true when it parses a tag with at least one campaign from a non-null
     * context; nothing in this class sets it back to false.
     */
    public static boolean isValid = false;

    /**
     * Returns true once any initialize call has found campaigns, not only when the latest call
     * did.
     */
    public static boolean isValidScan() {
        return isValid;
    }

    private void setValid() {

    }

    /**
     * Parses the JSON into a Tag and records the context and layout for later calls. The context
     * is cast to Activity before any check, so another Context type throws ClassCastException,
     * while a null context passes the cast and leaves activity null. When parsing gives a tag, the
     * tag and the JSON text go into DataHolder for saveMyTag and the multi campaign screen. When
     * parsing gives null, nothing is stored, isValid keeps its old value and null is returned.
     */
    public static Tag initialize(Context context, RelativeLayout rl, JSONObject json) {

        Tag tag = null;

        activity = (Activity) context;
        layout = rl;

        //parsing json object
        tag = JSONParser.parseAllCampaign(json);

        if (tag != null) {
            // Kept for the type 100 launcher in doAction.
            bookName = tag.getBookName();
            DataHolder.getInstance().setTag(tag);
            // saveMyTag reads this text back, so a save must follow an initialize call.
            DataHolder.getInstance().setJson(json.toString());


            // A tag whose campaign list has size 0 leaves isValid unchanged.
            if (context != null && tag != null && tag.getCampaigns().size() != 0)
                isValid = true;
        }
        return tag;

    }

    /**
     * Saves the tag with the JSON stored by the last initialize call and status 1, and makes it
     * the current page in DataHolder. isFree equal to 1 takes the free-book update; any other
     * value, such as 0 or 2, takes create-or-update. A null tag saves nothing. The static activity
     * is the database context, so initialize must have run first.
     */
    public static void saveMyTag(Tag tag, int isFree) {
        if (tag == null) {
            return;
        }
        String json = DataHolder.getInstance().getJson();
        MyTag myTag = new MyTag(tag);
        myTag.setJson(json);
        myTag.setTagStatus(1);
        if (isFree == 1) {
            DataHolder.getInstance().setPage(myTag);
            DBService.actionUpdateFreeBookTag(activity, myTag);
        } else {
            DataHolder.getInstance().setPage(myTag);
            DBService.actionCreateOrUpdateTag(activity, myTag);
        }
    }

    /**
     * Starts the scanned tag's campaign. More than one campaign opens the selection screen.
     * Otherwise the single campaign, if there is one, runs directly through doAction. An empty
     * list still logs the analytics event but starts nothing.
     */
    public static void handleScan(Tag tag) {

        if (tag == null) {
            return;
        }

        //checking whether the book having 1 campaign or multiple
        if (tag != null && tag.getCampaigns().size() > 1) {    //multi campaign
            // The tag goes into DataHolder before startActivity so the selection screen can read
            // it.
            Intent i = new Intent(activity, MultiCampaignActivity.class);
            DataHolder.getInstance().setTag(tag);
            activity.startActivity(i);

        } else {

            // start the campaign directly
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
            Bundle bundle = new Bundle();
            // The int publisher id becomes text by concatenation; for example, 42 becomes "42".
            bundle.putString("publisher_id", tag.getBookPublisherId() + "");
            bundle.putString("publisher_name", tag.getBookPublisherName());
            mFirebaseAnalytics.logEvent("activity_play", bundle);
            // This branch has at most one campaign, so the loop runs zero times or once.
            for (int index = 0; index < tag.getCampaigns().size(); index++) {
                Campaign campaign = tag.getCampaigns().get(index);
                // A null entry ends the method without starting anything.
                if (campaign == null) {
                    return;
                }
                // These static fields record the campaign being started; doAction itself works
                // only from the arguments passed below.
                uriValue = MyUtils.getTagDirPath(tag.getBookId(), tag.getTrackableName());
                campaignValue = campaign;
                tagValue = tag;
                helpBaseURI = MyUtils.getHelpVideoPath() + "help/";
                appContentURI = MyUtils.getAppContentPath();

                doAction(activity, MyUtils.getTagDirPath(tag.getBookId(), tag.getTrackableName()), campaign, tag, helpBaseURI, appContentURI);

            }
        }
    }

    /**
     * Runs the campaign the user picked from a menu. position_selected is one-based: 1 selects
     * index 0, and 0 or a value above the list size throws IndexOutOfBoundsException. Publisher
     * details are refreshed from the stored book before logging. The path comes from the menu
     * variant of the tag folder lookup. Unlike handleScan, it keeps its paths in locals and leaves
     * the static fields unchanged.
     */
    public static void handleScanForMenu(Tag tag, int position_selected) {
        if (tag == null) {
            return;
        }
        DBSource dbSource = new DBSource();
        Book book = dbSource.getBook(activity, tag.getBookId());
        // Without a stored book, the tag keeps the publisher values it came with.
        if (book != null) {
            tag.setBookPublisherId((int) book.getPublisherId());
            tag.setBookPublisherName(book.getPublisher_Name());
        }
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        Bundle bundle = new Bundle();
        bundle.putString("publisher_id", tag.getBookPublisherId() + "");
        bundle.putString("publisher_name", tag.getBookPublisherName());
        mFirebaseAnalytics.logEvent("activity_play", bundle);
        Campaign campaign = tag.getCampaigns().get(position_selected - 1);
        if (campaign == null) {
            return;
        }


        String uriValue = MyUtils.getTagDirPathForMenu(tag.getBookId(), tag.getTrackableName());
        String helpBaseURI = MyUtils.getHelpVideoPath() + "help/";
        String appContentURI = MyUtils.getAppContentPath();

        doAction(activity, uriValue, campaign, tag, helpBaseURI, appContentURI);
    }

    /**
     * Runs one campaign according to its type code. It returns without action when the context or
     * campaign is null or the path is null or blank; for example, "  " trims to length 0. This
     * check applies even to types that never use the path. Intents and overlays go through the
     * static activity, while launchers get the context argument. A type code with no case does
     * nothing.
     */
    public static void doAction(Context context, String uriValue, Campaign campaignValue, Tag tagValue, String helpBaseURI, String appContentURI) {

        if (context == null || uriValue == null || uriValue.trim().length() == 0 || campaignValue == null) {
            return;
        }
        // overlay container: fills the whole window
        RelativeLayout.LayoutParams flp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

        // content view inside the overlay: full width, wrapped height
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // setMargins takes pixels: 8 on the left and right, 16 on the top and bottom.
        lp.setMargins(8, 16, 8, 16);

        Website camp1;
        Email camp5;
        Intent intent;
        XRay camp14; // Touch Spot
        YoutubeVideo camp3;

        CampaignBooks campaignBooks;

        // Types 1, 3 and 5 hand off to other apps; types 13, 14, 16, 17 and 23 add an overlay;
        // each other listed type builds its own CampaignLauncher and passes it the campaign's
        // JSON. Each case casts to a subclass, so a type code that does not match the object's
        // class throws ClassCastException. The launchers' parameter lists differ in order and
        // content, so each call must match its own launcher, including the position of the
        // constant 136.
        switch (campaignValue.getCampaign_type()) {
            case 1:
                camp1 = (Website) campaignValue;
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse(camp1.getUri()));
                activity.startActivity(intent);
                break;
            case 3:
                //Campaign code: 3
                camp3 = (YoutubeVideo) campaignValue;
                try {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + camp3.getUri().split("v=")[1]));
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException | ArrayIndexOutOfBoundsException ex) {
                    // no YouTube app, or no v= id in the link: open the link in a browser instead
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(camp3.getUri()));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                }
                break;
            case 5:
                //Campaign code: 5
                camp5 = (Email) campaignValue;
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The stored address gets the mailto scheme, so an address x becomes mailto:x and
                // a mail app opens it.
                intent.setData(Uri.parse("mailto:" + camp5.getUri()));
                activity.startActivity(intent);
                break;
            case 4:
                //Campaign code: 4
                campaignBooks = (CampaignBooks) campaignValue;

                // Types 4 and 8 get the publisher id followed by the constant 136.
                new com.garriza.campaign4.CampaignLauncher().runCampaign(uriValue, campaignBooks.getJsonObject(), context, tagValue.getBookPublisherId(), 136);
                break;
            case 8:
                //Campaign code: 8
                campaignBooks = (CampaignBooks) campaignValue;
                com.garriza.campaign8.CampaignLauncher launcher8 = new com.garriza.campaign8.CampaignLauncher();

                launcher8.runCampaign(uriValue, campaignBooks.getJsonObject(), context, tagValue.getBookPublisherId(), 136);
                break;

            case 100:
                //Campaign code: 100
                campaignBooks = (CampaignBooks) campaignValue;
                com.garriza.campaign100.CampaignLauncher launcher100 = new com.garriza.campaign100.CampaignLauncher();

                // This is the only launcher that gets the book name, and it comes from the static
                // field set by initialize. It therefore reflects the last parsed tag even when
                // tagValue is a different tag.
                launcher100.runCampaign(uriValue, campaignBooks.getJsonObject(), context, bookName, helpBaseURI, appContentURI, tagValue.getBookPublisherId(), 136);
                break;
            case 105:
                //Campaign code: 105
                campaignBooks = (CampaignBooks) campaignValue;
                com.garriza.campaign105.CampaignLauncher launcher105 = new com.garriza.campaign105.CampaignLauncher();

                // Types 101, 103, 105, 108, 115, 130, 186, 187 and 190 get only the path, the JSON
                // and the context.
                launcher105.runCampaign(uriValue, campaignBooks.getJsonObject(), context);
                break;
            case 106:
                //Campaign code: 106
                campaignBooks = (CampaignBooks) campaignValue;
                com.garriza.campaign106.CampaignLauncher launcher106 = new com.garriza.campaign106.CampaignLauncher();

                launcher106.runCampaign(uriValue, campaignBooks.getJsonObject(), context, 136, tagValue.getBookPublisherId(), helpBaseURI, appContentURI);
                break;
            case 108:
                //Campaign code: 108
                campaignBooks = (CampaignBooks) campaignValue;
                com.garriza.campaign108.CampaignLauncher launcher108 = new com.garriza.campaign108.CampaignLauncher();

                launcher108.runCampaign(uriValue, campaignBooks.getJsonObject(), context);
                break;
            case 109:
                //Campaign code: 109
                campaignBooks = (CampaignBooks) campaignValue;
                com.garriza.campaign109.CampaignLauncher launcher109 = new com.garriza.campaign109.CampaignLauncher();

                // Type 109 also gets the campaign list title, placed before the JSON.
                launcher109.runCampaign(uriValue, campaignBooks.getCampaign_list_title(), campaignBooks.getJsonObject(), context, 136, tagValue.getBookPublisherId(), helpBaseURI, appContentURI);
                break;
            case 110:
                //Campaign code: 110
                campaignBooks = (CampaignBooks) campaignValue;
                com.garriza.campaign110.CampaignLauncher launcher110 = new com.garriza.campaign110.CampaignLauncher();

                launcher110.runCampaign(uriValue, campaignBooks.getJsonObject(), context, tagValue.getBookPublisherId(), helpBaseURI, appContentURI, 136);
                break;
            case 101:
                //Campaign code: 101
                campaignBooks = (CampaignBooks) campaignValue;
                com.garriza.campaign101.CampaignLauncher launcher101 = new com.garriza.campaign101.CampaignLauncher();

                launcher101.runCampaign(uriValue, campaignBooks.getJsonObject(), context);
                break;
            case 103:
                //Campaign code: 103
                campaignBooks = (CampaignBooks) campaignValue;
                com.garriza.campaign103.CampaignLauncher launcher103 = new com.garriza.campaign103.CampaignLauncher();

                launcher103.runCampaign(uriValue, campaignBooks.getJsonObject(), context);
                break;
            case 113:
                //Campaign code: 113
                campaignBooks = (CampaignBooks) campaignValue;
                com.garriza.campaign113.CampaignLauncher launcher113 = new com.garriza.campaign113.CampaignLauncher();

                launcher113.runCampaign(uriValue, campaignBooks.getJsonObject(), context, 136);
                break;
            case 114:
                //Campaign code: 114
                campaignBooks = (CampaignBooks) campaignValue;
                com.garriza.campaign114.CampaignLauncher launcher114 = new com.garriza.campaign114.CampaignLauncher();
                launcher114.runCampaign(uriValue, campaignBooks.getJsonObject(), context, tagValue.getBookPublisherId(), helpBaseURI, appContentURI, 136);

                break;
            case 115:
                //Campaign code: 115
                campaignBooks = (CampaignBooks) campaignValue;
                com.garriza.campaign115.CampaignLauncher launcher115 = new com.garriza.campaign115.CampaignLauncher();

                launcher115.runCampaign(uriValue, campaignBooks.getJsonObject(), context);
                break;
            case 118:
                //Campaign code: 118
                campaignBooks = (CampaignBooks) campaignValue;
                com.garriza.campaign118.CampaignLauncher launcher118 = new com.garriza.campaign118.CampaignLauncher();

                // Types 118, 120 and 185 also get the campaign id, book id and trackable name, in
                // that order, after the constant 136.
                launcher118.runCampaign(uriValue, campaignBooks.getJsonObject(), context, 136, campaignValue.getCampaign_id(), tagValue.getBookId(), tagValue.getTrackableName(), tagValue.getBookPublisherId(), helpBaseURI, appContentURI);
                break;
            case 120:
                //Campaign code: 120
                campaignBooks = (CampaignBooks) campaignValue;
                com.garriza.campaign120.CampaignLauncher launcher120 = new com.garriza.campaign120.CampaignLauncher();

                launcher120.runCampaign(uriValue, campaignBooks.getJsonObject(), context, 136, campaignValue.getCampaign_id(), tagValue.getBookId(), tagValue.getTrackableName(), tagValue.getBookPublisherId(), helpBaseURI, appContentURI);
                break;
            case 130:
                //Campaign code: 130
                campaignBooks = (CampaignBooks) campaignValue;
                com.garriza.campaign130.CampaignLauncher launcher130 = new com.garriza.campaign130.CampaignLauncher();

                launcher130.runCampaign(uriValue, campaignBooks.getJsonObject(), context);
                break;
            case 153:
                //Campaign code: 153
                campaignBooks = (CampaignBooks) campaignValue;
                com.example.campaign153.CampaignLauncher launcher153 = new com.example.campaign153.CampaignLauncher();

                launcher153.runCampaign(uriValue, campaignBooks.getJsonObject(), context, 136, tagValue.getBookPublisherId(), helpBaseURI, appContentURI);
                break;
            case 158:
                //Campaign code: 158
                campaignBooks = (CampaignBooks) campaignValue;
                com.garriza.campaign158.CampaignLauncher launcher158 = new com.garriza.campaign158.CampaignLauncher();

                launcher158.runCampaign(uriValue, campaignBooks.getJsonObject(), context, 136, tagValue.getBookPublisherId(), helpBaseURI, appContentURI);
                break;
            case 175:
                //Campaign code: 175
                campaignBooks = (CampaignBooks) campaignValue;
                com.garriza.campaign175.CampaignLauncher launcher175 = new com.garriza.campaign175.CampaignLauncher();

                launcher175.runCampaign(uriValue, campaignBooks.getJsonObject(), context, tagValue.getBookPublisherId(), helpBaseURI, appContentURI, 136);
                break;
            case 176:
                //Campaign code: 176
                campaignBooks = (CampaignBooks) campaignValue;
                com.garriza.campaign176.CampaignLauncher launcher176 = new com.garriza.campaign176.CampaignLauncher();

                launcher176.runCampaign(uriValue, campaignBooks.getJsonObject(), context, 136, tagValue.getBookPublisherId(), helpBaseURI, appContentURI);
                break;
            case 177:
                //Campaign code: 177
                campaignBooks = (CampaignBooks) campaignValue;
                com.garriza.campaign177.CampaignLauncher launcher177 = new com.garriza.campaign177.CampaignLauncher();

                launcher177.runCampaign(uriValue, campaignBooks.getJsonObject(), context, 136, tagValue.getBookPublisherId(), helpBaseURI, appContentURI);
                break;

            case 181:
                //Campaign code: 181
                campaignBooks = (CampaignBooks) campaignValue;
                com.garriza.campaign181.CampaignLauncher launcher181 = new com.garriza.campaign181.CampaignLauncher();

                launcher181.runCampaign(uriValue, campaignBooks.getJsonObject(), context, helpBaseURI, appContentURI, tagValue.getBookPublisherId(), 136);
                break;
            case 185:
                //Campaign code: 185
                campaignBooks = (CampaignBooks) campaignValue;
                com.garriza.campaign185.CampaignLauncher launcher185 = new com.garriza.campaign185.CampaignLauncher();

                launcher185.runCampaign(uriValue, campaignBooks.getJsonObject(), context, 136, campaignValue.getCampaign_id(), tagValue.getBookId(), tagValue.getTrackableName(), tagValue.getBookPublisherId(), helpBaseURI, appContentURI);
                break;

            case 186:
                //Campaign code: 186
                campaignBooks = (CampaignBooks) campaignValue;
                com.garriza.campaign186.CampaignLauncher launcher186 = new com.garriza.campaign186.CampaignLauncher();

                launcher186.runCampaign(uriValue, campaignBooks.getJsonObject(), context);
                break;
            case 187:
                //Campaign code: 187
                campaignBooks = (CampaignBooks) campaignValue;
                com.garriza.campaign187.CampaignLauncher launcher187 = new com.garriza.campaign187.CampaignLauncher();

                launcher187.runCampaign(uriValue, campaignBooks.getJsonObject(), context);
                break;
            case 188:
                //Campaign code: 188
                campaignBooks = (CampaignBooks) campaignValue;


                com.garriza.campaign188.CampaignLauncher launcher188 = new com.garriza.campaign188.CampaignLauncher();

                launcher188.runCampaign(uriValue, campaignBooks.getJsonObject(), context, tagValue.getBookPublisherId(), helpBaseURI, appContentURI, 136);
                break;
            case 190:
                //Campaign code: 190
                campaignBooks = (CampaignBooks) campaignValue;
                com.garriza.campaign190.CampaignLauncher launcher190 = new com.garriza.campaign190.CampaignLauncher();

                launcher190.runCampaign(uriValue, campaignBooks.getJsonObject(), context);
                break;
            case 195:
                //Campaign code: 195
                campaignBooks = (CampaignBooks) campaignValue;
                com.garriza.campaign195.CampaignLauncher launcher195 = new com.garriza.campaign195.CampaignLauncher();

                // Type 195 gets the publisher id but neither the help path nor the content path.
                launcher195.runCampaign(uriValue, campaignBooks.getJsonObject(), context, tagValue.getBookPublisherId());
                break;
            case 1140:
                //Campaign code: 1140
                campaignBooks = (CampaignBooks) campaignValue;
                com.garriza.campaign1140.CampaignLauncher launcher1140 = new com.garriza.campaign1140.CampaignLauncher();

                launcher1140.runCampaign(uriValue, campaignBooks.getJsonObject(), context, tagValue.getBookPublisherId(), helpBaseURI, appContentURI, 136);
                break;
            case 137:
                //Campaign code: 137

                campaignBooks = (CampaignBooks) campaignValue;


                com.garriza.campaign137.CampaignLauncher launcher137 = new com.garriza.campaign137.CampaignLauncher();

                launcher137.runCampaign(uriValue, campaignBooks.getJsonObject(), context, tagValue.getBookPublisherId(), helpBaseURI, appContentURI, 136);
                break;
            case 143:
                //Campaign code: 143

                campaignBooks = (CampaignBooks) campaignValue;


                com.garriza.campaign143.CampaignLauncher launcher143 = new com.garriza.campaign143.CampaignLauncher();

                launcher143.runCampaign(uriValue, campaignBooks.getJsonObject(), context, tagValue.getBookPublisherId(), helpBaseURI, appContentURI, 136);
                break;
            case 144:
                //Campaign code: 144

                campaignBooks = (CampaignBooks) campaignValue;


                com.garriza.campaign144.CampaignLauncher launcher144 = new com.garriza.campaign144.CampaignLauncher();

                // Type 144 gets the book id and trackable name but not the campaign id, and takes
                // 136 last.
                launcher144.runCampaign(uriValue, campaignBooks.getJsonObject(), context, tagValue.getBookId(), tagValue.getTrackableName(), tagValue.getBookPublisherId(), helpBaseURI, appContentURI, 136);
                break;
            case 171:
                //Campaign code: 171

                campaignBooks = (CampaignBooks) campaignValue;


                com.garriza.campaign171.CampaignLauncher launcher171 = new com.garriza.campaign171.CampaignLauncher();

                launcher171.runCampaign(uriValue, campaignBooks.getJsonObject(), context, 136, tagValue.getBookPublisherId(), helpBaseURI, appContentURI);
                break;

            case 179:
                //Campaign code: 179
                campaignBooks = (CampaignBooks) campaignValue;

                com.garriza.campaign179.CampaignLauncher launcher179 = new com.garriza.campaign179.CampaignLauncher();
                launcher179.runCampaign(uriValue, campaignBooks.getJsonObject(), context, tagValue.getBookPublisherId(), helpBaseURI, appContentURI, 136);
                break;

            case 17:
                // This assignment only checks the type. campaignValue is still declared as
                // Campaign, so the lines below cast again.
                campaignValue = (Png) campaignValue;
                specialView = new RelativeLayout(activity);
                // "#80000000" is ARGB with alpha 0x80, which is 128 of 255, over black, so the
                // full-window overlay dims the screen by about half.
                specialView.setBackgroundColor(Color.parseColor("#80000000"));
                specialView.setLayoutParams(flp);

                ImageViewOnline imageOnline = new ImageViewOnline(activity);
                imageOnline.setLayoutParams(lp);
                imageOnline.setImageResource(((Png) campaignValue).getUri());

                ((RelativeLayout) specialView).setGravity(Gravity.CENTER);
                ((ViewGroup) specialView).addView(imageOnline);

                // Index 0 makes the overlay the first child, so in default drawing order it is
                // drawn before the children already in the layout.
                layout.addView(specialView, 0);
                break;
            case 16:
                campaignValue = (Gif) campaignValue;
                specialView = new RelativeLayout(activity);
                specialView.setBackgroundColor(Color.parseColor("#80000000"));
                specialView.setLayoutParams(flp);

                GIFViewOnline gifOnline = new GIFViewOnline(activity);
                gifOnline.setLayoutParams(lp);
                gifOnline.setMovieResource(((Gif) campaignValue).getUri());

                ((RelativeLayout) specialView).setGravity(Gravity.CENTER);
                ((ViewGroup) specialView).addView(gifOnline);

                layout.addView(specialView, 0);
                break;
            case 13:
                campaignValue = (BlurImage) campaignValue;
                specialView = new RelativeLayout(activity);
                specialView.setBackgroundColor(Color.parseColor("#80000000"));
                specialView.setLayoutParams(flp);

                ClearBlurViewOnline clearBlurOnline = new ClearBlurViewOnline(activity);
                clearBlurOnline.setLayoutParams(lp);
                // The blurred image URL goes first and the clear one second.
                clearBlurOnline.setViewResource(((BlurImage) campaignValue).getImageUrlBlur(), ((BlurImage) campaignValue).getImageUrlClean());

                ((RelativeLayout) specialView).setGravity(Gravity.CENTER);
                ((ViewGroup) specialView).addView(clearBlurOnline);

                layout.addView(specialView, 0);
                break;

            case 14:
                camp14 = (XRay) campaignValue;
                specialView = new RelativeLayout(activity);
                specialView.setBackgroundColor(Color.parseColor("#80000000"));
                specialView.setLayoutParams(flp);

                TouchSpotViewOnline touchSpotOnline = new TouchSpotViewOnline(activity);
                touchSpotOnline.setLayoutParams(lp);
                // The over image goes first and the background image second.
                touchSpotOnline.setViewResource(camp14.getImageOver(), camp14.getImageBackground());

                ((RelativeLayout) specialView).setGravity(Gravity.CENTER);
                ((ViewGroup) specialView).addView(touchSpotOnline);

                layout.addView(specialView, 0);
                break;

            case 23:
                specialView = new RelativeLayout(activity);
                specialView.setBackgroundColor(Color.parseColor("#80000000"));
                specialView.setLayoutParams(flp);

                // Type 23 reads no data from the campaign, and lp is never applied, so the buttons
                // keep their own layout size.
                OverlayButtons buttons = new OverlayButtons(activity);

                ((RelativeLayout) specialView).setGravity(Gravity.CENTER);
                ((ViewGroup) specialView).addView(buttons);

                specialView.setLayoutParams(flp);
                layout.addView(specialView, 0);
                // clearData does not reset this flag.
                isCampaignRunning = true;

                break;

        }
    }

    /**
     * Hides and detaches the overlay that doAction added last, then drops the reference so a
     * second call does nothing. An earlier overlay whose reference was overwritten stays in the
     * layout.
     */
    public static void clearData() {
        if (specialView != null) {
            specialView.setVisibility(View.INVISIBLE);
            layout.removeView(specialView);
            specialView = null;
        }

    }

}
