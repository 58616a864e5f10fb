/*
 * Base binding for a leaderboard row, exposing its rank text view and holding a protected
 * LeaderBoardVo item that subclasses read when binding; this class offers no setter or getter for
 * it.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LeaderBoardItemBinding5 extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatTextView rankText;
    protected com.caltavik.android.database.entities.leaderboard.LeaderBoardVo mItem;

    protected LeaderBoardItemBinding5(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatTextView rankText, androidx.appcompat.widget.AppCompatImageView ivIcLeaderBoardRank) {
        super(bindingComponent, root, localFieldCount);
        this.rankText = rankText;
    }
}
