/*
 * Turns a nullable Boolean flag into the toggle's label: true shows the up arrow with the
 * hide_detailed_review text, and false or null shows the down arrow with the view_detailed_review
 * text. setFlag, or setVariable, stores the value, marks it dirty and requests a rebind.
 * executeBindings later reads and clears the dirty bits under the lock and pushes the drawable and
 * text to the toggle. The constructor ends with invalidateAll, so the first pass always runs.
 */
package com.caltavik.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class DetailedReviewBinding extends ViewHideDetailedReviewViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public DetailedReviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the root tree: slot 0 becomes mainView and slot
        // 1 the toggle text view. No included layouts or id-only views are declared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DetailedReviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (AppCompatTextView) bindings[1]
        );
        // Clearing the tags that were used to locate these views frees them for other use once
        // mapping is done.
        this.mainView.setTag(null);
        this.toggle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 means everything is stale. executeBindings tests against mask 3, so either
            // this bit or the flag bit 1 refreshes the toggle.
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
        // Only the flag variable id, 78, is accepted; any other id returns false so the caller
        // knows nothing was set.
        if (78 == variableId) {
            setFlag((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFlag(@Nullable Boolean Flag) {
        this.flag = Flag;
        // The bit is set under the same lock that executeBindings uses to read and clear it, so a
        // change made during a pass stays pending for the next one.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(78);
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
        Drawable labelViewAndroidxAppcompatContentResAppCompatResourcesGetDrawableLabelViewGetContextFlagIftrueRDrawableIcArrowUpBlueElseRDrawableIcArrowDownBlue = null;
        java.lang.String labelViewAndroidStringViewDetailedReviewLabelViewAndroidStringHideDetailedReviewComCaltavikAndroidBindingDataTransformerNof1 = null;

        java.lang.Boolean flag = this.flag;
        boolean flagNullableUnboxFlag = false;

        if ((dirtyFlags & 3L) != 0) {
            // safeUnbox turns a null flag into false, so for example setFlag(null) yields the down
            // arrow and the view_detailed_review text.
            flagNullableUnboxFlag = safeUnbox(flag);
            if (flagNullableUnboxFlag) {
                dirtyFlags |= 8L;
                dirtyFlags |= 32L;
            } else {
                dirtyFlags |= 4L;
                dirtyFlags |= 16L;
            }
            // The drawable is resolved through AppCompatResources with the toggle's own context,
            // so it follows that view's theme.
            labelViewAndroidxAppcompatContentResAppCompatResourcesGetDrawableLabelViewGetContextFlagIftrueRDrawableIcArrowUpBlueElseRDrawableIcArrowDownBlue = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.toggle.getContext(), flagNullableUnboxFlag ? R.drawable.ic_arrow_up_blue : R.drawable.ic_arrow_down_blue);
            labelViewAndroidStringViewDetailedReviewLabelViewAndroidStringHideDetailedReviewComCaltavikAndroidBindingDataTransformerNof1 = this.toggle.getResources().getString(flagNullableUnboxFlag ? R.string.hide_detailed_review : R.string.view_detailed_review);
        }
        if ((dirtyFlags & 3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.toggle, labelViewAndroidxAppcompatContentResAppCompatResourcesGetDrawableLabelViewGetContextFlagIftrueRDrawableIcArrowUpBlueElseRDrawableIcArrowDownBlue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toggle, labelViewAndroidStringViewDetailedReviewLabelViewAndroidStringHideDetailedReviewComCaltavikAndroidBindingDataTransformerNof1);
        }
    }

    // dirty flag
    private  long mDirtyFlags = -1L;
}
