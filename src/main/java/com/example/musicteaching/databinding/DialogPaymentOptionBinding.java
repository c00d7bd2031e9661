/*
 * Gives typed access to three LinearLayout children of the dialog_payment_option layout,
 * btnAlipay, btnWeChatPay and llPaySingle, under a CoordinatorLayout root. inflate builds the tree
 * and passes its root to bind. bind looks the children up in that order and either builds the
 * object or throws a NullPointerException naming the first missing id.
 */
package com.example.musicteaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.example.musicteaching.R;

import androidx.viewbinding.ViewBindings;

/**
 * Constructed only through bind, so each public field is non-null once an instance exists.
 */
public final class DialogPaymentOptionBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final LinearLayout btnAlipay;

    @NonNull
    public final LinearLayout btnWeChatPay;

    @NonNull
    public final LinearLayout llPaySingle;

    private DialogPaymentOptionBinding(@NonNull CoordinatorLayout rootView,
            @NonNull LinearLayout btnAlipay, @NonNull LinearLayout btnWeChatPay,
            @NonNull LinearLayout llPaySingle) {
        this.rootView = rootView;
        this.btnAlipay = btnAlipay;
        this.btnWeChatPay = btnWeChatPay;
        this.llPaySingle = llPaySingle;
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPaymentOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no LayoutParams from its XML attributes until it is added
        // to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_payment_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPaymentOptionBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by resource name.
        int id;
        // id is assigned before each lookup, so if ll_pay_single alone is absent, the exception
        // names it after the first two lookups succeed.
        missingId: {
            id = R.id.btnAlipay;
            LinearLayout btnAlipay = ViewBindings.findChildViewById(rootView, R.id.btnAlipay);
            if (btnAlipay == null) {
                break missingId;
            }

            id = R.id.btnWeChatPay;
            LinearLayout btnWeChatPay = ViewBindings.findChildViewById(rootView, R.id.btnWeChatPay);
            if (btnWeChatPay == null) {
                break missingId;
            }

            id = R.id.ll_pay_single;
            LinearLayout llPaySingle = ViewBindings.findChildViewById(rootView, R.id.ll_pay_single);
            if (llPaySingle == null) {
                break missingId;
            }

            // The CoordinatorLayout cast runs last; a root of another class fails with
            // ClassCastException.
            return new DialogPaymentOptionBinding((CoordinatorLayout) rootView, btnAlipay,
                    btnWeChatPay, llPaySingle);
        }
        // The name comes back in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
