package com.caltavik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a single toggle image. selected and checked are separate nullable Boolean variables.
 */
public abstract class ToggleImageBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView toggleImage;

    protected ToggleImageBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView toggleImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toggleImage = toggleImage;
    }

    public abstract void setSelected(@Nullable Boolean selected);

    public abstract void setChecked(@Nullable Boolean checked);

}
