/*
 * Binds one asset search result row. The item given to setVariable or setItem is stored and marked
 * dirty, and on the next rebind its name, its stats and the item itself go into the row's text and
 * image views through AssetSuggestionAdapter and TextViewBindingAdapter. The setters and
 * executeBindings share a single long of dirty bits under the instance lock: the setters raise
 * bits, and executeBindings takes them and clears them. The constructor ends with invalidateAll,
 * so the first rebind fills every view.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class AssetSearchItemBinding2 extends AssetSearchItemBinding {
        
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        /**
         * These views are found only by resource id, not by tag. The values are their slots, 8 to
         * 10, in the array that mapBindings fills after the tagged views at slots 0 to 7.
         */
        private static final android.util.SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(R.id.threeDots, 8);
            sViewsWithIds.put(R.id.divider, 9);
            sViewsWithIds.put(R.id.separator, 10);
        }
        
        /**
         * Bit 0x1 marks a new item and bit 0x2 a full refresh. Starting at -1 keeps
         * hasPendingBindings true until the constructor's invalidateAll replaces the value with 2.
         */
        private long mDirtyFlags = -1L;
        
        public AssetSearchItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
            // mapBindings builds an 11-slot array, indexes 0 to 10, and the private constructor
            // casts its slots into the superclass's view fields.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
        }
        private AssetSearchItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
                    , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                    , (android.view.View) bindings[9]
                    , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                    , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                    , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                    , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                    , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                    , (android.view.View) bindings[10]
                    , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                    , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                    , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
            // The tags were needed only to find these views during mapping, so they are cleared
            // once the references are held.
            this.titleText.setTag(null);
            this.subtitleText.setTag(null);
            this.rootLayout.setTag(null);
            this.durationText.setTag(null);
            this.statusText.setTag(null);
            this.typeText.setTag(null);
            this.iconImage.setTag(null);
            this.actionText.setTag(null);
            setRootTag(root);
            invalidateAll();
        }
        
        @Override
        public boolean hasPendingBindings() {
            synchronized (this) {
                if (mDirtyFlags != 0)  {
                    return true;
                }
            }
            return false;
        }
        @Override
        public void invalidateAll() {
            synchronized (this) {
                mDirtyFlags = 2L;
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
            // Only id 43 is accepted, and it is routed to setItem. Any other id leaves the state
            // untouched and returns false, and a value of another type fails the cast with
            // ClassCastException.
            if (43 == variableId) {
                setItem((com.caltavik.android.vos.search.AssetSearchItem) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
        }
        
        public void setItem(com.caltavik.android.vos.search.AssetSearchItem Item) {
            this.mAssetSearchItem = Item;
            synchronized (this) {
                // The bit is raised under the same lock that executeBindings uses to read and
                // clear the flags, so a change made during a rebind is kept for the next pass.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(43);
            super.requestRebind();
        }
        
        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            synchronized (this) {
                // The flags are copied and zeroed in one step, and the rest of the method works
                // from the copy without holding the lock.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            java.lang.String name = null;
            long views = 0L;
            double rating = 0.0;
            com.caltavik.android.vos.search.AssetSearchItem item = this.mAssetSearchItem;
            com.caltavik.android.vos.search.Stats stats;
            
            // Either bit in 0x3 triggers the read, so a new item and invalidateAll take the same
            // path. With a null item the name stays null and stats becomes null. With null stats
            // the rating stays 0.0 and views stays 0, and the adapters still run with those
            // defaults.
            if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    name = item.getName();
                    stats = item.getStats();
                }
                else {
                    stats = null;
                }
                if (stats != null) {
                    rating = stats.getRating();
                    views = stats.getViews();
                }
            }
            // All bound views refresh together whenever either bit is set. The item, which may be
            // null, goes to four adapter methods, subtitleText gets the name, typeText gets the
            // rating, and actionText gets the views value.
            if ((dirtyFlags & 0x3L) != 0) {
                com.caltavik.android.modules.search.AssetSuggestionAdapter.bindContentText(this.titleText,item);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, name);
                com.caltavik.android.modules.search.AssetSuggestionAdapter.bindSearchMatch(this.durationText,item);
                com.caltavik.android.modules.search.AssetSuggestionAdapter.bindMatchType(this.statusText,item);
                com.caltavik.android.modules.search.AssetSuggestionAdapter.bindDecimalValue(this.typeText,rating);
                com.caltavik.android.modules.search.AssetSuggestionAdapter.bindThumbnail(this.iconImage,item);
                com.caltavik.android.modules.search.AssetSuggestionAdapter.bindDuration(this.actionText,views);
            }
        }
    }
