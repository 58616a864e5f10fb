/*
 * Holds the avatar, name, points and rank views of one leaderboard row, together with the
 * LeaderBoardVo they display, which is stored in the bindable mLeaderBoardVo field.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.database.entities.leaderboard.LeaderBoardVo;

public abstract class LeaderBoardItemBinding6 extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView leaderBoardAvatar;

  @NonNull
  public final AppCompatTextView leaderBoardName;

  @NonNull
  public final AppCompatTextView leaderBoardPoints;

  @NonNull
  public final AppCompatTextView leaderBoardRank;

  /**
   * Null until a subclass stores a row, so any expression reading it must cope with an absent
   * value.
   */
  @Bindable
  protected LeaderBoardVo mLeaderBoardVo;

  /**
   * The views arrive in the order name, points, avatar, rank after a leading divider view, which
   * differs from the field order. Callers building this binding must follow the parameter list
   * exactly.
   */
  protected LeaderBoardItemBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      View leaderbordDivider, AppCompatTextView leaderBoardName, AppCompatTextView leaderBoardPoints,
      AppCompatImageView leaderBoardAvatar, AppCompatTextView leaderBoardRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leaderBoardName = leaderBoardName;
    this.leaderBoardPoints = leaderBoardPoints;
    this.leaderBoardAvatar = leaderBoardAvatar;
    this.leaderBoardRank = leaderBoardRank;
  }
}
