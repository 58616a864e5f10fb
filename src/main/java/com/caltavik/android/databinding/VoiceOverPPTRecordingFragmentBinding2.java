/*
 * Holds the views of a voice-over recording screen under names that match their role. The
 * constructor stores the root layout as mainView, the title as the back-to-drafts text and the
 * subtitle as the counter text. The two icons become the start and stop recording images.
 * Subclasses must supply setViewModel to connect the recording view model.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.caltavik.android.modules.mission.vop.record.VoiceOverPPTRecordingFragmentViewModel;

public abstract class VoiceOverPPTRecordingFragmentBinding2 extends ViewDataBinding {

    protected VoiceOverPPTRecordingFragmentBinding2(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.appcompat.widget.AppCompatTextView titleView, androidx.appcompat.widget.AppCompatTextView subtitleView, androidx.appcompat.widget.AppCompatImageView iconView, androidx.appcompat.widget.AppCompatImageView secondIconView) {
        super(bindingComponent, root, localFieldCount);
        this.mainView = rootLayout;
        this.startRecordingBackToDrafts = titleView;
        this.startRecordingCounterTv = subtitleView;
        this.startRecordingIv = iconView;
        this.stopRecordingIv = secondIconView;
    }

    /**
     * Left abstract so each concrete binding decides how the view model reaches the views.
     */
    public abstract void setViewModel(VoiceOverPPTRecordingFragmentViewModel viewModel);

    public final androidx.constraintlayout.widget.ConstraintLayout mainView;
    public final androidx.appcompat.widget.AppCompatTextView startRecordingBackToDrafts;
    public final androidx.appcompat.widget.AppCompatTextView startRecordingCounterTv;
    public final androidx.appcompat.widget.AppCompatImageView startRecordingIv;
    public final androidx.appcompat.widget.AppCompatImageView stopRecordingIv;
}
