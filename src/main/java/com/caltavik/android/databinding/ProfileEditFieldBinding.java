/*
 * Shows one profile field in a text input, using its value as the text and its display name as the
 * hint, and enables the input only when the field may be edited. The setters set dirty bits and
 * request a rebind. executeBindings turns those bits into one derived bit per computed boolean, so
 * it reads the view type and display name only when a branch needs them. Typing flows the other
 * way: the watcher attached on a full pass calls onTextChanged, which hands the text and the
 * current fields object to the view model.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.caltavik.android.binding.TextChangeListener;
import com.caltavik.android.database.entities.user.ProfileViewState;

/**
 * Binds one profile field to an editable text input. Each edit is sent to the view model through
 * onTextChanged.
 */
public class ProfileEditFieldBinding extends ProfileEditBinding implements TextChangeListener.TextChangeCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback;

    public ProfileEditFieldBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Both tables are null, so the two views are found by their binding tags, the input layout
        // in slot 0 and the edit text in slot 1; those tags are cleared just below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ProfileEditFieldBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[0]
            );
        this.inputField.setTag(null);
        this.inputLayout.setTag(null);

        setRootTag(root);
        // Source id 1 comes back as sourceId in onTextChanged. It is created before invalidateAll
        // so the first bind can attach it.
        mCallback = new TextChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit map: 0x1 is the view model, 0x2 the fields, 0x4 a full invalidation, and 0x8
                // through 0x100 are derived only inside executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 79 sets the view model and id 43 sets the fields; each setter reports the same id
        // through notifyPropertyChanged.
        if (79 == variableId) {
            setViewModel((com.caltavik.android.modules.profile.edit.ProfileEditFragmentViewModel) variable);
        }
        else if (43 == variableId) {
            setFields((com.caltavik.android.database.entities.user.ProfileFields) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFields(com.caltavik.android.database.entities.user.ProfileFields Fields) {
        this.profileFields = Fields;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public void setViewModel(com.caltavik.android.modules.profile.edit.ProfileEditFragmentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // No step in executeBindings tests bit 0x1 on its own, because onTextChanged reads
            // this.viewModel at call time, so swapping the view model updates no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onTextChanged(int sourceId, CharSequence s, int start, int before, int count) {
        com.caltavik.android.modules.profile.edit.ProfileEditFragmentViewModel viewModel = this.viewModel;
        com.caltavik.android.database.entities.user.ProfileFields profileFields = this.profileFields;

        boolean viewModelJavaLangObjectNull = false;

        // profileFields may be null here and is passed on as it is; only a null view model drops
        // the edit.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onFieldTextChanged(s, profileFields);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
                // Copying and clearing under the lock means a setter that runs during this pass
                // sets bits for the next pass instead of losing them.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
        }
        com.caltavik.android.database.entities.user.ProfileFields profileFields = this.profileFields;
        // profileFields.learnersCanEdit
        boolean profileFieldsEdit = false;
        // profileFields.viewType == ProfileViewState.EDIT
        boolean profileFieldsViewTypeEdit = false;
        // field can be edited: learnersCanEdit and in edit mode
        boolean profileFieldsEditable = false;
        // field is required and in edit mode
        boolean profileFieldsRequiredInEdit = false;
        java.lang.String profileFieldsDisplayName = null;
        boolean profileFieldsRequired = false;
        java.lang.String profileFieldsValue = null;
        java.lang.String profileFieldsDisplayNameAsterisk = null;

        if ((dirtyFlags & 0x6L) != 0) {
                if (profileFields != null) {
                    profileFieldsEdit = profileFields.getLearnersCanEdit();
                    profileFieldsRequired = profileFields.isRequired();
                    profileFieldsValue = profileFields.getValue();
                }
            // Each boolean gets a pair of bits, one per outcome (0x40/0x20 for learnersCanEdit,
            // 0x100/0x80 for required), so that later steps can test which branch was taken.
            if((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= profileFieldsEdit ? 0x40L : 0x20L;
            }
            if((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= profileFieldsRequired ? 0x100L : 0x80L;
            }
        }
        // the view type is only read when it is needed for one of the two conditions
        if ((dirtyFlags & 0x140L) != 0) {
                // With null fields the view type reads as null, which is not EDIT, so both
                // conditions stay false.
                profileFieldsViewTypeEdit = (profileFields != null ? profileFields.getViewType() : null) == ProfileViewState.EDIT;
        }

        if((dirtyFlags & 0x6L) != 0) {
                profileFieldsEditable = profileFieldsEdit ? profileFieldsViewTypeEdit : false;
                profileFieldsRequiredInEdit = profileFieldsRequired ? profileFieldsViewTypeEdit : false;
                // Example: required is true, learnersCanEdit is false, the view type is EDIT and
                // the name is "Email". The bits become 0x2|0x20|0x100; 0x100 meets the mask 0x140,
                // so the view type is read. Editable is false and required-in-edit is true, so
                // 0x10 is set and the disabled field gets the hint "*Email".
                dirtyFlags |= profileFieldsRequiredInEdit ? 0x10L : 0x8L;
        }
        // Whenever 0x6 was set, one of 0x8 or 0x10 was set too, so the display name is read on
        // every pass that updates the views.
        if ((dirtyFlags & 0x18L) != 0) {
                if (profileFields != null) {
                    profileFieldsDisplayName = profileFields.getDisplayName();
                }
                // required fields in edit mode show an asterisk before the name
                if ((dirtyFlags & 0x10L) != 0) {
                    profileFieldsDisplayNameAsterisk = "*" + profileFieldsDisplayName;
                }
        }

        if((dirtyFlags & 0x6L) != 0) {
            this.inputField.setEnabled(profileFieldsEditable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, profileFieldsValue);
            this.inputLayout.setHint(profileFieldsRequiredInEdit ? profileFieldsDisplayNameAsterisk : profileFieldsDisplayName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // This runs only on bit 0x4, so the watcher is attached on the first pass and after
            // invalidateAll, not on each change of the fields.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, null, mCallback, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
