package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.coaching.FormData;

/**
 * Base for a form header with three text views. formData is applied through setFormData.
 */
public abstract class FormHeaderBinding extends ViewDataBinding {

    // views
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView detailText;

    // variables
    protected FormData formData;


    /**
     * This constructor is typically used by data binding. When extended by a superclass, pass in
     * the <code>bindingComponent</code> from your DataBindingComponent.
     *
     * @param localFieldCount Number of local fields used by this Binding/ViewDataBinding implementation
     *                        to reserve in the index. Pass in the number itself, not the last index in your bindings.
     */
    protected FormHeaderBinding(Object bindingComponent, View root, int localFieldCount, 
            AppCompatImageView iconImageView, AppCompatTextView titleTextView, AppCompatTextView subtitleTextView,
            AppCompatTextView detailTextTextView) {
        super(bindingComponent, root, localFieldCount);

        // All three text parameters are AppCompatTextView, so their order alone decides which
        // field gets which view: title, subtitle, then detail.
        this.titleText = titleTextView;
        this.subtitleText = subtitleTextView;
        this.detailText = detailTextTextView;
    }

    public abstract void setFormData(FormData FormData);

}
