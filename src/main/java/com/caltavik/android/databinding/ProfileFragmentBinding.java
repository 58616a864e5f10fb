/*
 * Binds a profile screen to a LearnerProfile, exposing several text views, four ConstraintLayout
 * sections and the avatar. The constructor receives eighteen views and keeps eleven, dropping
 * userRank, shadow, statValue1, both dividers, label3 and pbBadgeLoading. Only the profile has an
 * abstract setter and a getter here; this class gives mViewModel neither.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.database.entities.user.LearnerProfile;
import com.caltavik.android.modules.profile.view.ProfileFragmentViewModel;

public abstract class ProfileFragmentBinding extends ViewDataBinding {
  public final AppCompatTextView name;

  public final AppCompatTextView emailTitle;

  public final ConstraintLayout faqHelpView;

  public final AppCompatTextView jobTitle;

  public final AppCompatTextView profileNameValue;

  public final ConstraintLayout sendFeedbackView;

  public final ConstraintLayout section2;

  public final AppCompatTextView value1;

  public final AppCompatTextView value2;

  public final ConstraintLayout switchToCoachView;

  public final AppCompatImageView avatar;

  protected LearnerProfile mProfile;

  protected ProfileFragmentViewModel mViewModel;

  protected ProfileFragmentBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final AppCompatTextView userName,
      final AppCompatTextView userDescription, final AppCompatTextView userRank,
      final View shadow, final ConstraintLayout userInfoContainer, final AppCompatTextView label1,
      final AppCompatTextView label2, final AppCompatTextView statValue1,
      final View divider, final ConstraintLayout certificateContainer,
      final AppCompatTextView label3, final View divider2,
      final ConstraintLayout badgeContainer, final View pbBadgeLoading,
      final AppCompatTextView statValue2, final AppCompatTextView statValue3,
      final ConstraintLayout pathwayContainer, final AppCompatImageView avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    // name and emailTitle take the userName and userDescription views.
    this.name = userName;
    this.emailTitle = userDescription;
    // The section fields carry other names than their arguments: faqHelpView is userInfoContainer,
    // sendFeedbackView is certificateContainer, section2 is badgeContainer, and further down
    // switchToCoachView is pathwayContainer.
    this.faqHelpView = userInfoContainer;
    this.jobTitle = label1;
    this.profileNameValue = label2;
    this.sendFeedbackView = certificateContainer;
    this.section2 = badgeContainer;
    // value1 and value2 take statValue2 and statValue3, while jobTitle and profileNameValue take the label1 and
    // label2 views.
    this.value1 = statValue2;
    this.value2 = statValue3;
    this.switchToCoachView = pathwayContainer;
    this.avatar = avatar;
  }

  public abstract void setProfile(@Nullable final LearnerProfile profile);

  @Nullable
  public LearnerProfile getProfile() {
    return mProfile;
  }
}
