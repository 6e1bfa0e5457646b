/*
 * Fetches a JSON array in the background from the URL given to the constructor, ignoring any
 * arguments passed to execute.
 */
package kz.garrodor.esops.stat;

import android.os.AsyncTask;

import kz.garrodor.esops.Utils;

import org.json.JSONArray;

public class JSONArrayTask extends AsyncTask<String, String, JSONArray> {
	String url = null;
	
	public JSONArrayTask(String url){
		this.url = url;
	}
	
    @Override
    protected JSONArray doInBackground(String... unused) {
        return Utils.getJSONArray(url);
    }
}
