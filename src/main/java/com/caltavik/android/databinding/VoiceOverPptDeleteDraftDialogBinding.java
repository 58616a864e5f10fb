/*
 * Exposes the cancel and delete buttons, message text and title of the
 * voice_over_ppt_delete_draft_dialog layout. Both inflate methods end in
 * ViewDataBinding.inflateInternal with that layout id. The three-argument form only supplies
 * DataBindingUtil's default component. The constructor sets up the base binding and stores four
 * text views under field names that differ from the argument order.
 */
package com.caltavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public abstract class VoiceOverPptDeleteDraftDialogBinding extends ViewDataBinding {
    public final AppCompatTextView cancelButton;

    public final AppCompatTextView deleteButton;

    public final AppCompatTextView messageText;

    public final AppCompatTextView dialogTitle;

    /**
     * The leading view and the guideline are taken but not stored; the title is kept. The title must
     * still be passed between cancel and delete.
     */
    protected VoiceOverPptDeleteDraftDialogBinding(Object _bindingComponent, View _root,
                                                   int _localFieldCount, View view2,
                                                   AppCompatTextView cancelButton,
                                                   AppCompatTextView titleText,
                                                   AppCompatTextView deleteButton,
                                                   AppCompatTextView messageText,
                                                   Guideline guideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.deleteButton = deleteButton;
        this.messageText = messageText;
        // The titleText argument becomes dialogTitle, so code reaches the title through that
        // field.
        this.dialogTitle = titleText;
    }

    public static VoiceOverPptDeleteDraftDialogBinding inflate(LayoutInflater inflater,
                                                               ViewGroup viewGroup,
                                                               boolean attachToRoot) {
        // Delegates with the default component. Prefer this overload, because the other one is
        // marked deprecated.
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VoiceOverPptDeleteDraftDialogBinding inflate(LayoutInflater inflater,
                                                               ViewGroup root,
                                                               boolean attachToRoot, Object component) {
        // The cast relies on inflateInternal building the binding class registered for this layout
        // id, which extends this type.
        return (VoiceOverPptDeleteDraftDialogBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.voice_over_ppt_delete_draft_dialog, root, attachToRoot, component);
    }
}
