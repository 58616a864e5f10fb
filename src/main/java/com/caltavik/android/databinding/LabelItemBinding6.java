/*
 * Binds one label item into an icon view. setLabelItem stores the item and sets bit 1, and
 * invalidateAll sets bit 2. When either bit is set, executeBindings passes the item's text to
 * setImageUriWithSize as the icon's image source, with a default placeholder. There are no
 * included layouts or observable fields, so onFieldChange returns false.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.content.quiz.label.LabelItem;
import com.caltavik.android.widgets.ImageViewExtKt;
import com.caltavik.android.widgets.PlaceholderImages;
import com.splunk.android.R;

public class LabelItemBinding6 extends LabelIconBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings is true from construction.
     */
    private long mDirtyFlags = -1L;
    private final FrameLayout mRoot;

    static {
        // Slots 2 and 3 are found by id; slot 0 is the root and slot 1 the icon, both found by
        // tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clOption, 2);
        sViewsWithIds.put(R.id.expandButton, 3);
    }

    public LabelItemBinding6(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private LabelItemBinding6(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Zero local field slots: nothing in this layout is observed.
        super(bindingComponent, view, 0, (ConstraintLayout)bindings[2], (AppCompatImageView)bindings[3], (AppCompatImageView)bindings[1]);
        this.mRoot = (FrameLayout)bindings[0];
        this.mRoot.setTag(null);
        this.icon.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Replaces any pending bits with the full-refresh bit 2, which the mask 3 in executeBindings
     * includes.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only id 43 is handled, the same id that setLabelItem notifies.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        if (43 == variableId) {
            this.setLabelItem((LabelItem)variable);
        } else {
            handled = false;
        }
        return handled;
    }

    public void setLabelItem(LabelItem labelItem) {
        this.mLabelItem = labelItem;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LabelItem labelItem = this.mLabelItem;
        String text = null;
        long labelItemDirty = dirtyFlags & 3L;
        // A null item leaves text null, yet the icon call below still runs, so clearing the item
        // passes a null source along with the default placeholder.
        if (labelItemDirty != 0L && labelItem != null) {
            text = labelItem.getText();
        }
        if (labelItemDirty != 0L) {
            // Runs both on item changes and on a full refresh, so a full refresh redraws the icon
            // from whatever item is stored.
            ImageViewExtKt.setImageUriWithSize(this.icon, text, 7, PlaceholderImages.getDefaultPlaceholder());
        }
    }
}
