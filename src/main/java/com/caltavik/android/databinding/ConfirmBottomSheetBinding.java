/*
 * Abstract binding for a confirmation bottom sheet with a title, a description and left and right
 * action texts. The static inflate methods build it from its layout resource with no parent and
 * cast the result to this type.
 */
package com.caltavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public abstract class ConfirmBottomSheetBinding extends ViewDataBinding {


    public final AppCompatTextView descriptionTv;
    public final AppCompatTextView leftActionTv;
    public final AppCompatTextView rightActionTv;
    public final AppCompatTextView titleTv;


    protected ConfirmBottomSheetBinding(Object obj, View view, int i2, View view2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, Guideline guideline) {
        super(obj, view, i2);
        this.descriptionTv = appCompatTextView;
        this.leftActionTv = appCompatTextView2;
        this.rightActionTv = appCompatTextView3;
        this.titleTv = appCompatTextView4;
    }

    /**
     * Uses the default component set on DataBindingUtil, which is null when none has been
     * registered.
     */
    public static ConfirmBottomSheetBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConfirmBottomSheetBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // With a null parent and attach set to false, the returned root view stands alone, and the
        // caller must add it to a container itself.
        return (ConfirmBottomSheetBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.confirm_bottom_sheet, null, false, obj);
    }
}
