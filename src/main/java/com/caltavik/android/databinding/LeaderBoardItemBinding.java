/*
 * Binds one leaderboard row: rank, name and score text plus an avatar image. The LeaderBoardVo to
 * display is held in a protected field. The base class is set up first, then the four views are
 * stored in the order the constructor receives them.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.database.entities.leaderboard.LeaderBoardVo;

public abstract class LeaderBoardItemBinding extends ViewDataBinding {
    public final AppCompatTextView rankText;

    public final AppCompatTextView nameText;

    public final AppCompatImageView avatarImage;

    public final AppCompatTextView scoreText;

    /**
     * Declared protected with no accessor here, so only subclasses or classes in this package can
     * read or assign it.
     */
    protected LeaderBoardVo leaderBoard;

    protected LeaderBoardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     AppCompatTextView rankText, AppCompatTextView nameText,
                                     AppCompatImageView avatarImage,
                                     AppCompatTextView scoreText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rankText = rankText;
        this.nameText = nameText;
        this.avatarImage = avatarImage;
        this.scoreText = scoreText;
    }
}
