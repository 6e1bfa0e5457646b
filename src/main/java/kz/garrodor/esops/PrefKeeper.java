package kz.garrodor.esops;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

/**
 * Reads and writes the current level, the last level accepted by the stats server, and the rules
 * agreement flag in one private SharedPreferences file. Each method reopens the file. Writes use
 * commit, which saves synchronously, and its result is ignored.
 */
public class PrefKeeper {

	private Context context;

	public PrefKeeper(Context context) {
		this.context = context;
	}

	public void saveLevel(int levelNum) {
		SharedPreferences sp = context.getSharedPreferences(Constants.SHARED_PREF, Context.MODE_PRIVATE);
		sp.edit().putInt(Constants.LEVEL_SHARED_PREF, levelNum).commit();
		Log.d(Constants.TAG, "saveLevel(" + levelNum + ")");
	}

	public int getLevel() {
		SharedPreferences sp = context.getSharedPreferences(Constants.SHARED_PREF, Context.MODE_PRIVATE);
		// With nothing saved, a new install starts at FIRST_LEVEL.
		int levelNum = sp.getInt(Constants.LEVEL_SHARED_PREF, Constants.FIRST_LEVEL);
		Log.d(Constants.TAG, "readLevel: " + levelNum);
		return levelNum;
	}

	public int getSentCurrentLevel() {
		SharedPreferences sp = context.getSharedPreferences(Constants.SHARED_PREF, Context.MODE_PRIVATE);
		// -1 never equals a real level, so an unsent state always triggers a report.
		int levelNum = sp.getInt(Constants.SENT_CURRENT_LEVEL_PREF, -1);
		Log.d(Constants.TAG, "sentLevel: " + levelNum);
		return levelNum;
	}

	public void saveSentCurrentLevel(int levelNum) {
		SharedPreferences sp = context.getSharedPreferences(Constants.SHARED_PREF, Context.MODE_PRIVATE);
		sp.edit().putInt(Constants.SENT_CURRENT_LEVEL_PREF, levelNum).commit();
		Log.d(Constants.TAG, "saveSentCurrentLevel(" + levelNum + ")");
	}

	public void saveAgree() {
		SharedPreferences sp = context.getSharedPreferences(Constants.SHARED_PREF, Context.MODE_PRIVATE);
		// Agreement can only be set to true; no method clears it.
		sp.edit().putBoolean(Constants.AGREE_SHARED_PREF, true).commit();
		Log.d(Constants.TAG, "saveAgree()");
	}

	public boolean isAgree() {
		SharedPreferences sp = context.getSharedPreferences(Constants.SHARED_PREF, Context.MODE_PRIVATE);
		boolean agree = sp.getBoolean(Constants.AGREE_SHARED_PREF, false);
		Log.d(Constants.TAG, "readLevel: " + agree);
		return agree;
	}

}
