/*
 * Builds the bottom sheet binding from an inflated root. A static table assigns layout ids to
 * slots in a 22-entry array, ViewDataBinding.mapBindings fills that array by walking the view
 * tree, and the private constructor casts each slot to the view type its parent expects. No
 * variables or observed fields are handled, so the update cycle tracks one dirty bit:
 * invalidateAll sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is still set. Inside these methods the flag is read and written under the
 * instance lock.
 */
package com.caltavik.android.mediaplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.mediaplayer.R;

public class BottomSheetMediaDialogBindingImpl extends BottomSheetMediaDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is not listed here because the constructor reads the root RelativeLayout from it;
        // the listed ids fill slots 1 through 21.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backArrowIv, 1);
        sViewsWithIds.put(R.id.titleTextView, 2);
        sViewsWithIds.put(R.id.closeButton, 3);
        sViewsWithIds.put(R.id.optionView, 4);
        sViewsWithIds.put(R.id.qualityTextView, 5);
        sViewsWithIds.put(R.id.low, 6);
        sViewsWithIds.put(R.id.mid, 7);
        sViewsWithIds.put(R.id.high, 8);
        sViewsWithIds.put(R.id.qualityDivider, 9);
        sViewsWithIds.put(R.id.appCompatTextView2, 10);
        sViewsWithIds.put(R.id.slow, 11);
        sViewsWithIds.put(R.id.normal, 12);
        sViewsWithIds.put(R.id.fast, 13);
        sViewsWithIds.put(R.id.very_fast, 14);
        sViewsWithIds.put(R.id.speedDivider, 15);
        sViewsWithIds.put(R.id.subtitleTv, 16);
        sViewsWithIds.put(R.id.subtitleValueTv, 17);
        sViewsWithIds.put(R.id.subtitleArrowIv, 18);
        sViewsWithIds.put(R.id.subtitleDividerView, 19);
        sViewsWithIds.put(R.id.subtitleGroup, 20);
        sViewsWithIds.put(R.id.closedCaptionsLV, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public BottomSheetMediaDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array length: one slot for the root plus the 21 ids listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private BottomSheetMediaDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order: slot 10 comes
        // first as appCompatTextView2 and slot 1 second as backArrowIv. Swapping two entries fails
        // with a ClassCastException only when their types differ; otherwise a field silently gets
        // the wrong view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.caltavik.android.mediaplayer.UnderlinedTextView) bindings[13]
            , (com.caltavik.android.mediaplayer.UnderlinedTextView) bindings[8]
            , (com.caltavik.android.mediaplayer.UnderlinedTextView) bindings[6]
            , (com.caltavik.android.mediaplayer.UnderlinedTextView) bindings[7]
            , (com.caltavik.android.mediaplayer.UnderlinedTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.caltavik.android.mediaplayer.UnderlinedTextView) bindings[11]
            , (android.view.View) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.view.View) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.caltavik.android.mediaplayer.UnderlinedTextView) bindings[14]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root view's plain tag before setRootTag links root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Until this call mDirtyFlags holds the all-ones value from its initializer; afterwards
        // only bit 0x1 remains set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in the mapping at the end of the class, so setting it marks
                // everything for rebinding.
                mDirtyFlags = 0x1L;
        }
        // requestRebind asks the base class to run executeBindings later rather than binding now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings() clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is recognised; the id and value are ignored and true is returned for any
        // input.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notification never triggers a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written here; the pass only resets the flags so hasPendingBindings turns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
