/*
 * Shows one search result row from an EntitySearchVO: a status-dependent icon, a status title, a
 * type abbreviation, a thumbnail, the entity name and a relevance text. setEntitySearchVo stores
 * the item, marks bit 0x1 and requests a rebind. executeBindings reads the item's fields once and
 * hands each to a static binding helper. A full invalidation uses bit 0x2, and both bits fall in
 * the 0x3 mask, so every view is refreshed on each pass.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class EntitySearchItemBindingImpl extends EntitySearchItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the outline icon is located by id, into slot 7 of the 8-slot bindings array;
        // mapBindings fills slots 0 to 6 without this table.
        sViewsWithIds.put(R.id.outlineIv, 7);
    }

    /**
     * Starts fully set until the constructor's invalidateAll writes 0x2; bit 0x1 marks a newly set
     * search item.
     */
    private long mDirtyFlags = -1L;
    public EntitySearchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EntitySearchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Releases the tags the views carried for mapBindings; the outline icon, found by id, is
        // not in this list.
        this.leadingIcon.setTag(null);
        this.titleText.setTag(null);
        this.container.setTag(null);
        this.subtitleText.setTag(null);
        this.trailingIcon.setTag(null);
        this.tagText.setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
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
        // Id 43 is the only variable this layout claims; any other id returns false.
        if (43 == variableId) {
            setEntitySearchVo((com.caltavik.android.vos.search.EntitySearchVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntitySearchVo(com.caltavik.android.vos.search.EntitySearchVO EntitySearchVo) {
        this.entitySearch = EntitySearchVo;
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
            // Copying and clearing under the lock means a setter running during the bind leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean entitySearchVoStatusIsCompletedWithSubmission = false;
        com.caltavik.android.database.enums.EntityType entitySearchVoEntityType = null;
        java.lang.String entitySearchVoEntityName = null;
        java.lang.String entitySearchVoThumb = null;
        com.caltavik.android.database.enums.EntityState entitySearchVoStatus = null;
        com.caltavik.android.vos.search.EntitySearchVO entitySearchVo = entitySearch;
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, the type, thumbnail, state and name all stay null and the
                // completion flag stays false, so each helper below is still called, with nulls.
                if (entitySearchVo != null) {
                    entitySearchVoEntityType = entitySearchVo.getEntityType();
                    entitySearchVoThumb = entitySearchVo.getThumbUrl();
                    entitySearchVoStatus = entitySearchVo.getState();
                    entitySearchVoEntityName = entitySearchVo.getName();
                }


                // A null state counts as not completed with submission, and the visibility helper
                // receives false.
                if (entitySearchVoStatus != null) {
                    entitySearchVoStatusIsCompletedWithSubmission = entitySearchVoStatus.isCompletedWithSubmission();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.caltavik.android.util.ViewBindings.bindVisibility(this.leadingIcon, entitySearchVoStatusIsCompletedWithSubmission);
            // The title and relevance helpers get the whole item; the others get only the fields
            // read above.
            com.caltavik.android.modules.dashboard.DashboardBindings.bindSearchStatus(this.titleText, entitySearchVo);
            com.caltavik.android.modules.dashboard.DashboardBindings.bindTypeAbbreviation(this.subtitleText, entitySearchVoEntityType);
            // The thumbnail URL may be null here; the default placeholder from PlaceholderImages
            // is passed with it.
            com.caltavik.android.widgets.ImageViewExtKt.setImageUriWithSize(this.trailingIcon, entitySearchVoThumb, 8, com.caltavik.android.widgets.PlaceholderImages.getDefaultPlaceholder());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, entitySearchVoEntityName);
            com.caltavik.android.modules.entity.list.EntityItemPresenter.bindSearchRelevanceText(this.detailText, entitySearchVo);
        }
    }
}
