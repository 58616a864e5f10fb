package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.widgets.EntityProgressView;

/**
 * totalCount (maxScore) and completedCount (activeScore) are boxed Integers and may be null. Code reading them must check
 * for null before unboxing.
 */
public abstract class BottomSheetScoreCardBinding extends ViewDataBinding {
    public final AppCompatButton continueButton;
    public final AppCompatTextView countText;
    public final AppCompatTextView percentText;
    public final EntityProgressView progressView;
    public final AppCompatTextView titleText;
    protected Integer totalCount;
    protected Integer completedCount;

    /**
     * After the leading View come titleText, countText, progressView, continueButton and
     * percentText, in that order.
     */
    protected BottomSheetScoreCardBinding(Object obj, View view, int i, View view2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, EntityProgressView entityProgressView, AppCompatButton appCompatButton, AppCompatTextView appCompatTextView3) {
        super(obj, view, i);
        this.titleText = appCompatTextView;
        this.countText = appCompatTextView2;
        this.progressView = entityProgressView;
        this.continueButton = appCompatButton;
        this.percentText = appCompatTextView3;
    }

    public abstract void setMaxScore(Integer n);
    public abstract void setActiveScore(Integer n);
}
