/*
 * Type 16 campaign; its uri names the animated image to play.
 */
package com.garriza.campaign;

import org.json.JSONException;
import org.json.JSONObject;

public class Gif extends UriCampaign {

    public Gif(JSONObject json) throws JSONException {
        super(json);
    }
}
