// Stand-in for campaign module 106, a separate module: logs its arguments and does nothing more.
package com.garriza.campaign106;

public class CampaignLauncher {
    public void runCampaign(String uri, org.json.JSONObject json, android.content.Context context, int appCode, int publisherId, String helpBaseUri, String appContentUri) {
        android.util.Log.i("CampaignLauncher", "campaign106 " + java.util.Arrays.asList(uri, json, context, appCode, publisherId, helpBaseUri, appContentUri));
    }
}
