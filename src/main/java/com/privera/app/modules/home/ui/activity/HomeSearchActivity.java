/*
 * Full-screen search entry: submitting a non-empty keyword from the keyboard's search action opens
 * the product screen with it under the "searchTemp" extra and closes this screen. The cancel view,
 * the edit field's back callback and the Back key all take one shared path that hides the keyboard
 * and finishes without animation.
 */
package com.privera.app.modules.home.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.privera.app.R;
import com.privera.app.core.base.BaseToolbarActivity;
import com.privera.app.core.di.component.AppComponent;
import com.privera.app.core.utils.AppUtils;
import com.privera.app.core.utils.DeviceUtils;
import com.privera.app.modules.product.ui.activity.ProductActivity;
import com.privera.app.widget.CleanableEditText;

public class HomeSearchActivity extends BaseToolbarActivity {


    @BindView(R.id.search_edit)
    CleanableEditText mSearchEdit;
    @BindView(R.id.parent)
    LinearLayout parentLayout;
    private String keyword;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_home_search;
    }

    @Override
    public void initView() {
        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 搜索按钮
                    keyword = mSearchEdit.getText().toString();
                    // An empty keyword only shows the search hint and the screen stays open;
                    // whitespace-only text counts as non-empty and is searched.
                    if (keyword == null || keyword.length() == 0) {
                        AppUtils.makeText(getBaseContext(), R.string.search_hint);
                    } else {
                        Intent intent = new Intent(HomeSearchActivity.this, ProductActivity.class);
                        intent.putExtra("searchTemp",keyword);
                        AppUtils.startActivity(HomeSearchActivity.this,intent);
                        // Passing 0, 0 removes the transition animation so the product screen
                        // replaces this one without a visible slide.
                        overridePendingTransition(0, 0);
                        DeviceUtils.hideSoftKeyboard(HomeSearchActivity.this, v);
                        finish();
                    }
                    // Returning true consumes the search action even when the keyword was empty;
                    // other editor actions fall through to default handling.
                    return true;
                }
                return false;
            }
        });

        mSearchEdit.setEditTextListener(new CleanableEditText.EditTextListener() {
            @Override
            public void onBack() {
                onClickCacel();
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // The tag marks that the gravity change already happened, so it runs only on the first
        // pause and later pauses leave the layout untouched.
        if (parentLayout.getTag() == null) {
            parentLayout.setGravity(Gravity.BOTTOM);
            parentLayout.setTag(Gravity.BOTTOM);
        }
    }

    @OnClick(R.id.tv_cancel)
    void onClickCacel(){
        DeviceUtils.hideSoftKeyboard(HomeSearchActivity.this, mSearchEdit);
        finish();
        overridePendingTransition(0, 0);

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is routed through the same cancel path, so the keyboard is hidden and the exit has
        // no animation instead of the default back behavior.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            onClickCacel();
            return true;
        }
        return super.onKeyDown(keyCode,event);
    }
}
