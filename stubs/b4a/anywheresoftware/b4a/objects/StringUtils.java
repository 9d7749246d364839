// Stand-in for the B4A StringUtils library: URL encoding and text measuring.
package anywheresoftware.b4a.objects;

import android.text.Layout;
import android.text.StaticLayout;
import android.widget.TextView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

public class StringUtils {
	private static String charset(String name) {
		return name.equalsIgnoreCase("UTF8") ? "UTF-8" : name;
	}

	public String EncodeUrl(String text, String charset) throws UnsupportedEncodingException {
		return URLEncoder.encode(text, charset(charset));
	}

	public String DecodeUrl(String text, String charset) throws UnsupportedEncodingException {
		return URLDecoder.decode(text, charset(charset));
	}

	/** The height the text takes in the view's width, with the view's font and padding. */
	public int MeasureMultilineTextHeight(TextView view, String text) {
		int width = view.getLayoutParams() != null && view.getLayoutParams().width > 0 ? view.getLayoutParams().width : view.getWidth();
		width = Math.max(1, width - view.getPaddingLeft() - view.getPaddingRight());
		StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), view.getPaint(), width)
				.setAlignment(Layout.Alignment.ALIGN_NORMAL).build();
		return layout.getHeight() + view.getPaddingTop() + view.getPaddingBottom();
	}
}
