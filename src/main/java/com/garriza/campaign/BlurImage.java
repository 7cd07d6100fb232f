/*
 * Type 13 campaign built by JSONParser: besides the shared fields it requires image_url_blur and
 * image_url_clean, and a missing one throws JSONException.
 */
package com.garriza.campaign;

import org.json.JSONException;
import org.json.JSONObject;

public class BlurImage extends Campaign {

    private final String imageUrlBlur;
    private final String imageUrlClean;

    public BlurImage(JSONObject json) throws JSONException {
        super(json);
        imageUrlBlur = json.getString("image_url_blur");
        imageUrlClean = json.getString("image_url_clean");
    }

    public String getImageUrlBlur() {
        return imageUrlBlur;
    }

    public String getImageUrlClean() {
        return imageUrlClean;
    }
}
