/*
 * Abstract base binding for the coaching session scheduling screen. A concrete subclass passes
 * every view of the layout to the protected constructor, which keeps fourteen of them as public
 * final fields, one of them the toolbar's nested ProgressLayoutBinding. The view model sits in a
 * protected field that only subclasses can assign.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.angads25.toggle.widget.LabeledSwitch;
import com.caltavik.android.reviewer.coaching.schedule.ScheduleCoachingSessionViewModel;

public abstract class ScheduleCoachingSessionBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView backButton;
    /**
     * A binding, not a view: the toolbar's own views are reached through this object's fields.
     */
    public final ProgressLayoutBinding toolbar;
    public final androidx.appcompat.widget.AppCompatEditText noteEdit;
    /**
     * A LabeledSwitch from an external toggle library rather than a platform switch, so its
     * listener and state methods are that library's.
     */
    public final LabeledSwitch reminderSwitch;
    public final androidx.appcompat.widget.AppCompatTextView dateLabel;
    public final androidx.appcompat.widget.AppCompatTextView timeLabel;
    public final androidx.appcompat.widget.AppCompatTextView durationLabel;
    public final androidx.appcompat.widget.AppCompatTextView titleLabel;
    public final androidx.appcompat.widget.AppCompatTextView subtitleLabel;
    public final androidx.appcompat.widget.AppCompatTextView hintLabel;
    public final androidx.appcompat.widget.AppCompatTextView endLabel;
    public final androidx.appcompat.widget.AppCompatTextView statusLabel;
    public final androidx.appcompat.widget.AppCompatTextView footerLabel;
    public final androidx.appcompat.widget.AppCompatTextView actionLabel;
    /**
     * Never assigned in this class; it changes only through a subclass.
     */
    protected ScheduleCoachingSessionViewModel viewModel;

    /**
     * The arguments are positional and most are text views, so a subclass call with two of them
     * swapped still compiles but wires the wrong view to a field.
     */
    protected ScheduleCoachingSessionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             View divider, View topDivider, View bottomDivider, androidx.appcompat.widget.AppCompatImageView backButton, androidx.constraintlayout.widget.ConstraintLayout contentLayout, View durationDesc, androidx.constraintlayout.widget.Guideline guideline, androidx.constraintlayout.widget.Guideline guideline2, ProgressLayoutBinding toolbar, androidx.appcompat.widget.AppCompatTextView titleView, androidx.appcompat.widget.AppCompatEditText noteEdit, androidx.appcompat.widget.AppCompatTextView reminderText, LabeledSwitch reminderSwitch, androidx.appcompat.widget.AppCompatTextView reminderSwitchPlaceholder, androidx.appcompat.widget.AppCompatTextView dateLabel, androidx.appcompat.widget.AppCompatTextView dateValueLabel, androidx.appcompat.widget.AppCompatTextView timeLabel, androidx.appcompat.widget.AppCompatTextView timeValueLabel, androidx.appcompat.widget.AppCompatTextView durationLabel, androidx.appcompat.widget.AppCompatTextView durationValueLabel, androidx.appcompat.widget.AppCompatTextView titleLabel, androidx.appcompat.widget.AppCompatTextView titleValueLabel, androidx.appcompat.widget.AppCompatTextView subtitleLabel, androidx.appcompat.widget.AppCompatTextView subtitleValueLabel, androidx.appcompat.widget.AppCompatTextView hintTextView, androidx.appcompat.widget.AppCompatTextView hintLabel, androidx.appcompat.widget.AppCompatTextView hintSubtextView, androidx.appcompat.widget.AppCompatImageView hintIcon, androidx.appcompat.widget.AppCompatTextView endTitleLabel, androidx.appcompat.widget.AppCompatTextView endLabel, androidx.constraintlayout.widget.Barrier barrier, View durationDivider, androidx.constraintlayout.widget.ConstraintLayout footerLayout, androidx.constraintlayout.widget.Guideline guideline3, androidx.constraintlayout.widget.Guideline guideline4, androidx.appcompat.widget.AppCompatTextView statusTextView, View statusDesc, androidx.appcompat.widget.AppCompatTextView footerLabel, androidx.appcompat.widget.AppCompatTextView actionLabel, androidx.constraintlayout.widget.Guideline guideline5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.toolbar = toolbar;
        this.noteEdit = noteEdit;
        this.reminderSwitch = reminderSwitch;
        this.dateLabel = dateLabel;
        this.timeLabel = timeLabel;
        this.durationLabel = durationLabel;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.hintLabel = hintLabel;
        this.endLabel = endLabel;
        // Field and parameter names differ here: statusLabel is the view passed as statusTextView.
        this.statusLabel = statusTextView;
        this.footerLabel = footerLabel;
        this.actionLabel = actionLabel;
    }

    /**
     * Left to the concrete binding; this class stores nothing itself.
     */
    public abstract void setViewModel(ScheduleCoachingSessionViewModel viewModel);
}
