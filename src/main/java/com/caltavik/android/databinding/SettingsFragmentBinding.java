/*
 * Binds a settings screen. It exposes the container, the rows for password change, saved-content
 * deletion, logout, app rating, reminders and default page, the text views for app version,
 * privacy policy, licence and wifi-only, a logout button and a labeled wifi-only switch. One
 * bindable input, the settings view model, is held for the layout's expressions. The framework
 * builds the binding by passing the root and the layout's views in a fixed order, and the
 * constructor picks out the ones kept as fields.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.angads25.toggle.widget.LabeledSwitch;
import com.caltavik.android.modules.profile.settings.SettingsFragmentViewModel;

public abstract class SettingsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView appVersionTv;

  @NonNull
  public final ConstraintLayout changePasswordView;

  @NonNull
  public final AppCompatTextView deleteSavedContentValueTv;

  @NonNull
  public final ConstraintLayout deleteSavedContentView;

  @NonNull
  public final AppCompatTextView homeHighlighterTv;

  @NonNull
  public final AppCompatTextView value3;

  @NonNull
  public final AppCompatButton logoutButton;

  @NonNull
  public final ConstraintLayout logoutView;

  @NonNull
  public final ConstraintLayout rateAppView;

  @NonNull
  public final AppCompatTextView seriesHighlighterTv;

  @NonNull
  public final AppCompatTextView label2;

  /**
   * This is a LabeledSwitch from the toggle widget library, not a platform Switch. Its state is
   * read and changed through that widget's own API.
   */
  @NonNull
  public final LabeledSwitch wifiOnlyIv;

  @NonNull
  public final ConstraintLayout askReminderView;

  /**
   * The default page, privacy policy, licence and wifi-only rows take clicks through these views.
   */
  @NonNull
  public final ConstraintLayout defaultPageView;

  @NonNull
  public final AppCompatTextView privacyPolicyView;

  @NonNull
  public final AppCompatTextView licenseView;

  @NonNull
  public final AppCompatTextView wifiOnlyView;

  @Bindable
  protected SettingsFragmentViewModel mViewModel;

  /**
   * With this many arguments of the same few types, matching is purely by position. Passing two
   * ConstraintLayout or AppCompatTextView values in swapped order still compiles but wires the
   * wrong row to a field.
   */
  protected SettingsFragmentBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout constraintLayout,
      AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2,
      LabeledSwitch labeledSwitch, AppCompatTextView appCompatTextView3, View view2,
      LinearLayout linearLayout, ConstraintLayout constraintLayout2, AppCompatImageView appCompatImageView,
      AppCompatTextView appCompatTextView4, ConstraintLayout constraintLayout3, View view3,
      AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, View view4,
      AppCompatTextView appCompatTextView7, ConstraintLayout constraintLayout4, AppCompatTextView appCompatTextView8,
      AppCompatTextView appCompatTextView9, View view5, AppCompatTextView appCompatTextView10,
      AppCompatButton appCompatButton, ConstraintLayout constraintLayout5,
      AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView11, View view6, View view7,
      AppCompatImageView appCompatImageView3, AppCompatTextView appCompatTextView12, View view8,
      ConstraintLayout constraintLayout6, AppCompatTextView appCompatTextView13, AppCompatTextView appCompatTextView14,
      ConstraintLayout constraintLayout7, LabeledSwitch labeledSwitch2,
      AppCompatTextView appCompatTextView15, View view9) {
    super(bindingComponent, view, localFieldCount);
    this.container = constraintLayout;
    this.appVersionTv = appCompatTextView;
    this.changePasswordView = constraintLayout3;
    this.deleteSavedContentValueTv = appCompatTextView7;
    this.deleteSavedContentView = constraintLayout4;
    this.homeHighlighterTv = appCompatTextView8;
    this.value3 = appCompatTextView9;
    this.logoutButton = appCompatButton;
    this.logoutView = constraintLayout5;
    this.rateAppView = constraintLayout6;
    this.seriesHighlighterTv = appCompatTextView13;
    this.label2 = appCompatTextView14;
    // wifiOnlyIv takes the second LabeledSwitch argument, not the first, so each field depends on
    // one fixed slot in the parameter list.
    this.wifiOnlyIv = labeledSwitch2;
    this.askReminderView = constraintLayout2;
    this.defaultPageView = constraintLayout7;
    this.privacyPolicyView = appCompatTextView11;
    this.licenseView = appCompatTextView10;
    this.wifiOnlyView = appCompatTextView15;
  }
}
