package com.caltavik.android.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.caltavik.android.widgets.recyclerview.MTRecyclerView;

/**
 * List with action buttons and a progress/message area.
 */
public abstract class RecyclerButtonsBinding extends ViewDataBinding {

    public final MTRecyclerView recyclerView;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final ProgressBar progressBar;
    public final AppCompatTextView messageText;
    public final MaterialButton retryButton;
    public final ConstraintLayout buttonContainer;


    /**
     * The guideline and the last text view arguments are not stored. The progressBar argument has
     * the same name as the field, so the assignment must keep the this qualifier.
     */
    protected RecyclerButtonsBinding(Object obj, View view, int i2, MTRecyclerView mTRecyclerView, MaterialButton materialButton, MaterialButton materialButton2, Guideline guideline, ProgressBar progressBar, AppCompatTextView appCompatTextView, MaterialButton materialButton3, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView2) {
        super(obj, view, i2);
        this.recyclerView = mTRecyclerView;
        this.primaryButton = materialButton;
        this.secondaryButton = materialButton2;
        this.progressBar = progressBar;
        this.messageText = appCompatTextView;
        this.retryButton = materialButton3;
        this.buttonContainer = constraintLayout;
    }
}
