package com.caltavik.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

/**
 * Base for a chip group with two buttons and an empty-state text inside a container. Callers reach
 * these views through the final fields.
 */
public abstract class ChipGroupBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final AppCompatButton firstButton;
    @NonNull
    public final AppCompatButton secondButton;
    @NonNull
    public final ChipGroup chipGroup;
    @NonNull
    public final TextView emptyText;

    protected ChipGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, AppCompatButton firstButton, AppCompatButton secondButton, ChipGroup chipGroup, TextView emptyText, View placeholderView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.chipGroup = chipGroup;
        this.emptyText = emptyText;
    }
}
