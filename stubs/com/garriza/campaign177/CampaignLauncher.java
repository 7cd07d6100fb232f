// Stand-in for campaign module 177, a separate module: logs its arguments and does nothing more.
package com.garriza.campaign177;

public class CampaignLauncher {
    public void runCampaign(String uri, org.json.JSONObject json, android.content.Context context, int appCode, int publisherId, String helpBaseUri, String appContentUri) {
        android.util.Log.i("CampaignLauncher", "campaign177 " + java.util.Arrays.asList(uri, json, context, appCode, publisherId, helpBaseUri, appContentUri));
    }
}
