package com.caltavik.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import im.delight.android.webview.AdvancedWebView;

/**
 * Base for a layout that holds an AdvancedWebView with toolbar and empty-state included layouts.
 */
public abstract class AdvancedWebViewBinding extends ViewDataBinding {

    // views
    public final EntityErrorBinding toolbarBinding;
    public final AssessmentHeaderBinding emptyBinding;
    public final AdvancedWebView webView;


    /**
     * This constructor is typically used by data binding. When extended by a superclass, pass in
     * the <code>bindingComponent</code> from your DataBindingComponent.
     *
     * @param localFieldCount Number of local fields used by this Binding/ViewDataBinding implementation
     *                        to reserve in the index. Pass in the number itself, not the last index in your bindings.
     */
    protected AdvancedWebViewBinding(Object bindingComponent, View root, int localFieldCount, 
            FrameLayout containerFrameLayout, ConstraintLayout rootLayoutConstraintLayout, EntityErrorBinding toolbar, AssessmentHeaderBinding empty, AdvancedWebView webViewAdvancedWebView) {
        super(bindingComponent, root, localFieldCount);

        // emptyBinding is an AssessmentHeaderBinding, so the empty include offers only its root view.
        this.toolbarBinding = toolbar;
        this.emptyBinding = empty;
        this.webView = webViewAdvancedWebView;
    }


}
