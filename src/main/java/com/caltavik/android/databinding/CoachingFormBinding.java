/*
 * Abstract binding for a coaching form row that exposes its title, value and footer text views.
 * Subclasses decide how setFormData applies a FormData, which may be null, to them, and the
 * protected mFormData field is the slot kept for that value.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.coaching.FormData;

public abstract class CoachingFormBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleTextView;
    @NonNull
    public final AppCompatTextView valueTextView;
    @NonNull
    public final AppCompatTextView footerTextView;
    protected FormData mFormData;

    protected CoachingFormBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView iconView, AppCompatTextView titleTextView, AppCompatTextView valueTextView, AppCompatTextView footerTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTextView = titleTextView;
        this.valueTextView = valueTextView;
        this.footerTextView = footerTextView;
    }

    public abstract void setFormData(@Nullable FormData FormData);
}
