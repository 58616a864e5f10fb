/*
 * An autocomplete text field meant to sit inside a TextInputLayout; its only added behaviour is
 * handing the layout's hint to the keyboard when the input connection is created. The three
 * constructors match the standard view constructors used from code and from XML inflation.
 */
package com.caltavik.android.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;

public final class TextInputAutoCompleteTextView extends AppCompatAutoCompleteTextView {
    @Override // androidx.appcompat.widget.AppCompatAutoCompleteTextView, android.view.View
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        Intrinsics.checkNotNullParameter(outAttrs, "outAttrs");
        InputConnection inputConnection = super.onCreateInputConnection(outAttrs);
        // Runs only when a connection exists and no hint was set yet, so an explicit hint is never
        // overwritten; the hint is copied only when the direct parent is a TextInputLayout.
        if (!(inputConnection == null || outAttrs.hintText != null)) {
            ViewParent viewParent = getParent();
            if (viewParent instanceof TextInputLayout) {
                outAttrs.hintText = ((TextInputLayout) viewParent).getHint();
            }
        }
        return inputConnection;
    }

    /**
     * In this constructor and the next, a null attributeSet throws NullPointerException after the
     * superclass constructor has run.
     */
    public TextInputAutoCompleteTextView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
    }

    public TextInputAutoCompleteTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
    }

    public TextInputAutoCompleteTextView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
