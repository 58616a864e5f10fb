/*
 * Binds one quiz answer option to a card: the stored MCIOptionVO is read on rebind and pushed into
 * a checkbox, a radio button, an image, a text view and a background frame. Callers hand over the
 * option through setOption or setVariable, which raises a dirty bit and asks the data binding
 * framework for a rebind. executeBindings later takes and clears the dirty bits under the lock,
 * and it touches views only when bit 1 or bit 2 was set. The option's multiple-choice flag decides
 * which of the checkbox and the radio button is visible, so exactly one of them shows.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caltavik.android.modules.content.quiz.multiplechoice.MCOptionItemAdapter;
import com.caltavik.android.vos.content.quiz.QuizOptionState;
import com.caltavik.android.vos.content.quiz.multiplechoice.mci.MCIOptionVO;
import com.caltavik.android.widgets.ImageViewExtKt;
import com.caltavik.android.widgets.PlaceholderImages;
import com.splunk.android.R;

public class MultipleChoiceOptionBinding extends McOptionBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps ids of views that carry no binding tag to their slots in the bindings array, so
     * mapBindings can place expandButton in slot 6 and marker in slot 7.
     */
    private static final SparseIntArray viewsWithIds;
    private final FrameLayout mboundView1;
    /**
     * Bit 1 means the option changed and bit 2 means a full refresh was requested; every read and
     * write of this field happens inside synchronized(this).
     */
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.expandButton, 6);
        viewsWithIds.put(R.id.marker, 7);
    }

    public MultipleChoiceOptionBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree into an 8-slot array: slots 0 to 5 come from tagged
        // views and slots 6 and 7 come from viewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, includes, viewsWithIds));
    }

    private MultipleChoiceOptionBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass receives typed views from fixed slots; slot 1 has no superclass field, so
        // it is kept here as mboundView1 for the state-colored background.
        super(bindingComponent, view, 0, (CardView) bindings[0], (CheckBox) bindings[4], (AppCompatImageView) bindings[6], (ConstraintLayout) bindings[7], (AppCompatImageView) bindings[2], (RadioButton) bindings[3], (AppCompatTextView) bindings[5]);
        // -1 sets every bit; invalidateAll below replaces it with 2 and schedules the first
        // rebind.
        this.mDirtyFlags = -1;
        // The tags are cleared once mapBindings has used them to assign the views to slots.
        this.optionCard.setTag(null);
        this.optionCheckBox.setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[1];
        this.mboundView1 = frameLayout;
        frameLayout.setTag(null);
        this.optionImage.setTag(null);
        this.optionRadio.setTag(null);
        this.optionText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because bit 2 alone makes executeBindings refresh every
            // view, which makes a pending bit 1 redundant.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 43 is handled; any other id returns false so the caller knows it was
        // not consumed.
        if (43 == variableId) {
            setOption((MCIOptionVO) variable);
            return true;
        }
        return false;
    }

    public void setOption(MCIOptionVO option) {
        // The option is stored before the dirty bit is raised, so a rebind triggered by that bit
        // reads the new value.
        this.mcOption = option;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(43);
        // requestRebind schedules executeBindings instead of running it now, so several quick
        // calls to setOption collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String text;
        QuizOptionState quizOptionState;
        long dirtyFlags;
        int radioVisibility;
        boolean multipleChoice;
        synchronized (this) {
            // The flags are copied and cleared atomically, so a set that arrives during the pass
            // raises a fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MCIOptionVO option = this.mcOption;
        // Defaults to 0, which is View.VISIBLE; path stays null when the option is null, and that
        // null is what the image helper receives.
        int checkBoxVisibility = 0;
        String path = null;
        if ((dirtyFlags & 3) != 0) {
            if (option != null) {
                quizOptionState = option.getState();
                multipleChoice = option.isMultipleChoice();
                text = option.getText();
                path = option.getProcessedPath();
            } else {
                // A null option binds as a single-choice option with no state, no text and no
                // image path.
                quizOptionState = null;
                text = null;
                multipleChoice = false;
            }
            if ((dirtyFlags & 3) != 0) {
                long extraFlags;
                if (multipleChoice) {
                    dirtyFlags |= 8;
                    extraFlags = 32;
                } else {
                    dirtyFlags |= 4;
                    extraFlags = 16;
                }
                dirtyFlags |= extraFlags;
            }
            // 8 is View.GONE. For a multiple-choice option the radio gets 8 and the checkbox keeps
            // 0; for a single-choice option the radio gets 0 and the checkbox gets 8.
            radioVisibility = multipleChoice ? 8 : 0;
            if (!multipleChoice) {
                checkBoxVisibility = 8;
            }
        } else {
            radioVisibility = 0;
            text = null;
            quizOptionState = null;
        }
        if ((dirtyFlags & 3) != 0) {
            // Both controls receive the same option through setChecked; only their visibility
            // differs.
            MCOptionItemAdapter.setChecked(this.optionCheckBox, option);
            this.optionCheckBox.setVisibility(checkBoxVisibility);
            MCOptionItemAdapter.setColor(this.mboundView1, quizOptionState);
            ImageViewExtKt.setImageUriWithSize(this.optionImage, path, 7, PlaceholderImages.getDefaultPlaceholder());
            MCOptionItemAdapter.setChecked(this.optionRadio, option);
            this.optionRadio.setVisibility(radioVisibility);
            MCOptionItemAdapter.setTextColor(this.optionText, quizOptionState);
            TextViewBindingAdapter.setText(this.optionText, text);
        }
    }
}
