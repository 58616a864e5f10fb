/*
 * Connects a ManagerField to a row whose LinearLayout root holds an edit text and the input layout
 * around it. Calling setManagerField, or setVariable with id 43, stores the value in the inherited
 * managerField field, sets dirty bit 0x1 and requests a rebind. executeBindings then takes the
 * flags and, if the value is non-null, puts its display name into the input layout's hint.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

/**
 * Binds a ManagerField (variable 43) into the profile manager field row.
 */
public class ProfileEditManagerFieldBindingImpl extends ProfileEditManagerFieldBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 follow the order of the parent constructor's arguments: the edit text
        // first, then the input layout.
        sViewsWithIds.put(R.id.managerFieldAC, 1);
        sViewsWithIds.put(R.id.managerFieldTIL, 2);
    }
    private final android.widget.LinearLayout mboundView0;

    public ProfileEditManagerFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size is 3: slot 0 for the root and one slot for each id in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProfileEditManagerFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            // Assigning 0x2 drops a pending 0x1. That does no harm, because executeBindings treats
            // both bits alike under the 0x3 mask.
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
            setManagerField((com.caltavik.android.database.entities.user.ManagerField) variable);
        }
        else {
            // Ids other than 43 are refused and leave the stored field untouched.
            variableSet = false;
        }
        return variableSet;
    }

    public void setManagerField(com.caltavik.android.database.entities.user.ManagerField anagerField) {
        this.managerField = anagerField;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Callbacks registered for id 43 are told of the change before the rebind is scheduled.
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
        com.caltavik.android.database.entities.user.ManagerField managerField = this.managerField;
        // The field's display name is the input layout's hint; the adapter sets the value.
        if ((dirtyFlags & 0x3L) != 0 && managerField != null) {
            // Nothing is cleared when managerField is null, so the last hint remains.
            this.managerFieldTIL.setHint(managerField.getDisplayName());
        }
    }
    private  long mDirtyFlags = -1L;
}
