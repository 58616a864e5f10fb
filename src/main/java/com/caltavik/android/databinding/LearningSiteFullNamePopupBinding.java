/*
 * Binds a popup layout with first-name and last-name text views to three bindable values: the two
 * name strings and a flag about showing the full name. It is created through the one-argument
 * inflate, which forwards to the two-argument overload with the default binding component.
 */
package com.caltavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public abstract class LearningSiteFullNamePopupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView firstName;

  @NonNull
  public final AppCompatTextView lastName;

  @Bindable
  protected String mFirstName;

  @Bindable
  protected String mLastName;

  /**
   * A boxed Boolean, so it can be null as well as true or false.
   */
  @Bindable
  protected Boolean mShowFullName;

  protected LearningSiteFullNamePopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView firstName, AppCompatTextView lastName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstName = firstName;
    this.lastName = lastName;
  }

  @NonNull
  public static LearningSiteFullNamePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LearningSiteFullNamePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root view gets no layout
    // parameters from a parent and the caller must attach it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.learning_site_full_name_popup, null, false, component);
  }
}
