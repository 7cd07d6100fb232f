// Stand-in for campaign module 175, a separate module: logs its arguments and does nothing more.
package com.garriza.campaign175;

public class CampaignLauncher {
    public void runCampaign(String uri, org.json.JSONObject json, android.content.Context context, int publisherId, String helpBaseUri, String appContentUri, int appCode) {
        android.util.Log.i("CampaignLauncher", "campaign175 " + java.util.Arrays.asList(uri, json, context, publisherId, helpBaseUri, appContentUri, appCode));
    }
}
