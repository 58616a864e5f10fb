/*
 * Binding holder for a row of three text views, with static factories that inflate the
 * coaching_session_item_overflow layout through the data-binding runtime and return the result as
 * this type.
 */
package com.caltavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public abstract class CoachingSessionItemOverflowBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView primaryText;
    @NonNull
    public final AppCompatTextView secondaryText;
    @NonNull
    public final AppCompatTextView tertiaryText;

    protected CoachingSessionItemOverflowBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView primaryText, AppCompatTextView secondaryText, AppCompatTextView tertiaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }

    @NonNull
    public static CoachingSessionItemOverflowBinding inflate(@NonNull LayoutInflater inflater) {
        // Takes whatever default binding component DataBindingUtil currently holds and defers to
        // the two-argument form.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CoachingSessionItemOverflowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates with no parent and attachToParent false, so the returned root is detached and
        // the caller must add it to a view tree; the cast relies on that layout producing a
        // binding of this type.
        return (CoachingSessionItemOverflowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.coaching_session_item_overflow, null, false, _bindingComponent);
    }

}
