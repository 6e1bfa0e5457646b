/*
 * Presents one code task: program text from a raw resource is shown with a gap, and the user types
 * the missing line. onCreate reads the level, task number and file name from the intent, and loads
 * the lines through getCode. It hides the lines matched by SOLUTION_PATTERN, keeps their answers
 * in solutionList, and renders the rest highlighted as HTML. onClick checks the typed text through
 * checkSolution. On success it saves the next level and returns RESULT_OK to the caller.
 */
package kz.garrodor.esops;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

public class TestActivity extends Activity implements View.OnClickListener{

	//extra-параметры
	private int curLevel;
	private int taskNumber;
	private String fileName;
	
	private List<String> solutionList;
	
	private Button checkBtn;
	private EditText userAnswerText;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        Log.d(Constants.TAG, this.getClass().getCanonicalName()+" onCreate");
        
        // getExtras() must not be null here, so the starting intent has to carry these extras.
        curLevel = getIntent().getExtras().getInt(Constants.EXTRA_LEVEL);
        taskNumber = getIntent().getExtras().getInt(Constants.EXTRA_TASK_NUMBER);
        fileName = getIntent().getExtras().getString(Constants.EXTRA_FILE_NAME);
        Log.d(Constants.TAG, "read EXTRA_LEVEL: " + curLevel);
        Log.d(Constants.TAG, "read EXTRA_TASK_NUMBER: " + taskNumber);
        Log.d(Constants.TAG, "read EXTRA_FILE_NAME: " + fileName);
        
        setTitle("\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd " + curLevel + "." + taskNumber
                + " - \ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");

        TextView tv = (TextView) findViewById(R.id.main_txt);
        StringBuilder sb = new StringBuilder();
        solutionList = new ArrayList<String>();
        
        // isAdd lets only the first matched line appear, as group 1 and group 2 followed by the
        // missing-line notice. Later matched lines are dropped from the view, yet group 3 of every
        // match is still accepted as an answer.
        boolean isAdd = false;
        String missingStringNotice = getResources().getString(R.string.missing_string);
        for (String str : getCode(fileName) ){
        	Matcher m = Constants.SOLUTION_PATTERN.matcher(str);
        	if( m.find() ){
        		if( !isAdd ){
        			sb.append(m.group(1) + m.group(2) + missingStringNotice).append(Constants.EOL);
        		}
        		String solution = m.group(3);
        		Log.d(Constants.TAG, "solution = " + solution);
        		solutionList.add(solution);
        		isAdd = true;
        	} else {
        		sb.append(str).append(Constants.EOL);
        	}
        }
        
        tv.setText(Html.fromHtml(Highlighter.highlight(sb.toString())));
        
        checkBtn = (Button) findViewById(R.id.check_button);
        checkBtn.setOnClickListener(this);
        userAnswerText = (EditText) findViewById(R.id.user_answer_text);
        userAnswerText.setText("");
    }

	/**
	 * Returns the lines of the raw resource named fileName, without line ends. On an IOException
	 * it logs the error and returns the lines read so far. The stream is closed whenever it was
	 * opened.
	 */
	private List<String> getCode(String fileName) {
		List<String> ret = new ArrayList<String>();
		InputStream is = null;
    	try {
    		int resID = getResources().getIdentifier(fileName, "raw", getPackageName());
    		is = getResources().openRawResource(resID);
    		InputStreamReader sr = new InputStreamReader(is);
    		BufferedReader br = new BufferedReader(sr);
    		String str;
    		while( (str = br.readLine()) != null )
    			ret.add(str);
    	} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if( is != null )
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
		}
		return ret;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.check_button:
			String answer = userAnswerText.getText().toString();
			if( checkSolution(answer) ){
				// The save uses <= and the message uses <. So on the last level, where curLevel
				// equals LEVEL_COUNT, LEVEL_COUNT+1 is saved and the congratulations text is
				// shown.
				if(curLevel<=Constants.LEVEL_COUNT){
					PrefKeeper prefKeeper = new PrefKeeper(this);
					prefKeeper.saveLevel(curLevel+1);
				}
				String message;
				if(curLevel<Constants.LEVEL_COUNT){
					message = getResources().getString(R.string.your_anwer_is_accepted);
				} else {
					message = getResources().getString(R.string.congratulations);
				}
				new AlertDialog.Builder(this)
				.setTitle(getResources().getString(R.string.result_of_check))
				.setMessage(message)
				.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The result is set only on OK. Closing the dialog any other way leaves
						// this screen open with no result set.
						TestActivity.this.setResult(RESULT_OK);
						TestActivity.this.finish();
					}
				})
				.show();
			} else {
				Utils.showInfoDialog(this, 
						getResources().getString(R.string.result_of_check),
						getResources().getString(R.string.your_answer_is_not_accepted));
			}
			break;
		default:
			break;
		}
	}
	
	/**
	 * An answer matches when its trimmed text equals any trimmed solution exactly, case included.
	 * With an empty solutionList every answer fails.
	 */
	private boolean checkSolution(String text) {
		for(String solution : solutionList) {
			if (solution.trim().equals(text.trim())) {
				return true;
			}
		}
		return false;
	}
}
