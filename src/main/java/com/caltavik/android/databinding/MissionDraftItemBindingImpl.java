/*
 * Fills a mission-draft row from a MissionDraftVo. setDraft stores the draft, sets dirty bit 0x1,
 * notifies property id 43 and schedules a rebind. executeBindings then passes the draft to
 * DraftAdapter's static setters for the title and subtitle text views. invalidateAll sets bit 0x2,
 * which the same pass also accepts, so the text views are bound on the first pass even before a
 * draft is set.
 */
package com.caltavik.android.databinding;

import android.view.View;

import com.splunk.android.R;

public class MissionDraftItemBindingImpl extends MissionDraftItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the two image views have ids and take slots 3 and 4. The two text views in slots 1
        // and 2 are found by layout binding tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.draftBubbleIv, 3);
        sViewsWithIds.put(R.id.deleteDraft, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MissionDraftItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MissionDraftItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 43 is applied; any other id returns false and leaves the draft unchanged.
        if (43 == variableId) {
            setDraft((com.caltavik.android.vos.mission.submission.MissionDraftVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDraft(com.caltavik.android.vos.mission.submission.MissionDraftVo Draft) {
        // Assigned before the dirty bit is set under the lock, so the pass that clears the bit
        // reads this draft.
        this.draft = Draft;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags together; a setDraft that arrives afterwards sets a new bit
        // and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltavik.android.vos.mission.submission.MissionDraftVo draft = this.draft;
        // Mask 0x3 accepts either bit. Example: right after the constructor's invalidateAll,
        // dirtyFlags is 0x2, and both setters run with the draft still null.
        if ((dirtyFlags & 0x3L) != 0) {

            com.caltavik.android.modules.mission.vop.draft.adapters.DraftAdapter.setDraftDescription(this.subtitleView, draft);
            com.caltavik.android.modules.mission.vop.draft.adapters.DraftAdapter.setDraftName(this.titleView, draft);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): draft
        flag 1 (0x2L): null
    flag mapping end*/
}
