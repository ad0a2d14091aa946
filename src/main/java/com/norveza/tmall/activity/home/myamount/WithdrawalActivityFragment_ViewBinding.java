/*
 * Connects WithdrawalActivityFragment to its inflated view: it finds each required view by id,
 * stores it in the fragment's fields and sends both buttons' clicks to onClickView. The two
 * clickable views are also held here, so unbind can clear the fragment fields and detach those
 * listeners. Binding happens once in the constructor; unbind may run only once after that.
 */
package com.norveza.tmall.activity.home.myamount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norveza.tmall.activity.R;

public class WithdrawalActivityFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private WithdrawalActivityFragment target;

    /**
     * Kept only so unbind can remove the click listeners from these views.
     */
    private View myAmountWithdrawalView;
    private View changeBankInfoView;

    /**
     * Must run on the UI thread because it reads views and sets listeners on them.
     */
    @UiThread
    public WithdrawalActivityFragment_ViewBinding(final WithdrawalActivityFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source; the description text names the
        // field and the method in that error.
        view = Utils.findRequiredView(source, R.id.my_amount_withdrawal, "field 'my_amount_withdrawal' and method 'onClickView'");
        // castView checks the found view against Button and reports the field name if the type
        // differs.
        target.my_amount_withdrawal = Utils.castView(view, R.id.my_amount_withdrawal, "field 'my_amount_withdrawal'", Button.class);
        myAmountWithdrawalView = view;
        // DebouncingOnClickListener drops clicks that arrive again before the current click has
        // been handled, so a double tap does not start two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Both listeners call the same method, which tells the buttons apart by view id.
                target.onClickView(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.change_bank_info, "field 'change_bank_info' and method 'onClickView'");
        target.change_bank_info = Utils.castView(view, R.id.change_bank_info, "field 'change_bank_info'", TextView.class);
        changeBankInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickView(clicked);
            }
        });
        // The remaining views need no listener, so each one is looked up and cast in a single
        // call.
        target.bankIcon = Utils.findRequiredViewAsType(source, R.id.bank_icon, "field 'bankIcon'", ImageView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
        target.bankPeopleName = Utils.findRequiredViewAsType(source, R.id.bank_people_name, "field 'bankPeopleName'", TextView.class);
        target.bankCode = Utils.findRequiredViewAsType(source, R.id.bank_code, "field 'bankCode'", TextView.class);
        target.bankIconShadow = Utils.findRequiredViewAsType(source, R.id.bank_icon_shadow, "field 'bankIconShadow'", ImageView.class);
        target.rlBankShape = Utils.findRequiredViewAsType(source, R.id.rl_bank_shape, "field 'rlBankShape'", RelativeLayout.class);
        target.cardLayout = Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'cardLayout'", LinearLayout.class);
        target.tx_hint = Utils.findRequiredViewAsType(source, R.id.tx_hint, "field 'tx_hint'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WithdrawalActivityFragment target = this.target;
        // A second unbind throws rather than silently doing nothing.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the fragment from holding views after its view is destroyed.
        target.my_amount_withdrawal = null;
        target.change_bank_info = null;
        target.bankIcon = null;
        target.imageView = null;
        target.bankPeopleName = null;
        target.bankCode = null;
        target.bankIconShadow = null;
        target.rlBankShape = null;
        target.cardLayout = null;
        target.tx_hint = null;

        // Removing the listeners drops the anonymous classes that point back to the fragment.
        myAmountWithdrawalView.setOnClickListener(null);
        myAmountWithdrawalView = null;
        changeBankInfoView.setOnClickListener(null);
        changeBankInfoView = null;
    }
}
