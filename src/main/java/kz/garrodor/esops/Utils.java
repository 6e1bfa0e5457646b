package kz.garrodor.esops;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.json.JSONArray;

public class Utils {

	public static boolean isOnline(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		return netInfo != null && netInfo.isConnected();
	}

	public static String getDeviceID(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	/**
	 * MD5 of the string's UTF-8 bytes, as 32 lowercase hex digits.
	 */
	public static String md5(String str) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * GETs the url and parses the body as a JSONArray; null when that fails.
	 */
	public static JSONArray getJSONArray(String url) {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(Constants.TIMEOUT_CONNECTION);
			conn.setReadTimeout(Constants.TIMEOUT_SOCKET);
			BufferedReader br = new BufferedReader(
					new InputStreamReader(conn.getInputStream(), StandardCharsets.UTF_8));
			StringBuilder sb = new StringBuilder();
			String line;
			while ((line = br.readLine()) != null) {
				sb.append(line).append(Constants.EOL);
			}
			br.close();
			return new JSONArray(sb.toString());
		} catch (Exception e) {
			Log.e(Constants.TAG, "getJSONArray(" + url + "): " + e);
			return null;
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

	public static void showInfoDialog(Context context, String title, String message) {
		new AlertDialog.Builder(context)
				.setTitle(title)
				.setMessage(message)
				.setPositiveButton(R.string.ok, null)
				.show();
	}

	/**
	 * count as a percent of sum, rounded to two decimals.
	 */
	public static Double getPercent(Integer count, int sum) {
		return Math.round(count * 10000.0 / sum) / 100.0;
	}

	public static String toNotNullString(Object obj) {
		return obj == null ? "" : obj.toString();
	}

}
