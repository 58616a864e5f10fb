/*
 * Binds one EntityVo to a list-row layout whose views fill a thirteen-slot bindings array.
 * setEntityVo, or setVariable with id 43, stores the entity, sets bit 0x1 and requests a rebind;
 * invalidateAll sets 0x2 to request a full rebind. executeBindings later copies and clears the
 * flags under the object lock. It then derives texts, visibilities and an image URL from the
 * entity and writes them to the views inherited from EntityBinding. The setters, the pending check
 * and the binding pass share only the flag word, and each of them touches it inside a synchronized
 * block.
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

public class EntityItemBinding6 extends EntityBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps the ids of views that have no binding expression to their slots in the bindings array,
     * outlineIv to 11 and divider to 12, so mapBindings can find them by id.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    /**
     * The duration text view sits at slot 5; this class keeps it itself and writes it in
     * executeBindings.
     */
    private final AppCompatTextView durationTv;

    static {
        includedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.outlineIv, 11);
        sViewsWithIds.put(R.id.divider, 12);
    }

    public EntityItemBinding6(DataBindingComponent bindingComponent, View root) {
        // Allocates 13 slots, indexes 0 through 12, which matches the highest index the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, sViewsWithIds));
    }

    private EntityItemBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the observable field count because nothing here is observed, which is why
        // onFieldChange just returns false; the slots are cast to the parent's view fields in its
        // constructor's parameter order.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[3]
                , (View) bindings[12]
                , (AppCompatTextView) bindings[7]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[11]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[9]
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[10]
        );
        // Clears the tags that mapBindings used to locate each bound view.
        this.avatarBadge.setTag(null);
        this.moreIconRight.setTag(null);
        this.avatarText.setTag(null);
        this.avatarImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.durationTv = (AppCompatTextView) bindings[5];
        this.durationTv.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        this.icRightView.setTag(null);
        this.valuePrimary.setTag(null);
        this.valueSecondary.setTag(null);
        // setRootTag links this binding to its root view; invalidateAll then marks a full rebind
        // so the first pass fills every view.
        setRootTag(root);
        invalidateAll();
    }

    // 0x1: entity changed, 0x2: full rebind; higher bits record which side of each condition was taken
    private long mDirtyFlags = -1;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them in, because bit 0x2 alone passes every 0x3
            // test in executeBindings and so recomputes everything.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 43 is accepted; any other id returns false, telling the caller this
        // layout has no such variable.
        if (43 == variableId) {
            setEntityVo((EntityVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEntityVo(EntityVo Vo) {
        // Stores the entity, marks bit 0x1 under the lock, notifies listeners of property 43 and
        // schedules a rebind; the views change only when executeBindings runs.
        this.mEntity = Vo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter call that arrives during
        // this pass sets fresh bits, which keep hasPendingBindings true for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String entityDuration = null;
        boolean entityEntityIsLockedValue = false;
        EntityVo Vo = this.mEntity;
        String entityTitle = null;
        EntityType entityEntityType = null;
        int lockedVisibility = 0;
        String entityEntityThumbUrl = null;
        String imageUrl = null;
        String entityEntityDefaultThumbUrl = null;
        EntityStatus entityEntityStatus = null;
        boolean entityEntityIsUserFailedOnEntity = false;
        int entityEntityIsUserFailedOnEntityViewVISIBLEViewGONE = 0;
        boolean entityEntityStatusCOMPLETED = false;
        int entityEntityStatusCOMPLETEDViewVISIBLEViewGONE = 0;
        boolean entityEntityThumbUrlIsEmpty = false;

        // Bit 0x1 or 0x2 means the entity is new or everything must be redrawn; with neither bit
        // set, the reads and every view write below are skipped.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null entity leaves every local at its default: the false booleans give GONE for
            // the badge, lock image and completed icon, and the texts and image URL stay null.
            if (Vo != null) {
                // read entity.duration
                entityDuration = Vo.getDuration();
                // read entity.isEntityLockedValue
                entityEntityIsLockedValue = Vo.isEntityLockedValue();
                // read entity.title
                entityTitle = Vo.getTitle();
                // read entity.entityType
                entityEntityType = Vo.getEntityType();
                // read entity.thumbUrl
                entityEntityThumbUrl = Vo.getThumbUrl();
                // read entity.status
                entityEntityStatus = Vo.getStatus();
                // read entity.isUserFailedOnEntity
                entityEntityIsUserFailedOnEntity = Vo.isUserFailedOnEntity();
            }
            // The pairs 0x100/0x200, 0x40/0x80, 0x10/0x20 and 0x4/0x8 mark which branch each
            // condition took, in this local copy only; of these, only 0x8 is tested later, to
            // decide whether the default thumbnail URL is needed.
            if ((dirtyFlags & 0x3L) != 0) {
                if (entityEntityIsLockedValue) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (entityEntityIsUserFailedOnEntity) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // read entity.isEntityLockedValue ? View.VISIBLE : View.GONE
            lockedVisibility = ((entityEntityIsLockedValue) ? (View.VISIBLE) : (View.GONE));
            // read entity.status == EntityStatus.COMPLETED
            entityEntityStatusCOMPLETED = (entityEntityStatus) == (EntityStatus.COMPLETED);
            // read entity.isUserFailedOnEntity ? View.VISIBLE : View.GONE
            entityEntityIsUserFailedOnEntityViewVISIBLEViewGONE = ((entityEntityIsUserFailedOnEntity) ? (View.VISIBLE) : (View.GONE));
            if ((dirtyFlags & 0x3L) != 0) {
                if (entityEntityStatusCOMPLETED) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // read Vo.thumbUrl.isEmpty()
            if (entityEntityThumbUrl != null) {
                entityEntityThumbUrlIsEmpty = entityEntityThumbUrl.isEmpty();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (entityEntityThumbUrlIsEmpty) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // read entity.status == EntityStatus.COMPLETED ? View.VISIBLE : View.GONE
            entityEntityStatusCOMPLETEDViewVISIBLEViewGONE = ((entityEntityStatusCOMPLETED) ? (View.VISIBLE) : (View.GONE));
        }
        // read Vo.defaultThumbUrl
        if ((dirtyFlags & 0x8L) != 0) {

            if (Vo != null) {
                // read entity.defaultThumbUrl
                entityEntityDefaultThumbUrl = Vo.getDefaultThumbUrl();
            }
        }
        // read Vo.thumbUrl.isEmpty() ? Vo.defaultThumbUrl : Vo.thumbUrl
        if ((dirtyFlags & 0x3L) != 0) {

            imageUrl = ((entityEntityThumbUrlIsEmpty) ? (entityEntityDefaultThumbUrl) : (entityEntityThumbUrl));
        }
        // Writes every view in one block under the same 0x3 test; the DashboardBindings and
        // EntityItemPresenter helpers get the whole entity, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.avatarBadge.setVisibility(entityEntityIsUserFailedOnEntityViewVISIBLEViewGONE);
            this.moreIconRight.setVisibility(entityEntityStatusCOMPLETEDViewVISIBLEViewGONE);
            DashboardBindings.bindTypeAbbreviation(this.avatarText, entityEntityType);
            this.avatarImage.setVisibility(lockedVisibility);
            TextViewBindingAdapter.setText(this.durationTv, entityDuration);
            DashboardBindings.bindStatusColorText(this.subtitle, Vo);
            DashboardBindings.bindDueDateText(this.title, false, Vo);
            ImageViewExtKt.setImageUriWithSize(this.icRightView, imageUrl, 8, PlaceholderImages.getDefaultPlaceholder());
            TextViewBindingAdapter.setText(this.valuePrimary, entityTitle);
            EntityItemPresenter.bindRelevanceText(this.valueSecondary, Vo);
        }
    }

}
