/*
 * Binds one entity list row from a single entity value object, copying its title, type, status,
 * lock and failure flags and thumbnail into the row's views. Setting the entity or invalidating
 * raises bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits under the lock, and writes the views only when bit 1 (entity replaced) or bit 2 (full
 * refresh) is present. A missing entity is bound as nulls and false, which hides every flag-driven
 * view.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caltavik.android.database.enums.EntityStatus;
import com.caltavik.android.database.enums.EntityType;
import com.caltavik.android.modules.dashboard.DashboardBindings;
import com.caltavik.android.modules.entity.list.EntityItemPresenter;
import com.caltavik.android.vos.entity.EntityVo;
import com.caltavik.android.widgets.ImageViewExtKt;
import com.caltavik.android.widgets.PlaceholderImages;
import com.splunk.android.R;

public class EntityItemBinding5 extends EntityItemBinding3 {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means a new entity and bit 2 a full refresh, and the mask 3 in executeBindings covers
     * both. Higher bits are set only during a pass, to record which way each condition went.
     */
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        // Only outlineIv is located by its id, into slot 9. The other views come from their layout
        // tags in slots 0 to 8.
        viewsWithIds.put(R.id.outlineIv, 9);
    }

    public EntityItemBinding5(DataBindingComponent bindingComponent, View view) {
        // Ten slots cover indices 0 through 9, the highest index cast in the private constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private EntityItemBinding5(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[6], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[9], (AppCompatTextView) bindings[7], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[8]);
        // Every bit starts set, then invalidateAll below overwrites the flags with 2, so the first
        // pass binds the whole row.
        this.mDirtyFlags = -1;
        // The layout tags served only to locate these views in mapBindings, so they are cleared
        // once the views are held in fields.
        this.avatarImage.setTag(null);
        this.typeIcon.setTag(null);
        this.titleText.setTag(null);
        this.statusIcon.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.badgeView.setTag(null);
        this.countText.setTag(null);
        this.dateText.setTag(null);
        setRootTag(view);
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
            // Overwrites rather than ORs, so a pending bit 1 is dropped. Bit 2 alone still passes
            // the mask 3 check and rebinds everything.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Id 43 is the only variable accepted, and any other id returns false. A value that is not
        // an EntityVo throws ClassCastException on the cast.
        if (43 == variableId) {
            setEntityVo((EntityVo) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    public void setEntityVo(EntityVo entityVo) {
        // The field is stored before bit 1 is raised and requestRebind is called, so the scheduled
        // pass reads the new entity.
        this.mEntity = entityVo;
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
            // Copying and zeroing the flags under the lock means a setter that runs during this
            // pass raises fresh bits and gets another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        EntityVo entityVo = this.mEntity;
        boolean thumbUrlEmpty = false;
        long entityDirty = dirtyFlags & 3;
        String title;
        String thumbUrl;
        int failedVisibility;
        int lockedVisibility;
        int completedVisibility;
        EntityType entityType;
        if (entityDirty != 0) {
            boolean entityLocked;
            boolean userFailed;
            EntityStatus status;
            // With a null entity every flag is false and every string is null, so the locked,
            // failed and completed views all receive 8.
            if (entityVo != null) {
                entityLocked = entityVo.isEntityLockedValue();
                title = entityVo.getTitle();
                entityType = entityVo.getEntityType();
                thumbUrl = entityVo.getThumbUrl();
                status = entityVo.getStatus();
                userFailed = entityVo.isUserFailedOnEntity();
            } else {
                entityLocked = false;
                title = null;
                status = null;
                entityType = null;
                thumbUrl = null;
                userFailed = false;
            }
            if (entityDirty != 0) {
                dirtyFlags |= entityLocked ? 512 : 256;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= userFailed ? 128 : 64;
            }
            // 0 is View.VISIBLE and 8 is View.GONE. For example, a locked entity gives
            // lockedVisibility 0, which later shows statusIcon.
            lockedVisibility = entityLocked ? 0 : 8;
            boolean completed = status == EntityStatus.COMPLETED;
            failedVisibility = userFailed ? 0 : 8;
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= completed ? 32 : 16;
            }
            // A null URL counts as not empty. "" gives true and sets bit 8, while null gives false
            // and leaves imageUrl null.
            thumbUrlEmpty = thumbUrl != null ? thumbUrl.isEmpty() : false;
            if ((dirtyFlags & 3) != 0) {
                if (thumbUrlEmpty) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            completedVisibility = completed ? 0 : 8;
        } else {
            completedVisibility = 0;
            title = null;
            entityType = null;
            lockedVisibility = 0;
            failedVisibility = 0;
            thumbUrl = null;
        }
        String defaultThumbUrl;
        // getDefaultThumbUrl is called only when bit 8 marked an empty URL during this pass.
        if ((dirtyFlags & 8) == 0 || entityVo == null) {
            defaultThumbUrl = null;
        } else {
            defaultThumbUrl = entityVo.getDefaultThumbUrl();
        }
        // an empty thumbnail URL falls back to the entity's default thumbnail
        String imageUrl = (dirtyFlags & 3) != 0 ? thumbUrlEmpty ? defaultThumbUrl : thumbUrl : null;
        // All eight views are written together whenever the entity changed or a full refresh was
        // asked for. With neither bit set, the pass changes no view.
        if ((dirtyFlags & 3) != 0) {
            this.avatarImage.setVisibility(failedVisibility);
            this.typeIcon.setVisibility(completedVisibility);
            DashboardBindings.bindTypeAbbreviation(this.titleText, entityType);
            this.statusIcon.setVisibility(lockedVisibility);
            DashboardBindings.bindStatusColorText(this.subtitleText, entityVo);
            ImageViewExtKt.setImageUriWithSize(this.badgeView, imageUrl, 8, PlaceholderImages.getDefaultPlaceholder());
            TextViewBindingAdapter.setText(this.countText, title);
            EntityItemPresenter.bindRelevanceText(this.dateText, entityVo);
        }
    }
}
