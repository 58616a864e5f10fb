/*
 * Formats one confirmation message from two bound values, a closing-criteria string and a criteria
 * count, into a single description text view. Each setter stores its value, raises its own dirty
 * bit (1 for the count, 2 for the criteria), notifies its property id and requests a rebind;
 * invalidateAll sets bit 4. executeBindings copies and clears the mask under lock and rebuilds the
 * whole message from both current values. Two images and two other texts are found through the id
 * table and only handed to the parent.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.splunk.android.R;

public class CloseCoachingConfirmationBinding extends CoachingClosingCriteriaDialogBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    
    private static final SparseIntArray sViewsWithIds;
    
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;
    
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.imageView14, 2);
        sViewsWithIds.put(R.id.submissionTitle, 3);
        sViewsWithIds.put(R.id.closingCriteriaIv, 4);
        sViewsWithIds.put(R.id.closingCriteriaTv, 5);
    }

    public CloseCoachingConfirmationBinding(DataBindingComponent bindable, View root) {
        // Six slots: the root at 0 and the description at 1 are found by tag, and the table fills
        // slots 2 to 5.
        this(bindable, root, ViewDataBinding.mapBindings(bindable, root, 6, sIncludes, sViewsWithIds));
    }

    private CloseCoachingConfirmationBinding(DataBindingComponent bindable, View root, Object[] bindings) {
        super(bindable, root, 0, (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[5], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1]);
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Id 45 routes to the count and id 32 to the criteria. The casts throw if obj has another
        // type.
        if (45 == i) {
            setCriteriaCount((Integer) obj);
            return true;
        } else if (32 != i) {
            return false;
        } else {
            setClosingCriteria((String) obj);
            return true;
        }
    }

    @Override
    public void setClosingCriteria(String closingCriteria) {
        this.mClosingCriteria = closingCriteria;
        synchronized (this) {
            // Bit 2 stays apart from the count's bit 1, so the two setters never clear each
            // other's pending change.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setCriteriaCount(Integer criteriaCount) {
        this.mCriteriaCount = criteriaCount;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Integer count = this.mCriteriaCount;
        String criteria = this.mClosingCriteria;
        String description = null;
        // Mask 7 is bits 1, 2 and 4 together. For example, setting only the count to 3 still
        // formats the message with whatever criteria string is stored, null included.
        if ((dirtyFlags & 7) != 0) {
            description = String.format(this.descriptionTextView.getResources().getString(R.string.close_coaching_confirmation), new Object[]{criteria, count});
        }
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.descriptionTextView, description);
        }
    }
}
