package com.caltavik.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.database.entities.leaderboard.LeaderBoardVo;

/**
 * Base for a leaderboard row: rank, avatar, name, score, badge, points and container. The
 * leaderBoard variable is kept for subclasses.
 */
public abstract class LeaderBoardItemBinding3 extends ViewDataBinding {

    // views
    public final AppCompatTextView rankText;
    public final AppCompatImageView avatarImage;
    public final AppCompatTextView nameText;
    public final AppCompatTextView scoreText;
    public final AppCompatImageView badgeImage;
    public final AppCompatTextView pointsText;
    public final LinearLayout container;

    // variables
    protected LeaderBoardVo leaderBoard;


    /**
     * This constructor is typically used by data binding. When extended by a superclass, pass in
     * the <code>bindingComponent</code> from your DataBindingComponent.
     *
     * @param localFieldCount Number of local fields used by this Binding/ViewDataBinding implementation
     *                        to reserve in the index. Pass in the number itself, not the last index in your bindings.
     */
    protected LeaderBoardItemBinding3(Object bindingComponent, View root, int localFieldCount, 
            AppCompatTextView rankTextView, AppCompatImageView avatarImageView, AppCompatTextView
            nameTextTextView, AppCompatTextView scoreTextTextView, AppCompatImageView badgeImageView, AppCompatImageView
            flagImageImageView, AppCompatTextView pointsTextTextView, AppCompatImageView iconImageImageView, LinearLayout
            containerLinearLayout, AppCompatImageView imageSwitchImageView) {
        super(bindingComponent, root, localFieldCount);

        // avatarImage and badgeImage take the first two image parameters. rankText, nameText,
        // scoreText and pointsText take the text parameters with matching prefixes, and all of
        // them are positional.
        this.rankText = rankTextView;
        this.avatarImage = avatarImageView;
        this.nameText = nameTextTextView;
        this.scoreText = scoreTextTextView;
        this.badgeImage = badgeImageView;
        this.pointsText = pointsTextTextView;
        this.container = containerLinearLayout;
    }


}
