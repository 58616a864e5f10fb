/*
 * Binds a SectionalRanking to a row of two texts. The display name goes into nameTextView, and a
 * rank_percentage string formatted from the rank and percentile goes into rankText. setRanking
 * stores the ranking, sets bit 0x1 and requests a rebind; executeBindings recomputes both texts
 * when bit 0x1 or the invalidation bit 0x2 is set. The ranking is not observed, so later changes
 * to it need another setRanking or invalidateAll to show.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class SectionalRankingBinding2 extends SectionalRankingBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no id map, every bound view is found by its layout tag: slot 0 is the root, 1 is
        // nameTextView and 2 is rankText.
        sViewsWithIds = null;
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Held by this class; the superclass constructor is given only slot 2.
     */
    private final androidx.appcompat.widget.AppCompatTextView nameTextView;
    private long dirtyFlags = -1;
    public SectionalRankingBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SectionalRankingBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.nameTextView.setTag(null);
        this.rankText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }






    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 43 is the only variable id accepted; other ids return false.
        if (43 == variableId) {
            setRanking((com.caltavik.android.vos.leaderboard.SectionalRanking) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRanking(com.caltavik.android.vos.leaderboard.SectionalRanking Ranking) {

        this.mSectionalRanking = Ranking;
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
        com.caltavik.android.vos.leaderboard.SectionalRanking sectionalRanking = this.mSectionalRanking;
        java.lang.String sectionalRankingDisplayName = null;
        int sectionalRankingRank = 0;
        int sectionalRankingPercentile = 0;
        java.lang.String rankTextViewAndroidStringRankPercentageSectionalRankingRankSectionalRankingPercentile = null;


        // 0x3 covers a new ranking (0x1) or a full invalidation (0x2). String.format boxes the two
        // ints and uses the default locale; for example, rank 3 and percentile 85 are passed as
        // Integer 3 and Integer 85 to the rank_percentage pattern.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null ranking leaves rank and percentile at 0 and the name null. rankText then
                // still shows the pattern filled with 0 and 0, while nameTextView is cleared.
                if (sectionalRanking != null) {
                    // read sectionalRanking.rank
                    sectionalRankingRank = sectionalRanking.getRank();
                    // read sectionalRanking.displayName
                    sectionalRankingDisplayName = sectionalRanking.getDisplayName();
                    // read sectionalRanking.percentile
                    sectionalRankingPercentile = sectionalRanking.getPercentile();
                }


                // read @string/rank_percentage
                rankTextViewAndroidStringRankPercentageSectionalRankingRankSectionalRankingPercentile = java.lang.String.format(
            rankText.getResources().getString(R.string.rank_percentage), java.lang.Integer.valueOf(sectionalRankingRank), java.lang.Integer.valueOf(sectionalRankingPercentile));
        }
        // Both texts are written under the same mask they were computed for, so they are always
        // updated as a pair.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, sectionalRankingDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankText, rankTextViewAndroidStringRankPercentageSectionalRankingRankSectionalRankingPercentile);
        }
    }

}
