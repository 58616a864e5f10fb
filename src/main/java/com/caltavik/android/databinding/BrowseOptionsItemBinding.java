package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.widgets.browse.BrowseOptionsVo;

/**
 * Base for a browse option row with an icon and a title. The options variable is kept for
 * subclasses, and no setter is declared here.
 */
public abstract class BrowseOptionsItemBinding extends ViewDataBinding {

    // views
    public final AppCompatImageView icon;
    public final AppCompatTextView title;

    // variables
    protected BrowseOptionsVo options;


    /**
     * This constructor is typically used by data binding. When extended by a superclass, pass in
     * the <code>bindingComponent</code> from your DataBindingComponent.
     *
     * @param localFieldCount Number of local fields used by this Binding/ViewDataBinding implementation
     *                        to reserve in the index. Pass in the number itself, not the last index in your bindings.
     */
    protected BrowseOptionsItemBinding(Object bindingComponent, View root, int localFieldCount, 
            AppCompatImageView iconImageView, AppCompatTextView titleTextView) {
        super(bindingComponent, root, localFieldCount);

        // Fields take the parameters in declaration order: the icon view first, then the title
        // view.
        this.icon = iconImageView;
        this.title = titleTextView;
    }


}
