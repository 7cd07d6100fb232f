// Stand-in for campaign module 190, a separate module: logs its arguments and does nothing more.
package com.garriza.campaign190;

public class CampaignLauncher {
    public void runCampaign(String uri, org.json.JSONObject json, android.content.Context context) {
        android.util.Log.i("CampaignLauncher", "campaign190 " + java.util.Arrays.asList(uri, json, context));
    }
}
