/*
 * Fetches a JSON list of apps in the background and fills the shared link and icon lists in
 * MoreAppsData. On the UI thread it then asks SavedResultActivity to build its grid.
 * doInBackground and onPostExecute only delegate to loadApplications and onLoadFinished. The
 * String result is null on every path and is never read.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.os.AsyncTask;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoadMoreAppsTask extends AsyncTask<String,String,String> {
    /**
     * Holds the parsed Applications array; it stays null when no response arrives.
     */
    JSONArray applications = null;
    final SavedResultActivity activity;

    public LoadMoreAppsTask(SavedResultActivity savedResultActivity) {
        this.activity = savedResultActivity;
    }

    protected String loadApplications(String[] params) {
        try {
            JSONObject response = new ad.my.network.JsonFetcher().getJsonFromUrl(AppConfig.moreAppsUrl);
            // The lists are replaced before the null check, so a null response leaves them empty
            // rather than holding old entries.
            ad.my.network.MoreAppsData.appLinks = new ArrayList();
            ad.my.network.MoreAppsData.appIcons = new ArrayList();
            if (response != null) {
                this.applications = response.getJSONArray("Applications");
                // Links and icons are added in pairs, so index i means the same app in both lists;
                // the adapter and the click handler rely on this. A JSONException partway through
                // leaves only the entries read so far.
                for (int i=0;i<this.applications.length();i++) {
                    JSONObject application = this.applications.getJSONObject(i);
                    // the own app's entry is replaced by the configured link and icon
                    if (AppConfig.replacedAppLink.equalsIgnoreCase(application.getString("ap_link"))) {
                        ad.my.network.MoreAppsData.appLinks.add(AppConfig.replacementAppLink);
                        ad.my.network.MoreAppsData.appIcons.add(AppConfig.replacementAppIcon);
                    }
                    else {
                        ad.my.network.MoreAppsData.appLinks.add(application.getString("ap_link"));
                        ad.my.network.MoreAppsData.appIcons.add(application.getString("ap_icon"));
                    }
                }
                return null;
            }
        }catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    protected void onLoadFinished(String result) {
        try {
            // Any exception while building the grid is swallowed, so a failure leaves the screen
            // without the grid.
            this.activity.setupMoreAppsGrid();
            return;
        }
        catch (Exception exception) {
        }
    }

    @Override
    protected void onPreExecute() {}

    @Override
    protected String doInBackground(String[] params) {
        return loadApplications(params);
    }

    @Override
    protected void onPostExecute(String result) {
        onLoadFinished(result);
    }
}
