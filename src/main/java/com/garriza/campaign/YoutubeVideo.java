/*
 * Type 3 campaign whose uri holds the video's link.
 */
package com.garriza.campaign;

import org.json.JSONException;
import org.json.JSONObject;

public class YoutubeVideo extends UriCampaign {

    public YoutubeVideo(JSONObject json) throws JSONException {
        super(json);
    }
}
