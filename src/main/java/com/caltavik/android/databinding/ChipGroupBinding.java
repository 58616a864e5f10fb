/*
 * Abstract binding holder exposing an action-button row with two buttons, a chip group and an
 * empty-state text view; the protected constructor copies the views a concrete subclass supplies
 * into public final fields.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

public abstract class ChipGroupBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout actionButtonContainer;
    @NonNull
    public final AppCompatButton firstButton;
    @NonNull
    public final AppCompatButton secondButton;
    @NonNull
    public final ChipGroup chipGroup;
    /**
     * The same ChipGroup (id tagView); the filter screens read it under both names.
     */
    @NonNull
    public final ChipGroup tagView;
    @NonNull
    public final TextView tvEmptyMessage;

    /**
     * Arguments are matched by position, not by name: container fills actionButtonContainer,
     * emptyText fills tvEmptyMessage, and the single chipGroup argument fills both chipGroup and
     * tagView.
     */
    protected ChipGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, AppCompatButton firstButton, AppCompatButton secondButton, ChipGroup chipGroup, TextView emptyText, View placeholderView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButtonContainer = container;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.chipGroup = chipGroup;
        this.tagView = chipGroup;
        this.tvEmptyMessage = emptyText;
    }
}
