/*
 * Shows one certification as a badge image with a name line and a level line. setCertification()
 * stores the object, raises bit 0x1 and requests a rebind, while invalidateAll(), called from the
 * constructor, raises bit 0x2 instead. executeBindings() takes and clears the flags under the
 * lock, reads the level, badge URL and name once, and then writes all three views. A null
 * certification leaves all three values null, so the badge helper gets a null URL along with the
 * placeholder and both text views get null.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class CertificationItemBinding extends CertificationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because all four slots are found by their tags rather than by view id.
     */
    private static final SparseIntArray sViewsWithIds = null;

    public CertificationItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CertificationItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the constraint layout at the root, slot 1 the detail text, slot 2 the image
        // and slot 3 the name text; the count 0 means no observable fields are watched.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.imageView.setTag(null);
        this.containerLayout.setTag(null);
        this.nameText.setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask in executeBindings(), so the first pass binds the views
                // before any certification is set.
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
            // Id 43 is the only accepted variable; other ids return false, and a value of another
            // type fails the cast.
            if (43 == variableId) {
                setCertification((com.caltavik.android.database.entities.user.Certification) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setCertification(com.caltavik.android.database.entities.user.Certification Certification) {
        this.certification = Certification;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings() pass reread all three fields.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The three strings start null, so the views are still written, with nulls, when the
        // certification is absent or only bit 0x2 is set.
        java.lang.String certificationLevel = null;
        java.lang.String certificationBadgeUrl = null;
        java.lang.String certificationName = null;
        com.caltavik.android.database.entities.user.Certification certification = this.certification;

        if ((dirtyFlags & 0x3L) != 0) {
                if (certification != null) {
                    // read certification.level
                    certificationLevel = certification.getLevel();
                    // read certification.badgeUrl
                    certificationBadgeUrl = certification.getBadgeUrl();
                    // read certification.name
                    certificationName = certification.getName();
                }
        }
        // Uses the same mask as the read above, so the views are written exactly when the values
        // have been reread.
        if ((dirtyFlags & 0x3L) != 0) {
            // The badge helper receives the URL, a true flag and the shared badge placeholder.
            com.caltavik.android.widgets.ImageViewExtKt.setImageUriWithPlaceholderAndFlag(this.imageView, certificationBadgeUrl, true, com.caltavik.android.widgets.PlaceholderImages.getBadgePlaceholder());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, certificationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, certificationLevel);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
