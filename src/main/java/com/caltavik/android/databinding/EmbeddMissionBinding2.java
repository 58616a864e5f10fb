/*
 * Binds an embedded mission card in which a mission value object supplies text and decides which
 * status views show, and two buttons forward clicks to a view model through ClickListener
 * callbacks numbered 1 and 2. An included retry layout is held as viewRetry and executed after
 * this binding's own views. Setters store the value, set a dirty bit and request a rebind;
 * executeBindings snapshots and clears the bits, derives visibility from
 * Mission.getEmbedLoStatus(), and writes only the views whose inputs changed. The bits are 0x1 for
 * a retry child change, 0x2 for the view model, 0x4 for the mission and 0x8 for a full invalidate.
 * Bits 0x10 to 0x200 record branch outcomes within one pass.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltavik.android.binding.ClickListener;
import com.splunk.android.R;

public class EmbeddMissionBinding2 extends EmbeddMissionBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final IncludedLayouts mIncludes;
    @Nullable
    private static final SparseIntArray mViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Both callbacks are created once in the constructor and attached to buttons only when the
     * invalidate bit is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    static {
        // The retry layout included at the root, slot 0, becomes the child binding in slot 5,
        // which the superclass receives as viewRetry.
        mIncludes = new IncludedLayouts(10);
        mIncludes.setIncludes(0, 
            new String[] {"retry_screen"},
            new int[] {5},
            new int[] {R.layout.retry_screen});
        mViewsWithIds = new SparseIntArray();
        mViewsWithIds.put(R.id.dataView, 6);
        mViewsWithIds.put(R.id.guideline8, 7);
        mViewsWithIds.put(R.id.messageTextView, 8);
        mViewsWithIds.put(R.id.progressBar, 9);
    }

    public EmbeddMissionBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, mIncludes, mViewsWithIds));
    }
    private EmbeddMissionBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which onFieldChange treats as the retry child at
        // localFieldId 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.ProgressBar) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.caltavik.android.databinding.ProgressCardBinding) bindings[5]
            );
        this.goToMissionButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        // setContainedBinding routes the retry child's rebind requests through this binding.
        setContainedBinding(this.viewRetry);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        mCallback1 = new ClickListener(this, 1);
        // invalidateAll comes after the callbacks exist, so the first pass, which sees bit 0x8,
        // can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones start value with the invalidate bit. Because 0x8 lies
                // inside the 0xc mask, the next pass recomputes every mission-derived view and
                // reattaches the click listeners.
                mDirtyFlags = 0x8L;
        }
        viewRetry.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewRetry.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 79 goes to setViewModel and id 43 to setMission; any other id returns false.
        if (79 == variableId) {
            setViewModel((com.caltavik.android.modules.content.embedmission.EmbeddMissionViewModel) variable);
        }
        else if (43 == variableId) {
            setMission((com.caltavik.android.vos.content.EmbeddMissionVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMission(@Nullable com.caltavik.android.vos.content.EmbeddMissionVO Mission) {
        // The value is stored before the bit is set, so the pass triggered by requestRebind reads
        // the new mission.
        this.mMission = Mission;
        synchronized(this) {
            // Bit 0x4 lies in the 0xc mask, so the next pass rereads status and title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.caltavik.android.modules.content.embedmission.EmbeddMissionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in no mask that executeBindings tests. onItemClick reads mViewModel at
            // click time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRetryScreen((com.caltavik.android.databinding.ProgressCardBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means any property changed
    private boolean onChangeRetryScreen(com.caltavik.android.databinding.ProgressCardBinding RetryScreen, int fieldId) {
        // Only fieldId 0, meaning any property of the child, marks bit 0x1. A specific property id
        // returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.caltavik.android.vos.content.EmbeddMissionVO Mission = mMission;
        // Fields are copied into locals so a setter running during the click cannot swap values
        // between the null check and the call.
        boolean viewModelNotNull = false;
        com.caltavik.android.modules.content.embedmission.EmbeddMissionViewModel ViewModel = mViewModel;


        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelNotNull = (ViewModel) != (null);
                // With no view model the click is dropped. Mission may be null and is passed on as
                // it is.
                if (viewModelNotNull) {


                    // Source 2 is the secondaryButton callback.
                    ViewModel.emitSeriesIdFromEmbed(Mission);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelNotNull = (ViewModel) != (null);
                if (viewModelNotNull) {


                    // Source 1 is the goToMissionButton callback.
                    ViewModel.processEmbedUrl(Mission);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock, so bits set by a setter during this pass
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltavik.android.vos.content.EmbeddMissionVO Mission = mMission;
        java.lang.String MissionTitle = null;
        boolean missionEmbedLoStatusFAILED = false;
        com.caltavik.android.database.enums.EmbeddLearningObjectState missionEmbedLoStatus = null;
        boolean missionEmbedLoStatusPASSED = false;
        boolean missionEmbedLoStatusAWAIT_REVIEW = false;
        boolean missionEmbedLoStatusPASSEDMissionEmbedLoStatusAWAIT_REVIEW = false;
        int missionEmbedLoStatusPASSEDMissionEmbedLoStatusAWAIT_REVIEWViewVISIBLEViewGONE = 0;
        int missionEmbedLoStatusFAILEDViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xcL) != 0) {



                // A null Mission leaves status and title null. Every status comparison below is
                // then false, so both status views get GONE and the text view gets null.
                if (Mission != null) {
                    // read Mission.embedLoStatus
                    missionEmbedLoStatus = Mission.getEmbedLoStatus();
                    // read Mission.title
                    MissionTitle = Mission.getTitle();
                }


                // read (Mission.embedLoStatus) == (com.caltavik.android.database.enums.EmbeddLearningObjectState.FAILED)
                missionEmbedLoStatusFAILED = (missionEmbedLoStatus) == (com.caltavik.android.database.enums.EmbeddLearningObjectState.FAILED);
                // read (Mission.embedLoStatus) == (com.caltavik.android.database.enums.EmbeddLearningObjectState.PASSED)
                missionEmbedLoStatusPASSED = (missionEmbedLoStatus) == (com.caltavik.android.database.enums.EmbeddLearningObjectState.PASSED);
                // The branch bits 0x100/0x200 for FAILED and 0x10/0x20 for PASSED only record
                // which way each test went in this pass.
                if((dirtyFlags & 0xcL) != 0) {
                    if(missionEmbedLoStatusFAILED) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(missionEmbedLoStatusPASSED) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read (Mission.embedLoStatus) == (com.caltavik.android.database.enums.EmbeddLearningObjectState.FAILED) ? View.VISIBLE : View.GONE
                missionEmbedLoStatusFAILEDViewVISIBLEViewGONE = ((missionEmbedLoStatusFAILED) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
            // AWAIT_REVIEW is compared only when the PASSED test failed (bit 0x10), because a
            // PASSED result already decides the combined value.
            if((dirtyFlags & 0x10L) != 0) {

                // read (Mission.embedLoStatus) == (com.caltavik.android.database.enums.EmbeddLearningObjectState.AWAIT_REVIEW)
                missionEmbedLoStatusAWAIT_REVIEW = (missionEmbedLoStatus) == (com.caltavik.android.database.enums.EmbeddLearningObjectState.AWAIT_REVIEW);

            }
        // Example: status AWAIT_REVIEW sets 0x10, the AWAIT_REVIEW test is true, the combined
        // value is true, 0x80 is set and mboundView1 gets VISIBLE. With FAILED instead,
        // mboundView1 gets GONE and secondaryButton gets VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {
            if(missionEmbedLoStatusPASSED){
                    missionEmbedLoStatusPASSEDMissionEmbedLoStatusAWAIT_REVIEW = missionEmbedLoStatusPASSED;
            }
            else{
                    missionEmbedLoStatusPASSEDMissionEmbedLoStatusAWAIT_REVIEW = missionEmbedLoStatusAWAIT_REVIEW;
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(missionEmbedLoStatusPASSEDMissionEmbedLoStatusAWAIT_REVIEW){
                        dirtyFlags |= 0x80L;
                }
                else{
                        dirtyFlags |= 0x40L;
                }
            }


                // read (missionEmbedLoStatusPASSED||missionEmbedLoStatusAWAIT_REVIEW) ? View.VISIBLE : View.GONE
                missionEmbedLoStatusPASSEDMissionEmbedLoStatusAWAIT_REVIEWViewVISIBLEViewGONE = ((missionEmbedLoStatusPASSEDMissionEmbedLoStatusAWAIT_REVIEW) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are set only on full invalidation, because the callback objects never
            // change.
            this.goToMissionButton.setOnClickListener(mCallback1);
            this.secondaryButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView1.setVisibility(missionEmbedLoStatusPASSEDMissionEmbedLoStatusAWAIT_REVIEWViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, MissionTitle);
            this.secondaryButton.setVisibility(missionEmbedLoStatusFAILEDViewVISIBLEViewGONE);
        }
        // The retry child runs after this binding's own views, in every pass.
        executeBindingsOn(viewRetry);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
