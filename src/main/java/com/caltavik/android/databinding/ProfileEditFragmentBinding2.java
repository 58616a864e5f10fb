/*
 * Binds a profile edit screen: a bottom bar shown only in edit mode, and two text views whose
 * clicks are forwarded to the view model. setProfileEdit sets bit 0x1, setViewModel sets bit 0x2
 * and invalidateAll sets 0x4. executeBindings uses the profile bit to recompute the bottom bar's
 * visibility and the full-refresh bit to attach the click listeners. The view model itself is read
 * only when a click arrives in onItemClick.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.caltavik.android.binding.ClickListener;
import com.caltavik.android.modules.profile.edit.ProfileEditFragmentViewModel;
import com.caltavik.android.vos.profile.ProfileEditVo;
import com.caltavik.android.vos.profile.ProfileMode;
import com.caltavik.android.widgets.recyclerview.MTRecyclerView;
import com.splunk.android.R;

public class ProfileEditFragmentBinding2 extends ProfileEditFragmentBinding implements ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // Slots 4 to 6 are found by id. Slots 0 to 3 are the tagged views whose tags the
        // constructor clears.
        VIEW_IDS.put(R.id.profileEditRecyclerView, 4);
        VIEW_IDS.put(R.id.profileEditBottomDivider, 5);
        VIEW_IDS.put(R.id.profileEditBottomGuideline, 6);
    }

    private final View.OnClickListener secondaryClickListener;
    private final View.OnClickListener primaryClickListener;
    private long dirtyFlags = -1L;

    public ProfileEditFragmentBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, INCLUDES, VIEW_IDS));
    }

    private ProfileEditFragmentBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (Group) bindings[3], (AppCompatTextView) bindings[1], (View) bindings[5], (Guideline) bindings[6], (MTRecyclerView) bindings[4], (SwipeRefreshLayout) bindings[0], (AppCompatTextView) bindings[2]);
        this.bottomBar.setTag(null);
        this.headerText.setTag(null);
        this.refreshLayout.setTag(null);
        this.emptyText.setTag(null);
        this.setRootTag(view);
        // The listeners are created once and carry source ids 2 and 1, the values onItemClick
        // branches on.
        this.secondaryClickListener = new ClickListener(this, 2);
        this.primaryClickListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 48 goes to setProfileEdit and id 79 to setViewModel. Any other id returns false.
        if (48 == variableId) {
            this.setProfileEdit((ProfileEditVo) variable);
        } else {
            if (79 != variableId) {
                return false;
            }
            this.setViewModel((ProfileEditFragmentViewModel) variable);
        }
        return true;
    }

    @Override
    public void setViewModel(ProfileEditFragmentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // executeBindings does not depend on the view model. onItemClick reads this.viewModel
            // when a click arrives, so a newly set model is used by the next click.
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(79);
        super.requestRebind();
    }

    public void setProfileEdit(ProfileEditVo profileEdit) {
        this.profileEdit = profileEdit;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        ProfileEditFragmentViewModel profileEditFragmentViewModel;
        boolean hasViewModel = false;
        // Source id 1, the header text's listener, calls onBackPressed. Source id 2, the empty
        // text's listener, calls onSaveClicked. When the view model is null, a click does nothing.
        if (sourceId != 1) {
            if (sourceId == 2 && ((profileEditFragmentViewModel = this.viewModel) != null ? true : false)) {
                profileEditFragmentViewModel.onSaveClicked();
            }
        } else {
            profileEditFragmentViewModel = this.viewModel;
            if (profileEditFragmentViewModel != null) {
                hasViewModel = true;
            }
            if (hasViewModel) {
                profileEditFragmentViewModel.onBackPressed();
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProfileEditVo profileEditVo = this.profileEdit;
        int visibility = 0;
        long listenersDirty;
        // Runs after setProfileEdit (0x1) or invalidateAll (0x4). Example: if profileEdit is null
        // or its mode is anything but ProfileMode.EDIT, visibility is 8 (View.GONE). Only EDIT
        // keeps 0, meaning visible.
        if ((dirtyFlags & 0x5L) != 0L) {
            ProfileMode editVo = null;
            if (profileEditVo != null) {
                editVo = profileEditVo.getProfileMode();
            }
            boolean isEditMode = editVo == ProfileMode.EDIT;
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= (isEditMode ? 16L : 8L);
            }
            if (!isEditMode) {
                visibility = 8;
            }
        }
        if ((dirtyFlags & 0x5L) != 0L) {
            this.bottomBar.setVisibility(visibility);
        }
        // The listeners never change, so they are attached only on a full refresh.
        if ((listenersDirty = (dirtyFlags & 0x4L)) != 0L) {
            this.headerText.setOnClickListener(this.primaryClickListener);
            this.emptyText.setOnClickListener(this.secondaryClickListener);
        }
    }
}
