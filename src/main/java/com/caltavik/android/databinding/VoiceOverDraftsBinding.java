/*
 * Binds a drafts panel by handing its recycler view, close icon, empty-state image and text, and
 * empty-state group to RecyclerGroupBinding. It accepts a VoiceOverPPTDraftFragmentViewModel under
 * variable id 79, but setViewModel keeps nothing, so only invalidateAll marks the binding dirty
 * and executeBindings does nothing but clear that mark.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.modules.mission.vop.draft.VoiceOverPPTDraftFragmentViewModel;
import com.caltavik.android.widgets.recyclerview.MTRecyclerView;
import com.splunk.android.R;

public class VoiceOverDraftsBinding extends RecyclerGroupBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 1 to 5; slot 0 is the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeIv, 1);
        sViewsWithIds.put(R.id.allDraftsRv, 2);
        sViewsWithIds.put(R.id.draftEmptyIv, 3);
        sViewsWithIds.put(R.id.draftEmptyTv, 4);
        sViewsWithIds.put(R.id.draftEmptyView, 5);
    }

    // views
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1;

    public VoiceOverDraftsBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots cover the root plus the five views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private VoiceOverDraftsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, not the slot numbers: slot 2 (the recycler)
        // comes first, then slots 1, 3, 4 and 5. The two AppCompatImageView slots could be swapped
        // without a compile error.
        super(bindingComponent, root, 0
                , (MTRecyclerView) bindings[2]
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (Group) bindings[5]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // No expression targets the root, so its binding tag is cleared once mapping is done.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no variable bits in use, 2L is the only flag this binding ever sets.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returning false for any other id tells the caller that this layout does not declare that
        // variable.
        boolean variableSet = true;
        // 79 is the binding id of the view model variable
        if (79 == variableId) {
            setViewModel((VoiceOverPPTDraftFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Neither storing the argument nor raising a flag, this call leaves hasPendingBindings
     * unchanged and requests no rebind.
     */
    public void setViewModel(VoiceOverPPTDraftFragmentViewModel ViewModel) {
        // Nothing in this layout binds the view model.
    }

    @Override
    protected void executeBindings() {
        // Only clearing the flag is needed, since no view here takes a bound value.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
