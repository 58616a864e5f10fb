/*
 * Gives typed access to the single overflow label of a closed coaching session item. It inflates
 * that layout with the default binding component when no other component is given.
 */
package com.caltavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public abstract class CoachingSessionOverflowBinding extends ViewDataBinding {
    public final AppCompatTextView overflowLabel;

    protected CoachingSessionOverflowBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView) {
        super(obj, view, i);
        this.overflowLabel = appCompatTextView;
    }

    public static CoachingSessionOverflowBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CoachingSessionOverflowBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // The layout is inflated with no parent and is not attached, so the caller adds the root
        // view itself.
        return (CoachingSessionOverflowBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.coaching_session_item_overflow_closed, null, false, obj);
    }
}
