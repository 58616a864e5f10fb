/*
 * Abstract binding for a scrollable form with an icon, title, subtitle, action button and scroll
 * view, plus a nullable Integer position variable that subclasses receive through setPosition.
 * Three extra fields expose the same view objects under other names, so code written against
 * either set of names reaches the same views.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ScrollableFormBinding extends ViewDataBinding {
	// views
	@NonNull
	public final AppCompatImageView iconView;
	@NonNull
	public final AppCompatTextView titleText;
	@NonNull
	public final AppCompatTextView subtitleText;
	@NonNull
	public final MaterialButton actionButton;
	@NonNull
	public final NestedScrollView scrollView;
	// the same views under the names of their ids (baseEmptyViewText, baseErrorViewRetry, root)
	@NonNull
	public final AppCompatTextView baseEmptyViewText;
	@NonNull
	public final MaterialButton baseErrorViewRetry;
	@NonNull
	public final NestedScrollView mainView;
	// variables
	@Nullable
	protected Integer position;

	protected ScrollableFormBinding(Object _bindingComponent, View _root, int _localFieldCount
		, AppCompatImageView iconView
		, AppCompatTextView titleText
		, AppCompatTextView subtitleText
		, MaterialButton actionButton
		, NestedScrollView scrollView
		) {
		super(_bindingComponent, _root, _localFieldCount);
		this.iconView = iconView;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.actionButton = actionButton;
		this.scrollView = scrollView;
		// These are aliases, not copies: a change made through titleText shows through
		// baseEmptyViewText, and the same holds for the button and the scroll view.
		this.baseEmptyViewText = titleText;
		this.baseErrorViewRetry = actionButton;
		this.mainView = scrollView;
	}
	// variable setters
	public abstract void setPosition(@Nullable Integer Position);
}
