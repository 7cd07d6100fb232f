// Stand-in for campaign module 113, a separate module: logs its arguments and does nothing more.
package com.garriza.campaign113;

public class CampaignLauncher {
    public void runCampaign(String uri, org.json.JSONObject json, android.content.Context context, int appCode) {
        android.util.Log.i("CampaignLauncher", "campaign113 " + java.util.Arrays.asList(uri, json, context, appCode));
    }
}
