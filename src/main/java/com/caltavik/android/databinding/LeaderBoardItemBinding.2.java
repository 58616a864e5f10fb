package com.caltavik.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.database.entities.leaderboard.LeaderBoardVo;

/**
 * Row for one leaderboard entry. No setter is declared for leaderBoard here, so only subclasses
 * assign it.
 */
public abstract class LeaderBoardItemBinding extends ViewDataBinding {
  public final AppCompatTextView rankText;

  public final AppCompatImageView avatarImage;

  public final AppCompatTextView nameText;

  public final AppCompatTextView scoreText;

  public final AppCompatImageView badgeImage;

  public final AppCompatTextView pointsText;

  public final LinearLayout container;

  protected LeaderBoardVo leaderBoard;

  /**
   * trophyIcon, rankIcon and crownIcon are passed in but not stored. Callers reach them only via
   * the view tree.
   */
  protected LeaderBoardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView rankText, AppCompatImageView avatarImage, AppCompatTextView nameText,
      AppCompatTextView scoreText, AppCompatImageView badgeImage, AppCompatImageView trophyIcon,
      AppCompatTextView pointsText, AppCompatImageView rankIcon, LinearLayout container,
      AppCompatImageView crownIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankText = rankText;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.scoreText = scoreText;
    this.badgeImage = badgeImage;
    this.pointsText = pointsText;
    this.container = container;
  }
}
