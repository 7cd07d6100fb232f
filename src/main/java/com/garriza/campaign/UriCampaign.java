package com.garriza.campaign;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A campaign that shows or opens what stands at its uri.
 */
public class UriCampaign extends Campaign {

    private final String uri;

    UriCampaign(JSONObject json) throws JSONException {
        super(json);
        uri = json.getString("uri");
    }

    public String getUri() {
        return uri;
    }
}
