// Stand-in for campaign module 100, a separate module: logs its arguments and does nothing more.
package com.garriza.campaign100;

public class CampaignLauncher {
    public void runCampaign(String uri, org.json.JSONObject json, android.content.Context context, String bookName, String helpBaseUri, String appContentUri, int publisherId, int appCode) {
        android.util.Log.i("CampaignLauncher", "campaign100 " + java.util.Arrays.asList(uri, json, context, bookName, helpBaseUri, appContentUri, publisherId, appCode));
    }
}
