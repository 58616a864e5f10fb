/*
 * Binds an active coaching session list item. It keeps typed references to the title, avatar, menu
 * button, join and cancel buttons, and status and time texts, plus a bindable CoachingSessionVo.
 * Callers get an instance through the static inflate pair. The three-argument form forwards to the
 * four-argument form with DataBindingUtil's default component, and that form inflates the
 * coaching_session_item_active layout through ViewDataBinding.inflateInternal.
 */
package com.caltavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.coaching.session.CoachingSessionVo;
import com.splunk.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CoachingSessionItemActiveBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final AppCompatTextView titleText;

  public final CircleImageView avatarImage;

  public final AppCompatImageButton menuButton;

  public final AppCompatButton joinButton;

  public final AppCompatButton cancelButton;

  public final AppCompatTextView statusText;

  public final AppCompatTextView timeText;

  @Bindable
  protected CoachingSessionVo mSession;

  /**
   * guideline is taken only to fill its position and is not stored. Every other view argument goes
   * into the field of the same name.
   */
  protected CoachingSessionItemActiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, Guideline guideline,
      AppCompatTextView titleText, CircleImageView avatarImage, AppCompatImageButton menuButton,
      AppCompatButton joinButton, AppCompatButton cancelButton, AppCompatTextView statusText,
      AppCompatTextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.avatarImage = avatarImage;
    this.menuButton = menuButton;
    this.joinButton = joinButton;
    this.cancelButton = cancelButton;
    this.statusText = statusText;
    this.timeText = timeText;
  }

  /**
   * Passes whatever DataBindingUtil.getDefaultComponent returns, so binding adapters see the
   * app-wide default component. As with LayoutInflater, attachToRoot only adds the inflated view
   * to root when root is non-null.
   */
  @NonNull
  public static CoachingSessionItemActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the layout id, root, attachToRoot and component straight to inflateInternal and returns
   * the binding for the inflated root.
   */
  @NonNull
  @Deprecated
  public static CoachingSessionItemActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.coaching_session_item_active, root, attachToRoot, component);
  }
}
