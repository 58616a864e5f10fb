/*
 * Fills a performance overview screen made of a scroll view, a card list and five included
 * sub-layouts. It passes a show flag, a user summary, a view model's counter and an accreditation
 * header down to them. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings takes and clears the bits under the lock, pushes only the values whose bits are
 * set into the included bindings, and then runs every included binding's pending work.
 * invalidateAll also invalidates each included binding, so the whole tree rebinds together.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.modules.performance.overview.ItemCounter;
import com.caltavik.android.modules.performance.overview.ModuleSummaryVo;
import com.caltavik.android.modules.performance.overview.PerformanceOverviewFragmentViewModel;
import com.caltavik.android.modules.performance.overview.UserSummaryVo;
import com.caltavik.android.vos.accreditation.AccreditationHeaderVo;
import com.caltavik.android.widgets.recyclerview.ListRecyclerView;
import com.splunk.android.R;

public class PerformanceOverviewFragmentBinding extends PerformanceOverviewBinding3 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        // The five included layouts all sit inside the view at slot 1 and take slots 3 to 7 in the
        // order listed. Slot 2 holds the card list.
        INCLUDES.setIncludes(1, new String[]{"loading_view", "performance_overview_user_data_list_item", "performance_pverview_modules_summary_list_item", "performance_certification", "accreditation_header_item"}, new int[]{3, 4, 5, 6, 7}, new int[]{R.layout.loading_view, R.layout.performance_overview_user_data_list_item, R.layout.performance_pverview_modules_summary_list_item, R.layout.performance_certification, R.layout.accreditation_header_item});
        VIEW_IDS = null;
    }

    private final NestedScrollView scrollView;
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x400 before any
     * pass runs.
     */
    private long dirtyFlags = -1L;

    public PerformanceOverviewFragmentBinding(DataBindingComponent bindingComponent, View view) {
        // Eight slots: 0 is the scroll view, 1 the root layout, 2 the card list, and 3 to 7 the
        // included bindings.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, INCLUDES, VIEW_IDS));
    }

    private PerformanceOverviewFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 5 is the number of local field ids this binding watches, matching cases 0 to 4 in
        // onFieldChange.
        super(bindingComponent, view, 5, (AccreditationHeaderBinding) bindings[7], (PerformanceOverviewBinding2) bindings[6], (ProgressLayoutBinding) bindings[3], (PieChartBinding) bindings[5], (ListRecyclerView) bindings[2], (PerformanceOverviewBinding) bindings[4]);
        // Registering each included binding as contained routes its rebind requests through this
        // binding instead of letting it schedule its own.
        this.setContainedBinding(accreditationHeaderView);
        this.setContainedBinding(certifications);
        this.setContainedBinding(summaryHeader);

        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);

        this.setContainedBinding(chart);

        this.performanceOverviewCardList.setTag(null);

        this.setContainedBinding(footer);
        this.setRootTag(view);

        this.invalidateAll();
    }

    private boolean onChangeAccreditationHeaderItem(AccreditationHeaderBinding accreditationHeaderItem, int fieldId) {
        // Only field id 0, the whole-object change notice, marks a bit and returns true. Any other
        // field id returns false. The four handlers below follow the same rule with their own
        // bits.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCertification(PerformanceOverviewBinding2 performanceOverviewBinding2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadingView(ProgressLayoutBinding progressLayoutBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModulesSummary(PieChartBinding pieChartBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUserDataItem(PerformanceOverviewBinding performanceOverviewBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work counts as pending here when it is in this binding or in any of the five
        // included bindings, checked in this order.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.summaryHeader.hasPendingBindings()) {
            return true;
        }
        if (this.footer.hasPendingBindings()) {
            return true;
        }
        if (this.chart.hasPendingBindings()) {
            return true;
        }
        if (this.certifications.hasPendingBindings()) {
            return true;
        }
        if (this.accreditationHeaderView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x400 is the full-refresh bit. Every mask in executeBindings includes it, so
            // invalidateAll pushes all four values down.
            this.dirtyFlags = 0x400L;
        }
        this.summaryHeader.invalidateAll();
        this.footer.invalidateAll();
        this.chart.invalidateAll();
        this.certifications.invalidateAll();
        this.accreditationHeaderView.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map to bits as follows: 0 certification sets 0x1, 1 loading view sets
        // 0x2, 2 modules summary sets 0x4, 3 user data item sets 0x8, and 4 accreditation header
        // sets 0x10. Case 4 falls out of the switch to the last call. Unknown ids return false.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0:
                return this.onChangeCertification((PerformanceOverviewBinding2) object, fieldId);
            case 1:
                return this.onChangeLoadingView((ProgressLayoutBinding) object, fieldId);
            case 2:
                return this.onChangeModulesSummary((PieChartBinding) object, fieldId);
            case 3:
                return this.onChangeUserDataItem((PerformanceOverviewBinding) object, fieldId);
            case 4:
        }
        return this.onChangeAccreditationHeaderItem((AccreditationHeaderBinding) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean b = true;
        // Variable ids: 63 is the show flag, 76 the overview, 79 the view model, 1 the header and
        // 42 the listener. Anything else returns false.
        if (63 == variableId) {
            this.setShowFlag((Boolean) variable);
        } else if (76 == variableId) {
            this.setOverview((UserSummaryVo) variable);
        } else if (79 == variableId) {
            this.setViewModel((PerformanceOverviewFragmentViewModel) variable);
        } else if (1 == variableId) {
            this.setHeader((AccreditationHeaderVo) variable);
        } else if (42 == variableId) {
            this.setListener((ModuleSummaryVo) variable);
        } else {
            b = false;
        }
        return b;
    }

    @Override
    public void setHeader(AccreditationHeaderVo accreditationHeaderVo) {
        // Bit 0x100 tells executeBindings to push this header into the accreditation header
        // binding.
        this.mHeader2 = accreditationHeaderVo;
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setListener(ModuleSummaryVo moduleSummaryVo) {
    }

    @Override
    public void setShowFlag(Boolean showFlag) {
        // Bit 0x20 drives the visibility of both the accreditation header and the card list.
        this.mShowFlag = showFlag;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setOverview(UserSummaryVo overview) {
        // Bit 0x40 tells executeBindings to pass this summary to the footer binding.
        this.mOverview = overview;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public void setViewModel(PerformanceOverviewFragmentViewModel viewModel) {
        // Bit 0x80 makes executeBindings read the counter from the model again.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Boolean showFlag = this.mShowFlag;
        UserSummaryVo overview = this.mOverview;
        PerformanceOverviewFragmentViewModel viewModel = this.mViewModel;
        AccreditationHeaderVo header2 = this.mHeader2;
        int visibility = 0;
        // Example: after setShowFlag(false) the snapshot is 0x20, and 0x20 & 0x420 is nonzero.
        // safeUnbox gives false, so visibility becomes 8 (View.GONE). A null flag also unboxes to
        // false and hides the same views.
        long showFlagDirty = dirtyFlags & 0x420L;
        if (showFlagDirty != 0L) {
            boolean booleanDynamicUnwrap = ViewDataBinding.safeUnbox(showFlag);
            if (showFlagDirty != 0L) {
                dirtyFlags |= (booleanDynamicUnwrap ? 4096L : 2048L);
            }
            if (!booleanDynamicUnwrap) {
                visibility = 8;
            }
        }
        long overviewDirty = dirtyFlags & 0x440L;
        long viewModelDirty = dirtyFlags & 0x480L;
        ItemCounter counter = null;
        // When the view model bit is set but the model is null, counter stays null and null is
        // still pushed to certifications.
        if (viewModelDirty != 0L && viewModel != null) {
            counter = viewModel.getCounter();
        }
        long headerDirty = dirtyFlags & 0x500L;
        // This uses the same mask as showFlagDirty, so the header root, its visible property and
        // the card list all follow one flag, with 0 meaning visible.
        if ((dirtyFlags & 0x420L) != 0L) {
            this.accreditationHeaderView.getRoot().setVisibility(visibility);
            this.accreditationHeaderView.setVisible(showFlag);
            this.performanceOverviewCardList.setVisibility(visibility);
        }
        if (headerDirty != 0L) {
            this.accreditationHeaderView.setHeader(header2);
        }
        if (viewModelDirty != 0L) {
            this.certifications.setOverview(counter);
        }
        if (overviewDirty != 0L) {
            this.footer.setOverview(overview);
        }
        // Runs each included binding's pending work after the new values above were set, so they
        // draw in the same pass. These calls run on every pass, even when none of this binding's
        // own bits were set.
        ViewDataBinding.executeBindingsOn(this.summaryHeader);
        ViewDataBinding.executeBindingsOn(this.footer);
        ViewDataBinding.executeBindingsOn(this.chart);
        ViewDataBinding.executeBindingsOn(this.certifications);
        ViewDataBinding.executeBindingsOn(this.accreditationHeaderView);
    }
}
