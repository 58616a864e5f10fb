/*
 * Binds one multiple-choice quiz option to a card holding an image, a check box, a radio button
 * and a text. setOption sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings consumes the
 * flags and, when either bit is present, reads the option's image path, state, text and
 * multiple-choice flag once and applies them in a single pass. The multiple-choice flag decides
 * which selector is visible. The option state drives the background and text colors through
 * MCOptionItemAdapter, and both selectors get their checked state from the same adapter.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caltavik.android.modules.content.quiz.multiplechoice.MCOptionItemAdapter;
import com.caltavik.android.vos.content.quiz.multiplechoice.mci.MCIOptionVO;
import com.caltavik.android.widgets.ImageViewExtKt;
import com.caltavik.android.widgets.PlaceholderImages;
import com.splunk.android.R;

public class MciOptionBindingImpl extends MciOptionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // These two ids mark views the layout exposes without binding expressions; mapBindings
        // places them in slots 6 and 7 so the superclass constructor can receive them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.expandButton, 6);
        sViewsWithIds.put(R.id.marker, 7);
    }
    // views
    private final android.widget.FrameLayout mRootView;
    private long mDirtyFlags = -1L;

    public MciOptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots are filled: 0 to 5 are found by binding tag, and 6 and 7 come from the id
        // table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private MciOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[0]
        , (android.widget.CheckBox) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.widget.RadioButton) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]

        );
        // initialize components
        this.card.setTag((Object)null);
        this.checkBox.setTag((Object)null);
        // mRootView here is the FrameLayout in slot 1, which sits inside the CardView in slot 0
        // handed to the superclass. setColor in executeBindings colors this inner layout.
        this.mRootView = (android.widget.FrameLayout) bindings[1];
        this.mRootView.setTag((Object)null);
        this.icon.setTag((Object)null);
        this.radioButton.setTag((Object)null);
        this.text.setTag((Object)null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                        mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 43 is accepted; other ids return false.
        if (43 == variableId) {
            setOption((MCIOptionVO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOption(MCIOptionVO Option) {
        this.option = Option;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int isMultipleChoiceRadioButtonAndroidViewViewGONERadioButtonAndroidViewViewVISIBLE = 0;
        // Copying the field into a local means the whole pass uses one option reference.
        com.caltavik.android.vos.content.quiz.multiplechoice.mci.MCIOptionVO option = this.option;
        java.lang.String optionText = null;
        java.lang.String optionProcessedPath = null;
        int isMultipleChoiceCheckBoxAndroidViewViewGONECheckBoxAndroidViewViewVISIBLE = 0;
        boolean isMultipleChoice = false;
        com.caltavik.android.vos.content.quiz.QuizOptionState optionState = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // For a null option every value keeps its default: the radio button shows, the
                // check box hides, and the adapters receive a null option and state.
                if (option != null) {
                    // read option.processedPath
                    optionProcessedPath = option.getProcessedPath();
                    // read option.state
                    optionState = option.getState();
                    // read option.multipleChoice
                    isMultipleChoice = option.isMultipleChoice();
                    // read option.text
                    optionText = option.getText();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(isMultipleChoice) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isMultipleChoice) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read isMultipleChoice ? View.GONE : RadioButton.VISIBLE
                isMultipleChoiceRadioButtonAndroidViewViewGONERadioButtonAndroidViewViewVISIBLE = ((isMultipleChoice) ? (View.GONE) : (RadioButton.VISIBLE));
                // read isMultipleChoice ? CheckBox.VISIBLE : View.GONE
                isMultipleChoiceCheckBoxAndroidViewViewGONECheckBoxAndroidViewViewVISIBLE = ((isMultipleChoice) ? (CheckBox.VISIBLE) : (View.GONE));
        }
        // Worked case: when isMultipleChoice is true, the check box is VISIBLE and the radio
        // button is GONE; when it is false, the reverse holds, so exactly one selector is visible.
        if ((dirtyFlags & 0x3L) != 0) {
            MCOptionItemAdapter.setChecked(this.checkBox, option);
            this.checkBox.setVisibility(isMultipleChoiceCheckBoxAndroidViewViewGONECheckBoxAndroidViewViewVISIBLE);
            MCOptionItemAdapter.setColor(this.mRootView, optionState);
            // Loads the processed path into the icon, passing the extra argument 7 and the default
            // placeholder from PlaceholderImages.
            ImageViewExtKt.setImageUriWithSize(this.icon, optionProcessedPath, 7, PlaceholderImages.getDefaultPlaceholder());
            MCOptionItemAdapter.setChecked(this.radioButton, option);
            this.radioButton.setVisibility(isMultipleChoiceRadioButtonAndroidViewViewGONERadioButtonAndroidViewViewVISIBLE);
            // The text color comes from the same state value as the card color set above.
            MCOptionItemAdapter.setTextColor(this.text, optionState);
            TextViewBindingAdapter.setText(this.text, optionText);
        }
    }
}
