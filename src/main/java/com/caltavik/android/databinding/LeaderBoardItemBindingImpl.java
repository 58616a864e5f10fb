/*
 * Fills a leaderboard row from a single LeaderBoardVo. The row shows the rank only when it is
 * positive, a formatted score, the name, an avatar with an initials placeholder, and a medal
 * image. setLeaderBoard sets bit 0x1 and requests a rebind. executeBindings recomputes every value
 * when that bit or the full-rebind bit is set, since every bound view depends on the one item. A
 * null item binds null strings and a rank and score of 0.
 */
package com.caltavik.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.splunk.android.R;

public class LeaderBoardItemBindingImpl extends LeaderBoardItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views. All six slots are found through their
        // binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView avatarView;
    /**
     * Bit 0x1 means the item changed and 0x2 means full rebind. Bits 0x4 and 0x8 are only set on
     * the local copy in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public LeaderBoardItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LeaderBoardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 means no local observables, so onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Slot 0 is the root and slot 5 the view that bindMedal fills.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarView = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.avatarView.setTag(null);
        this.rankText.setTag(null);
        this.nameText.setTag(null);
        this.avatarImage.setTag(null);
        this.scoreText.setTag(null);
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

    // Field Observers
    @Override
    protected boolean onFieldChange(int localFieldId, Object observer, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 43 is accepted. Any other id returns false.
            if (43 == variableId) {
                setLeaderBoard((com.caltavik.android.database.entities.leaderboard.LeaderBoardVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLeaderBoard(@Nullable com.caltavik.android.database.entities.leaderboard.LeaderBoardVo LeaderBoard) {
        this.leaderBoard = LeaderBoard;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLeaderBoardScoreTextResourcesGetStringRLeaderboardLeaderboardUserScore = null;
        int viewModelLeaderBoardRank = 0;
        java.lang.String viewModelLeaderBoardScoreTextResourcesGetStringRLeaderboardLeaderboardUserScoreViewModelLeaderBoardRank = null;
        int viewModelLeaderBoardScore = 0;
        java.lang.String viewModelLeaderBoardPic = null;
        com.caltavik.android.database.entities.leaderboard.LeaderBoardVo viewModelLeaderBoard = this.leaderBoard;
        int rankTextVISIBLEViewGONE = 0;
        java.lang.String rankTextStringValueOfViewModelLeaderBoardRank = null;
        java.lang.String viewModelLeaderBoardName = null;
        boolean ViewModelLeaderBoardRank2 = false;

        // Mask 0x3 is the item changed or a full rebind.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, pic and name stay null and rank and score stay 0.
                if (viewModelLeaderBoard != null) {
                    // read viewModel.leaderBoard.pic
                    viewModelLeaderBoardPic = viewModelLeaderBoard.getPic();
                    // read viewModel.leaderBoard.score
                    viewModelLeaderBoardScore = viewModelLeaderBoard.getScore();
                    // read viewModel.leaderBoard.rank
                    viewModelLeaderBoardRank = viewModelLeaderBoard.getRank();
                    // read viewModel.leaderBoard.name
                    viewModelLeaderBoardName = viewModelLeaderBoard.getName();
                }


                // The score text comes from the leaderboard_user_score resource, formatted with
                // the score as the only argument. The local's name mentions rank, but the value
                // formatted is the score.
                android.content.res.Resources scoreTextResources = this.scoreText.getResources();
                // read scoreText.resources.getString(R.string.leaderboard_user_score)
                viewModelLeaderBoardScoreTextResourcesGetStringRLeaderboardLeaderboardUserScore = scoreTextResources.getString(R.string.leaderboard_user_score);
                // read String.format(..., viewModel.leaderBoard.score)
                viewModelLeaderBoardScoreTextResourcesGetStringRLeaderboardLeaderboardUserScoreViewModelLeaderBoardRank = java.lang.String.format(viewModelLeaderBoardScoreTextResourcesGetStringRLeaderboardLeaderboardUserScore, viewModelLeaderBoardScore);
                // read java.lang.String.valueOf(viewModelLeaderBoardRank)
                rankTextStringValueOfViewModelLeaderBoardRank = java.lang.String.valueOf(viewModelLeaderBoardRank);
                // read viewModel.leaderBoard.rank > 0
                ViewModelLeaderBoardRank2 = (viewModelLeaderBoardRank) > (0);
                // read PlaceholderImages.getInitials(viewModel.leaderBoard.name)
                viewModelLeaderBoardName = com.caltavik.android.widgets.PlaceholderImages.getInitials(viewModelLeaderBoardName);
                // The rank is shown only when it is above 0. For example, rank 3 shows "3" as
                // VISIBLE, while rank 0, including a null item, sets the view to GONE.
                if((dirtyFlags & 0x3L) != 0) {
                if(ViewModelLeaderBoardRank2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
                }


                // read (rank > 0) ? View.VISIBLE : View.GONE
                rankTextVISIBLEViewGONE = ((ViewModelLeaderBoardRank2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // bindMedal and bindLeaderName receive the whole item. The avatar call receives the
            // initials, because the name local was overwritten by getInitials.
            com.caltavik.android.util.ViewBindings.bindMedal(this.avatarView, viewModelLeaderBoard);
            com.caltavik.android.util.ViewBindings.bindLeaderName(this.nameText, viewModelLeaderBoard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankText, rankTextStringValueOfViewModelLeaderBoardRank);
            this.rankText.setVisibility(rankTextVISIBLEViewGONE);
            // The true argument and the initials go to the placeholder logic used when the picture
            // URI is null or cannot be shown.
            com.caltavik.android.widgets.ImageViewExtKt.setImageUriWithNamePlaceholder(this.avatarImage, viewModelLeaderBoardPic, true, viewModelLeaderBoardName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, viewModelLeaderBoardScoreTextResourcesGetStringRLeaderboardLeaderboardUserScoreViewModelLeaderBoardRank);
        }
    }
}
