/*
 * Binds a drawer detail panel to a DrawerEntityDetail value; the panel holds title, footnote and
 * footer texts, an action button, a progress bar and a constraint Group. Besides the view fields
 * it offers static inflate factories. The three-argument form fetches the default binding
 * component and hands off to the four-argument form, which inflates the
 * content_drawer_entity_detail layout through ViewDataBinding.inflateInternal and returns the
 * typed binding.
 */
package com.caltavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.modules.vos.DrawerEntityDetail;
import com.splunk.android.R;

public abstract class ContentDrawerEntityDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton actionButton;

  /**
   * A ConstraintLayout Group, so setting its visibility shows or hides every view it references at
   * once.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView footnoteText;

  @NonNull
  public final AppCompatTextView titleText;

  @Bindable
  protected DrawerEntityDetail mVos;

  protected ContentDrawerEntityDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton actionButton, AppCompatTextView footnoteText,
      AppCompatTextView footerText, ProgressBar progressBar, Group group, AppCompatTextView
      subtitleText, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.group = group;
    this.footerText = footerText;
    this.progressBar = progressBar;
    this.footnoteText = footnoteText;
    this.titleText = titleText;
  }

  /**
   * Preferred entry point; when attachToRoot is true the inflated view is added to root, otherwise
   * root only supplies layout parameters.
   */
  @NonNull
  public static ContentDrawerEntityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, so new code should call the three-argument overload, which supplies the default
   * component itself.
   */
  @NonNull
  @Deprecated
  public static ContentDrawerEntityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentDrawerEntityDetailBinding>inflateInternal(inflater, R.layout.content_drawer_entity_detail, root, attachToRoot, component);
  }
}
