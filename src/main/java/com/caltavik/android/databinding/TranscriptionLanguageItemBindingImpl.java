/*
 * Binds a TranscriptionLanguage to a row: its name goes into a text view whose colour depends on
 * whether the language is selected, and a flag image is passed the same selected value through
 * ViewBindings.bindVisibility. setLanguage, or setVariable with id 43, stores the value, sets
 * dirty bit 0x1 and asks for a rebind; invalidateAll sets 0x2, and executeBindings evaluates the
 * expressions when either bit is present.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class TranscriptionLanguageItemBindingImpl extends TranscriptionLanguageItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout0;

    public TranscriptionLanguageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots, filled from tags: the root layout at 0, the name text at 1 and the flag
        // image at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TranscriptionLanguageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.languageName.setTag(null);
        this.rootLayout0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout0.setTag(null);
        this.languageFlag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (43 == variableId) {
            // Any id other than 43 leaves the binding untouched and returns false.
            setLanguage((com.caltavik.android.beans.responses.login.TranscriptionLanguage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLanguage(com.caltavik.android.beans.responses.login.TranscriptionLanguage Language) {
        this.mLanguage = Language;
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
        // These defaults stand when language is null, so the row shows a null name, the unselected
        // colour and bindVisibility(false).
        java.lang.String languageName1 = null;
        com.caltavik.android.beans.responses.login.TranscriptionLanguage language = this.mLanguage;
        int colorInt = 0;
        boolean languageSelected = false;

        if ((dirtyFlags & 0x3L) != 0) {
                if (language != null) {
                    // read language.name
                    languageName1 = language.getName();
                    // read language.selected
                    languageSelected = language.isSelected();
                }
            // Records the chosen colour branch in the local copy of the flags, 0x8 for selected
            // and 0x4 otherwise; the stored flags were already cleared above.
            if((dirtyFlags & 0x3L) != 0) {
                if(languageSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // Resolves the colour resource against the text view; for example, a selected
                // language yields filter_item_text_selected_color, and an unselected or null one
                // yields filter_item_title_color.
                colorInt = androidx.databinding.ViewDataBinding.getColorFromResource(this.languageName, languageSelected ? R.color.filter_item_text_selected_color : R.color.filter_item_title_color);
        }
        // Same 0x3 test as above, so the views are written only when the values were recomputed in
        // this pass.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.languageName, languageName1);
            this.languageName.setTextColor(colorInt);
            com.caltavik.android.util.ViewBindings.bindVisibility(this.languageFlag, languageSelected);
        }
    }
    private  long mDirtyFlags = -1L;
}
