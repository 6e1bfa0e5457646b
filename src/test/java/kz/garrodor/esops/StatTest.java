package kz.garrodor.esops;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.AsyncTask;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The level report and the statistics screen, against a server made here on 127.0.0.1 that the
 * JVM's proxy settings point the app's own URLs at.
 */
@RunWith(RobolectricTestRunner.class)
public class StatTest {

	private final PrefKeeper prefKeeper = new PrefKeeper(RuntimeEnvironment.getApplication());
	private HttpServer server;
	private volatile String answer;
	private volatile String lastRequest;
	/** When set, the server holds its answer until the test counts it down. */
	private volatile CountDownLatch hold;

	@Before
	public void startServer() throws Exception {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/esops/", exchange -> {
			lastRequest = exchange.getRequestURI().toString();
			try {
				if (hold != null) {
					hold.await(30, TimeUnit.SECONDS);
				}
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
			byte[] body = answer.getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
		prefKeeper.saveAgree();
	}

	@After
	public void stopServer() {
		server.stop(0);
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
	}

	@Test
	public void levelIsReportedAndStoredOnlyWhenAccepted() throws Exception {
		Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
				Settings.Secure.ANDROID_ID, "device1");
		prefKeeper.saveLevel(3);
		answer = "[{\"hasErrors\":true}]";
		Robolectric.buildActivity(MainActivity.class).setup();
		finishBackgroundTasks();
		String hash = Utils.md5(Utils.md5("device1" + 3 + Constants.SALT1) + Constants.SALT2);
		assertEquals(Constants.STAT_RECEIVER_URL + "?user=device1&hash=" + hash + "&value=3", lastRequest);
		assertEquals(-1, prefKeeper.getSentCurrentLevel());

		// The screen comes up while the server still holds its answer.
		answer = "[{\"hasErrors\":false}]";
		hold = new CountDownLatch(1);
		Robolectric.buildActivity(MainActivity.class).setup();
		hold.countDown();
		finishBackgroundTasks();
		assertEquals(3, prefKeeper.getSentCurrentLevel());

		lastRequest = null;
		Robolectric.buildActivity(MainActivity.class).setup();
		assertNull(lastRequest);
	}

	@Test
	public void statisticsTableListsLevelsAndHighlightsTheSentOne() throws Exception {
		prefKeeper.saveLevel(3);
		prefKeeper.saveSentCurrentLevel(3);
		answer = "[{\"moduleCount\":10},{\"data\":[[1,1],[3,1],[10,1],[11,5]]}]";
		TableLayout table = openStatistics();

		assertEquals(Constants.STATISTICS_URL, lastRequest);
		assertEquals(12, table.getChildCount());
		assertRow(table, 0, "Level", "Users", "Percent");
		assertRow(table, 1, "10", "1", "33.33%");
		assertRow(table, 8, "3", "1", "33.33%");
		assertRow(table, 9, "2", "", "");
		assertRow(table, 10, "1", "1", "33.33%");
		assertRow(table, 11, "Level", "Users", "Percent");
		int selected = table.getResources().getColor(R.color.table_selected_cell);
		for (int i = 0; i < table.getChildCount(); i++) {
			TextView cell = (TextView) ((TableRow) table.getChildAt(i)).getChildAt(0);
			int color = ((GradientDrawable) cell.getBackground()).getColor().getDefaultColor();
			assertEquals("row " + i, i == 8, color == selected);
		}
	}

	@Test
	public void unreachableServerShowsToastAndHeaderOnly() throws Exception {
		server.stop(0);
		TableLayout table = openStatistics();
		assertEquals(table.getResources().getString(R.string.unable_to_get_stats), ShadowToast.getTextOfLatestToast());
		assertEquals(1, table.getChildCount());
	}

	@Test
	public void leavingTheStatisticsWhileTheyLoadClosesTheDialog() throws Exception {
		answer = "[{\"moduleCount\":1},{\"data\":[[1,1]]}]";
		hold = new CountDownLatch(1);
		ActivityController<StatActivity> controller = Robolectric.buildActivity(StatActivity.class).setup();
		controller.pause().stop().destroy();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		hold.countDown();
		finishBackgroundTasks();
		assertEquals(0, ((TableLayout) controller.get().findViewById(R.id.stat_table)).getChildCount());
	}

	/** Waits for the AsyncTasks started so far, then runs what they posted to the main thread. */
	private static void finishBackgroundTasks() throws Exception {
		FutureTask<Void> marker = new FutureTask<>(() -> null);
		AsyncTask.SERIAL_EXECUTOR.execute(marker);
		marker.get(30, TimeUnit.SECONDS);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private TableLayout openStatistics() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.stat_btn).performClick();
		Intent intent = shadowOf(main).getNextStartedActivity();
		StatActivity stat = Robolectric.buildActivity(StatActivity.class, intent).setup().get();
		finishBackgroundTasks();
		return (TableLayout) stat.findViewById(R.id.stat_table);
	}

	private static void assertRow(TableLayout table, int index, String... cells) {
		TableRow row = (TableRow) table.getChildAt(index);
		for (int i = 0; i < cells.length; i++) {
			assertEquals(cells[i], ((TextView) row.getChildAt(i)).getText().toString());
		}
	}
}
