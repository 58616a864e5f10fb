package com.caltavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

/**
 * Base for the message tooltip popup: the text and the left and right arrows. It has no variables.
 */
public abstract class MessageTooltipPopupBinding extends ViewDataBinding {
    public final AppCompatImageView leftArrow;

    public final AppCompatImageView rightArrow;

    public final AppCompatTextView tooltipText;

    protected MessageTooltipPopupBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView leftArrow, AppCompatImageView rightArrow,
            AppCompatTextView tooltipText) {
        super(bindingComponent, root, localFieldCount);
        this.leftArrow = leftArrow;
        this.rightArrow = rightArrow;
        this.tooltipText = tooltipText;
    }

    /** Inflates the popup with no parent, using the default binding component. */
    @NonNull
    public static MessageTooltipPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<MessageTooltipPopupBinding>inflateInternal(inflater, R.layout.message_tooltip_popup, null, false, DataBindingUtil.getDefaultComponent());
    }
}
