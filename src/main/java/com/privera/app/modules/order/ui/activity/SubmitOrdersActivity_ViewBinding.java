/*
 * Looks up the views of a SubmitOrdersActivity inside a root view, assigns them to the activity's
 * fields, and attaches a text watcher plus four debounced click listeners that forward to the
 * activity's handlers. All binding happens in the constructor, and unbind undoes it: it nulls the
 * activity's view fields, detaches every listener it added and drops its own view references. Each
 * lookup is required, so the layout must already contain every id when the constructor runs.
 * unbind works once per binding; a second call throws.
 */
package com.privera.app.modules.order.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privera.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class SubmitOrdersActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind uses null here as its "already cleared" marker.
     */
    private SubmitOrdersActivity target;

    /**
     * The view and the exact watcher instance are kept so that unbind can remove this same watcher
     * from the EditText.
     */
    private View etValueView;
    private TextWatcher etValueTextWatcher;
    /**
     * These clickable views have no field in the activity; they are held only so unbind can clear
     * their listeners.
     */
    private View tvMinusView;
    private View tvAddView;
    private View llSmsCountryView;
    private View btnOrderBuyView;

    @UiThread
    public SubmitOrdersActivity_ViewBinding(SubmitOrdersActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must be set
        // before this constructor is called.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SubmitOrdersActivity_ViewBinding(final SubmitOrdersActivity target, View source) {
        this.target = target;

        View view;
        target.ivOfficeLogo = Utils.findRequiredViewAsType(source, R.id.iv_officeLogo, "field 'ivOfficeLogo'", ImageView.class);
        target.tvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brandName, "field 'tvBrandName'", TextView.class);
        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_productName, "field 'tvProductName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", RoundedImageView.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_Total_price, "field 'tvTotalPrice'", TextView.class);
        // The description names both the field and the handler, so the error for a missing
        // et_value view lists everything that depends on it.
        view = Utils.findRequiredView(source, R.id.et_value, "field 'etValue' and method 'onTextChanged'");
        target.etValue = Utils.castView(view, R.id.et_value, "field 'etValue'", EditText.class);
        etValueView = view;
        // Only onTextChanged forwards anything, and it passes the activity just the new text, not
        // the start, before or count positions.
        etValueTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onTextChanged(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(etValueTextWatcher);
        target.tvSmsCountry = Utils.findRequiredViewAsType(source, R.id.tv_sms_country, "field 'tvSmsCountry'", TextView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_minus, "method 'onClickMinus'");
        tvMinusView = view;
        // DebouncingOnClickListener swallows a repeat click that arrives before the first one has
        // been handled, so a fast double tap calls onClickMinus once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // onClickMinus and onClickAdd receive the clicked view; the sms-country and
                // order-buy handlers take no arguments.
                target.onClickMinus(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add, "method 'onClickAdd'");
        tvAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickAdd(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_sms_country, "method 'onClickSmsCountry'");
        llSmsCountryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickSmsCountry();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_order_buy, "method 'onClickOrderBuy'");
        btnOrderBuyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickOrderBuy();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SubmitOrdersActivity target = this.target;
        // Stops a second unbind from dereferencing views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are released, so the guard above trips on any later call.
        this.target = null;

        // Releasing the activity's view references lets the view tree be collected once the
        // activity lets go of this binding.
        target.ivOfficeLogo = null;
        target.tvBrandName = null;
        target.tvProductName = null;
        target.tvPrice = null;
        target.imageView = null;
        target.tvTotalPrice = null;
        target.etValue = null;
        target.tvSmsCountry = null;
        target.etName = null;
        target.etPhoneNumber = null;

        ((TextView) etValueView).removeTextChangedListener(etValueTextWatcher);
        etValueTextWatcher = null;
        etValueView = null;
        // Listeners are removed before the references are dropped; otherwise the views would keep
        // the anonymous listeners, and through them the activity, alive.
        tvMinusView.setOnClickListener(null);
        tvMinusView = null;
        tvAddView.setOnClickListener(null);
        tvAddView = null;
        llSmsCountryView.setOnClickListener(null);
        llSmsCountryView = null;
        btnOrderBuyView.setOnClickListener(null);
        btnOrderBuyView = null;
    }
}
