/*
 * Binds a RolePlayTranscriptionVo to a loading and retry layout of ten views. setRoleplay stores
 * the object, sets dirty bit 1 and requests a rebind, and executeBindings later reads the object's
 * state and success texts into the views. The mDirtyFlags bitmask is the state shared between the
 * setter and the binding pass: bit 1 means the roleplay changed, bit 2 means a full rebind, and
 * both fall under the 0x3 mask. The state value decides which of three groups is visible, so only
 * the group for LOADING, RETRY or SUCCESS is shown.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caltavik.android.util.ViewBindings;
import com.caltavik.android.modules.mission.roleplay.RolePlayLoadState;
import com.caltavik.android.modules.mission.roleplay.RolePlayTranscriptionVo;
import com.splunk.android.R;

public class LoadingRetryBinding extends RoleplayBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 6–9 of the bindings array; slots 0–5 are filled from the layout's
     * binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    public LoadingRetryBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree into an array of 10 slots, which the private constructor
        // casts into the superclass fields by index.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private LoadingRetryBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (Group) bindings[3], (ProgressBar) bindings[7], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[9], (Group) bindings[5], (AppCompatTextView) bindings[8], (Group) bindings[4]);
        // All bits are set so nothing counts as clean before the first pass; invalidateAll right
        // after narrows this to bit 2, which still matches the 0x3 mask.
        this.mDirtyFlags = -1L;
        // The binding tags are cleared from views that have already been mapped.
        this.detailsGroup.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.statusGroup.setTag(null);
        this.footerGroup.setTag(null);
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a pass is still pending; this is read under the same lock that the
        // setter and executeBindings use.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough to force every block in executeBindings, since each one checks
            // mask 0x3.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside the roleplay object never trigger a
        // rebind; only setRoleplay does.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 73 is applied; any other id returns false so the caller knows it was
        // not handled here.
        boolean variableSet = true;
        if (73 == variableId) {
            this.setRoleplay((RolePlayTranscriptionVo) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setRoleplay(RolePlayTranscriptionVo RolePlayTranscriptionVo) {
        // The field is written before the dirty bit is set, so a pass that sees bit 1 also sees
        // the new object.
        this.roleplay = RolePlayTranscriptionVo;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and reset inside the lock, so a setter running during this pass
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        boolean RolePlayStateLOADINGDetailsGroup = false;
        boolean RolePlayStateSUCCESSFooterGroup = false;
        String  string3 = null;
        RolePlayLoadState  roleplayState = null;
        String  string2 = null;
        RolePlayTranscriptionVo roleplay = this.roleplay;
        boolean RolePlayStateRETRYStatusGroup = false;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null roleplay, the state and both texts stay null, so all three groups
            // resolve to hidden and both text views are cleared.
            if (roleplay != null) {

                roleplayState = roleplay.getState();

                string2 = roleplay.getSuccessValue();

                string3 = roleplay.getSuccessLabel();
            }


            // At most one comparison can be true for a given state; for example, RETRY makes only
            // statusGroup visible, while detailsGroup and footerGroup get false.
            RolePlayStateLOADINGDetailsGroup = roleplayState == RolePlayLoadState.LOADING;


            RolePlayStateSUCCESSFooterGroup = roleplayState == RolePlayLoadState.SUCCESS;

            RolePlayStateRETRYStatusGroup = roleplayState == RolePlayLoadState.RETRY;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindings.bindVisibility(this.detailsGroup, RolePlayStateLOADINGDetailsGroup);

            // The success label goes to titleView and the success value goes to subtitleView.
            TextViewBindingAdapter.setText(this.titleView, string3);

            TextViewBindingAdapter.setText(this.subtitleView, string2);

            ViewBindings.bindVisibility(this.statusGroup, RolePlayStateRETRYStatusGroup);
            ViewBindings.bindVisibility(this.footerGroup, RolePlayStateSUCCESSFooterGroup);
        }

    }

    static {
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.loadingText, 6);
        sViewsWithIds.put(R.id.loadingPb, 7);
        sViewsWithIds.put(R.id.retryText, 8);
        sViewsWithIds.put(R.id.retryButton, 9);
    }
}
