package com.caltavik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CoachingLearnerBottomLayoutBinding extends ViewDataBinding {
	// views
	@NonNull
	public final ConstraintLayout rootLayout;
	@NonNull
	public final AppCompatTextView labelText;

	/**
	 * iconView is accepted but not kept. Only rootLayout and labelText are exposed.
	 */
	protected CoachingLearnerBottomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
		, ConstraintLayout rootLayout
		, AppCompatImageView iconView
		, AppCompatTextView labelText
		) {
		super(_bindingComponent, _root, _localFieldCount);
		this.rootLayout = rootLayout;
		this.labelText = labelText;
	}
}
