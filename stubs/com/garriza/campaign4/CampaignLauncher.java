// Stand-in for campaign module 4, a separate module: logs its arguments and does nothing more.
package com.garriza.campaign4;

public class CampaignLauncher {
    public void runCampaign(String uri, org.json.JSONObject json, android.content.Context context, int publisherId, int appCode) {
        android.util.Log.i("CampaignLauncher", "campaign4 " + java.util.Arrays.asList(uri, json, context, publisherId, appCode));
    }
}
