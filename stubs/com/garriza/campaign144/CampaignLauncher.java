// Stand-in for campaign module 144, a separate module: logs its arguments and does nothing more.
package com.garriza.campaign144;

public class CampaignLauncher {
    public void runCampaign(String uri, org.json.JSONObject json, android.content.Context context, int bookId, String trackableName, int publisherId, String helpBaseUri, String appContentUri, int appCode) {
        android.util.Log.i("CampaignLauncher", "campaign144 " + java.util.Arrays.asList(uri, json, context, bookId, trackableName, publisherId, helpBaseUri, appContentUri, appCode));
    }
}
