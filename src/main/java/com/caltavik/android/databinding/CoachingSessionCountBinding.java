/*
 * Inflates the coaching session count layout and exposes its loading animation and its count text.
 * The two inflate overloads differ only in whether the caller supplies the binding component; the
 * short form uses DataBindingUtil's default.
 */
package com.caltavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.coaching.session.CoachingSessionCountVo;
import com.splunk.android.R;

public abstract class CoachingSessionCountBinding extends ViewDataBinding {

    /**
     * Holds the session count value to display for a subclass to bind; it is null until one sets
     * it.
     */
    protected CoachingSessionCountVo mSessionCount;

    protected CoachingSessionCountBinding(Object bindingComponent, View root, int localFieldCount
        , com.airbnb.lottie.LottieAnimationView loadingLottieAnimationView, androidx.appcompat.widget.AppCompatTextView countView) {
        super(bindingComponent, root, localFieldCount);
        this.loadingLottieAnimationView = loadingLottieAnimationView;
        this.countView = countView;
    }

    public static CoachingSessionCountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CoachingSessionCountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates the coaching_session_count layout and casts the binding the library creates for
        // it; with attachToRoot true, the view is also added to root.
        return (CoachingSessionCountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.coaching_session_count, root, attachToRoot, bindingComponent);
    }

    public final com.airbnb.lottie.LottieAnimationView loadingLottieAnimationView;
    public final androidx.appcompat.widget.AppCompatTextView countView;
}
