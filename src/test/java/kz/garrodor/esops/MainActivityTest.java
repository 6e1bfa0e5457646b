package kz.garrodor.esops;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The jobs of the main screen, the rules and the tasks, with the device offline (the level
 * report is tested in StatTest).
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private final Context context = RuntimeEnvironment.getApplication();
	private final PrefKeeper prefKeeper = new PrefKeeper(context);

	@Before
	public void offline() {
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
	}

	private MainActivity startMain() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private static String nextStarted(Activity activity) {
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static int color(Activity activity, int id) {
		return ((ColorDrawable) activity.findViewById(id).getBackground()).getColor();
	}

	@Test
	public void firstStartOpensRulesUntilAgreed() {
		assertEquals(RulesActivity.class.getName(), nextStarted(startMain()));

		prefKeeper.saveAgree();
		assertNull(shadowOf(startMain()).getNextStartedActivity());
	}

	@Test
	public void rulesAreShownAndAgreeIsStored() {
		RulesActivity rules = Robolectric.buildActivity(RulesActivity.class).setup().get();
		ArrayList<View> found = new ArrayList<View>();
		rules.getWindow().getDecorView().findViewsWithText(found, rules.getString(R.string.rules_text),
				View.FIND_VIEWS_WITH_TEXT);
		assertEquals(1, found.size());

		rules.findViewById(R.id.agree_button).performClick();
		assertTrue(prefKeeper.isAgree());
		assertTrue(rules.isFinishing());

		MainActivity main = startMain();
		main.findViewById(R.id.rule_btn).performClick();
		Intent shown = shadowOf(main).getNextStartedActivity();
		RulesActivity again = Robolectric.buildActivity(RulesActivity.class, shown).setup().get();
		assertEquals(View.INVISIBLE, again.findViewById(R.id.agree_button).getVisibility());
	}

	@Test
	public void mainScreenShowsLevelColoursAndTasks() {
		prefKeeper.saveAgree();
		prefKeeper.saveLevel(4);
		MainActivity main = startMain();
		assertEquals("Your level: 4", text(main, R.id.level_txt));
		int yellow = main.getResources().getColor(R.color.yellow);
		assertEquals(yellow, color(main, R.id.line1));
		assertEquals(main.getResources().getColor(R.color.green), color(main, R.id.line2));
		assertEquals(yellow, color(main, R.id.line3));
		LinearLayout tasks = (LinearLayout) main.findViewById(R.id.main_layout);
		assertEquals(5, tasks.getChildCount());
		assertEquals("Task 4.1", ((Button) tasks.getChildAt(0)).getText().toString());
		assertEquals("Task 4.5", ((Button) tasks.getChildAt(4)).getText().toString());
	}

	@Test
	public void allLevelsPassedShowsCongratulationsWithoutTasks() {
		prefKeeper.saveAgree();
		prefKeeper.saveLevel(Constants.LEVEL_COUNT + 1);
		MainActivity main = startMain();
		LinearLayout tasks = (LinearLayout) main.findViewById(R.id.main_layout);
		assertEquals(1, tasks.getChildCount());
		assertFalse(tasks.getChildAt(0) instanceof Button);
		assertEquals(main.getString(R.string.congratulations), ((TextView) tasks.getChildAt(0)).getText().toString());
		assertEquals(main.getResources().getColor(R.color.black), color(main, R.id.line2));
	}

	@Test
	public void taskButtonBeforeAgreeingOpensRules() {
		MainActivity main = startMain();
		shadowOf(main).getNextStartedActivity();
		((LinearLayout) main.findViewById(R.id.main_layout)).getChildAt(0).performClick();
		assertEquals(RulesActivity.class.getName(), nextStarted(main));
	}

	@Test
	public void rightAnswerRaisesLevelAndMainShowsNextTasks() {
		prefKeeper.saveAgree();
		MainActivity main = startMain();
		((LinearLayout) main.findViewById(R.id.main_layout)).getChildAt(0).performClick();
		IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
		assertEquals(Constants.PICK_LEVEL_REQUEST, request.requestCode);
		TestActivity test = Robolectric.buildActivity(TestActivity.class, request.intent).setup().get();

		String listing = text(test, R.id.main_txt);
		assertTrue(listing.contains("//" + test.getString(R.string.missing_string)));
		assertFalse(listing.contains("Hello, World!\\n"));

		EditText answer = (EditText) test.findViewById(R.id.user_answer_text);
		for (String wrong : new String[] { "", "printf(\"Hello\\n\");" }) {
			answer.setText(wrong);
			test.findViewById(R.id.check_button).performClick();
			assertEquals(test.getString(R.string.your_answer_is_not_accepted), dialogMessage());
			assertEquals(1, prefKeeper.getLevel());
		}

		answer.setText("printf(\"Hello, World!\\n\");");
		test.findViewById(R.id.check_button).performClick();
		assertEquals(2, prefKeeper.getLevel());
		assertEquals(test.getString(R.string.your_anwer_is_accepted), dialogMessage());
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Activity.RESULT_OK, shadowOf(test).getResultCode());
		assertTrue(test.isFinishing());

		shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, null);
		assertEquals("Your level: 2", text(main, R.id.level_txt));
		LinearLayout tasks = (LinearLayout) main.findViewById(R.id.main_layout);
		assertEquals(5, tasks.getChildCount());
		assertEquals("Task 2.1", ((Button) tasks.getChildAt(0)).getText().toString());
	}

	@Test
	public void lastLevelAcceptsAnyCommentedLineAndCongratulates() {
		prefKeeper.saveLevel(9);
		Intent intent = new Intent(context, TestActivity.class)
				.putExtra(Constants.EXTRA_LEVEL, 9)
				.putExtra(Constants.EXTRA_TASK_NUMBER, 4)
				.putExtra(Constants.EXTRA_FILE_NAME, "task_9_4");
		TestActivity test = Robolectric.buildActivity(TestActivity.class, intent).setup().get();
		assertFalse(text(test, R.id.main_txt).contains("p[i]"));

		((EditText) test.findViewById(R.id.user_answer_text)).setText("  printf(\"%d\\n\", p[i]); ");
		test.findViewById(R.id.check_button).performClick();
		assertEquals(test.getString(R.string.congratulations), dialogMessage());
		assertEquals(10, prefKeeper.getLevel());
	}

	@Test
	public void tShirtOpensTheShop() {
		prefKeeper.saveAgree();
		MainActivity main = startMain();
		main.findViewById(R.id.t_shirt_btn).performClick();
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Constants.SHOP_URL, intent.getDataString());
	}

	private static String dialogMessage() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		return shadowOf(dialog).getMessage().toString();
	}
}
