/*
 * Binds the course reattempt popup layout and exposes its title and message texts and its
 * illustration image, with two more field names for the same two text views. The two public
 * inflate methods add the default binding component and hand off to deprecated overloads. Those
 * overloads call ViewDataBinding.inflateInternal with the popup layout and cast the result. The
 * single-argument form inflates with no parent and does not attach.
 */
package com.caltavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public abstract class CoursePopupReattemptBinding extends ViewDataBinding {
    public final AppCompatImageView illustrationIv;
    public final AppCompatTextView messageText;
    public final AppCompatTextView titleText;
    // the same two text views under the names of their ids
    public final AppCompatTextView headingTv;
    public final AppCompatTextView descriptionTv;

    /**
     * titleText, messageText and illustrationIv are the second to fourth view arguments and sit between
     * the two ConstraintLayout arguments.
     */
    protected CoursePopupReattemptBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout2) {
        super(obj, view, i);
        this.titleText = appCompatTextView;
        this.messageText = appCompatTextView2;
        this.illustrationIv = appCompatImageView;
        // headingTv gets the same view as messageText, and the next line gives descriptionTv the
        // same view as titleText, so a write through either name of a pair reaches one view.
        this.headingTv = appCompatTextView2;
        this.descriptionTv = appCompatTextView;
    }

    public static CoursePopupReattemptBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static CoursePopupReattemptBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CoursePopupReattemptBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // With attach true the root is added to the parent; with false the parent is used only for
        // layout parameters.
        return (CoursePopupReattemptBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.course_fragment_popup_reattempt, viewGroup, z, obj);
    }

    @Deprecated
    public static CoursePopupReattemptBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (CoursePopupReattemptBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.course_fragment_popup_reattempt, null, false, obj);
    }
}
