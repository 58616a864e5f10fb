/*
 * Abstract base that keeps six references a subclass passes in. One of them is a nested
 * ProgressCardBinding rather than a view. It binds no data itself, so all update logic comes from
 * subclasses.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the pdf viewer: page container, page count, loading bar, full-screen button and the
 * included retry screen.
 */
public abstract class ProgressButtonBinding extends ViewDataBinding {
    public final AppCompatImageButton btnFullScreen;

    public final ConstraintLayout dataView;

    public final ProgressBar loadingProgressBar;

    public final AppCompatTextView pageCountTextView;

    public final FrameLayout pdfContainer;

    /**
     * Because this is a nested binding, the retry card's views are reached as
     * viewRetry.retryButton and the like. Those names alias the card's five base views.
     */
    public final ProgressCardBinding viewRetry;

    protected ProgressButtonBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageButton btnFullScreen, ConstraintLayout dataView,
            ProgressBar loadingProgressBar, AppCompatTextView pageCountTextView,
            FrameLayout pdfContainer, ProgressCardBinding viewRetry) {
        super(bindingComponent, root, localFieldCount);
        this.btnFullScreen = btnFullScreen;
        this.dataView = dataView;
        this.loadingProgressBar = loadingProgressBar;
        this.pageCountTextView = pageCountTextView;
        this.pdfContainer = pdfContainer;
        this.viewRetry = viewRetry;
    }
}
