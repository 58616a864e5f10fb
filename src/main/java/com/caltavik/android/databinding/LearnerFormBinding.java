package com.caltavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.widgets.recyclerview.MTRecyclerView;
import com.splunk.android.R;

/**
 * Binding for learner_form_layout: avatar and back icons, a recycler list, a Switch, a form
 * container and a title.
 */
public abstract class LearnerFormBinding extends ViewDataBinding {
  public final AppCompatImageView avatarIcon;

  public final AppCompatImageView backIcon;

  public final MTRecyclerView recyclerView;

  public final Switch toggle;

  public final LinearLayout formLayout;

  public final AppCompatTextView titleText;

  protected LearnerFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView avatarIcon, AppCompatImageView backIcon, MTRecyclerView recyclerView,
      Switch toggle, LinearLayout formLayout, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIcon = avatarIcon;
    this.backIcon = backIcon;
    this.recyclerView = recyclerView;
    this.toggle = toggle;
    this.formLayout = formLayout;
    this.titleText = titleText;
  }

  /**
   * Uses the default component. Pass attachToRoot false where the host adds the view itself, as
   * fragment onCreateView and RecyclerView adapters require. root then only supplies layout
   * params.
   */
  public static LearnerFormBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated. The explicit component replaces DataBindingUtil's default for this inflation.
   */
  @Deprecated
  public static LearnerFormBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.learner_form_layout, root, attachToRoot, component);
  }
}
