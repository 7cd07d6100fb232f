// Stand-in for campaign module 101, a separate module: logs its arguments and does nothing more.
package com.garriza.campaign101;

public class CampaignLauncher {
    public void runCampaign(String uri, org.json.JSONObject json, android.content.Context context) {
        android.util.Log.i("CampaignLauncher", "campaign101 " + java.util.Arrays.asList(uri, json, context));
    }
}
