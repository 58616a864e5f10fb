/*
 * Abstract binding base for an editable form item. It keeps the input field, three
 * ConstraintLayouts, an icon and four text views, and a subclass fills item through setItem.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FormItemFooterBinding extends ViewDataBinding {

    /**
     * Types are fully qualified here because the file imports only View and ViewDataBinding.
     */
    public final androidx.appcompat.widget.AppCompatEditText inputText;
    /**
     * rootLayout, editLayout and choiceLayout arrive in that order as the fifth to seventh view
     * arguments.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout editLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout choiceLayout;
    public final androidx.appcompat.widget.AppCompatImageView iconView;

    public final androidx.appcompat.widget.AppCompatTextView titleText;

    public final androidx.appcompat.widget.AppCompatTextView hintText;

    public final androidx.appcompat.widget.AppCompatTextView errorText;

    /**
     * counterText is the second-to-last view argument.
     */
    public final androidx.appcompat.widget.AppCompatTextView counterText;
    /**
     * item sits beside the abstract setItem, which subclasses must supply.
     */
    protected com.caltavik.android.vos.coaching.FormItemVO item;

    /**
     * Thirteen views come in and nine are stored; backImage, saveImage, menuText and dateText are
     * dropped. Most of the text views and layouts share types, so a swapped argument would still
     * compile.
     */
    protected FormItemFooterBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView backImage, androidx.appcompat.widget.AppCompatImageView saveImage
        , androidx.appcompat.widget.AppCompatTextView menuText, androidx.appcompat.widget.AppCompatEditText inputText
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.constraintlayout.widget.ConstraintLayout editLayout
        , androidx.constraintlayout.widget.ConstraintLayout choiceLayout, androidx.appcompat.widget.AppCompatImageView iconView
        , androidx.appcompat.widget.AppCompatTextView titleText, androidx.appcompat.widget.AppCompatTextView hintText
        , androidx.appcompat.widget.AppCompatTextView errorText, androidx.appcompat.widget.AppCompatTextView counterText
        , androidx.appcompat.widget.AppCompatTextView dateText) {
        // Only the component, root and field count reach the superclass; every view reference
        // lives in this class's fields.
        super(bindingComponent, root, localFieldCount);
        this.inputText = inputText;
        this.rootLayout = rootLayout;
        this.editLayout = editLayout;
        this.choiceLayout = choiceLayout;
        this.iconView = iconView;
        this.titleText = titleText;
        this.hintText = hintText;
        this.errorText = errorText;
        this.counterText = counterText;
    }
    /**
     * Abstract, so each subclass decides how the value is kept in item and pushed to the views.
     */
    public abstract void setItem(com.caltavik.android.vos.coaching.FormItemVO Item);
}
