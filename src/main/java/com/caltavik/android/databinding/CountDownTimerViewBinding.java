/*
 * Binding for the count-down timer view layout, exposing a minutes text view and the custom
 * TimerSecondsView; it declares no bindable variables. Callers obtain it from inflate, which loads
 * R.layout.count_down_timer_view and uses the default binding component when none is given.
 */
package com.caltavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.modules.entity.details.assessment.ui.TimerSecondsView;
import com.splunk.android.R;

public abstract class CountDownTimerViewBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView minutesView;
    @NonNull
    public final TimerSecondsView timerView;

    /**
     * Both views come already resolved. The base class receives the component, root and
     * observed-field count before the two fields are assigned.
     */
    protected CountDownTimerViewBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView minutesView, TimerSecondsView timerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.minutesView = minutesView;
        this.timerView = timerView;
    }

    @NonNull
    public static CountDownTimerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CountDownTimerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CountDownTimerViewBinding>inflateInternal(inflater, R.layout.count_down_timer_view, root, attachToRoot, component);
    }

}
