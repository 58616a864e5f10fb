/*
 * Subclasses FormItemFooterBinding without adding fields or methods. Its constructor forwards the
 * same thirteen views in the same order.
 */
package com.caltavik.android.databinding;

import android.view.View;

/**
 * form_item_footer's binding under the name that the form item bindings including it use; the
 * views and the item variable are FormItemFooterBinding's.
 */
public abstract class CoachingFormItemBinding extends FormItemFooterBinding {

    protected CoachingFormItemBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView backImage, androidx.appcompat.widget.AppCompatImageView saveImage
        , androidx.appcompat.widget.AppCompatTextView menuText, androidx.appcompat.widget.AppCompatEditText inputText
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.constraintlayout.widget.ConstraintLayout editLayout
        , androidx.constraintlayout.widget.ConstraintLayout choiceLayout, androidx.appcompat.widget.AppCompatImageView iconView
        , androidx.appcompat.widget.AppCompatTextView titleText, androidx.appcompat.widget.AppCompatTextView hintText
        , androidx.appcompat.widget.AppCompatTextView errorText, androidx.appcompat.widget.AppCompatTextView counterText
        , androidx.appcompat.widget.AppCompatTextView dateText) {
        // Arguments pass straight through in order. Many neighbours share a type, such as the five
        // AppCompatTextView values from titleText to dateText and the three ConstraintLayout
        // values. Any reordering here or in FormItemFooterBinding therefore still compiles but
        // binds fields to the wrong views.
        super(bindingComponent, root, localFieldCount, backImage, saveImage, menuText, inputText, rootLayout, editLayout,
            choiceLayout, iconView, titleText, hintText, errorText, counterText, dateText);
    }
}
