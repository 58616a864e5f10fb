/*
 * Binds the role-play recording screen, which nests four included layouts: three inside the root
 * constraint layout and one inside the layout at slot 3. Two variables drive it. The transcription
 * is passed down to two of the included bindings, and the mission's low and high target range are
 * written into the subtitle text view. Setters, invalidateAll and change events from the included
 * bindings set bits in mDirtyFlags under the object's lock. executeBindings copies and clears
 * them, applies only the parts whose bits are set, then runs each included binding's own pending
 * work.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class RolePlayRecordingFragmentBinding extends RolePlayRecordingFragmentBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // Inside the view at slot 1, three layouts are included into slots 5, 6 and 7, in the same
        // order as the names and layout ids.
        sIncludes.setIncludes(1, new String[] {"role_play_recording_fragment_multiple_draft", "role_play_recording_fragment_save_draft", "permission_screen"},
            new int[] {5, 6, 7}, new int[] {R.layout.role_play_recording_fragment_multiple_draft, R.layout.role_play_recording_fragment_save_draft, R.layout.permission_screen});
        // The transcript layout is included inside the view at slot 3 and lands in slot 4.
        sIncludes.setIncludes(3, new String[] {"role_play_transcript"},
            new int[] {4}, new int[] {R.layout.role_play_transcript});
        // Slots 8 to 19 hold views that are found only by id and have no bindings of their own.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.missionTitle, 8);
        sViewsWithIds.put(R.id.clockIv, 9);
        sViewsWithIds.put(R.id.closeScreenIv, 10);
        sViewsWithIds.put(R.id.rolePlayPlayerView, 11);
        sViewsWithIds.put(R.id.rolePlayIv, 12);
        sViewsWithIds.put(R.id.rolePlayInfoTv, 13);
        sViewsWithIds.put(R.id.checkingHardwareTv, 14);
        sViewsWithIds.put(R.id.checkingHardwarePb, 15);
        sViewsWithIds.put(R.id.storageCheckFailedTv, 16);
        sViewsWithIds.put(R.id.manageDraftTv, 17);
        sViewsWithIds.put(R.id.recordVideo, 18);
        sViewsWithIds.put(R.id.backToDrafts, 19);
    }

    private final ScrollView mScrollView;
    private final ConstraintLayout mRootLayout;

    // 0x1-0x8: included bindings changed, 0x20: transcription, 0x40: mission, 0x80: full rebind requested
    private long mDirtyFlags = -1;
    public RolePlayRecordingFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twenty slots: 0 is the scroll view root and 1 is the root constraint layout. Slots 2 and
        // 3 are bound views, 4 to 7 are the included bindings, and 8 to 19 are the id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private RolePlayRecordingFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed fields given to the base, matching cases 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.ProgressBar) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (RoleplayBinding2) bindings[5]
            , (RoleplayBinding) bindings[4]
            , (TextLayoutBinding) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (ItemStatusBinding) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mScrollView = (ScrollView) bindings[0];
        this.mScrollView.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[1];
        this.mRootLayout.setTag(null);
        // Each included binding is registered as contained by this one.
        setContainedBinding(this.multipleDraftsView);
        setContainedBinding(this.roleplayBinding);
        setContainedBinding(this.permissionDeniedView);
        this.progressBar.setTag(null);
        setContainedBinding(this.saveDraftView);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // The constructor ends dirty, so the first pass binds everything, including the included
        // layouts.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked first. After that, pending work in any included
        // binding also counts, so the screen is not reported idle while a child still needs to
        // bind.
        if (roleplayBinding.hasPendingBindings()) {
            return true;
        }
        if (multipleDraftsView.hasPendingBindings()) {
            return true;
        }
        if (saveDraftView.hasPendingBindings()) {
            return true;
        }
        if (permissionDeniedView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x80 alone passes both masks in executeBindings, so the transcription and
            // mission values are re-applied. Each included binding is invalidated too.
            mDirtyFlags = 0x80L;
        }
        this.roleplayBinding.invalidateAll();
        this.multipleDraftsView.invalidateAll();
        this.saveDraftView.invalidateAll();
        this.permissionDeniedView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the four observed field indexes to bits 0x1, 0x2, 0x4 and 0x8; any other index
        // returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangePermission((TextLayoutBinding) object, fieldId);
            case 1 :
                return onChangeSaveDraft((RoleplayBinding) object, fieldId);
            case 2 :
                return onChangeMultipleDraft((RoleplayBinding2) object, fieldId);
            case 3 :
                return onChangeTranscript((ItemStatusBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePermission(TextLayoutBinding Permission, int fieldId) {
        // Only a notification with field id 0 marks this bit and returns true; other field ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSaveDraft(RoleplayBinding SaveDraft, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMultipleDraft(RoleplayBinding2 MultipleDraft, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTranscript(ItemStatusBinding Transcript, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 79, 73 and 43 are accepted and any other id returns false. A value of the wrong type
        // throws at the cast.
        if (79 == variableId) {
            setViewModel((com.caltavik.android.modules.mission.roleplay.RolePlayRecordingFragmentViewModel) variable);
        }
        else if (73 == variableId) {
            setRolePlayTranscription((com.caltavik.android.modules.mission.roleplay.RolePlayTranscriptionVo) variable);
        }
        else if (43 == variableId) {
            setMission((com.caltavik.android.vos.mission.entity.RolePlayMissionVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRolePlayTranscription(com.caltavik.android.modules.mission.roleplay.RolePlayTranscriptionVo Transcription) {
        this.rolePlayTranscription = Transcription;
        synchronized(this) {
            // ORing keeps other pending bits, such as a mission change or a full rebind.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    public void setMission(com.caltavik.android.vos.mission.entity.RolePlayMissionVo Mission) {
        this.rolePlayMission = Mission;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public void setViewModel(com.caltavik.android.modules.mission.roleplay.RolePlayRecordingFragmentViewModel ViewModel) {
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing together under the lock keeps bits that a setter sets during
            // the pass for the next one.
            mDirtyFlags = 0;
        }
        com.caltavik.android.modules.mission.roleplay.RolePlayTranscriptionVo transcription = this.rolePlayTranscription;
        com.caltavik.android.database.entities.coaching.activities.TargetRangeValue missionGetTargetRangeLow = null;
        com.caltavik.android.database.entities.coaching.activities.TargetRangeValue missionGetTargetRangeHigh = null;
        com.caltavik.android.vos.mission.entity.RolePlayMissionVo mission = this.rolePlayMission;

        // 0xc0 is the mission bit 0x40 plus the full-rebind bit 0x80. A null mission leaves both
        // range values null.
        if ((dirtyFlags & 0xc0L) != 0) {
                if (mission != null) {
                    // read mission.getTargetRangeLow()
                    missionGetTargetRangeLow = mission.getTargetRangeLow();
                    // read mission.getTargetRangeHigh()
                    missionGetTargetRangeHigh = mission.getTargetRangeHigh();
                }
        }
        // 0xa0 is the transcription bit 0x20 plus 0x80. Example: after only setMission the flags
        // are 0x40. Then 0x40 & 0xa0 is 0, so the included bindings keep their old transcription,
        // while 0x40 & 0xc0 is nonzero, so the range is rebound.
        if ((dirtyFlags & 0xa0L) != 0) {

            // The same transcription object, which may be null, is handed to two of the included
            // bindings.
            this.multipleDraftsView.setViewModel(transcription);
            this.roleplayBinding.setRoleplay(transcription);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Both range ends are passed together, and either may be null.
            com.caltavik.android.util.ViewBindings.bindTargetRange(this.subtitleText, missionGetTargetRangeLow ,missionGetTargetRangeHigh, true);
        }
        // These calls run regardless of flags. The child-change bits 0x1 to 0x8 fall outside both
        // masks, and these calls are what bring each included binding up to date.
        ViewDataBinding.executeBindingsOn(roleplayBinding);
        ViewDataBinding.executeBindingsOn(multipleDraftsView);
        ViewDataBinding.executeBindingsOn(saveDraftView);
        ViewDataBinding.executeBindingsOn(permissionDeniedView);
    }
}
