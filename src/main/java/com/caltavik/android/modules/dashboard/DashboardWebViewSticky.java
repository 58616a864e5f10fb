/*
 * A FrameLayout that inflates its sticky banner layout into itself and shows a description and an
 * action label. The constructor reads both texts from the DashboardWebViewSticky styleable
 * attributes in the layout XML. The setters later replace the texts or toggle the action group's
 * visibility.
 */
package com.caltavik.android.modules.dashboard;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.caltavik.android.R;
import com.caltavik.android.databinding.DashboardWebviewStickyBinding;

public final class DashboardWebViewSticky extends FrameLayout {
    private DashboardWebviewStickyBinding binding;

    public final DashboardWebviewStickyBinding getBinding() {
        return this.binding;
    }

    /**
     * Every setter works on the current binding, so the binding must be non-null when they are
     * called.
     */
    public final void setActionTitle(String str) {
        TextView textView = this.binding.actionTv;
        textView.setText(str);
    }

    /**
     * The argument is passed straight to Group.setVisibility, so it takes the View visibility
     * constants.
     */
    public final void setActionVisibility(int i2) {
        Group group = this.binding.actionGroup;
        group.setVisibility(i2);
    }

    public final void setBinding(DashboardWebviewStickyBinding dashboardWebviewStickyBinding) {
        this.binding = dashboardWebviewStickyBinding;
    }

    public final void setDescriptionText(String str) {
        TextView textView = this.binding.descriptionTv;
        textView.setText(str);
    }

    public DashboardWebViewSticky(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        // Inflating with attachToParent true adds the layout as a child of this view.
        DashboardWebviewStickyBinding dashboardWebviewStickyBindingInflate = DashboardWebviewStickyBinding.inflate(LayoutInflater.from(context), this, true);
        this.binding = dashboardWebviewStickyBindingInflate;

        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.DashboardWebViewSticky, 0, 0);
        // Styleable index 1 feeds the description and index 0 feeds the action text. A missing
        // attribute yields null text.
        String description = typedArrayObtainStyledAttributes.getString(1);
        TextView textView = this.binding.descriptionTv;
        textView.setText(description);

        String actiontext = typedArrayObtainStyledAttributes.getString(0);
        TextView textView1 = this.binding.actionTv;
        textView1.setText(actiontext);
        // The TypedArray is recycled only after both strings are read, since it cannot be used
        // once recycled.
        typedArrayObtainStyledAttributes.recycle();
    }
}
