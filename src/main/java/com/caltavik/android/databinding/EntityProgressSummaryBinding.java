/*
 * Abstract data-binding holder for a progress summary card: title and subtitle texts, a custom
 * progress view, and completed, pending and total texts, plus the summary item a subclass binds.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.modules.hof.summary.EntitySummaryProgressItem;
import com.caltavik.android.widgets.EntityProgressView;

public abstract class EntityProgressSummaryBinding extends ViewDataBinding {


    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final EntityProgressView progressView;
    public final AppCompatTextView completedText;
    public final AppCompatTextView pendingText;
    public final AppCompatTextView totalText;

    /**
     * Holds the bound item for subclasses; this class declares no setter for it.
     */
    protected EntitySummaryProgressItem mSummaryItem;

    /**
     * Assigns views by argument position, so totalText comes from appCompatTextView6, and a
     * subclass must match this order.
     */
    protected EntityProgressSummaryBinding(Object obj, View view, int i2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, EntityProgressView entityProgressView, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6) {
        super(obj, view, i2);
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
        this.progressView = entityProgressView;
        this.completedText = appCompatTextView3;
        this.pendingText = appCompatTextView4;
        this.totalText = appCompatTextView6;
    }
}
