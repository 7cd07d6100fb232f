/*
 * Reads the fields shared by every parsed campaign. campaign_id and campaign_type are required, so
 * an object missing either throws JSONException and JSONParser drops the whole scan. A missing
 * campaign_list_title becomes the empty string.
 */
package com.garriza.campaign;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fields that every campaign of a scanned tag has.
 */
public class Campaign {

    private final int campaign_id;
    private final int campaign_type;
    private final String campaign_list_title;

    public Campaign(JSONObject json) throws JSONException {
        campaign_id = json.getInt("campaign_id");
        campaign_type = json.getInt("campaign_type");
        campaign_list_title = json.optString("campaign_list_title");
    }

    public int getCampaign_id() {
        return campaign_id;
    }

    public int getCampaign_type() {
        return campaign_type;
    }

    public String getCampaign_list_title() {
        return campaign_list_title;
    }
}
