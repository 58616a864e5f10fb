/*
 * Builds a mission details screen from five included child bindings plus a tab layout, a tab item
 * and a group. Three variables, flag, view model and details, are stored by setters that set bits
 * 32, 64 and 128. executeBindings() forwards them to bodyInclude only. Each child binding is
 * observed as local field 0 to 4, and a change in one sets bits 1 to 16. invalidateAll() sets bit
 * 256 and invalidates every child. Each pass ends by running every child's pending bindings, so
 * the parent and its children update in the same pass.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.caltavik.android.modules.entity.details.mission.MissionEntityDetailsFragmentViewModel;
import com.caltavik.android.vos.mission.entity.MissionEntityDetailsVo;
import com.splunk.android.R;

public class MissionEntityDetailsBinding extends MissionEntityDetailsFragmentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    static {
        // Nine slots. setIncludes at index 0 places all five included layouts directly under the
        // root. Each layout name pairs with its slot (1 to 5) and its layout resource, in the same
        // order.
        ViewDataBinding.IncludedLayouts gVar = new ViewDataBinding.IncludedLayouts(9);
        sIncludes = gVar;
        gVar.setIncludes(0, new String[]{"mission_entity_details_fragment_overview", "mission_entity_details_fragment_top_submission", "entity_view_empty", "entity_view_error", "entity_view_loading"}, new int[]{1, 2, 3, 4, 5}, new int[]{R.layout.mission_entity_details_fragment_overview, R.layout.mission_entity_details_fragment_top_submission, R.layout.entity_view_empty, R.layout.entity_view_error, R.layout.entity_view_loading});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The tab layout, tab item and data container go in slots 6 to 8, after the included
        // layouts.
        sparseIntArray.put(R.id.tabLayout, 6);
        sparseIntArray.put(R.id.tab_overview, 7);
        sparseIntArray.put(R.id.dataContainerView, 8);
    }

    public MissionEntityDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Nine slots cover indices 0 to 8: the root, five includes and three id-mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private MissionEntityDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 5 is the number of observable local fields, one per included child binding.
        super(bindingComponent, view, 5, (Group) bindings[8], (ImageTextBinding2) bindings[3], (EntityErrorBinding) bindings[4], (AssessmentHeaderBinding) bindings[5], (MissionEntityDetailsBinding2) bindings[1], (RecyclerViewTextBinding) bindings[2], (TabLayout) bindings[6], (TabItem) bindings[7]);
        this.dirtyFlags = -1L;
        // Each child binding goes through setContainedBinding() here, before invalidateAll() at the end of the constructor
        // invalidates them all.
        setContainedBinding(this.bodyInclude);
        setContainedBinding(this.footerInclude);
        setContainedBinding(this.headerInclude);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setContainedBinding(this.secondInclude);
        // Registering each child links it to this binding as its parent.
        setContainedBinding(this.firstInclude);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Local field 2 (the empty layout) maps to bit 4. Across the five handlers, local id n sets
     * bit 1 << n: overview 1, error 2, empty 4, loading 8, top submission 16.
     */
    private boolean onChangeEmptyBinding(ImageTextBinding2 imageTextBinding2, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeErrorBinding(EntityErrorBinding entityErrorBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeLoadingBinding(AssessmentHeaderBinding plainBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * A whole-object change (field id 0) of the overview child sets bit 1. Other field ids are
     * ignored.
     */
    private boolean onChangeOverviewBinding(MissionEntityDetailsBinding2 missionEntityDetailsBinding2, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeTopSubmissionBinding(RecyclerViewTextBinding recyclerViewTextBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // The parent's own bits are checked first. Then each child is checked in turn, stopping at
        // the first that has pending work.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.secondInclude.hasPendingBindings() || this.firstInclude.hasPendingBindings() || this.bodyInclude.hasPendingBindings() || this.footerInclude.hasPendingBindings() || this.headerInclude.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 256L;
        }
        this.secondInclude.invalidateAll();
        this.firstInclude.invalidateAll();
        this.bodyInclude.invalidateAll();
        this.footerInclude.invalidateAll();
        this.headerInclude.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeOverviewBinding((MissionEntityDetailsBinding2) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeErrorBinding((EntityErrorBinding) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeEmptyBinding((ImageTextBinding2) object, fieldId);
        }
        if (localFieldId == 3) {
            return onChangeLoadingBinding((AssessmentHeaderBinding) object, fieldId);
        }
        if (localFieldId != 4) {
            return false;
        }
        return onChangeTopSubmissionBinding((RecyclerViewTextBinding) object, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        if (29 == variableId) {
            setFlag((Boolean) variable);
        } else if (79 == variableId) {
            setViewModel((MissionEntityDetailsFragmentViewModel) variable);
        } else if (40 != variableId) {
            return false;
        } else {
            setDetails((MissionEntityDetailsVo) variable);
        }
        return true;
    }

    @Override // com.caltavik.android.databinding.MissionEntityDetailsFragmentBinding
    public void setDetails(MissionEntityDetailsVo missionEntityDetailsVo) {
        this.mDetails = missionEntityDetailsVo;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override // com.caltavik.android.databinding.MissionEntityDetailsFragmentBinding
    public void setFlag(Boolean bool) {
        this.mFlag = bool;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override // com.caltavik.android.databinding.MissionEntityDetailsFragmentBinding
    public void setViewModel(MissionEntityDetailsFragmentViewModel missionEntityDetailsFragmentViewModel) {
        this.mViewModel = missionEntityDetailsFragmentViewModel;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean bool = this.mFlag;
        MissionEntityDetailsFragmentViewModel missionEntityDetailsFragmentViewModel = this.mViewModel;
        MissionEntityDetailsVo missionEntityDetailsVo = this.mDetails;
        long viewModelDirty = dirty & 320;
        long detailsDirty = dirty & 384;
        if ((288 & dirty) != 0) {
            this.bodyInclude.setSubmitAllowed(bool);
        }
        if (detailsDirty != 0) {
            this.bodyInclude.setEntityDetails(missionEntityDetailsVo);
        }
        if (viewModelDirty != 0) {
            this.bodyInclude.setViewModel(missionEntityDetailsFragmentViewModel);
        }
        // Child bindings run after the forwards above, so bodyInclude sees the new values in this
        // same pass. These calls run even when only child bits 1 to 16 were set, since no mask
        // here tests them.
        ViewDataBinding.executeBindingsOn(this.secondInclude);
        ViewDataBinding.executeBindingsOn(this.firstInclude);
        ViewDataBinding.executeBindingsOn(this.bodyInclude);
        ViewDataBinding.executeBindingsOn(this.footerInclude);
        ViewDataBinding.executeBindingsOn(this.headerInclude);
    }
}
