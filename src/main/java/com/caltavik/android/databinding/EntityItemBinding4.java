/*
 * Shows one EntityVo, held in the inherited entity field, across the views of a list row. The
 * views come from a 15-slot array that mapBindings fills. setEntity, or setVariable with id 43,
 * stores the value, marks the binding dirty and asks for a rebind. Later, executeBindings takes a
 * snapshot of the dirty bits and clears them under the lock. It reads each value from the vo once,
 * picks the icon URL and the visibility, and then passes everything to static binding adapters.
 * hasPendingBindings reports whether any bit is still set.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.database.enums.EntityType;
import com.caltavik.android.modules.dashboard.DashboardBindings;
import com.caltavik.android.modules.entity.list.EntityItemPresenter;
import com.caltavik.android.vos.entity.EntityVo;
import com.caltavik.android.widgets.ImageViewExtKt;
import com.caltavik.android.widgets.PlaceholderImages;
import com.splunk.android.R;

/**
 * Binds an EntityVo (variable id 43) onto a list row of 15 views. Dirty bits: 1 means the entity
 * was set, 2 means a full rebind from invalidateAll(); the mask 3 covers either.
 */
public class EntityItemBinding4 extends EntityItemBinding2 {

    /**
     * These two views, from slots 0 and 5, are not among the arguments passed to the superclass
     * constructor, so this class keeps its own references to them.
     */
    private final ConstraintLayout rootLayout;
    private final AppCompatTextView durationText;

    /**
     * Holds the dirty bits; bits 4, 8, 16 and 32 are only ever set on the local copy inside
     * executeBindings, never on this field. Every read and write of this field happens inside
     * synchronized (this).
     */
    private long mDirtyFlags;

    public EntityItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 15 slots from the root. Slots 13 and 14 come from the ids in
        // sViewsWithIds; the rest come from the views' binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private EntityItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must line up with the superclass parameter order. The 0 means no observable
        // local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[3]
                , (View) bindings[14]
                , (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[12]
                , (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[13]
                , (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[9], (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[11]);
        // All bits start set; the invalidateAll() call below then replaces them with 2.
        this.mDirtyFlags = -1L;
        // Clears the binding tags that mapBindings used to find these views, once the views have
        // been read into fields.
        this.iconImage.setTag(null);
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.descriptionText.setTag(null);
        this.statusImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.durationText = (AppCompatTextView) bindings[5];
        this.durationText.setTag(null);
        this.dateText.setTag(null);
        this.timeText.setTag(null);
        this.countText.setTag(null);
        this.badgeImage.setTag(null);
        this.labelText.setTag(null);
        this.footerText.setTag(null);
        // Ties this binding to the root view so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves the binding untouched. A value of the wrong type
        // causes a ClassCastException at the cast.
        if (43 == variableId) {
            setEntity((EntityVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEntity(EntityVo vo) {
        this.entity = vo;
        // Flags are read and cleared in executeBindings() under the same lock.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(43);
        // Only schedules executeBindings; the views stay unchanged until that pass runs.
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Right after construction this returns true, because invalidateAll has left the flags
            // at 2.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, so any bits set earlier are replaced with the
            // full-rebind bit.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    static {
        // Runs when the class loads, before any constructor can pass sViewsWithIds to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.outlineIv, 13);
        sViewsWithIds.put(R.id.divider, 14);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing the flags before binding means a setEntity call made during this pass sets
            // a bit again and causes one more pass.
            this.mDirtyFlags = 0L;
        }
        EntityVo vo = this.entity;
        String duration = null;
        boolean isEntityLocked = false;
        String title = null;
        EntityType type = null;
        String thumbUrl = null;
        boolean isEmpty = false;
        int iconImageCustom = 0;
        if ((dirtyFlags & 3L) != 0) {
            boolean userFailedOnEntity = false;
            // With a null vo, the duration, title, type and URL stay null and both flags stay
            // false, so the adapters receive nulls.
            if (vo != null) {
                duration = vo.getDuration();
                isEntityLocked = vo.isEntityLockedValue();
                title = vo.getTitle();
                type = vo.getEntityType();
                thumbUrl = vo.getThumbUrl();
                userFailedOnEntity = vo.isUserFailedOnEntity();
            }
            if ((dirtyFlags & 3L) != 0) {
                if (userFailedOnEntity) {
                    // These bits only record which branch was taken; of the four, only bit 8 is
                    // tested further down.
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
            // Example: a thumbUrl of "" gives isEmpty true, which sets bit 8 and selects the
            // default thumbnail. A null thumbUrl gives isEmpty false, which sets bit 4 and leaves
            // icon null.
            if (thumbUrl != null) {
                isEmpty = thumbUrl.isEmpty();
            } else {
                isEmpty = false;
            }
            if ((dirtyFlags & 3L) != 0) {
                if (isEmpty) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            // 0 is View.VISIBLE and 8 is View.GONE, so iconImage shows only when
            // isUserFailedOnEntity is true.
            iconImageCustom = userFailedOnEntity ? 0 : 8;
        }
        // An empty thumb URL falls back to the default thumbnail
        String icon = null;
        if ((dirtyFlags & 8L) != 0 && vo != null) {
            icon = vo.getDefaultThumbUrl();
        }
        if ((dirtyFlags & 3L) != 0) {
            // A non-empty (or null) thumbUrl takes the place of any default read above.
            if (!isEmpty) {
                icon = thumbUrl;
            }
        }
        // Every view is refreshed together; descriptionText and footerText each receive two
        // adapters, for content and for background.
        if ((dirtyFlags & 3L) != 0) {
            this.iconImage.setVisibility(iconImageCustom);
            DashboardBindings.bindCompletedVisibility(this.avatarImage, vo);
            DashboardBindings.bindTypeAbbreviation(this.nameText, type);
            EntityItemPresenter.bindIntroVideoParts(this.descriptionText, vo);
            EntityItemPresenter.bindRelevanceBackground(this.descriptionText, vo);
            DashboardBindings.bindLockedVisibility(this.statusImage, vo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, duration);
            DashboardBindings.bindStatusColorText(this.dateText, vo);
            DashboardBindings.bindReAttemptVisibility(this.timeText, vo);
            DashboardBindings.bindDueDateText(this.countText, false, vo);
            ImageViewExtKt.setImageUriWithSize(this.badgeImage, icon, 8, PlaceholderImages.getDefaultPlaceholder());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, title);
            // Applied after the title text, so the color follows isEntityLockedValue on the same
            // pass.
            DashboardBindings.bindTitleColor(this.labelText, isEntityLocked);
            EntityItemPresenter.bindRelevanceText(this.footerText, vo);
            EntityItemPresenter.bindIntroBackground(this.footerText, vo);
        }
    }
}
