/*
 * Base binding for a layout of two LinearLayout rows holding question, start date and end date
 * text views; the constructor forwards only component, root and field count to ViewDataBinding.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeLabelsBinding extends ViewDataBinding {

    protected ThreeLabelsBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatTextView newQuestion, androidx.appcompat.widget.AppCompatTextView startDate
        , androidx.appcompat.widget.AppCompatTextView endDate, android.widget.LinearLayout row1
        , android.widget.LinearLayout row2) {
        super(bindingComponent, root, localFieldCount);
    }
}
