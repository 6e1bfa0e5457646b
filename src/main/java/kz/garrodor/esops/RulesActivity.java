package kz.garrodor.esops;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * Shows the rules. The agree button stores agreement and closes the screen.
 */
public class RulesActivity extends Activity implements View.OnClickListener {

	private Button agreeBtn;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_rules);
		agreeBtn = (Button) findViewById(R.id.agree_button);
		agreeBtn.setOnClickListener(this);

		PrefKeeper prefKeeper = new PrefKeeper(this);
		// Once agreement is stored, the button is hidden but keeps its space, so reopening this
		// screen just shows the text.
		if (prefKeeper.isAgree()) {
			agreeBtn.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.agree_button:
			PrefKeeper prefKeeper = new PrefKeeper(this);
			prefKeeper.saveAgree();
			finish();
			break;
		}

	}

}
