/*
 * Binds a nullable MissionDraftVo to a draft card. DraftCardAdapter sets the card background and
 * the title text, and the date text shows the draft's position as a string. setDraft stores the
 * draft, raises bit 0x1 and requests a rebind, while invalidateAll raises 0x2. executeBindings
 * refreshes all three views when either bit is set.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caltavik.android.modules.mission.vop.draft.adapters.DraftCardAdapter;
import com.caltavik.android.vos.mission.submission.MissionDraftVo;
import com.splunk.android.R;

public class MissionDraftBinding extends MissionDraftBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;
    private final ConstraintLayout draftContainer;

    static {
        viewIdToIndex.put(R.id.audioDraftMicIv, 4);
    }

    public MissionDraftBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root, draft container and two text views have no id entry, and the mic
        // icon comes from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdToIndex));
    }
    private MissionDraftBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.draftContainer = (ConstraintLayout) bindings[1];
        this.draftContainer.setTag(null);
        setRootTag(root);
         // Guarantees one executeBindings pass with bit 0x2, so the texts and background are set
         // even if setDraft is never called; in that case the date text reads "0".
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
        // 43 is the only id this binding accepts; any other id returns false.
        if (43 == variableId) {
            setDraft((MissionDraftVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDraft(@Nullable MissionDraftVo draft) {
        this.missionDraft = draft;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String draftGetPositionStringValueOf0 = null;
        MissionDraftVo draft = this.missionDraft;
        int draftGetPosition0 = 0;

        if((dirtyFlags & 0x3L) != (0)) {

            // A null draft leaves the position at 0, so the date text shows "0"; a draft at
            // position 3 shows "3".
            if(draft != null) {
                    draftGetPosition0 = draft.getPosition();
            }
            draftGetPositionStringValueOf0 = String.valueOf(draftGetPosition0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The draft is passed through unchanged, including when it is null.
            DraftCardAdapter.setDuration(titleText, draft);
            TextViewBindingAdapter.setText(dateText, draftGetPositionStringValueOf0);
            DraftCardAdapter.setCardBackground(draftContainer, draft);
        }
    }

}
