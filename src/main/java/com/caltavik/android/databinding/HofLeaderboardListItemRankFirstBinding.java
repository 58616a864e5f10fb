/*
 * Binds one leaderboard row from a single entry: rank and score as text, a medal image, the leader
 * name, a profile picture with initials, and a badge background. The entry's opted state picks
 * which of two containers shows. Any state other than OPT_OUT shows the opted container, and
 * OPT_OUT shows the rank container. setLeaderBoardVo stores the entry and sets bit 0x1.
 * executeBindings then reads every field once and writes all views, since the row has only this
 * one input.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caltavik.android.database.entities.leaderboard.LeaderBoardVo;
import com.caltavik.android.database.enums.OptedState;
import com.caltavik.android.util.ViewBindings;
import com.caltavik.android.widgets.ImageViewExtKt;
import com.caltavik.android.widgets.PlaceholderImages;
import com.splunk.android.R;

public class HofLeaderboardListItemRankFirstBinding extends LeaderboardRankFirstItemBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final android.util.SparseIntArray SPARSE_VIEW_IDS;
    static {
        // There are no included layouts. The three ids mapped to slots 10 to 12 of the 13-slot
        // array name views with no binding expressions.
        INCLUDES = null;
        SPARSE_VIEW_IDS = new android.util.SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.userImage, 10);
        SPARSE_VIEW_IDS.put(R.id.nameImage, 11);
        SPARSE_VIEW_IDS.put(R.id.scoreImage, 12);
    }
    /**
     * Slot 0 is the row root, and slots 1 and 8 are the two containers whose visibility follows
     * the opted state. They are held here because the superclass constructor does not receive
     * them.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    private final androidx.constraintlayout.widget.ConstraintLayout optedContainer;
    private final androidx.constraintlayout.widget.ConstraintLayout rankContainer;
    // 0x1: leaderboard entry, 0x2: full rebind
    private  long mDirtyFlags = -1L;

    public HofLeaderboardListItemRankFirstBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
        androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 13, INCLUDES, SPARSE_VIEW_IDS));
    }
    private HofLeaderboardListItemRankFirstBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed up means no observed local fields. Changes inside the entry object reach
        // the views only through another setLeaderBoardVo call or invalidateAll.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            );
        this.rankText.setTag(null);
        this.leaderImage.setTag(null);
        this.leaderText.setTag(null);
        this.scoreText.setTag(null);
        this.profileImage.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.optedContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.optedContainer.setTag(null);
        this.rankContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.rankContainer.setTag(null);
        this.optedOutRankText.setTag(null);
        this.leaderLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Pending while any bit is set, which after construction lasts until the first pass.
     */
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
            // Bit 0x2 is the full-rebind bit. Mask 0x3 covers it and the entry bit, so either one
            // rebinds every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: 
            return false;
        }
    }

    /**
     * Only id 43 is handled and any other returns false. A non-entry object under 43 fails at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (43 == variableId) {
            setLeaderBoardVo((com.caltavik.android.database.entities.leaderboard.LeaderBoardVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLeaderBoardVo(com.caltavik.android.database.entities.leaderboard.LeaderBoardVo LeaderBoardVo) {
        this.mLeaderBoardVo = LeaderBoardVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    /**
     * Takes and clears the dirty bits under the lock, so a setter that runs during the pass sets
     * bits for the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no entry, rank and score become "0" and name and picture are null. The null opted
        // state differs from OPT_OUT, so the opted container shows and the rank container is
        // hidden.
        LeaderBoardVo leaderBoardVo = mLeaderBoardVo;
        java.lang.String stringValueOfLeaderBoardVoGetRankInt = null;
        java.lang.String leaderBoardVoGetPic;
        java.lang.String stringValueOfLeaderBoardVoGetScore;
        java.lang.String initials;
        int optedContainerVisibility;
        int rankContainerVisibility;
        if ((dirtyFlags & 0x3L) != 0) {
            int leaderBoardVoGetScore;
            int leaderBoardVoGetRank;
            OptedState leaderBoardVoGetOptedState = null;
            java.lang.String leaderBoardVoGetName;
            if (leaderBoardVo != null) {
                leaderBoardVoGetPic = leaderBoardVo.getPic();
                leaderBoardVoGetScore = leaderBoardVo.getScore();
                leaderBoardVoGetOptedState = leaderBoardVo.getOptedState();
                leaderBoardVoGetRank = leaderBoardVo.getRank();
                leaderBoardVoGetName = leaderBoardVo.getName();
            } else {
                leaderBoardVoGetPic = null;
                leaderBoardVoGetName = null;
                leaderBoardVoGetScore = 0;
                leaderBoardVoGetRank = 0;
            }

                // Example: rank 1, score 250, and a state other than OPT_OUT give rank text "1",
                // score text "250", the opted container VISIBLE and the rank container GONE. With
                // OPT_OUT the two visibilities swap.
                stringValueOfLeaderBoardVoGetScore = String.valueOf(leaderBoardVoGetScore);
                boolean optedStateOPT_OUTValueLeaderBoardVoGetOptedState1 = (leaderBoardVoGetOptedState) != (OptedState.OPT_OUT);
                boolean optedStateOPT_OUTValueLeaderBoardVoGetOptedState = (leaderBoardVoGetOptedState) == (OptedState.OPT_OUT);
                stringValueOfLeaderBoardVoGetRankInt = String.valueOf(leaderBoardVoGetRank);
                initials = PlaceholderImages.getInitials(leaderBoardVoGetName);

            if((dirtyFlags & 0x3L) != 0) {
                if(optedStateOPT_OUTValueLeaderBoardVoGetOptedState1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(optedStateOPT_OUTValueLeaderBoardVoGetOptedState) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                optedContainerVisibility = ((optedStateOPT_OUTValueLeaderBoardVoGetOptedState1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                rankContainerVisibility = ((optedStateOPT_OUTValueLeaderBoardVoGetOptedState) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        } else {
            stringValueOfLeaderBoardVoGetScore = null;
            leaderBoardVoGetPic = null;
            initials = null;
            optedContainerVisibility = 0;
            rankContainerVisibility = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same rank string goes to rankText and optedOutRankText. The medal, name and
            // badge helpers receive the whole entry, null included, rather than single fields.
            TextViewBindingAdapter.setText(this.rankText, stringValueOfLeaderBoardVoGetRankInt);
            ViewBindings.bindMedal(this.leaderImage, leaderBoardVo);
            ViewBindings.bindLeaderName(this.leaderText, leaderBoardVo);
            TextViewBindingAdapter.setText(this.scoreText, stringValueOfLeaderBoardVoGetScore);
            ImageViewExtKt.setImageUriWithNamePlaceholder(this.profileImage, leaderBoardVoGetPic, true, initials);
            this.optedContainer.setVisibility(optedContainerVisibility);
            this.rankContainer.setVisibility(rankContainerVisibility);
            TextViewBindingAdapter.setText(this.optedOutRankText, stringValueOfLeaderBoardVoGetRankInt);
            ViewBindings.bindBadgeBackground(this.leaderLayout, leaderBoardVo);
        }
    }
}
