/*
 * Shows a popup holding an inflated full-name layout just below a reference view. The binding is
 * inflated once, in the constructor, and exposed through getBinding, so a caller can fill it
 * before calling show. Each show call wraps that same root in a new focusable, outside-touchable
 * PopupWindow with elevation margin_30.
 */
package com.caltavik.android.widgets.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.databinding.ViewDataBinding;

import com.caltavik.android.databinding.LearningSiteFullNamePopupBinding;
import com.splunk.android.R;

public final class ReferenceViewPopup {
    private final ViewDataBinding binding;
    private PopupWindow popupWindow;
    private final View referenceView;

    public ReferenceViewPopup(View view) {
        this.referenceView = view;
        this.binding = LearningSiteFullNamePopupBinding.inflate(LayoutInflater.from(view.getContext()));
    }

    public final ViewDataBinding getBinding() {
        return this.binding;
    }

    public final void show() {
        ViewDataBinding viewDataBinding = this.binding;
        // -2 means wrap_content on both axes.
        PopupWindow popupWindow = new PopupWindow(viewDataBinding != null ? viewDataBinding.getRoot() : null, -2, -2);
        this.popupWindow = popupWindow;
        popupWindow.setFocusable(true);
        PopupWindow popupWindow2 = this.popupWindow;
        popupWindow2.setOutsideTouchable(true);
        PopupWindow popupWindow3 = this.popupWindow;
        Context context = this.referenceView.getContext();
        popupWindow3.setElevation(context.getResources().getDimension(R.dimen.margin_30));
        PopupWindow popupWindow4 = this.popupWindow;
        View view = this.referenceView;
        Context context2 = view.getContext();
        // Drops the popup below the reference view, shifted right by margin_16, with no vertical
        // offset.
        popupWindow4.showAsDropDown(view, (int) context2.getResources().getDimension(R.dimen.margin_16), 0);
    }
}
