/*
 * A bottom-anchored text input dialog. initView inflates the layout, stretches the window to full
 * width, focuses the field and asks for the soft keyboard. Tapping the submit view trims the text:
 * blank input shows the field's hint as a toast, and anything else goes to the registered listener
 * and closes the dialog. The four-argument constructor calls initView first because the hint,
 * length filter and line limit apply to the field that initView looks up.
 */
package com.privera.app.modules.user.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.privera.app.R;
import com.privera.app.core.utils.AppUtils;

/**
 * 底部评论输入dialog
 */

public class EditBottomDialog extends Dialog {
    private final Context mContext;
    private EditText etComment;
    private TextView tvSubComment;
    private BottonDialogListener mListener;

    public EditBottomDialog(Context context) {
        super(context, R.style.BottomAnimDialogStyle);
        this.mContext = context;
        initView();
    }

    /**
     * maxLength becomes the only input filter and replaces any filters from the layout, so a
     * maxLength of 10 stops typing at 10 characters.
     */
    public EditBottomDialog(Context context,String hint,int maxLines,int maxLength) {
        super(context, R.style.BottomAnimDialogStyle);
        this.mContext = context;
        initView();
        etComment.setHint(hint);
        etComment.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        etComment.setMaxLines(maxLines);
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.dialog_edit_bottom, null);
        Window win = getWindow();
        if(win != null) {
            win.setGravity(Gravity.BOTTOM);
            win.getDecorView().setPadding(0, 0, 0, 0);
            win.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = win.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            win.setAttributes(lp);
        }
        etComment = dialogView.findViewById(R.id.et_comment);
        tvSubComment = dialogView.findViewById(R.id.tv_sub_comment);
        tvSubComment.setOnClickListener(new clickListener());
        setContentView(dialogView);
        etComment.setFocusable(true);
        etComment.setFocusableInTouchMode(true);
        etComment.requestFocus();
        // SOFT_INPUT_STATE_ALWAYS_VISIBLE opens the keyboard when the window gains focus, which
        // pairs with requestFocus on the field above.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    private class clickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_sub_comment:
                    subComent();
                    break;
                default:
                    break;
            }
        }
    }

    public void cleanTextValue(){
        etComment.setText("");
    }

    public void setText(String value){
        etComment.setText(value);
        // Puts the caret at the end of the new text; for "abc" it sits at index 3, ready for more
        // typing.
        etComment.setSelection(etComment.getText().length());
    }

    private void subComent() {
        String comment = etComment.getText().toString().trim();
        if (TextUtils.isEmpty(comment)) {
            // The field's hint doubles as the empty-input message. Whitespace-only input such as "
            // " trims to empty and ends up here.
            AppUtils.makeText(mContext,etComment.getHint().toString());
            return;
        }
        // With no listener set, the text is dropped and the dialog stays open.
        if(mListener != null){
            mListener.onSubmitListener(comment);
            dismiss();
        }
    }


    public void setClickListener(BottonDialogListener listener) {
        this.mListener = listener;
    }

    /**
     * Receives the trimmed, non-empty text just before the dialog dismisses itself.
     */
    public interface BottonDialogListener{
        /**评论点击回调接口*/
        void  onSubmitListener(String comment);
    }

}
