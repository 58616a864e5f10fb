/*
 * Binds a search screen's count text, an included labeled-value block and two visibility states
 * from three variables: a page type, a query string and a result count. Each setter stores its
 * value, sets one dirty bit and requests a rebind. executeBindings() then takes and clears the
 * bits under the lock and applies only the parts whose masks match. Changes reported by the
 * included block set their own bit and make this binding count as pending. Every pass ends by
 * running that block's own bindings.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.modules.search.LearnerSearchFragment;
import com.caltavik.android.modules.search.PageType;
import com.caltavik.android.util.ViewBindings;
import com.splunk.android.R;

/**
 * Bits: 0x1 included child, 0x2 pageType, 0x4 query, 0x8 count, 0x10 full rebind. Inside executeBindings(),
 * 0x20/0x40 and 0x80/0x100 only record which way the null checks on the query went.
 */
public class EmptySearchResultsBinding extends SearchBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots for mapBindings(). The root in slot 0 includes one layout, bound at slot 3.
        // The two views found by id fill slots 4 and 5, and slot 1 is the inner RelativeLayout
        // kept below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"empty_results_search"},
                new int[] {3},
                new int[] {R.layout.empty_results_search});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.splunk.android.R.id.baseEmptyViewImage, 4);
        sViewsWithIds.put(com.splunk.android.R.id.baseEmptyViewText, 5);
    }


    /**
     * Every bit starts set. The constructor's invalidateAll() then narrows the value to the
     * full-rebind bit alone.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;

    public EmptySearchResultsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EmptySearchResultsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Local field 0 is the included block, and
        // its changes are routed through onFieldChange(). Slot 1 is not handed to the parent.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (LabeledValueBinding) bindings[3]
                , (android.widget.FrameLayout) bindings[0]
                );

        this.countText.setTag(null);
        setContainedBinding(this.included);
        // mboundView0 is slot 1, the inner RelativeLayout whose visibility is switched in executeBindings().
        this.mboundView0 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.container.setTag(null);

        setRootTag(root);
        // Schedules the first full pass. Until a setter runs, that pass binds the null starting
        // values of all three variables.
        invalidateAll();
    }

    /**
     * Field id 0 means any property of the included block changed, and it only sets bit 0x1. No
     * mask in executeBindings() tests 0x1, so the result is a pass that ends in
     * executeBindingsOn(included). Other field ids are ignored and return false.
     */
    private boolean onChangeIncluded(LabeledValueBinding included, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked first, under the lock. The included block is asked only when they
        // are all clear.
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the full-rebind bit is set. Every mask in executeBindings() includes 0x10.
            mDirtyFlags = 0x10L;
        }
        // Full invalidation reaches the included block too, so its values are reapplied in the
        // same pass.
        included.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included block, is observed. Any other id returns false.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeIncluded((LabeledValueBinding) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 53, 54 and 55 map to page type, query and count. Any other id returns false, so the
        // caller learns the variable is not part of this layout. A value of the wrong type fails
        // its cast with ClassCastException.
        if (53 == variableId) {
            setSearchFilter((PageType) variable);
        } else if (54 == variableId) {
            setQuery((String) variable);
        } else {
            if (55 != variableId) {
                return false;
            }
            setLimit((Integer) variable);
        }
        return true;
    }

    @Override
    public void setSearchFilter(PageType pageType) {
        this.mSearchFilter = pageType;
        // The bit is set under the lock before the rebind is requested, so the scheduled pass is
        // sure to see it. The other two setters follow the same order.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setQuery(String query) {
        this.mQuery = query;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setLimit(Integer count) {
        this.mLimit = count;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear happen together under the lock. A setter that runs during this
            // pass therefore sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PageType pageType = mSearchFilter;
        String query = mQuery;
        Integer count = mLimit;
        // 0x1c covers query, count and full rebind, which are the inputs the visibility logic
        // reads. A change to the page type alone (0x2) skips this block and leaves visibility as
        // it was.
        long queryOrCountChanged = dirtyFlags & 0x1cL;
        int queryIsNull;
        int queryIsSet;
        if (queryOrCountChanged != 0L) {
            if (query == null) {
                queryIsNull = 1;
            } else {
                queryIsNull = 0;
            }
            if (query != null) {
                queryIsSet = 1;
            } else {
                queryIsSet = 0;
            }
            if (queryOrCountChanged != 0L) {
                if (queryIsNull != 0) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x1cL) != 0L) {
                dirtyFlags |= queryIsSet != 0 ? 256L : 128L;
            }
        } else {
            queryIsNull = 0;
            queryIsSet = 0;
        }
        long countChanged = dirtyFlags & 0x18L;
        boolean fewResults;
        boolean enoughResults;
        // 0x120 is reached only when the query is non-null. safeUnbox() turns a null count into 0,
        // so a query whose count is not set yet counts as having fewer than three results.
        if ((dirtyFlags & 0x120L) != 0L) {
            if (ViewDataBinding.safeUnbox(count) < 3) {
                fewResults = true;
            } else {
                fewResults = false;
            }
            enoughResults = (0x20L & dirtyFlags) != 0L ? !fewResults : false;
        } else {
            enoughResults = false;
            fewResults = false;
        }
        long visibilityChanged = 0x1cL & dirtyFlags;
        boolean containerVisible;
        boolean emptyResultsVisible;
        // The empty-results view shows for a query with fewer than three results; the container otherwise.
        if (visibilityChanged != 0L) {
            // Example: with a null query the container shows and the empty-results block hides,
            // whatever the count. With query "abc" and count 2, fewResults is true, so the
            // container hides and the block shows. With count 5, the opposite holds.
            containerVisible = queryIsNull != 0 ? true : enoughResults;
            emptyResultsVisible = queryIsSet != 0 ? fewResults : false;
        } else {
            emptyResultsVisible = false;
            containerVisible = false;
        }
        // The count text depends only on the page type and the full-rebind bit. A count change
        // (0x8) does not refresh it.
        if ((0x12L & dirtyFlags) != 0L) {
            LearnerSearchFragment.setCountText(this.countText, pageType);
        }
        if ((dirtyFlags & 0x14L) != 0L) {
            // The included block's label is the query text itself, null included.
            included.setLabel(query);
        }
        if (countChanged != 0L) {
            // The same count that drives visibility is handed to the included block.
            included.setCount(count);
        }
        if (visibilityChanged != 0L) {
            ViewBindings.bindVisibility(included.getRoot(), emptyResultsVisible);
            ViewBindings.bindVisibility(this.mboundView0, containerVisible);
        }
        // Runs after the block's setters above, so its label and count show in this same pass.
        ViewDataBinding.executeBindingsOn(included);
    }
}
