/*
 * Shared constants for the app: the log tag, the resource name prefix used to find task files,
 * preference keys, stats server addresses and timeouts, intent extra keys, and the two salts mixed
 * into the level report hash.
 */
package kz.garrodor.esops;

import java.util.regex.Pattern;

public interface Constants {
	String TAG = "ESOPS";
	String EOL = "\n";

	/**
	 * MainActivity keeps only raw resources whose names split on "_" into exactly three parts
	 * starting with this prefix; for example, task_4_3 belongs to level 4.
	 */
	String FILE_PREFIX = "task";
	Pattern SOLUTION_PATTERN = Pattern.compile("(\\s*)(//)(.*)");

	String SHARED_PREF = "esopsSave";
	String LEVEL_SHARED_PREF = "LEVEL_SHARED_PREF";
	String SENT_CURRENT_LEVEL_PREF = "SENT_CURRENT_LEVEL_PREF";
	String SENT_COUNT_OF_PASSED_LEVELS = "SENT_COUNT_OF_PASSED_LEVELS";
	String AGREE_SHARED_PREF = "AGREE_SHARED_PREF";
	
	public static final String STAT_RECEIVER_URL = "http://stats.example/esops/receiver.php";
	public static final String STATISTICS_URL = "http://stats.example/esops/stat_json.php";
	
	/**
	 * A stored level above this count shows the congratulations text instead of task buttons.
	 */
	static final int LEVEL_COUNT = 9;

	static final int FIRST_LEVEL = 1;
	static final int PICK_LEVEL_REQUEST = 1;

	String EXTRA_TASK_NUMBER = "EXTRA_TASK_NUMBER";
	String EXTRA_LEVEL = "EXTRA_LEVEL";

	boolean DEBUG = false;

	int TIMEOUT_CONNECTION = 5 * 1000;
	/**
	 * The socket timeout is twice the connection timeout: 5000 ms gives 10000 ms.
	 */
	int TIMEOUT_SOCKET = TIMEOUT_CONNECTION * 2;

	String EXTRA_FILE_NAME = "EXTRA_FILE_NAME";
	
	public static final String SHOP_URL = "http://shop.example";
	
	public static final String SALT1 = "SALT1_PLACEHOLDER";
	public static final String SALT2 = "SALT2_PLACEHOLDER";
}
