package com.garriza.ui.view;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;

import com.garriza.manager.CampaignManager;

/**
 * The buttons over the scan screen: Close removes the overlay and ends the campaign.
 */
public class OverlayButtons extends LinearLayout {

    public OverlayButtons(Context context) {
        super(context);
        Button close = new Button(context);
        close.setText("Close");
        close.setOnClickListener(view -> {
            CampaignManager.clearData();
            CampaignManager.isCampaignRunning = false;
        });
        addView(close);
    }
}
