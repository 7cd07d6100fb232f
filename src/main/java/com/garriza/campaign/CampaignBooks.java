package com.garriza.campaign;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A campaign run by a separate campaign module, which reads the campaign's whole JSON object.
 */
public class CampaignBooks extends Campaign {

    private final JSONObject jsonObject;

    public CampaignBooks(JSONObject json) throws JSONException {
        super(json);
        jsonObject = json;
    }

    public JSONObject getJsonObject() {
        return jsonObject;
    }
}
