/*
 * Exposes the views of one leaderboard rank row as final fields and keeps a protected
 * LeaderBoardVo slot for subclasses.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.database.entities.leaderboard.LeaderBoardVo;

/**
 * Row for one leaderboard entry. No setter is declared for mLeaderBoardVo here, so only subclasses
 * assign it.
 */
public abstract class LeaderboardRankFirstItemBinding extends ViewDataBinding {
  public final AppCompatTextView rankText;

  public final AppCompatImageView leaderImage;

  public final AppCompatTextView leaderText;

  public final AppCompatTextView scoreText;

  public final AppCompatImageView profileImage;

  public final AppCompatTextView optedOutRankText;

  public final LinearLayout leaderLayout;

  protected LeaderBoardVo mLeaderBoardVo;

  /**
   * Arguments are stored under other names. avatarImage becomes leaderImage, nameText becomes
   * leaderText, badgeImage becomes profileImage, pointsText becomes optedOutRankText and container
   * becomes leaderLayout. trophyIcon, rankIcon and crownIcon are not kept, so they are reachable
   * only through the root view.
   */
  protected LeaderboardRankFirstItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView rankText, AppCompatImageView avatarImage, AppCompatTextView nameText,
      AppCompatTextView scoreText, AppCompatImageView badgeImage, AppCompatImageView trophyIcon,
      AppCompatTextView pointsText, AppCompatImageView rankIcon, LinearLayout container,
      AppCompatImageView crownIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankText = rankText;
    this.leaderImage = avatarImage;
    this.leaderText = nameText;
    this.scoreText = scoreText;
    this.profileImage = badgeImage;
    this.optedOutRankText = pointsText;
    this.leaderLayout = container;
  }
}
