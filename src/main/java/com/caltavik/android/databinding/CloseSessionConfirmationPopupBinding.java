package com.caltavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

/**
 * Gives typed access to the close-session confirmation popup layout. The static inflate methods
 * create that layout through ViewDataBinding.inflateInternal and cast the result, and the
 * constructor keeps the description text view so callers can reach it directly.
 */
public abstract class CloseSessionConfirmationPopupBinding extends ViewDataBinding {


    protected CloseSessionConfirmationPopupBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatTextView descriptionTv, androidx.appcompat.widget.AppCompatTextView secondaryTextView) {
        super(bindingComponent, root, localFieldCount);
        this.descriptionTv = descriptionTv;
    }


    /**
     * The short form passes DataBindingUtil's default binding component, so callers need not
     * supply one.
     */
    public static CloseSessionConfirmationPopupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CloseSessionConfirmationPopupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast relies on the binding the library creates for this layout being this type. With
        // attachToRoot true, the inflated view is also added to root.
        return (CloseSessionConfirmationPopupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.close_session_confirmation_popup, root, attachToRoot, bindingComponent);
    }

    public final androidx.appcompat.widget.AppCompatTextView descriptionTv;
}
