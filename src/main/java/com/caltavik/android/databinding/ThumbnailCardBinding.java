/*
 * Binds a card layout whose card root, thumbnail image and title text are handed to
 * SupportedDocumentListItemBinding. It declares no variables or observable fields, so its
 * data-binding cycle only tracks one pending flag, set by invalidateAll and cleared by
 * executeBindings.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class ThumbnailCardBinding extends SupportedDocumentListItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the bindings array: the thumbnail goes to 1 and the title to
        // 2, and slot 0 is the root, cast to CardView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.thumbImageImageView, 1);
        sViewsWithIds.put(R.id.titleTextView, 2);
    }

    /**
     * -1 sets every bit, so a fresh instance reports pending bindings before the first pass.
     */
    private long dirtyFlags = -1;

    public ThumbnailCardBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots cover the root plus the two views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ThumbnailCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[2]
        );
        this.itemContainer.setTag(null);

        // setRootTag stores this binding on the root view, so DataBindingUtil.getBinding(root) can
        // find it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        // No view reads any data here, so a pass only clears the flag, and hasPendingBindings then
        // returns false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
