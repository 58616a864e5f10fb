/*
 * Binds a MissionEntityVo to a collapsible header row. titleText shows a count built from the size
 * of the entity's item list, dateText shows the entity title, and iconImage is rotated by whether
 * the entity is expanded. setMissionEntity sets bit 1 and invalidateAll() sets bit 2.
 * executeBindings() takes and clears the bits under the object lock and writes the views when
 * either is set.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.mission.review.MissionEntityVo;
import com.caltavik.android.vos.mission.review.MissionReviewVo;
import com.splunk.android.R;

import java.util.List;

public class MissionReviewBinding extends MissionEntityBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long dirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MissionEntityVo missionEntityVo = this.mMissionEntity;
        // With a null entity, items stays null and the count below becomes 0.
        List<MissionReviewVo> items = null;
        String countText = null;
        int rotation = 0;
        long entityDirty = dirty & 3;
        String title;
        if (entityDirty != 0) {
            boolean expanded;
            if (missionEntityVo != null) {
                title = missionEntityVo.getTitle();
                expanded = missionEntityVo.isExpanded();
                items = missionEntityVo.getItems();
            } else {
                title = null;
                expanded = false;
            }
            if (entityDirty != 0) {
                // Bit 8 or 4 records which expanded branch was taken. Only masks 3 are tested for
                // view writes.
                dirty |= expanded ? 8L : 4L;
            }
            // An expanded entity turns the icon to -90 degrees. A collapsed or null entity turns
            // it to 90.
            rotation = expanded ? -90 : 90;
            // A null list counts as zero items.
            int count = items != null ? items.size() : 0;
            // The completed_review_count resource is the pattern and the count its only argument;
            // three items pass Integer 3.
            countText = String.format(this.titleText.getResources().getString(R.string.completed_review_count), Integer.valueOf(count));
        } else {
            title = null;
        }
        if ((dirty & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, countText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, title);
            // Rotation is applied only when getBuildSdkInt() returns 11 or more. Otherwise the icon keeps its
            // current rotation.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.iconImage.setRotation(rotation);
            }
        }
    }

    public MissionReviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Four slots: container at 0, dateText at 1, titleText at 2 and iconImage at 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private MissionReviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Zero observable fields. The arguments follow the base class order: slot 2, slot 3, slot
        // 0, then slot 1.
        super(bindingComponent, view, 0, (AppCompatTextView) bindings[2], (AppCompatImageView) bindings[3], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.container.setTag(null);
        this.dateText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is inside mask 3, so a full rebind rewrites all three views even when no
            // entity is set.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 43 is accepted and routed to setMissionEntity. Other ids return false.
        if (43 != variableId) {
            return false;
        }
        setMissionEntity((MissionEntityVo) variable);
        return true;
    }

    public void setMissionEntity(MissionEntityVo missionEntityVo) {
        // The entity is stored before its bit is set, so the scheduled pass reads the new value.
        this.mMissionEntity = missionEntityVo;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
}
