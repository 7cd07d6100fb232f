// Stand-in for campaign module 179, a separate module: logs its arguments and does nothing more.
package com.garriza.campaign179;

public class CampaignLauncher {
    public void runCampaign(String uri, org.json.JSONObject json, android.content.Context context, int publisherId, String helpBaseUri, String appContentUri, int appCode) {
        android.util.Log.i("CampaignLauncher", "campaign179 " + java.util.Arrays.asList(uri, json, context, publisherId, helpBaseUri, appContentUri, appCode));
    }
}
