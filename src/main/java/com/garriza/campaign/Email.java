/*
 * Type 5 campaign; holds only the shared fields and its uri.
 */
package com.garriza.campaign;

import org.json.JSONException;
import org.json.JSONObject;

public class Email extends UriCampaign {

    public Email(JSONObject json) throws JSONException {
        super(json);
    }
}
