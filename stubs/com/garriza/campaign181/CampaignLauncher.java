// Stand-in for campaign module 181, a separate module: logs its arguments and does nothing more.
package com.garriza.campaign181;

public class CampaignLauncher {
    public void runCampaign(String uri, org.json.JSONObject json, android.content.Context context, String helpBaseUri, String appContentUri, int publisherId, int appCode) {
        android.util.Log.i("CampaignLauncher", "campaign181 " + java.util.Arrays.asList(uri, json, context, helpBaseUri, appContentUri, publisherId, appCode));
    }
}
