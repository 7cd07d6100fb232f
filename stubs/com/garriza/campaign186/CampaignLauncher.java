// Stand-in for campaign module 186, a separate module: logs its arguments and does nothing more.
package com.garriza.campaign186;

public class CampaignLauncher {
    public void runCampaign(String uri, org.json.JSONObject json, android.content.Context context) {
        android.util.Log.i("CampaignLauncher", "campaign186 " + java.util.Arrays.asList(uri, json, context));
    }
}
