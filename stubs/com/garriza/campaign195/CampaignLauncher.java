// Stand-in for campaign module 195, a separate module: logs its arguments and does nothing more.
package com.garriza.campaign195;

public class CampaignLauncher {
    public void runCampaign(String uri, org.json.JSONObject json, android.content.Context context, int publisherId) {
        android.util.Log.i("CampaignLauncher", "campaign195 " + java.util.Arrays.asList(uri, json, context, publisherId));
    }
}
