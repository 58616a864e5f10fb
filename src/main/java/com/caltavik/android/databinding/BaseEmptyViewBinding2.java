/*
 * Binds an empty or error layout of five views to one integer position, from which helper calls
 * choose an icon and a title. The constructor maps the view tree into slots, hands them to the
 * parent class, clears their tags and schedules a first pass through invalidateAll().
 * setPosition() and invalidateAll() raise bits in mDirtyFlags under the object's lock.
 * executeBindings() takes and clears those bits before it touches any view, so a change made
 * during a pass raises a bit for the next pass.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class BaseEmptyViewBinding2 extends ScrollableFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps two view ids to slots 3 and 4 of the five-slot array; slots 0 to 2 are found by the
     * tags that the constructor then clears.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.baseEmptyViewText, 3);
        sViewsWithIds.put(R.id.baseErrorViewRetry, 4);
    }

    public BaseEmptyViewBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BaseEmptyViewBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the scroll view at the root, slot 1 the icon, slot 2 the title, and slots 3
        // and 4 the id-mapped text and retry button. The count 0 means no observable fields are
        // watched, so onFieldChange() always returns false.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (androidx.core.widget.NestedScrollView) bindings[0]
        );
        this.scrollView.setTag(null);
        this.iconView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask in executeBindings(), so the first pass binds the error
                // views even if position is never set.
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
            // Id 3 is the only accepted variable; any other id changes nothing and returns false,
            // and a value that is not an Integer fails the cast.
            if (3 == variableId) {
                setPosition((java.lang.Integer) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setPosition(java.lang.Integer position) {
        this.position = position;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings() pass rebind with the new position.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
        java.lang.Integer position = this.position;
        int positionR0 = 0;

        // The 0x3 mask covers both setPosition (0x1) and invalidateAll() (0x2); with flags 0x2 after
        // construction, both views still get bound.
        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns a null position into 0, so when no position is set both helpers
            // receive 0.
            positionR0 = ViewDataBinding.safeUnbox(position);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.caltavik.android.util.ViewBindings.bindErrorIcon(this.iconView, positionR0);
            com.caltavik.android.util.ViewBindings.bindErrorText(this.titleText, positionR0);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
