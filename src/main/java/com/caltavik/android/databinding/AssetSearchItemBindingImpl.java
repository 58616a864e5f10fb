/*
 * Fills a search-suggestion row from a single AssetSearchItem. setItem stores the item, sets dirty
 * bit 0x1 and schedules a rebind; executeBindings later reads the item's name and stats and hands
 * them, or the item itself, to static adapters on AssetSuggestionAdapter and to
 * TextViewBindingAdapter. invalidateAll sets bit 0x2, which the same pass also accepts, so the
 * views are bound on the first pass even before an item is set. The dirty flags are the only state
 * shared between the setter and the pass, and both read and write them under the object's lock.
 */
package com.caltavik.android.databinding;

import android.view.View;

import com.splunk.android.R;

public class AssetSearchItemBindingImpl extends AssetSuggestionItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the three views with ids are listed here, in slots 6 to 8. Slots 1 to 5 are found by
     * their layout binding tags, which is why the constructor clears those tags afterwards.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.threeDots, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.separator, 8);
    }

    public AssetSearchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AssetSearchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.detailView.setTag(null);
        this.iconView.setTag(null);
        this.labelView.setTag(null);
        this.rootLayout.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 43 is accepted. For any other id the method returns false, so the
        // caller knows the value was not applied.
        if (43 == variableId) {
            setItem((com.caltavik.android.vos.search.AssetSearchItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.caltavik.android.vos.search.AssetSearchItem Item) {
        // The field is written before the dirty bit is set under the lock, so a pass that sees bit
        // 0x1 reads this item.
        this.mItem = Item;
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
            // Copies and clears the flags in one locked step; a setItem that arrives after this
            // sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one item even if setItem runs
        // meanwhile.
        com.caltavik.android.vos.search.AssetSearchItem item = this.mItem;
        // These defaults stand when the item or its stats are null: the name stays null, the
        // rating 0.0 and the views 0. The adapters that take the item still receive null.
        double itemStatsRating = 0.0;
        long itemStatsViews = 0;
        java.lang.String itemName = null;
        com.caltavik.android.vos.search.Stats itemStats = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.stats
                    itemStats = item.getStats();
                }


                if (itemStats != null) {
                    // read item.stats.rating
                    itemStatsRating = itemStats.getRating();
                    // read item.stats.views
                    itemStatsViews = itemStats.getViews();
                }
        }
        // Mask 0x3 covers both the item bit and the invalidateAll bit, so either one refreshes all
        // five views. Example: setItem with stats rating 4.5 and views 120 leaves dirtyFlags at
        // 0x1; 0x1 & 0x3 is nonzero, so labelView receives 4.5 and titleView receives 120.
        if ((dirtyFlags & 0x3L) != 0) {

            com.caltavik.android.modules.search.AssetSuggestionAdapter.bindContentText(this.detailView, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, itemName);
            com.caltavik.android.modules.search.AssetSuggestionAdapter.bindDecimalValue(this.labelView, itemStatsRating);
            com.caltavik.android.modules.search.AssetSuggestionAdapter.bindThumbnail(this.iconView, item);
            com.caltavik.android.modules.search.AssetSuggestionAdapter.bindDuration(this.titleView, itemStatsViews);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
