/*
 * Maps sixteen views of the catalog content layout into the base binding, including one included
 * layout at index 15, and binds a single CatalogContentVo. setContent stores the value, sets dirty
 * bit 0x1 and requests a rebind; executeBindings later copies the title and authors into their
 * text views. The included binding is forwarded every invalidation, pending-bindings check,
 * lifecycle owner and execution pass.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

/**
 * Binds a CatalogContentVo (variable 43) into the catalog content player, with the retry screen included.
 */
public class CatalogContentBindingImpl extends CatalogContentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots in total. The root at index 0 includes retry_screen into slot 15, which
        // the constructor casts to ProgressCardBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[] {"retry_screen"}, new int[] {15}, new int[] {R.layout.retry_screen});
        // Indices 1 to 14 map view ids in the same order as the casts passed to the super
        // constructor. Reordering only one side binds the wrong view or throws ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.descriptionText, 1);
        sViewsWithIds.put(R.id.catalogTypeText, 2);
        sViewsWithIds.put(R.id.coordinatorLayout, 3);
        sViewsWithIds.put(R.id.dataView, 4);
        sViewsWithIds.put(R.id.divider1, 5);
        sViewsWithIds.put(R.id.titleText, 6);
        sViewsWithIds.put(R.id.levelText, 7);
        sViewsWithIds.put(R.id.authorText, 8);
        sViewsWithIds.put(R.id.dateText, 9);
        sViewsWithIds.put(R.id.thumbnail, 10);
        sViewsWithIds.put(R.id.skillHeaderTextView, 11);
        sViewsWithIds.put(R.id.actionButton, 12);
        sViewsWithIds.put(R.id.tagView, 13);
        sViewsWithIds.put(R.id.countText, 14);
    }
    private final android.widget.FrameLayout mboundView0;

    public CatalogContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CatalogContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.caltavik.android.widgets.FlowTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.chip.ChipGroup) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (ProgressCardBinding) bindings[15]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.viewRetry);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewRetry.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit and 0x1 the content bit, so the 0x3 mask in
            // executeBindings matches either. The included binding is invalidated as well.
            mDirtyFlags = 0x2L;
        }
        viewRetry.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Example: setVariable(43, vo) stores vo through setContent and returns true. Any other id
        // leaves state unchanged and returns false.
        if (43 == variableId) {
            setContent((com.caltavik.android.vos.content.CatalogContentVo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setContent(com.caltavik.android.vos.content.CatalogContentVo Content) {
        this.mContent = Content;
        // The bit is set under the same lock that executeBindings uses to read and clear the
        // flags, so a change made during a pass is kept for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same owner as this one.
        viewRetry.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot of the dirty bits; the work below reads only this copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltavik.android.vos.content.CatalogContentVo content = this.mContent;
        // Title and authors of the content; the player view sets the rest.
        if ((dirtyFlags & 0x3L) != 0 && content != null) {
            this.titleText.setText(content.getTitle());
            this.authorText.setText(content.getAuthors());
        }
        // Runs the included binding's pending work after this binding's own, on every pass, even
        // when no bit here is set.
        executeBindingsOn(viewRetry);
    }
    private  long mDirtyFlags = -1L;
}
