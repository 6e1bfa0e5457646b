package kz.garrodor.esops;

import android.util.Log;

/**
 * Turns plain source text into HTML for display. It first escapes angle brackets and converts
 * newlines and tabs, then wraps block comments, include lines, keywords, quoted strings and
 * single-line comments in coloured font tags. The regex passes run in that fixed order, and each
 * later pass also runs over tags inserted by earlier ones.
 */
public class Highlighter {

	/**
	 * The reluctant match ends each block comment at its first closing marker. It can span lines
	 * because newlines are already replaced by <br> when it runs.
	 */
	private static final String COMMENT_PATTERN = "/\\*.*?\\*/";

	private static final String KEYWORD_PATTERN = "\\b(double|void|int|if|else|for|const|unsigned|do|while|char|float)\\b";

	private static final String STRING_PATTERN = "\"[^\"]+\"";

	/**
	 * This stops at the first "<". After escaping, that can only be the <br> marking the end of
	 * the line.
	 */
	private static final String SINGLE_COMMENT_PATTERN = "//[^<]*";

	/**
	 * Example: "#include   &lt;test.h&gt;"
	 */
	private static final String INCLUDE_PATTERN = "(#include)( *)(&lt;[\\w.]+&gt;)";

	private static final String COMMENT_COLOR = "#008000";
	private static final String KEYWORD_COLOR = "#0000ff";
	private static final String STRING_COLOR = "#a31515";
	private static final String HEADER_FILE_COLOR = STRING_COLOR;
	private static final String INCLUDE_COLOR = KEYWORD_COLOR;

	public static String highlight(String str) {
		// Escaping must come first so that brackets in the code are not read as HTML, and so that
		// later patterns can treat "<" as the start of an inserted tag.
		String s = str.replace("<", "&lt;").replace(">", "&gt;")
				.replace(Constants.EOL, "<br>")
				.replace("\t",
						"&nbsp;&nbsp;");

		String htmlStr = s
				.replaceAll(COMMENT_PATTERN, "<font color='" + COMMENT_COLOR + "'>$0</font>")
				.replaceAll(INCLUDE_PATTERN,
						"<font color='" + INCLUDE_COLOR + "'>$1</font>$2<font color='" + HEADER_FILE_COLOR
								+ "'>$3</font>")
				.replaceAll(KEYWORD_PATTERN, "<font color='" + KEYWORD_COLOR + "'>$1</font>")
				.replaceAll(STRING_PATTERN, "<font color='" + STRING_COLOR + "'>$0</font>")
				.replaceAll(SINGLE_COMMENT_PATTERN, "<font color='" + COMMENT_COLOR + "'>$0</font>");

		Log.d(Constants.TAG, "highlight:"+Constants.EOL+htmlStr);

		return htmlStr;
	}

}
