/*
 * Binds a submission review state to an error banner layout through its failure group. setMission
 * stores the state, sets dirty bit 0x1 and requests a rebind. executeBindings takes the bits under
 * the lock, reads getFormData when the state is non-null, and passes that data, or null, to
 * MissionDetailBindings.bindFailureGroup with the group view. Three views are found by id; the
 * root and the group are found by their binding tags.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class OfflineReviewedBindingImpl extends MissionDetailsReviewerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The id-mapped views take slots 2 to 4. Slots 0 and 1 hold the root and the group, which
        // mapBindings finds by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_error_bg, 2);
        sViewsWithIds.put(R.id.info_icon, 3);
        sViewsWithIds.put(R.id.offlineReviewedDescription, 4);
    }
    // views
    private final ConstraintLayout mboundView0;
    private final Group mboundView1;

    public OfflineReviewedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OfflineReviewedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets the icon, the background layout and the description, in that order,
        // from slots 3, 2 and 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.Group) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2 makes the next pass run both 0x3 blocks, so the group is bound
                // even when no mission has been set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 41 matches the id that setMission reports. Other ids return false, and a value of the
        // wrong type throws at the cast.
        if (41 == variableId) {
            setMission((com.caltavik.android.reviewer.mission.details.SubmissionReviewModelState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMission(com.caltavik.android.reviewer.mission.details.SubmissionReviewModelState Mission) {
        this.mMission = Mission;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }




    @Override
    protected void executeBindings()  {
        // localize variables for thread safety
        long dirtyFlags = 0;
        com.caltavik.felix.beans.enity.form.FormData missionFormData = null;

        synchronized(this) {
            // The snapshot is taken under the lock, so a setMission during binding sets new bits
            // and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltavik.android.reviewer.mission.details.SubmissionReviewModelState mission = mMission;
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null mission, the form data stays null and is still passed on below.
                if (mission != null) {
                    // read Mission.formData
                    missionFormData = mission.getFormData();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs when either bit was set, so the first bind after construction also reaches the
            // helper.
            com.caltavik.android.reviewer.mission.details.MissionDetailBindings.bindFailureGroup(this.mboundView1, missionFormData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Mission
        flag 1 (0x2L): null
    flag mapping end*/
}
