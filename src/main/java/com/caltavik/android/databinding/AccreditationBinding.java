/*
 * Binds one AccreditationVo onto a row layout of five views, building on
 * AccreditationDetailsBinding, which holds the view fields and mAccreditation. The constructor
 * maps the root hierarchy into a five-slot array and casts the slots to three text views, the root
 * ConstraintLayout and an image view. It then clears their tags and calls invalidateAll, so the
 * first frame does a full bind. setAccreditation and invalidateAll set bits in mDirtyFlags under
 * the object lock and request a rebind. executeBindings later takes and clears those bits and, if
 * either bit is set, pushes the value through the binding adapters.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.accreditation.AccreditationVo;

public class AccreditationBinding extends AccreditationDetailsBinding {
    /**
     * This layout has no included layouts and no views known only by id, so mapBindings gets null
     * for both tables.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    // 0x1: accreditation changed, 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and collects up to five tagged views into the array that the private
     * constructor unpacks.
     */
    public AccreditationBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }

    private AccreditationBinding(DataBindingComponent component, View root,
            Object[] bindings) {
        super(component, root, 0
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[1]
            );
        // Once each view is held in a field, its tag is cleared, and setRootTag then tags root
        // with this binding.
        this.titleTextView.setTag(null);
        this.subtitleTextView.setTag(null);
        this.statusTextView.setTag(null);
        this.rootLayout.setTag(null);
        this.iconImageView.setTag(null);
        setRootTag(root);
        // invalidateAll sets the full-rebind bit, so the first executeBindings pushes the
        // accreditation, null until set, to every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag means a bind is owed. The read is locked because setters and
        // executeBindings change mDirtyFlags under the same lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, since 0x2 alone is enough: executeBindings tests
                // the mask 0x3 and treats either bit the same.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so field-change callbacks never
        // mark anything dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 43 is accepted. Any other id returns false, so the caller learns that
        // the variable does not belong to this layout.
        if (43 == variableId) {
            setAccreditation((AccreditationVo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAccreditation(AccreditationVo Accreditation) {
        // Stores the value, marks bit 0x1, notifies listeners for id 43 and schedules a rebind.
        // Null is accepted, and the name then binds as null text.
        this.mAccreditation = Accreditation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags in one locked step, so a setter called during binding
        // re-marks work for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccreditationVo accreditation = this.mAccreditation;
        java.lang.String accreditationName = null;

        // The mask 0x3 covers both the accreditation bit and the full-rebind bit. For example,
        // after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so this block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null accreditation leaves accreditationName null, which is passed as it is to
                // setText below.
                if (accreditation != null) {
                    // read accreditation.getName()
                    accreditationName = accreditation.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each adapter receives the whole accreditation, possibly null. Only statusTextView
            // gets the precomputed name.
            com.caltavik.android.modules.performance.overview.AccreditationBindingAdapters.bindDueDate(this.titleTextView, accreditation);
            com.caltavik.android.modules.performance.overview.AccreditationBindingAdapters.bindStatusText(this.subtitleTextView, accreditation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusTextView, accreditationName);
            com.caltavik.android.modules.performance.overview.AccreditationBindingAdapters.bindBackground(this.rootLayout, accreditation);
            com.caltavik.android.modules.performance.overview.AccreditationBindingAdapters.bindIconTint(this.iconImageView, accreditation);
        }
    }
}
