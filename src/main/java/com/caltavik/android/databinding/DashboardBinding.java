package com.caltavik.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.caltavik.android.modules.dashboard.DashboardWebViewSticky;
import com.caltavik.android.widgets.recyclerview.MTRecyclerView;

/**
 * Base for the dashboard: a recycler list, a sticky web view and three included layouts.
 */
public abstract class DashboardBinding extends ViewDataBinding {

    // views
    public final MTRecyclerView recyclerView;
    public final DashboardWebViewSticky stickyWebView;
    /**
     * headerBinding, toolbarBinding and emptyBinding are bindings of included layouts, not views.
     */
    public final ImageTextBinding2 headerBinding;
    public final EntityErrorBinding toolbarBinding;
    public final AssessmentHeaderBinding emptyBinding;


    /**
     * This constructor is typically used by data binding. When extended by a superclass, pass in
     * the <code>bindingComponent</code> from your DataBindingComponent.
     *
     * @param localFieldCount Number of local fields used by this Binding/ViewDataBinding implementation
     *                        to reserve in the index. Pass in the number itself, not the last index in your bindings.
     */
    protected DashboardBinding(Object bindingComponent, View root, int localFieldCount, 
            MTRecyclerView recyclerViewMTRecyclerView, DashboardWebViewSticky stickyWebViewDashboardWebViewSticky, FrameLayout containerFrameLayout,
            ImageTextBinding2 header, EntityErrorBinding toolbar,
            AssessmentHeaderBinding empty) {
        super(bindingComponent, root, localFieldCount);

        // Fields take the parameters in order. The recycler and the sticky web view have distinct
        // types, so a swap between them fails to compile.
        this.recyclerView = recyclerViewMTRecyclerView;
        this.stickyWebView = stickyWebViewDashboardWebViewSticky;
        this.headerBinding = header;
        this.toolbarBinding = toolbar;
        this.emptyBinding = empty;
    }


}
