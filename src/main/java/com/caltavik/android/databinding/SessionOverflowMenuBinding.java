/*
 * Holds three text views of a session overflow menu under a RelativeLayout root, with no variables
 * to store and no expressions to evaluate. The constructor maps the views, clears the root's tag
 * and calls invalidateAll. That sets a single dirty bit, which executeBindings then clears.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class SessionOverflowMenuBinding extends CoachingSessionItemOverflowBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 1, 2 and 3 are found by resource id and slot 0 is the root, so mapBindings is given
     * four slots.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.session_overflow_view_older_reviews, 1);
        viewsWithIds.put(R.id.session_overflow_schedule_next_session, 2);
        viewsWithIds.put(R.id.session_overflow_close_coaching_session, 3);
    }

    /**
     * Starts with all bits set and becomes 0x1 once the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;
    private final RelativeLayout rootLayout;

    public SessionOverflowMenuBinding(DataBindingComponent bindingContext, View root) {
        this(bindingContext, root, ViewDataBinding.mapBindings(bindingContext, root, 4, includes, viewsWithIds));
    }
    private SessionOverflowMenuBinding(DataBindingComponent bindingContext, View root, Object[] bindings) {
        // The slots are passed in reverse order, 3, 2, 1, to follow the superclass's parameter
        // order.
        super(bindingContext, root, 0, (AppCompatTextView) bindings[3] /* TextView */, (AppCompatTextView) bindings[2] /* TextView */, (AppCompatTextView) bindings[1] /* TextView */);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        // Pending only between an invalidateAll and the next executeBindings, since nothing else
        // in this class sets a bit.
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;

            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int BR) {

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;

        // Any id gives true and no value is kept.
        return variableSet;

    }

    @Override
    protected void executeBindings() {

        synchronized (this) {
            this.dirtyFlags = 0;
        }

    }

}
