/*
 * Ties a ProfileFields value to a dropdown row made of a LinearLayout root, an edit text and its
 * input layout. Setting variable 43 stores the value, marks bit 0x1 dirty and asks for a rebind.
 * The later executeBindings pass copies and clears the flags under the lock and, when either of
 * bits 0x3 is set and the value is non-null, copies the display name into the input layout's hint.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

/**
 * Binds a ProfileFields entry (variable 43) into the profile dropdown row.
 */
public class ProfileEditDropdownBindingImpl extends ProfileEditDropdownBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Untagged views are found by id and put into slots 1 and 2, which the constructor casts
        // to the edit text and the input layout. Slot 0 is the root.
        sViewsWithIds.put(R.id.profileNameValue, 1);
        sViewsWithIds.put(R.id.profileNameValueTil, 2);
    }
    private final android.widget.LinearLayout mboundView0;

    public ProfileEditDropdownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProfileEditDropdownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
            // 0x2 marks a full rebind and combines with the setter's 0x1. After construction plus
            // setProfileField, the pass sees 0x3.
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
            // A non-ProfileFields object passed under id 43 makes this cast throw
            // ClassCastException.
            setProfileField((com.caltavik.android.database.entities.user.ProfileFields) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setProfileField(com.caltavik.android.database.entities.user.ProfileFields profileField) {
        this.profileField = profileField;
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
        com.caltavik.android.database.entities.user.ProfileFields profileField = this.profileField;
        // The field's display name is the input layout's hint; the adapter sets the value.
        if ((dirtyFlags & 0x3L) != 0 && profileField != null) {
            // A null field skips this, so the hint from the previous binding stays.
            this.profileNameValueTil.setHint(profileField.getDisplayName());
        }
    }
    private  long mDirtyFlags = -1L;
}
