package com.privera.app.modules.qa;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.privera.app.R;
import com.privera.app.testing.AppTestCase;

import java.util.ArrayList;
import java.util.List;

/**
 * The Q&A screens driven as a user does: type or tap, wait for the answer, read the chat list.
 */
public abstract class QaTestCase extends AppTestCase {

    /** Types the question in et_say and sends it with the keyboard's send key. */
    protected static void say(Activity qa, String question) {
        EditText say = qa.findViewById(R.id.et_say);
        say.setText(question);
        // Sends the question as the keyboard's send key would, with no soft keyboard.
        say.onEditorAction(EditorInfo.IME_ACTION_SEND);
    }

    /** Lays the list out (nested lists too), so its rows exist as views. */
    protected static RecyclerView layOut(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // The width is exactly 2000 and the height at most 20000, tall enough for every row of a
        // page and of nested lists to be laid out, not only the first few.
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 2000, 20000);
        return list;
    }

    /** The texts shown under the view, in order. */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not visible hides its whole subtree, so its texts are skipped.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Text views, such as an EditText, count as one text each.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The row (a child of some list) under the view that shows this text, or null. */
    protected static View rowShowing(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            // The text must sit inside a RecyclerView's row. The climb stops at the list's direct
            // child.
            while (!(view.getParent() instanceof RecyclerView)) {
                view = (View) view.getParent();
            }
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View row = rowShowing(((ViewGroup) view).getChildAt(i), text);
                if (row != null) {
                    return row;
                }
            }
        }
        // Depth first: the first row found wins. The result is null when no TextView shows exactly
        // this text.
        return null;
    }
}
