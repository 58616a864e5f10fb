/*
 * Fills an entity list row from one entity value object. setEntity stores the entity, raises dirty
 * bit 1 and requests a rebind; invalidateAll sets bit 2. executeBindings copies and clears the
 * mask under lock, then derives two local values: a failed-marker visibility and whether an
 * introduction video exists. It hands the entity itself to shared helpers for the completed and
 * locked markers, the title text and state, and the details text and state. Slots 1 to 6 are found
 * by tag, and slot 7 comes from the id table.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.modules.dashboard.DashboardBindings;
import com.caltavik.android.modules.entity.list.EntityListBindings;
import com.caltavik.android.util.ViewBindings;
import com.caltavik.android.vos.entity.EntityVo;
import com.splunk.android.R;

public class EntityItemBinding extends EntityDetailsRowItemDetailsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    
    private static final SparseIntArray sViewsWithIds;
    
    private final ConstraintLayout rootLayout;
    private final AppCompatImageView thumbView;
    private long mDirtyFlags;
    
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.thumbImageView, 7);
    }

    public EntityItemBinding(DataBindingComponent bindable, View root) {
        // Eight slots: root at 0, tagged views at 1 to 6, and the table's thumbnail at 7.
        this(bindable, root, ViewDataBinding.mapBindings(bindable, root, 8, sIncludes, sViewsWithIds));
    }

    private EntityItemBinding(DataBindingComponent bindable, View root, Object[] bindings) {
        super(bindable, root, 0, (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[7], (AppCompatTextView) bindings[5]);
        this.mDirtyFlags = -1;
        this.actionbarImageView.setTag(null);
        this.entityImageView.setTag(null);
        this.contentTitle.setTag(null);
        this.entityBadgeView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // This local view at slot 6 is the one that gets the video flag. It is separate from the
        // slot-7 image handed to the parent.
        this.thumbView = (AppCompatImageView) bindings[6];
        this.thumbView.setTag(null);
        this.textView11.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        if (43 != i) {
            return false;
        }
        setEntity((EntityVo) obj);
        return true;
    }

    public void setEntity(EntityVo entity) {
        this.entity = entity;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        EntityVo entityVo = this.entity;
        int failedVisibility = 0;
        boolean hasIntroductionVideo = false;
        if ((dirtyFlags & 3) != 0) {
            boolean userFailed;
            Integer introductionVideoContentParts;
            if (entityVo != null) {
                userFailed = entityVo.isUserFailedOnEntity();
                introductionVideoContentParts = entityVo.getIntroductionVideoContentParts();
            } else {
                introductionVideoContentParts = null;
                // A null entity counts as not failed and without video.
                userFailed = false;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= userFailed ? 32 : 16;
            }
            // 0 (VISIBLE) when the user failed the entity, 8 (GONE) otherwise.
            failedVisibility = userFailed ? 0 : 8;
            // safeUnbox turns null into 0. For example, a part count of 2 gives true, while 0 or
            // null gives false.
            if (ViewDataBinding.safeUnbox(introductionVideoContentParts) > 0) {
                hasIntroductionVideo = true;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= hasIntroductionVideo ? 8 : 4;
            }
        }
        if ((dirtyFlags & 3) != 0) {
            this.actionbarImageView.setVisibility(failedVisibility);
            DashboardBindings.bindCompletedVisibility(this.entityImageView, entityVo);
            // Text and then state are bound to the same title view, in that order. The details
            // view below follows the same order.
            EntityListBindings.bindContentTitle(this.contentTitle, entityVo);
            EntityListBindings.bindContentTitleState(this.contentTitle, entityVo);
            DashboardBindings.bindLockedVisibility(this.entityBadgeView, entityVo);
            // The helper gets the boolean flag rather than a ready visibility value.
            ViewBindings.bindVisibility(this.thumbView, hasIntroductionVideo);
            EntityListBindings.bindEntityDetails(this.textView11, entityVo);
            EntityListBindings.bindEntityDetailsState(this.textView11, entityVo);
        }
    }
}
