/*
 * Binds a nullable MaintenanceConfig to a banner layout. Its only visible effect is on the
 * maintenanceScheduleTv text view, which is shown when the config has both a start time and an end
 * time greater than zero. setMaintenanceConfig stores the config, marks it dirty and requests a
 * rebind. The binding library later runs executeBindings, which snapshots and clears the dirty
 * bits under the object's lock and then computes the visibility. Bit 0x1 means the config changed
 * and bit 0x2 means a full invalidation; higher bits only steer branches within a single
 * executeBindings run.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.beans.responses.login.MaintenanceConfig;
import com.caltavik.android.util.ViewBindings;
import com.splunk.android.R;

public class MaintenanceBannerBinding extends MaintenanceBannerBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots in the bindings array. The root frame (slot 0) and the schedule text
     * view (slot 1) have no entry here and are located by mapBindings without an id.
     */
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces the value with 2.
     */
    private long dirtyFlags = -1;
    private final FrameLayout rootFrame;

    static {
        viewIdToIndex.put(R.id.maintenanceToolbar, 2);
        viewIdToIndex.put(R.id.maintenanceIconIv, 3);
        viewIdToIndex.put(R.id.scheduledMaintenanceTitleTv, 4);
        viewIdToIndex.put(R.id.maintenanceMessageTv, 5);
        viewIdToIndex.put(R.id.statusPageTv, 6);
    }

    public MaintenanceBannerBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root frame, the schedule text view and the five ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIdToIndex));
    }
    private MaintenanceBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[1]
            , (Toolbar) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[6]
            );
        this.maintenanceScheduleTv.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
         // Forces a first executeBindings pass with bit 0x2, so the schedule view's visibility is
         // set even if no config is ever supplied; with no config the view ends up hidden.
         invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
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
        // 37 is the only variable id this binding accepts; any other id returns false and nothing
        // is stored.
        if (37 == variableId) {
            setMaintenanceConfig((MaintenanceConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMaintenanceConfig(@Nullable MaintenanceConfig maintenanceConfig) {
        // The value is stored before the dirty bit is raised, so the rebind reads the new config.
        this.config = maintenanceConfig;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean maintenanceConfigJavaLangObjectNull = false;
        boolean maintenanceConfigGetStartTimeGT0 = false;
        boolean maintenanceConfigJavaLangObjectNullJavaLangBooleanFalseJavaLangBooleanTrue = false;
        boolean maintenanceConfigGetEndTimeGT0 = false;
        // Shown only when a config with both a start and an end time is set
        boolean maintenanceTimeVisible = false;
        MaintenanceConfig maintenanceConfig = this.config;

        // 0x3 covers both a config change and a full invalidation, so every later step runs in
        // either case.
        if((dirtyFlags & 0x3L) != (0)) {

            maintenanceConfigJavaLangObjectNull = (maintenanceConfig) != (null);
        }
        // 0x20 marks a non-null config and 0x10 a null one. Only 0x20 allows the start time to be
        // read below, so getters are never called on a missing config.
        if((dirtyFlags & 0x3L) != (0)) {

            if((maintenanceConfigJavaLangObjectNull)) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if((dirtyFlags & 0x20L) != (0)) {

                if(maintenanceConfig != null) {
                        maintenanceConfigGetStartTimeGT0 = (maintenanceConfig.getStartTime())>(0);
                }
        }
        // The start-time result counts only when the config is present; otherwise the combined
        // flag stays false.
        if((dirtyFlags & 0x3L) != (0)) {

            if((maintenanceConfigJavaLangObjectNull)) {
                    maintenanceConfigJavaLangObjectNullJavaLangBooleanFalseJavaLangBooleanTrue = maintenanceConfigGetStartTimeGT0;
            }
        }
        // 0x8 records a positive start time and allows the end time to be read; 0x4 records the
        // opposite and leaves the end-time check false.
        if((dirtyFlags & 0x3L) != (0)) {

            if((maintenanceConfigJavaLangObjectNullJavaLangBooleanFalseJavaLangBooleanTrue)) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        if((dirtyFlags & 0x8L) != (0)) {

                if(maintenanceConfig != null) {
                        maintenanceConfigGetEndTimeGT0 = (maintenanceConfig.getEndTime())>(0);
                }
        }
        // Example: start 100 and end 0 sets 0x20 and 0x8, reads the end time as 0, and leaves the
        // view hidden. Start 100 and end 200 makes it visible. A null config or a start of 0 stops
        // before the end time is read.
        if((dirtyFlags & 0x3L) != (0)) {

            if((maintenanceConfigJavaLangObjectNullJavaLangBooleanFalseJavaLangBooleanTrue)) {
                    maintenanceTimeVisible = maintenanceConfigGetEndTimeGT0;
            }
        }
        if((dirtyFlags & 0x3L) != (0)) {
            // Runs whenever bit 0x1 or 0x2 was set, which covers both the first pass and each new
            // config.
            ViewBindings.bindVisibility(this.maintenanceScheduleTv, maintenanceTimeVisible);
        }
    }

}
