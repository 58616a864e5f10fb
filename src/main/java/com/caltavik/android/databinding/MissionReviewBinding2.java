/*
 * Abstract binding for a review card that exposes the card, a thumbnail, a status icon, and title
 * and subtitle texts. It also carries a protected MissionReviewVo, which has no accessors here.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.mission.review.MissionReviewVo;

public abstract class MissionReviewBinding2 extends ViewDataBinding {
  public final CardView card;

  public final ImageView thumbnail;

  public final AppCompatImageView statusIcon;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  protected MissionReviewVo missionReview;

  /**
   * Six views arrive, and the trailing typeText is not stored, so it is reachable only through
   * getRoot().
   */
  protected MissionReviewBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, ImageView thumbnail, AppCompatImageView statusIcon,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView typeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.thumbnail = thumbnail;
    this.statusIcon = statusIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
