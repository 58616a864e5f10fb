/*
 * Shows how many answers remain for a ContentEvent.SelectedAnswer. setContentItem, called directly
 * or through setVariable with id 57, stores the item in contentLevel, sets dirty bit 1 and
 * requests a rebind. executeBindings then formats the remaining_answer string resource with the
 * item's getRemainingAnswers count and writes the result to titleView. The constructor's
 * invalidateAll ensures a first pass even before any item is set.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.modules.content.base.ContentEvent;
import com.splunk.android.R;

public class RemainingAnswerBinding extends ContentItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // textView3 is found by its id and lands in slot 2 of the three-slot array; slot 0 is the
        // root ConstraintLayout.
        sViewsWithIds.put(R.id.textView3, 2);
    }

    public RemainingAnswerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RemainingAnswerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting 2 replaces any pending bits. Because 2 falls inside mask 3, the next pass always
        // reformats the text.
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (57 == variableId) {
            setContentItem((ContentEvent.SelectedAnswer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setContentItem(@Nullable ContentEvent.SelectedAnswer ContentItem) {
        // The setter's name differs from the field it fills: contentLevel is the field that
        // executeBindings reads.
        this.contentLevel = ContentItem;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mboundView2AndroidStringRemainingAnswerContentLevelGetRemainingAnswersComCaltavikAndroidBindingDataTransformerNof = null;
        ContentEvent.SelectedAnswer contentLevel = this.contentLevel;

        if ((dirtyFlags & 3L) != 0) {
            // A null item counts as 0 remaining answers, so the row still shows the formatted text
            // rather than nothing.
            int androidxDatabindingViewDataBindingSafeUnboxContentLevelGetRemainingAnswers = contentLevel != null ? contentLevel.getRemainingAnswers() : 0;
            // For example, 3 remaining answers gives String.format(resource, Integer 3);
            // String.format uses the default locale, so the digits follow that locale.
            mboundView2AndroidStringRemainingAnswerContentLevelGetRemainingAnswersComCaltavikAndroidBindingDataTransformerNof = String.format(
                    this.titleView.getResources().getString(R.string.remaining_answer),
                    Integer.valueOf(androidxDatabindingViewDataBindingSafeUnboxContentLevelGetRemainingAnswers));
        }
        if ((dirtyFlags & 3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, mboundView2AndroidStringRemainingAnswerContentLevelGetRemainingAnswersComCaltavikAndroidBindingDataTransformerNof);
        }
    }

    // dirty flag
    private  long mDirtyFlags = -1L;
}
