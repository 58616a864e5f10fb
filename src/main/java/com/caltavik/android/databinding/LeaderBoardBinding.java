/*
 * Binds a leaderboard layout: rank, name, score and points text views, avatar and badge icons and
 * a LinearLayout, each held in a public final field. A LeaderBoardVo sits in a protected field
 * that subclasses can write.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.database.entities.leaderboard.LeaderBoardVo;

public abstract class LeaderBoardBinding extends ViewDataBinding {
  public final AppCompatTextView rankText;

  public final AppCompatImageView avatarIcon;

  public final AppCompatTextView nameText;

  public final AppCompatTextView scoreText;

  public final AppCompatImageView badgeIcon;

  public final AppCompatTextView pointsText;

  public final LinearLayout listLayout;

  /**
   * Null until a subclass stores a value, so code that reads it must handle null.
   */
  protected LeaderBoardVo mLeaderBoard;

  /**
   * rankText, nameText, scoreText and pointsText share one type. Passing them in the wrong order
   * compiles but shows values in the wrong places.
   */
  protected LeaderBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView rankText, AppCompatImageView avatarIcon, AppCompatTextView nameText,
      AppCompatTextView scoreText, AppCompatImageView badgeIcon, AppCompatImageView coinIcon,
      AppCompatTextView pointsText, AppCompatImageView heartIcon, LinearLayout listLayout,
      AppCompatImageView flagIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankText = rankText;
    this.avatarIcon = avatarIcon;
    this.nameText = nameText;
    this.scoreText = scoreText;
    this.badgeIcon = badgeIcon;
    this.pointsText = pointsText;
    this.listLayout = listLayout;
  }
}
