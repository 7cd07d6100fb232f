/*
 * Type 14 campaign built by JSONParser; image_over and image_background are both required and feed
 * the two images of the touch-spot view.
 */
package com.garriza.campaign;

import org.json.JSONException;
import org.json.JSONObject;

public class XRay extends Campaign {

    private final String imageOver;
    private final String imageBackground;

    public XRay(JSONObject json) throws JSONException {
        super(json);
        imageOver = json.getString("image_over");
        imageBackground = json.getString("image_background");
    }

    public String getImageOver() {
        return imageOver;
    }

    public String getImageBackground() {
        return imageBackground;
    }
}
