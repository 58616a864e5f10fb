package com.caltavik.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the loading view included by list and web screens. It has no views or variables of its
 * own; the root is reached through getRoot().
 */
public abstract class AssessmentHeaderBinding extends ViewDataBinding {

    protected AssessmentHeaderBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
