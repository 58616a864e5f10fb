/*
 * Abstract binding base for a form row. The constructor keeps three ConstraintLayouts and four of
 * its six text views, and a subclass defines how setFormItem fills mFormItem.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.coaching.FormItemVO;

/**
 * Form row bound to mFormItem.
 */
public abstract class FormItemFooterDisabledBinding extends ViewDataBinding {

    /**
     * container, labelContainer and valueContainer take the three ConstraintLayout arguments in
     * order.
     */
    public final ConstraintLayout container;
    public final ConstraintLayout labelContainer;
    public final ConstraintLayout valueContainer;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView valueText;
    public final AppCompatTextView errorText;

    /**
     * No getter is declared, and it stays null unless a subclass assigns it.
     */
    protected FormItemVO mFormItem;

    /**
     * The first and fifth text view arguments are dropped. titleText is the second and errorText
     * the sixth, so changing argument order shifts which view each field gets.
     */
    protected FormItemFooterDisabledBinding(Object obj, View view, int i2, AppCompatTextView appCompatTextView, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6) {
        // Only the component, root and field count go to the superclass; every view is kept in
        // this class.
        super(obj, view, i2);
        this.container = constraintLayout;
        this.labelContainer = constraintLayout2;
        this.valueContainer = constraintLayout3;
        this.titleText = appCompatTextView2;
        this.subtitleText = appCompatTextView3;
        this.valueText = appCompatTextView4;
        this.errorText = appCompatTextView6;
    }

    /**
     * Abstract; the subclass decides how the value reaches mFormItem and the views.
     */
    public abstract void setFormItem(FormItemVO formItemVO);

}
