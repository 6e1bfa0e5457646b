package kz.garrodor.esops;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules that the task screen and the level report rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class HighlighterTest {

	@Test
	public void highlightColoursCommentsIncludesKeywordsAndStrings() {
		String code = "/* c */\n#include <stdio.h>\nint main(void)\n{\n\tprintf(\"hi\");\n\t//x\n}";
		assertEquals("<font color='#008000'>/* c */</font><br>"
				+ "<font color='#0000ff'>#include</font> <font color='#a31515'>&lt;stdio.h&gt;</font><br>"
				+ "<font color='#0000ff'>int</font> main(<font color='#0000ff'>void</font>)<br>{<br>"
				+ "&nbsp;&nbsp;printf(<font color='#a31515'>\"hi\"</font>);<br>"
				+ "&nbsp;&nbsp;<font color='#008000'>//x</font><br>}",
				Highlighter.highlight(code));
	}

	@Test
	public void md5IsLowercaseHexOfUtf8Bytes() {
		assertEquals("900150983cd24fb0d6963f7d28e17f72", Utils.md5("abc"));
	}
}
