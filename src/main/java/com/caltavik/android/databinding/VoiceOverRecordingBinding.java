/*
 * Abstract binding for a voice-over recording screen. The constructor receives six views and keeps
 * three, storing them in fields whose names differ from the parameters. Subclasses must implement
 * setViewModel to receive the recording fragment's view model.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.modules.mission.vop.record.VoiceOverPPTRecordingFragmentViewModel;

public abstract class VoiceOverRecordingBinding extends ViewDataBinding {
	// views
	@NonNull
	public final AppCompatTextView titleText;
	@NonNull
	public final AppCompatTextView browseSlideBackToDrafts;
	@NonNull
	public final ConstraintLayout mainView;

	/**
	 * Six views are passed in, but only titleText, browseSlideBackToDrafts and mainView are kept as
	 * fields. The others cannot be reached through this class.
	 */
	protected VoiceOverRecordingBinding(Object _bindingComponent, View _root, int _localFieldCount
		, AppCompatTextView titleText
		, AppCompatTextView subtitleText
		, ConstraintLayout recordView
		, ConstraintLayout contentLayout
		, AppCompatImageView recordingState
		, AppCompatImageView durationProgress
		) {
		super(_bindingComponent, _root, _localFieldCount);
		this.titleText = titleText;
		// browseSlideBackToDrafts holds the view passed as subtitleText. mainView below holds
		// contentLayout, not recordView.
		this.browseSlideBackToDrafts = subtitleText;
		this.mainView = contentLayout;
	}
	// variable setters
	public abstract void setViewModel(@Nullable VoiceOverPPTRecordingFragmentViewModel ViewModel);
}
