/*
 * Binds a search result row from a LearningObjectSearchVO. setSearchVo stores it, sets bit 0x1 and
 * requests a rebind. executeBindings passes the whole object to static binders on
 * LearningObjectListAdapter for the state indicator, status text and thumbnail, and sets the title
 * text from its loTitle. A full invalidate sets bit 0x2, which rebinds the same views.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class LearningObjectSearchItemBinding extends LearningObjectSearchBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    // dirty bits: 0x1 item, 0x2 everything
    private long dirtyFlags = -1;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Only the guideline needs an id lookup. The root and the four bound views are found by
        // binding tags, which the constructor clears.
        viewsWithIds.put(R.id.guideline, 5);
    }

    public LearningObjectSearchItemBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root in slot 0, the four bound views in slots 1 to 4 and the guideline in
        // slot 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private LearningObjectSearchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor's parameters, so the slots appear out of
        // order: 2, 4, 5, 3, 0, 1.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                );
        // Clearing the tags of the root and the four bound views removes the markers used while
        // mapping.
        this.stateIndicator.setTag(null);
        this.statusText.setTag(null);
        this.titleText.setTag(null);
        this.mainSearchItemFileLayout.setTag(null);
        this.thumbnail.setTag(null);
        this.setRootTag(root);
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
            // Assigning 0x2 replaces any partial bits, and both 0x3 masks in executeBindings
            // include it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 43 is the only one accepted. Any other id returns false.
        if (43 == variableId) {
            setSearchVo((com.caltavik.android.vos.search.LearningObjectSearchVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearchVo(com.caltavik.android.vos.search.LearningObjectSearchVO SearchVo) {
        // Bit 0x1 makes the next pass bind all four views from the new object.
        this.mSearchVo = SearchVo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock keeps a bit set during this pass for the next
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.caltavik.android.vos.search.LearningObjectSearchVO searchVo = mSearchVo;
        java.lang.String searchVoLoTitle = null;

        // With a null searchVo the title stays null, and the three adapter binders below are still
        // called with that null value.
        if ((dirtyFlags & 0x3L) != 0) {
            if (searchVo != null) {
                searchVoLoTitle = searchVo.getLoTitle();
            }
        }
        // This uses the same 0x3 mask as above. Since 0x1 and 0x2 are the only bits, both blocks
        // run on any pass that has a bit set.
        if ((dirtyFlags & 0x3L) != 0) {
            com.caltavik.android.modules.learningObject.list.LearningObjectListAdapter.bindSearchStateIndicator(this.stateIndicator, searchVo);
            com.caltavik.android.modules.learningObject.list.LearningObjectListAdapter.bindSearchStatusText(this.statusText, searchVo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, searchVoLoTitle);
            com.caltavik.android.modules.learningObject.list.LearningObjectListAdapter.bindSearchThumbnail(this.thumbnail, searchVo);
        }
    }
}
