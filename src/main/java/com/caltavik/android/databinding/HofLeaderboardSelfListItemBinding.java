/*
 * Fills one leaderboard row from a LeaderBoardVo. The avatar gets the picture with the name's
 * initials as placeholder. leaderBoardPoints shows the rank as text and only for a rank above
 * zero, while leaderBoardRank shows the score through the leaderboard_user_score format string.
 * ViewBindings sets the medal indicator and the name from the whole entry. setVo stores the entry
 * and flags 0x1, invalidateAll() flags 0x2, and executeBindings() handles both the same way,
 * recomputing every view from the current entry.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caltavik.android.database.entities.leaderboard.LeaderBoardVo;
import com.caltavik.android.util.ViewBindings;
import com.caltavik.android.widgets.ImageViewExtKt;
import com.caltavik.android.widgets.PlaceholderImages;
import com.splunk.android.R;

public class HofLeaderboardSelfListItemBinding extends LeaderBoardItemBinding6 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the indicator is found by id; the other slots come from the layout's bound views.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The indicator view sits at index 6. It is passed to the superclass and never written by
        // executeBindings().
        sViewsWithIds.put(R.id.indicator, 6);
    }

    private final ConstraintLayout rootLayout;
    private final AppCompatImageView indicatorView;
    /**
     * Starts with all bits set until the constructor's invalidateAll() replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public HofLeaderboardSelfListItemBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots, indices 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private HofLeaderboardSelfListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices 1 to 4 and 6 go to the superclass; this class keeps 0 and 5.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[6]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (AppCompatTextView) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Index 5 is the image that bindMedal receives in executeBindings(); it is a different
        // view from the one at index 6.
        this.indicatorView = (AppCompatImageView) bindings[5];
        this.indicatorView.setTag(null);
        this.leaderBoardName.setTag(null);
        this.leaderBoardPoints.setTag(null);
        this.leaderBoardAvatar.setTag(null);
        this.leaderBoardRank.setTag(null);
        setRootTag(root);
        // Called last so the bind it schedules finds every field assigned.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Only id 43 is accepted; other ids return false. A value of another type makes the cast
        // throw ClassCastException.
        if (43 == variableId) {
            setVo((com.caltavik.android.database.entities.leaderboard.LeaderBoardVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null entry is allowed: executeBindings() then uses rank 0, score 0 and a null picture and
     * name.
     */
    public void setVo(com.caltavik.android.database.entities.leaderboard.LeaderBoardVo Vo) {
        this.mLeaderBoardVo = Vo;
        synchronized (this) {
            // OR-ing keeps a pending 0x2 from invalidateAll(), so a queued full rebind is not
            // lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means an entry set during this pass causes
        // another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vopicJavaLangObjectNull = null;
        java.lang.String stringFormatRankTextResourcesGetStringLe = null;
        com.caltavik.android.database.entities.leaderboard.LeaderBoardVo leaderBoardVo = this.mLeaderBoardVo;
        java.lang.String stringValueOfVoRank = null;
        int integerVoRank = 0;
        int integerVoScore = 0;
        java.lang.String voName = null;
        boolean booleanVoRankS0VISIBLEView = false;
        java.lang.String vonameJavaLangObjectNullPlaceholderImagesGetInitialsVoN = null;
        int booleanVoRankS0VISIBLEViewJavaLangObjectNullViewVISIBLEV = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            if (leaderBoardVo != null) {
                // read vo.pic
                vopicJavaLangObjectNull = leaderBoardVo.getPic();
                // read vo.rank
                integerVoRank = leaderBoardVo.getRank();
                // read vo.score
                integerVoScore = leaderBoardVo.getScore();
                // read vo.name
                voName = leaderBoardVo.getName();
            }


            // The score is the only format argument, and the pattern is read through
            // leaderBoardRank's resources, so it follows that view's configuration.
            stringFormatRankTextResourcesGetStringLe = String.format(leaderBoardRank.getResources().getString(R.string.leaderboard_user_score), integerVoScore);
            // read vo.rank + ""
            stringValueOfVoRank = String.valueOf(integerVoRank);


            // read vo.rank > 0
            booleanVoRankS0VISIBLEView = (integerVoRank) > (0);
            // A rank of 0 or below hides leaderBoardPoints with GONE. Example: a null entry has
            // rank 0, so the view is hidden even though its text is set to "0".
            if ((dirtyFlags & 0x3L) != 0) {
                if (booleanVoRankS0VISIBLEView) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read PlaceholderImages.getInitials(vo.name)
            vonameJavaLangObjectNullPlaceholderImagesGetInitialsVoN = PlaceholderImages.getInitials(voName);
            // read (vo.rank > 0) ? View.VISIBLE : View.GONE
            booleanVoRankS0VISIBLEViewJavaLangObjectNullViewVISIBLEV = ((booleanVoRankS0VISIBLEView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }



        // Every view is rewritten on each pass, so none keeps a value from an earlier entry.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.bindMedal(this.indicatorView, leaderBoardVo);
            ViewBindings.bindLeaderName(this.leaderBoardName, leaderBoardVo);
            TextViewBindingAdapter.setText(this.leaderBoardPoints, stringValueOfVoRank);
            this.leaderBoardPoints.setVisibility(booleanVoRankS0VISIBLEViewJavaLangObjectNullViewVISIBLEV);
            ImageViewExtKt.setImageUriWithNamePlaceholder(this.leaderBoardAvatar, vopicJavaLangObjectNull, true, vonameJavaLangObjectNullPlaceholderImagesGetInitialsVoN);
            TextViewBindingAdapter.setText(this.leaderBoardRank, stringFormatRankTextResourcesGetStringLe);
        }
    }
}
