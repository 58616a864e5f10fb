/*
 * Extends CoursePopupReattemptBinding with a messageTv alias and an inflate method fixed to
 * course_fragment_popup_reattempt. The constructor forwards every view to the parent unchanged,
 * then stores the first text view argument again under the new name.
 */
package com.caltavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

/**
 * The popup of course_fragment_popup_reattempt under the name some popups use; the description
 * text is also reached as messageTv.
 */
public abstract class CourseFragmentPopupReattemptBinding extends CoursePopupReattemptBinding {
    public final AppCompatTextView messageTv;

    protected CourseFragmentPopupReattemptBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout2) {
        super(obj, view, i, constraintLayout, appCompatTextView, appCompatTextView2, appCompatImageView, constraintLayout2);
        // messageTv is the same AppCompatTextView instance passed to super as the first text view,
        // so both references act on one view.
        this.messageTv = appCompatTextView;
    }

    public static CourseFragmentPopupReattemptBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent and attachToRoot false, so the root gets no layout params until
        // the caller adds it. The cast relies on the layout's generated binding being this class.
        return (CourseFragmentPopupReattemptBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.course_fragment_popup_reattempt, null, false, DataBindingUtil.getDefaultComponent());
    }
}
