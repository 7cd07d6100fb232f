/*
 * Turns a scan's JSON object into a Tag and picks each campaign's class from its campaign_type.
 * The campaign list keeps the order of the JSON array. Any JSONException, whether from the page
 * keys or from a single campaign, makes the whole result null, so callers get either a complete
 * tag or nothing.
 */
package com.garriza.manager;

import android.util.Log;

import com.garriza.campaign.BlurImage;
import com.garriza.campaign.Campaign;
import com.garriza.campaign.CampaignBooks;
import com.garriza.campaign.Email;
import com.garriza.campaign.Gif;
import com.garriza.campaign.Png;
import com.garriza.campaign.Website;
import com.garriza.campaign.XRay;
import com.garriza.campaign.YoutubeVideo;
import com.garriza.model.Tag;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads a scan's JSON into a Tag.
 */
public class JSONParser {

    /**
     * Returns the tag with all its campaigns, or null when the JSON lacks a key that they need.
     */
    public static Tag parseAllCampaign(JSONObject json) {
        try {
            Tag tag = new Tag(json.getInt("book_id"), json.optString("book_name"), json.getString("trackable_name"));
            // Publisher keys are optional: when absent, the id becomes 0 and the name the empty
            // string.
            tag.setBookPublisherId(json.optInt("book_publisher_id"));
            tag.setBookPublisherName(json.optString("book_publisher_name"));
            JSONArray campaigns = json.getJSONArray("campaigns");
            for (int index = 0; index < campaigns.length(); index++) {
                // Adds through the live list that getCampaigns returns. One bad campaign, for
                // example type 1 without uri, throws out of the loop and discards the tag.
                tag.getCampaigns().add(parseCampaign(campaigns.getJSONObject(index)));
            }
            return tag;
        } catch (JSONException e) {
            Log.e(CampaignManager.TAG, "unreadable scan: " + e.getMessage());
            return null;
        }
    }

    private static Campaign parseCampaign(JSONObject json) throws JSONException {
        switch (json.getInt("campaign_type")) {
            case 1:
                return new Website(json);
            case 3:
                return new YoutubeVideo(json);
            case 5:
                return new Email(json);
            case 13:
                return new BlurImage(json);
            case 14:
                return new XRay(json);
            case 16:
                return new Gif(json);
            case 17:
                return new Png(json);
            // Every other type, such as 4 or 109, becomes CampaignBooks, which keeps the full
            // object for its module.
            default:
                return new CampaignBooks(json);
        }
    }
}
