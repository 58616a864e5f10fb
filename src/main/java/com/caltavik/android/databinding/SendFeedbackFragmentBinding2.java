/*
 * Connects a feedback form to its view model in both directions. Three observable fields of the
 * model are registered under local ids 0 to 2. The feedback text fills the message input, the
 * expanded flag checks the agree box, and the feedback message is loaded as an image into the
 * attach image view. User edits flow back through two inverse listeners that write into the same
 * fields, and a click on the submit text calls sendFeedback. Every change sets a bit in
 * dirtyFlags, and executeBindings reads and clears the bits under the lock before updating only
 * the affected views.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.caltavik.android.binding.ClickListener;
import com.caltavik.android.modules.profile.feedback.SendFeedbackFragmentViewModel;
import com.caltavik.android.widgets.ImageViewExtKt;
import com.caltavik.android.widgets.PlaceholderImages;
import com.splunk.android.R;

public class SendFeedbackFragmentBinding2 extends SendFeedbackFragmentBinding implements ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // Only the separator is found by id. The other views come from tagged slots 0 to 4.
        VIEW_IDS.put(R.id.addLogImfoSeperator, 5);
    }

    private final AppCompatTextView submitTextView;
    private final View.OnClickListener submitClickListener;
    private final ConstraintLayout rootLayout;
    private InverseBindingListener textCallback;
    private InverseBindingListener checkBoxCallback;
    private long dirtyFlags = -1L;

    public SendFeedbackFragmentBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, INCLUDES, VIEW_IDS));
    }

    private SendFeedbackFragmentBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 3 is the count of observable fields watched, matching local ids 0 to 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, view, 3, (CheckBox) bindings[3], (View) bindings[5], (TextInputEditText) bindings[2], (AppCompatImageView) bindings[1]);
        // Writes the edited text back into the view model's feedback text.
        this.textCallback = new InverseBindingListener() {

            @Override
            public void onChange() {
                final String text = TextViewBindingAdapter.getTextString(SendFeedbackFragmentBinding2.this.messageInput);
                final SendFeedbackFragmentViewModel model = SendFeedbackFragmentBinding2.this.viewModel;
                // The write is dropped when there is no view model or when its field is null.
                if ((model != null)) {
                    final ObservableField<String> feedbackText = model.getFeedbackText();
                    if ((feedbackText != null)) {
                        feedbackText.set(text);
                    }
                }
            }
        };
        // Writes the check box state back into the view model.
        this.checkBoxCallback = new InverseBindingListener() {

            @Override
            public void onChange() {
                final boolean checked =
                    SendFeedbackFragmentBinding2.this.agreeCheckBox.isChecked();
                final SendFeedbackFragmentViewModel model = SendFeedbackFragmentBinding2.this.viewModel;
                if ((model != null)) {
                    final ObservableField<Boolean> expanded = model.getExpanded();
                    if ((expanded != null)) {
                        // When the value differs, set notifies the registration made in
                        // executeBindings. onChangeChecked then marks bit 0x2, and the next pass
                        // applies the same state to the box.
                        expanded.set(checked);
                    }
                }
            }
        };
        this.agreeCheckBox.setTag(null);
        this.messageInput.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitTextView = (AppCompatTextView) bindings[4];
        this.submitTextView.setTag(null);
        this.attachImage.setTag(null);
        this.setRootTag(view);
        this.submitClickListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    private boolean onChangeMessage(ObservableField<String> kStringDomainObservable, int fieldId) {
        // Field id 0 is the notice ObservableField sends on set. Bit 0x1 reruns only the message
        // input part of executeBindings.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeChecked(ObservableField<Boolean> kBooleanObservable, int fieldId) {
        // Bit 0x2 reruns only the check box part of executeBindings.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubject(ObservableField<String> kStringDomainObservable, int fieldId) {
        // Bit 0x4 reruns only the attach image part, which shows the value of getFeedbackMessage.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-refresh bit. It is part of every mask and is the only bit that
            // attaches the listeners.
            this.dirtyFlags = 0x10L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the feedback text, 1 the expanded flag and 2 the feedback message. Any
        // other id returns false.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0:
                return this.onChangeMessage((ObservableField<String>) object, fieldId);
            case 1:
                return this.onChangeChecked((ObservableField<Boolean>) object, fieldId);
            case 2:
                return this.onChangeSubject((ObservableField<String>) object, fieldId);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean b = true;
        if (79 == variableId) {
            this.setViewModel((SendFeedbackFragmentViewModel) variable);
        } else {
            b = false;
        }
        return b;
    }

    public void setViewModel(SendFeedbackFragmentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 is in all three masks, so a new model re-registers and re-reads all three
            // fields.
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Only the submit listener is created, so any click source leads to sendFeedback and
        // sourceId is not consulted.
        SendFeedbackFragmentViewModel model = this.viewModel;
        if ((model != null)) {
            model.sendFeedback();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final SendFeedbackFragmentViewModel model = this.viewModel;
        boolean checked = false;
        String feedbackText;
        String feedbackMessage;
        // Example: after only the feedback text changes, the snapshot is 0x1. 0x1 & 0x19 is
        // nonzero, so the text is re-read. 0x1A and 0x1C miss, so the other two fields are neither
        // re-registered nor read.
        if ((0x1FL & dirtyFlags) != 0x0L) {
            if ((dirtyFlags & 0x19L) != 0x0L) {
                ObservableField<String> feedbackTextField;
                if (model != null) {
                    feedbackTextField = model.getFeedbackText();
                }
                else {
                    feedbackTextField = null;
                }
                // updateRegistration moves the local id 0 listener to the current field, so a
                // replaced model's old field stops triggering rebinds.
                this.updateRegistration(0, feedbackTextField);
                if (feedbackTextField != null) {
                    feedbackText = feedbackTextField.get();
                }
                else {
                    feedbackText = null;
                }
            }
            else {
                feedbackText = null;
            }
            if ((dirtyFlags & 0x1AL) != 0x0L) {
                ObservableField<Boolean> expandedField;
                if (model != null) {
                    expandedField = model.getExpanded();
                }
                else {
                    expandedField = null;
                }
                this.updateRegistration(1, expandedField);
                // A missing model, a missing field or a null value all unbox to false, which
                // leaves the box unchecked.
                checked = ViewDataBinding.safeUnbox(expandedField != null ? expandedField.get() : null);
            }
            if ((dirtyFlags & 0x1CL) != 0x0L) {
                ObservableField<String> feedbackMessageField;
                if (model != null) {
                    feedbackMessageField = model.getFeedbackMessage();
                }
                else {
                    feedbackMessageField = null;
                }
                this.updateRegistration(2, feedbackMessageField);
                if (feedbackMessageField != null) {
                    feedbackMessage = feedbackMessageField.get();
                }
                else {
                    feedbackMessage = null;
                }
            }
            else {
                feedbackMessage = null;
            }
        }
        else {
            feedbackMessage = null;
            feedbackText = null;
        }
        if ((dirtyFlags & 0x1AL) != 0x0L) {
            CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, checked);
        }
        if ((dirtyFlags & 0x10L) != 0x0L) {
            // The inverse listeners and the submit click handler are attached only on a full
            // refresh, which the constructor's invalidateAll guarantees once.
            CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, null, this.checkBoxCallback);
            TextViewBindingAdapter.setTextWatcher(this.messageInput, null, null, null, this.textCallback);
            this.submitTextView.setOnClickListener(this.submitClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0x0L) {
            TextViewBindingAdapter.setText(this.messageInput, feedbackText);
        }
        if ((dirtyFlags & 0x1CL) != 0x0L) {
            // The feedback message is passed as the image URI, together with the user profile
            // placeholder and true for the flag argument.
            ImageViewExtKt.setImageUriWithPlaceholderAndFlag(this.attachImage, feedbackMessage, true, PlaceholderImages.getUserProfilePlaceholder());
        }
    }
}
