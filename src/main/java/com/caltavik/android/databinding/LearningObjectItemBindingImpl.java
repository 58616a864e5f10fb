/*
 * Concrete binding for the learning_object_item row. It maps the inflated views by id into the
 * base-class fields and tracks pending work in a bit mask. On executeBindings it writes the
 * learning object's title, status text and score progress. setLearningObject, or setVariable with
 * id 43, stores the object, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings reads and clears the mask under the object's lock, then binds from a local copy
 * of the object.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

/**
 * Binds a LearningObjectVo (variable 43) into the learning_object_item row.
 */
public class LearningObjectItemBindingImpl extends LearningObjectItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 1 to 12 feed the superclass
     * constructor in order, and slot 0 is the root FrameLayout, which has no id entry.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancelDownloadImageView, 1);
        sViewsWithIds.put(R.id.typeIcon, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.relativeLayout, 4);
        sViewsWithIds.put(R.id.favoriteImageView, 5);
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.subtitleText, 7);
        sViewsWithIds.put(R.id.rootLayout, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
        sViewsWithIds.put(R.id.secondaryProgressBar, 10);
        sViewsWithIds.put(R.id.durationText, 11);
        sViewsWithIds.put(R.id.lockIcon, 12);
    }
    private final android.widget.FrameLayout mboundView0;

    public LearningObjectItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size of 13 covers slot 0 for the root plus the twelve views with ids;
        // sIncludes is null, so no included layouts are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LearningObjectItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root view's layout tag. setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules the first bind; with no object set yet, the title is bound to
        // null.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a bind is pending, whether from a new object or from a full
            // invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the value instead of OR-ing it, which is enough because executeBindings
            // rebinds the whole row for either bit.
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
        // Only id 43 is handled. Any other id returns false, so the caller can tell the variable
        // was not taken.
        if (43 == variableId) {
            setLearningObject((com.caltavik.android.vos.content.learningobjects.LearningObjectVo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLearningObject(com.caltavik.android.vos.content.learningobjects.LearningObjectVo learningObject) {
        this.learningObject = learningObject;
        synchronized(this) {
            // Done under the same lock that executeBindings uses to read and clear the mask, so
            // this bit cannot be lost between the read and the clear.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners that variable 43 changed, before the rebind is
        // requested.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step. A change that arrives during binding sets the
            // mask again and gets its own pass. For example, setLearningObject on a clear mask
            // gives 0x1, and 0x1 & 0x3 is non-zero, so the row rebinds.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so all three view updates use the same object even if the field
        // is replaced meanwhile.
        com.caltavik.android.vos.content.learningobjects.LearningObjectVo learningObject = this.learningObject;
        // Bit 0x1 is a new learning object and bit 0x2 a full invalidation; either rebinds the row.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleText.setText(learningObject != null ? learningObject.getTitle() : null);
            // The static adapter helpers receive the object as is, which may be null.
            com.caltavik.android.modules.learningObject.list.LearningObjectListAdapter.bindLoStatusText(this.subtitleText, learningObject);
            com.caltavik.android.modules.learningObject.list.LearningObjectListAdapter.bindScoreProgress(this.progressBar, learningObject);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x2, and each
     * executeBindings resets it to 0.
     */
    private  long mDirtyFlags = -1L;
}
