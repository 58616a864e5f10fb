/*
 * Abstract binding for a certification row: it holds the image, container, name and detail views
 * of an inflated layout, plus a nullable Certification variable for subclasses to bind. A subclass
 * constructor passes in the views it located, and the base ViewDataBinding keeps the root and the
 * binding component.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.database.entities.user.Certification;

public abstract class CertificationBinding extends ViewDataBinding {
	// views
	@NonNull
	public final AppCompatImageView imageView;
	@NonNull
	public final ConstraintLayout containerLayout;
	@NonNull
	public final TextView nameText;
	@NonNull
	public final TextView detailText;
	// variables
	@Nullable
	protected Certification certification;

	/**
	 * Stores the views exactly as given. _localFieldCount goes to ViewDataBinding, which sizes its
	 * tracking of observed fields from it.
	 */
	protected CertificationBinding(Object _bindingComponent, View _root, int _localFieldCount
		, AppCompatImageView imageView
		, ConstraintLayout containerLayout
		, TextView nameText
		, TextView detailText
		) {
		super(_bindingComponent, _root, _localFieldCount);
		this.imageView = imageView;
		this.containerLayout = containerLayout;
		this.nameText = nameText;
		this.detailText = detailText;
	}
}
