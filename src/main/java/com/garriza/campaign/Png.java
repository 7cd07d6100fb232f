/*
 * Type 17 campaign; its uri names the image to show.
 */
package com.garriza.campaign;

import org.json.JSONException;
import org.json.JSONObject;

public class Png extends UriCampaign {

    public Png(JSONObject json) throws JSONException {
        super(json);
    }
}
