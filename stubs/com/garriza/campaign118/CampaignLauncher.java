// Stand-in for campaign module 118, a separate module: logs its arguments and does nothing more.
package com.garriza.campaign118;

public class CampaignLauncher {
    public void runCampaign(String uri, org.json.JSONObject json, android.content.Context context, int appCode, int campaignId, int bookId, String trackableName, int publisherId, String helpBaseUri, String appContentUri) {
        android.util.Log.i("CampaignLauncher", "campaign118 " + java.util.Arrays.asList(uri, json, context, appCode, campaignId, bookId, trackableName, publisherId, helpBaseUri, appContentUri));
    }
}
