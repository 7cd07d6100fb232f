package com.garriza.ui;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.RelativeLayout;

import com.garriza.manager.CampaignManager;
import com.garriza.model.Tag;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The scan screen. It stands in for the scanner: the scan's JSON text comes in the extra "scan",
 * and the int extra "is_free" tells whether the book is free.
 */
public class ScanActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RelativeLayout layout = new RelativeLayout(this);
        setContentView(layout);
        JSONObject json;
        try {
            json = new JSONObject(String.valueOf(getIntent().getStringExtra("scan")));
        } catch (JSONException e) {
            Log.e(CampaignManager.TAG, "scan is not JSON: " + e.getMessage());
            return;
        }
        Tag tag = CampaignManager.initialize(this, layout, json);
        if (CampaignManager.isValidScan()) {
            CampaignManager.saveMyTag(tag, getIntent().getIntExtra("is_free", 0));
            CampaignManager.handleScan(tag);
        }
    }
}
