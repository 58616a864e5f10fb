/*
 * Fills one leaderboard row from a single data object. setLeaderBoardVo stores the object, sets
 * dirty bit 0x1 and schedules a rebind. executeBindings then reads the pic, score, opted state,
 * rank and name, sets the texts and images, hands the whole object to helper binders, and shows
 * exactly one of two containers. The constructor maps thirteen view slots, passes ten to the
 * parent and keeps three containers itself. It ends with invalidateAll, which sets bit 0x2, so the
 * first pass writes every view even before any object is set. Flags are copied and cleared under
 * the object lock, and views are written only after the lock is released.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.database.enums.OptedState;
import com.splunk.android.R;

public class LeaderBoardItemBinding2 extends LeaderBoardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Only slots 10 to 12 come from ids. Slots 1 to 9 are tagged views that mapBindings fills
        // without this table, and slot 0 is the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.userImage, 10);
        viewsWithIds.put(R.id.nameImage, 11);
        viewsWithIds.put(R.id.scoreImage, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;

    public LeaderBoardItemBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root at 0, tagged views at 1 to 9, and id views at 10 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }
    private LeaderBoardItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Every tagged view has its layout tag cleared after mapping, including the three
        // containers kept in this class below.
        this.rankText.setTag(null);
        this.avatarIcon.setTag(null);
        this.nameText.setTag(null);
        this.scoreText.setTag(null);
        this.badgeIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.pointsText.setTag(null);
        this.listLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for "everything"; 0x1 marks a new data object. executeBindings tests
                // the mask 0x3, so either bit alone causes a full rewrite of all nine bound views.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 43 is the only id accepted here. Any other id stores nothing and returns false. A value
        // that is not a LeaderBoardVo throws ClassCastException at the cast.
        if (43 == variableId) {
            setLeaderBoardVo((com.caltavik.android.database.entities.leaderboard.LeaderBoardVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLeaderBoardVo(@Nullable com.caltavik.android.database.entities.leaderboard.LeaderBoardVo LeaderBoardVo) {
        // The field is assigned before the bit is set, so the scheduled pass always reads the new
        // object.
        this.mLeaderBoard = LeaderBoardVo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Tells property-change listeners that property 43 changed before the rebind is requested.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed while holding the lock. A setter call that arrives
            // during the pass therefore sets a fresh bit and schedules another pass instead of
            // being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String leaderBoardRankString = null;
        java.lang.String leaderBoardScoreString = null;
        int optedInVisibility = 0;
        int optedOutVisibility = 0;
        java.lang.String leaderBoardPic = null;
        // The object is read once, so all views in this pass come from the same object even if the
        // setter runs at the same time.
        com.caltavik.android.database.entities.leaderboard.LeaderBoardVo leaderBoardVoLeaderBoard = mLeaderBoard;
        com.caltavik.android.database.enums.OptedState leaderBoardOptedState = null;
        java.lang.String leaderBoardName = null;
        java.lang.String leaderBoardInitials = null;
        int leaderBoardRank = 0;
        int leaderBoardScore = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null object the defaults stay: score and rank 0, pic and name null, and
                // opted state null.
                if (leaderBoardVoLeaderBoard != null) {
                    // read leaderBoard.pic
                    leaderBoardPic = leaderBoardVoLeaderBoard.getPic();
                    // read leaderBoard.score
                    leaderBoardScore = leaderBoardVoLeaderBoard.getScore();
                    // read leaderBoard.optedState
                    leaderBoardOptedState = leaderBoardVoLeaderBoard.getOptedState();
                    // read leaderBoard.rank
                    leaderBoardRank = leaderBoardVoLeaderBoard.getRank();
                    // read leaderBoard.name
                    leaderBoardName = leaderBoardVoLeaderBoard.getName();
                }

                // Example: score 250 and rank 3 give "250" and "3". With no object, both strings
                // are "0".
                leaderBoardScoreString = java.lang.String.valueOf(leaderBoardScore);
                // A null opted state is not equal to OPT_OUT, so a row without data or state is
                // treated as opted in.
                boolean leaderBoardOptedStateEqualsOPTOUT = leaderBoardOptedState == OptedState.OPT_OUT;
                leaderBoardRankString = java.lang.String.valueOf(leaderBoardRank);
                // The initials come from the name and are passed with the pic to badgeIcon as its
                // placeholder.
                leaderBoardInitials = com.caltavik.android.widgets.PlaceholderImages.getInitials(leaderBoardName);
            if((dirtyFlags & 0x3L) != 0) {
                if(leaderBoardOptedStateEqualsOPTOUT) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(leaderBoardOptedStateEqualsOPTOUT) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // opted-in rows show mboundView1, opted-out rows show mboundView8
                optedInVisibility = ((leaderBoardOptedStateEqualsOPTOUT) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // The two values are always opposite. For OPT_OUT, mboundView1 is GONE and
                // mboundView8 is VISIBLE; for any other state the reverse holds, so exactly one
                // container shows.
                optedOutVisibility = ((leaderBoardOptedStateEqualsOPTOUT) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // This is the same 0x3 test as above, so the values computed there are the ones written
        // here.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankText, leaderBoardRankString);
            // The helper binders receive the whole object, which may be null, rather than single
            // fields.
            com.caltavik.android.util.ViewBindings.bindMedal(this.avatarIcon, leaderBoardVoLeaderBoard);
            com.caltavik.android.util.ViewBindings.bindLeaderName(this.nameText, leaderBoardVoLeaderBoard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, leaderBoardScoreString);
            // The pic string and the initials are passed together with the literal true, so the
            // image helper can fall back to the initials.
            com.caltavik.android.widgets.ImageViewExtKt.setImageUriWithNamePlaceholder(this.badgeIcon, leaderBoardPic, true, leaderBoardInitials);
            this.mboundView1.setVisibility(optedInVisibility);
            this.mboundView8.setVisibility(optedOutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsText, leaderBoardRankString);
            // The row's background is set from the same object through bindBadgeBackground.
            com.caltavik.android.util.ViewBindings.bindBadgeBackground(this.listLayout, leaderBoardVoLeaderBoard);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
