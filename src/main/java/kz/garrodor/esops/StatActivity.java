/*
 * Shows a table of how many users reached each level. onCreate inflates the layout and starts a
 * background task. The task shows a progress dialog and fetches a JSON array from the statistics
 * URL off the UI thread. Back on the UI thread it builds one StatRow per level, fills in counts
 * and percentages, and inflates a table row for each through addRow. The level saved in shared
 * preferences picks which row gets the highlighted layout. pDialog and the task are fields so that
 * onDestroy can close and cancel them.
 */
package kz.garrodor.esops;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kz.garrodor.esops.stat.StatRow;

import org.json.JSONArray;
import org.json.JSONObject;

public class StatActivity extends Activity {
	private TableLayout tableLayout;
	private ProgressDialog pDialog;
	private LayoutInflater inflater;
	private StatAsyncTask statAsyncTask;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stat);
        
        tableLayout = (TableLayout)findViewById(R.id.stat_table);
        inflater = LayoutInflater.from(this);
        statAsyncTask = new StatAsyncTask();
        statAsyncTask.execute();
	}

	/**
	 * A task still loading is cancelled, so it never touches this screen after it is gone, and its
	 * dialog is closed with the window.
	 */
	@Override
	protected void onDestroy() {
		statAsyncTask.cancel(true);
		pDialog.dismiss();
		super.onDestroy();
	}

	private void addRow(String value1, String value2, String value3) {
		addRow(value1, value2, value3, false);
	}
	
	/**
	 * Each call inflates a fresh row from one of two layouts, fills its three columns in order and
	 * appends it at the bottom of the table, so rows appear in the order of the calls.
	 */
	private void addRow(String value1, String value2, String value3, boolean isSelected) {
		TableRow tr;
		if(!isSelected){
			tr = (TableRow) inflater.inflate(R.layout.stat_table_row, null);
		} else {
			tr = (TableRow) inflater.inflate(R.layout.stat_table_selected_row, null);
		}
		TextView tv1 = (TextView)tr.findViewById(R.id.stat_table_col_1);
		TextView tv2 = (TextView)tr.findViewById(R.id.stat_table_col_2);
		TextView tv3 = (TextView)tr.findViewById(R.id.stat_table_col_3);
		
		tv1.setText(value1);
		tv2.setText(value2);
		tv3.setText(value3);
		
		tableLayout.addView(tr);
	}
	
    private class StatAsyncTask extends AsyncTask<String, Void, JSONArray> {
        
    	@Override
    	protected void onPreExecute() {
    		pDialog = new ProgressDialog(StatActivity.this);
			pDialog.setMessage(getResources().getString(R.string.please_wait));
			pDialog.setIndeterminate(true);
			// Cancelable lets the back key close the dialog, but no cancel listener is set, so the
			// download keeps running.
			pDialog.setCancelable(true);
			pDialog.show();
    	}
    	
        /**
         * Runs off the UI thread; the execute arguments are ignored and the URL comes from
         * Constants.
         */
        protected JSONArray doInBackground(String... params) {
        	String url = Constants.STATISTICS_URL;
        	Log.d(Constants.TAG, "url: " + url);
        	
        	return Utils.getJSONArray(url);
        }

        protected void onPostExecute(JSONArray jsonArray) {
        	pDialog.dismiss();
        	boolean hasError = false;
        	
        	List<StatRow> statRowList = new ArrayList<StatRow>();
        	SparseArray<StatRow> statRowArray = new SparseArray<StatRow>();
        	// If jsonArray is null, or is not shaped as [{moduleCount}, {data: [[level, count],
        	// ...]}], an exception lands in the catch and the error toast replaces the rows.
        	try {
        		Log.d(Constants.TAG, "response: "+jsonArray.toString());

				JSONObject modulesObj = jsonArray.getJSONObject(0);
				int moduleCnt = modulesObj.getInt("moduleCount");
				Log.d(Constants.TAG, "moduleCnt = "+moduleCnt);
				// Rows exist for levels 1 through moduleCnt. The list keeps that order for
				// display, and the sparse array maps a level number to the same object for lookup.
				for(int i=1; i<=moduleCnt; i++){
					StatRow statRow = new StatRow(i);
					statRowList.add(statRow);
					statRowArray.put(i, statRow);
				}
				
				JSONObject dataObj = jsonArray.getJSONObject(1);
				JSONArray data = dataObj.getJSONArray("data");
				int sum = 0;
				for(int i=0; i<data.length(); i++){
					JSONArray dataArr = data.getJSONArray(i);
					int level = dataArr.getInt(0);
					int userCount = dataArr.getInt(1);
					// A level outside 1..moduleCnt has no row, so it is neither stored nor added
					// to sum. A repeated level overwrites the stored count but is added to sum
					// each time.
					StatRow statRow = statRowArray.get(level);
					if(statRow !=null){
						statRow.setUserCount(userCount);
						sum += userCount;
					}
					Log.d(Constants.TAG, "#"+level+" - "+userCount);
				}
				// The sum check avoids dividing by a zero total. Rows with no data entry keep a
				// null count and a null percent. For example, counts 3 and 1 give a sum of 4, and
				// percents are taken from 3 of 4 and 1 of 4.
				if(sum>0){
					for(StatRow row: statRowList){
						if(row.getUserCount()!=null){
							Double percent = Utils.getPercent(row.getUserCount(), sum);
							row.setPercent(percent);
						}
					}
				}
				
			} catch (Exception e) {
				hasError = true;
				Log.e(Constants.TAG, e.getClass().getCanonicalName());
				e.printStackTrace();
			}
        	
        	SharedPreferences settings = getSharedPreferences(Constants.SHARED_PREF, Context.MODE_PRIVATE);
			// The default of -1 is used when no level was saved, and it matches no row, since
			// levels start at 1.
			int sentLevel = settings.getInt(Constants.SENT_CURRENT_LEVEL_PREF, -1);
        	
			// This header row is added even on error.
			addRow(getResources().getString(R.string.level),
				getResources().getString(R.string.user_count),
				getResources().getString(R.string.percent));
        	if(!hasError){
	        	// Reversed so that the highest level is on top; a second header row closes the
	        	// table.
	        	Collections.reverse(statRowList);
				for(StatRow row: statRowList){
					String[] cols = row.toArray();
					// The row is highlighted when the saved level, as text, equals the first
					// column.
					addRow(cols[0], cols[1], cols[2], (sentLevel+"").equals(cols[0]));
				}
				addRow(getResources().getString(R.string.level),
					getResources().getString(R.string.user_count),
					getResources().getString(R.string.percent));
        	} else {
        		Toast.makeText(getApplicationContext(), 
            	   		getResources().getString(R.string.unable_to_get_stats), 
            	   		Toast.LENGTH_LONG).show();
        	}
        }
    }
}
