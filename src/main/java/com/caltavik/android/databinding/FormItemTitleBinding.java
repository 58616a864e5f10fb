/*
 * Base binding for a form item title row. It holds a label text, a value text and an action icon,
 * and the form item they show is supplied through an abstract setter.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.coaching.FormItemVO;

public abstract class FormItemTitleBinding extends ViewDataBinding {
    public final AppCompatTextView labelText;

    public final AppCompatTextView valueText;

    public final AppCompatImageView actionIcon;

    /**
     * Null until a form item is assigned through setFormItem.
     */
    protected FormItemVO mFormItem;

    /**
     * labelText and valueText share a type, so their order among the arguments decides which field
     * gets which view.
     */
    protected FormItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView labelText, AppCompatTextView valueText, AppCompatImageView actionIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.valueText = valueText;
        this.actionIcon = actionIcon;
    }

    /**
     * This is abstract, so the concrete binding decides how the item reaches mFormItem and the
     * views.
     */
    public abstract void setFormItem(FormItemVO FormItem);
}
