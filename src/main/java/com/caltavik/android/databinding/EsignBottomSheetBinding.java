/*
 * Abstract binding for an e-sign bottom sheet made of a title, an included header binding, an
 * icon, an included progress-layout binding and an action text, plus a Boolean flag for
 * subclasses. The static inflate methods inflate its layout into an optional parent, attach it
 * when asked, and cast the result to this type.
 */
package com.caltavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public abstract class EsignBottomSheetBinding extends ViewDataBinding {


    public final AppCompatTextView titleText;
    /**
     * This is the binding of an included layout, not a plain view; the header's views are reached
     * through it.
     */
    public final EntityErrorBinding headerInclude;
    public final ImageView iconView;
    public final ProgressLayoutBinding progressLayout;
    public final AppCompatTextView actionText;

    /**
     * A boxed Boolean, so it can be null before any value is bound.
     */
    protected Boolean mEnabled;


    protected EsignBottomSheetBinding(Object obj, View view, int i2, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, View view2, EntityErrorBinding listHeaderBinding, ImageView imageView, ProgressLayoutBinding progressLayoutBinding, FrameLayout frameLayout, AppCompatTextView appCompatTextView2) {
        super(obj, view, i2);
        this.titleText = appCompatTextView;
        this.headerInclude = listHeaderBinding;
        this.iconView = imageView;
        this.progressLayout = progressLayoutBinding;
        this.actionText = appCompatTextView2;
    }

    public static EsignBottomSheetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EsignBottomSheetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // viewGroup supplies layout params and, when z is true, becomes the parent the root view
        // is attached to.
        return (EsignBottomSheetBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.esign_bottomsheet_fragment, viewGroup, z, obj);
    }
}
