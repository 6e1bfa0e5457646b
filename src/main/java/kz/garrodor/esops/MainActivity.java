package kz.garrodor.esops;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import kz.garrodor.esops.stat.JSONArrayTask;

import org.json.JSONArray;

/**
 * Main screen. onCreate builds a map from level number to task resource names by reflecting over
 * R.raw, then showLevelTasks reads the stored level, reports it to the stats server if it has not
 * been reported yet, and shows one button per task of that level. Task buttons carry a TagWrapper,
 * and a click starts TestActivity for a result. A RESULT_OK return reruns showLevelTasks, which
 * rereads the level from preferences. The rules screen is opened until agreement is stored.
 */
public class MainActivity extends Activity implements View.OnClickListener {

	/**
	 * Maps a level number to its task resource names, in the order that getFields returned them.
	 */
	private SparseArray<List<String>> levelArray;
	private TextView levelTextView;
	private LinearLayout linearLayout;
	LinearLayout.LayoutParams layoutParams;
	private List<String> fileNameList;
	/**
	 * Set by showLevelTasks and sent to TestActivity with each task.
	 */
	private int curLevel;
	private Button statBtn;
	private Button ruleBtn;
	private Button tShirtBtn;
	private LinearLayout line1;
	private LinearLayout line2;
	private LinearLayout line3;
	private int white;
	private int yellow;
	private int green;
	private int blue;
	private int red;
	private int black;
	/**
	 * Row i-1 holds one or two colours for level i. The last row is used once the level passes
	 * LEVEL_COUNT.
	 */
	private int[][] colorMatrix;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		Log.d(Constants.TAG, getClass().getCanonicalName() + " onCreate");

		levelArray = new SparseArray<List<String>>();

		// Get all resoures like task_1_2
		Field[] fields = kz.garrodor.esops.R.raw.class.getFields();
		for (Field field : fields) {
			String name = field.getName();
			Log.d(Constants.TAG, field.getName());
			// "task_4_3" splits into ["task","4","3"], so it is filed under key 4. Names with a
			// different part count or prefix are skipped.
			String[] arr = name.split("_");
			if ((arr.length == 3) && (arr[0].equals(Constants.FILE_PREFIX))) {
				int key = Integer.parseInt(arr[1]);
				List<String> list = levelArray.get(key);
				if (list == null) {
					list = new ArrayList<String>();
					levelArray.put(key, list);
				}
				list.add(name);
			}
		}
		levelTextView = (TextView) findViewById(R.id.level_txt);
		line1 = (LinearLayout) findViewById(R.id.line1);
		line2 = (LinearLayout) findViewById(R.id.line2);
		line3 = (LinearLayout) findViewById(R.id.line3);

		white = getResources().getColor(R.color.white);
		yellow = getResources().getColor(R.color.yellow);
		green = getResources().getColor(R.color.green);
		blue = getResources().getColor(R.color.blue);
		red = getResources().getColor(R.color.red);
		black = getResources().getColor(R.color.black);
		colorMatrix = new int[][] { 
				{ white }, 				// 1
				{ white, yellow }, 		// 2
				{ yellow }, 			// 3
				{ yellow, green }, 		// 4
				{ green }, 				// 5
				{ green, blue }, 		// 6
				{ blue }, 				// 7
				{ blue, red }, 			// 8 
				{ red },				// 9
				{ black }				// 10
				};

		linearLayout = (LinearLayout) findViewById(R.id.main_layout);
		layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);

		statBtn = (Button) findViewById(R.id.stat_btn);
		statBtn.setOnClickListener(this);
		ruleBtn = (Button) findViewById(R.id.rule_btn);
		ruleBtn.setOnClickListener(this);
		tShirtBtn = (Button) findViewById(R.id.t_shirt_btn);
		tShirtBtn.setOnClickListener(this);

		// This must run after the views and colorMatrix are set, because it writes to both.
		showLevelTasks();
		
		
		PrefKeeper prefKeeper = new PrefKeeper(this);
		// The rules screen opens on top of the already built task list.
		if (!prefKeeper.isAgree()) {
			Intent i = new Intent(this, RulesActivity.class);
			startActivity(i);
		}
	}

	/**
	 * Rebuilds the task list for the stored level. Before that, it starts an asynchronous report
	 * of the level when it differs from the last level the server accepted.
	 */
	private void showLevelTasks() {
		PrefKeeper prefKeeper = new PrefKeeper(this);
		curLevel = prefKeeper.getLevel();
		int sentLevel = prefKeeper.getSentCurrentLevel();
		// The sent level defaults to -1, so a fresh install always reports.
		if (curLevel != sentLevel) {
			boolean isOnline = Utils.isOnline(this);
			Log.d(Constants.TAG, isOnline
					? "\ufffd\ufffd\ufffd\ufffd \ufffd\ufffd\ufffd\ufffd\ufffd\ufffd \ufffd \ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd"
					: "\ufffd\ufffd\ufffd \ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");
			if (isOnline) {
				try {
					long start = System.currentTimeMillis();
					String user = Utils.getDeviceID(this);
					String value = String.valueOf(curLevel);
					// The hash is md5(md5(deviceId + level + SALT1) + SALT2), with the level
					// appended as decimal text; for level 3 that is deviceId followed by "3".
					String hash = Utils.md5(Utils.md5(user+curLevel+Constants.SALT1)+Constants.SALT2);
					
					String url = Constants.STAT_RECEIVER_URL + 
							String.format("?user=%s&hash=%s&value=%s", user, hash, value);
					Log.d(Constants.TAG, "request: " + url);
					// The level is copied into a final local so that the callback saves the level
					// that was actually sent.
					final int reportedLevel = curLevel;
					JSONArrayTask task = new JSONArrayTask(url) {
						@Override
						protected void onPostExecute(JSONArray response) {
							// Only a first element with hasErrors false marks the level as sent.
							// Any other outcome, including an exception, leaves it unsent, so the
							// next call reports it again.
							try {
								Log.d(Constants.TAG, "response: " + response.toString());
								boolean hasErrors = response.getJSONObject(0).getBoolean("hasErrors");
								if (hasErrors) {
									Log.e(Constants.TAG,
											"\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd \ufffd\ufffd \ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd!");
								} else {
									Log.d(Constants.TAG,
											"\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd \ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd \ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd!");
									prefKeeper.saveSentCurrentLevel(reportedLevel);
									Log.d(Constants.TAG, "Info about current level #" + reportedLevel + " sent.");
								}
								long spent = System.currentTimeMillis() - start;
								Log.d(Constants.TAG, "Request time: " + spent + " ms");
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					};
					task.execute("");
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

		fileNameList = levelArray.get(curLevel);

		// Views are cleared because this method runs again after every accepted result.
		linearLayout.removeAllViews();

		levelTextView.setText(getResources().getString(R.string.your_level) + ": " + curLevel);
		coloredLevel(curLevel);
		// R.raw holds tasks for each of levels 1 through LEVEL_COUNT, so fileNameList is non-null
		// in this branch.
		if (curLevel <= Constants.LEVEL_COUNT) {
			int num = 0;
			for (String fileName : fileNameList) {
				Log.d(Constants.TAG, fileName);
				Button btn = new Button(MainActivity.this);
				// The number is 1-based, giving labels such as "4.3". The same number goes into
				// the tag.
				btn.setText(getResources().getString(R.string.task) + " " + curLevel + "." + (++num));
				btn.setTag(new TagWrapper(num, fileName));
				btn.setOnClickListener(this);
				linearLayout.addView(btn, layoutParams);
			}
		} else {
			// Все задачи выполнены
			TextView textView = new TextView(this);
			textView.setText(getResources().getString(R.string.congratulations));
			textView.setTextColor(red);
			textView.setPadding(10, 30, 10, 30);
			textView.setGravity(Gravity.CENTER);
			linearLayout.addView(textView, layoutParams);
		}
	}

	private void coloredLevel(int levelNum) {
		int[] arr = colorMatrix[levelNum - 1];
		line1.setBackgroundColor(arr[0]);
		line2.setBackgroundColor(arr[arr.length == 1 ? 0 : 1]);
		line3.setBackgroundColor(arr[0]);
	}

	@Override
	public void onClick(View v) {

		Log.d(Constants.TAG, "onClick()");

		// Any view that is not one of the three fixed buttons is treated as a task button.
		switch (v.getId()) {
		case R.id.stat_btn:
			Log.d(Constants.TAG,
					"\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd \ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");
			Intent i = new Intent(this, StatActivity.class);
			startActivity(i);
			break;
		case R.id.rule_btn:
			Log.d(Constants.TAG, "Open Rules");
			i = new Intent(this, RulesActivity.class);
			startActivity(i);
			break;
		case R.id.t_shirt_btn:
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(Constants.SHOP_URL));
			startActivity(intent);
			break;
		default:
			// prevent React without Ruled Accepted
			PrefKeeper prefKeeper = new PrefKeeper(this);
			// Agreement is checked again because the rules screen can be left without pressing
			// agree.
			if (!prefKeeper.isAgree()) {
				i = new Intent(this, RulesActivity.class);
				startActivity(i);
			} else {
				// React on Self-selected task
				Object o = v.getTag();
				if (o instanceof TagWrapper) {
					TagWrapper wrapper = (TagWrapper) o;
					int taskNum = wrapper.getTaskNumber();
					String fileName = wrapper.getFileName();
					Log.d(Constants.TAG, "select task number: " + taskNum);
					Log.d(Constants.TAG, "select fileName: " + fileName);

					i = new Intent(this, TestActivity.class);
					i.putExtra(Constants.EXTRA_LEVEL, curLevel);
					i.putExtra(Constants.EXTRA_TASK_NUMBER, taskNum);
					i.putExtra(Constants.EXTRA_FILE_NAME, fileName);

					// The request code lets onActivityResult recognise this return.
					startActivityForResult(i, Constants.PICK_LEVEL_REQUEST);
				}
			}
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			if (requestCode == Constants.PICK_LEVEL_REQUEST) {
				showLevelTasks();

			}
		}
	}

}
