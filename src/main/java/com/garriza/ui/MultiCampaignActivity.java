/*
 * Lists the titles of the current tag's campaigns, which it reads from the DataHolder singleton,
 * so a tag must be stored there before this activity starts.
 */
package com.garriza.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.garriza.campaign.Campaign;
import com.garriza.manager.CampaignManager;
import com.garriza.manager.DataHolder;
import com.garriza.model.Tag;

import java.util.ArrayList;
import java.util.List;

/**
 * The chooser for a page with several campaigns: a list of their titles; a pick launches that
 * campaign and closes the chooser.
 */
public class MultiCampaignActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tag tag = DataHolder.getInstance().getTag();
        List<String> titles = new ArrayList<>();
        for (Campaign campaign : tag.getCampaigns()) {
            // A campaign without campaign_list_title shows as an empty row.
            titles.add(campaign.getCampaign_list_title());
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
        list.setOnItemClickListener((parent, view, position, id) -> {
            // Rows count from 0 but the manager takes 1-based picks: tapping the second row,
            // position 1, passes 2.
            CampaignManager.handleScanForMenu(tag, position + 1);
            finish();
        });
        setContentView(list);
    }
}
