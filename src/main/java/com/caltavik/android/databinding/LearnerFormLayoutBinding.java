/*
 * Stores the form-level views handed over by a concrete subclass in final fields for callers to
 * use directly. Inflation runs through the same two-step path as the other bindings: the short
 * overload adds the default component and the long one calls the data binding runtime with the
 * learner_form_layout resource.
 */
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
 * Binding for learner_form_layout: collapse- and expand-all icons, a recycler list, a Switch, the
 * switch's container and the filter label.
 */
public abstract class LearnerFormLayoutBinding extends ViewDataBinding {
  public final AppCompatImageView ivCollapseAll;

  public final AppCompatImageView ivExpandAll;

  public final MTRecyclerView rvFormItems;

  public final Switch toggle;

  public final LinearLayout switchView;

  public final AppCompatTextView tvFilter;

  /**
   * Names change on the way in. avatarIcon becomes ivCollapseAll, backIcon becomes ivExpandAll,
   * recyclerView becomes rvFormItems, formLayout becomes switchView and titleText becomes
   * tvFilter. Any caller must pass the views in this parameter order.
   */
  protected LearnerFormLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView avatarIcon, AppCompatImageView backIcon, MTRecyclerView recyclerView,
      Switch toggle, LinearLayout formLayout, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCollapseAll = avatarIcon;
    this.ivExpandAll = backIcon;
    this.rvFormItems = recyclerView;
    this.toggle = toggle;
    this.switchView = formLayout;
    this.tvFilter = titleText;
  }

  public static LearnerFormLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Supplies the registered default binding component, null if none was set, and delegates to
    // the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LearnerFormLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The result type is inferred from the return type. attachToRoot decides whether the new
    // layout is added to root or only takes its layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.learner_form_layout, root, attachToRoot, component);
  }
}
