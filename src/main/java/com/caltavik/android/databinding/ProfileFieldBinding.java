/*
 * Binds a profile-image row from a ProfileFields value: setFields stores it and sets bit 0x1, and
 * executeBindings turns its viewType and value into the avatar's saturation argument, its image
 * URI and the badge's visibility. Edit mode passes saturation 0 and shows the badge; any other
 * view type, null included, passes 1 and hides it. invalidateAll sets 0x2, and either bit triggers
 * the same recomputation through the 0x3 mask.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.database.entities.user.ProfileFields;
import com.caltavik.android.database.entities.user.ProfileViewState;
import com.caltavik.android.util.ViewBindings;
import com.caltavik.android.widgets.ImageViewExtKt;
import com.caltavik.android.widgets.PlaceholderImages;

public class ProfileFieldBinding extends ProfileImagesBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id lookup is needed: all three slots, 0 to 2, are filled by mapBindings from tagged
     * views.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout mboundView0;

    /**
     * Bits: 0x1 fields replaced, 0x2 full invalidate; 0x4 to 0x20 are only set on the local copy
     * in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ProfileFieldBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProfileFieldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both images are bound views, so each has its layout tag cleared after mapping.
        this.avatarImage.setTag(null);
        this.badgeImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 43 is the id this layout uses for fields; a value of another type fails the cast with
        // ClassCastException.
        if (43 == variableId) {
            setFields((ProfileFields) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFields(ProfileFields Fields) {
        // mProfile is read again in executeBindings, so a null here binds the defaults there.
        this.mProfile = Fields;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared together under the lock, so a setFields call during the pass
        // sets a new bit and is bound on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfileViewState FieldsViewType = null;
        java.lang.String fieldsValue = null;
        ProfileFields fields = mProfile;
        boolean fieldsViewTypeEdit = false;
        int fieldsViewTypeEditInt0 = 0;
        int fieldsViewTypeEditViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                // With null fields both viewType and value stay null, so the edit test below is
                // false.
                if (fields != null) {
                    // read fields.viewType
                    FieldsViewType = fields.getViewType();
                    // read fields.value
                    fieldsValue = fields.getValue();
                }


                // read fields.viewType == ProfileViewState.EDIT
                fieldsViewTypeEdit = (FieldsViewType) == (ProfileViewState.EDIT);
            // Records in the local flags whether edit mode was seen, 0x8 for edit and 0x4
            // otherwise; mDirtyFlags is not touched.
            if((dirtyFlags & 0x3L) != 0) {
                if(fieldsViewTypeEdit) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read (fields.viewType == ProfileViewState.EDIT) ? 0 : 1
                fieldsViewTypeEditInt0 = ((fieldsViewTypeEdit) ? (0) : (1));
            // Second record of the same test for the visibility choice: 0x20 for edit, 0x10
            // otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(fieldsViewTypeEdit) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read (fields.viewType == ProfileViewState.EDIT) ? View.VISIBLE : View.GONE
                fieldsViewTypeEditViewVISIBLEViewGONE = ((fieldsViewTypeEdit) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: viewType EDIT with a URI in value gives saturation 0, loads that URI and shows
        // the badge; viewType null gives 1, passes a null URI and sets the badge to GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindings.setSaturation(this.avatarImage, fieldsViewTypeEditInt0);
            // The user-profile placeholder and a true flag are passed along with the URI, which
            // may be null.
            ImageViewExtKt.setImageUriWithPlaceholderAndFlag(this.avatarImage, fieldsValue, true, PlaceholderImages.getUserProfilePlaceholder());
            this.badgeImage.setVisibility(fieldsViewTypeEditViewVISIBLEViewGONE);
        }
    }
}
