// Stand-in for campaign module 109, a separate module: logs its arguments and does nothing more.
package com.garriza.campaign109;

public class CampaignLauncher {
    public void runCampaign(String uri, String title, org.json.JSONObject json, android.content.Context context, int appCode, int publisherId, String helpBaseUri, String appContentUri) {
        android.util.Log.i("CampaignLauncher", "campaign109 " + java.util.Arrays.asList(uri, title, json, context, appCode, publisherId, helpBaseUri, appContentUri));
    }
}
