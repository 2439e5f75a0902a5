// Stand-in for Android-Rich-text-Editor (com.chinalwb.are.AREditText), which no registry serves:
// an EditText showing the HTML it is given as styled text.
package com.chinalwb.are;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Html;
import android.util.AttributeSet;

public class AREditText extends AppCompatEditText {
    public AREditText(Context context) {
        super(context);
    }

    public AREditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AREditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressWarnings("deprecation")
    public void fromHtml(String html) {
        setText(Html.fromHtml(html == null ? "" : html));
    }
}
