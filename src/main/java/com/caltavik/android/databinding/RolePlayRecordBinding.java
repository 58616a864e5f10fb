/*
 * Binds a screen of text views, a recycler view and an included transcript layout, and passes its
 * one variable down to the included binding. The setter marks bit 0x2. executeBindings hands the
 * value to the child through setRoleplay and then runs the child's own bindings in the same pass.
 * Child change notices come back through onFieldChange as bit 0x1, and invalidateAll resets both
 * this binding and the child.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class RolePlayRecordBinding extends RoleplayBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static
    {
        // Six slots: the root in 0, the included transcript binding in 1, and the four ids in 2 to
        // 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
            , new String[] {"role_play_transcript"}
            , new int[] {1}
            , new int[] {R.layout.role_play_transcript});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recordNewTv, 2);
        sViewsWithIds.put(R.id.submitDraftSecondTimeTv, 3);
        sViewsWithIds.put(R.id.draftCountTv, 4);
        sViewsWithIds.put(R.id.previousRecordingsRv, 5);
    }

    public RolePlayRecordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RolePlayRecordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: id 0 watches the included binding and routes its notices to
        // onChangeToolbar.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.caltavik.android.databinding.RoleplayBinding) bindings[1]
            , (com.caltavik.android.widgets.recyclerview.MTRecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.rootLayout.setTag(null);
        // Makes this binding the container of toolbar, the superclass field that received the
        // included binding from slot 1.
        setContainedBinding(toolbar);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 means a full invalidation; 0x2 tracks the view model and 0x1 tracks child
                // changes.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 73 is accepted, and a value that is not a RolePlayTranscriptionVo makes the cast
        // throw.
        if (73 == variableId) {
            setViewModel((com.caltavik.android.modules.mission.roleplay.RolePlayTranscriptionVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.caltavik.android.modules.mission.roleplay.RolePlayTranscriptionVo ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.caltavik.android.databinding.RoleplayBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.caltavik.android.databinding.RoleplayBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // This bit causes no setRoleplay call, because that step's mask is 0x6; it
                    // only keeps hasPendingBindings true until the next pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
        }
        com.caltavik.android.modules.mission.roleplay.RolePlayTranscriptionVo viewModel = this.viewModel;

        if ((dirtyFlags & 0x6L) != 0) {
            // Runs on a new view model or a full invalidation, and a null view model is passed
            // down unchanged.
            this.toolbar.setRoleplay(viewModel);
        }
        // This comes after setRoleplay so that the child binds the value it was just given within
        // the same pass.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
