/*
 * Keeps two of the three views passed in by a generated subclass, under field names that differ
 * from the parameter names.
 */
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
	public final ConstraintLayout previewFileView;
	@NonNull
	public final AppCompatTextView previewFileViewTv;

	/**
	 * iconView is accepted but not kept. Only previewFileView and previewFileViewTv are exposed.
	 */
	protected CoachingLearnerBottomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
		, ConstraintLayout rootLayout
		, AppCompatImageView iconView
		, AppCompatTextView labelText
		) {
		super(_bindingComponent, _root, _localFieldCount);
		// previewFileView is the rootLayout argument and previewFileViewTv is the labelText
		// argument. Because the names change here, a search by parameter name will not find the
		// fields.
		this.previewFileView = rootLayout;
		this.previewFileViewTv = labelText;
	}
}
