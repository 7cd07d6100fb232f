// Stand-in for campaign module 115, a separate module: logs its arguments and does nothing more.
package com.garriza.campaign115;

public class CampaignLauncher {
    public void runCampaign(String uri, org.json.JSONObject json, android.content.Context context) {
        android.util.Log.i("CampaignLauncher", "campaign115 " + java.util.Arrays.asList(uri, json, context));
    }
}
