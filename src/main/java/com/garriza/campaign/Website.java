/*
 * Type 1 campaign; its uri is the page to open.
 */
package com.garriza.campaign;

import org.json.JSONException;
import org.json.JSONObject;

public class Website extends UriCampaign {

    public Website(JSONObject json) throws JSONException {
        super(json);
    }
}
