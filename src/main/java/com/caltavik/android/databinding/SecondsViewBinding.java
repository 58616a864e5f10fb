/*
 * Binds the seconds_view layout: two dividers around five text views. Each text view is published
 * under two field names, and the three-argument inflate adds the default component before
 * delegating to the overload that calls inflateInternal.
 */
package com.caltavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public abstract class SecondsViewBinding extends ViewDataBinding {
  /**
   * A plain View, not a TextView, so only View operations such as visibility apply.
   */
  public final View divider;

  public final AppCompatTextView firstText;

  public final AppCompatTextView secondText;

  public final AppCompatTextView thirdText;

  public final AppCompatTextView fourthText;

  public final AppCompatTextView fifthText;

  public final View bottomDivider;

  // The timer view's names for the five text views.
  public final AppCompatTextView firstView;

  public final AppCompatTextView secondView;

  public final AppCompatTextView thirdView;

  public final AppCompatTextView fourthView;

  public final AppCompatTextView fifthView;

  /**
   * Seven arguments arrive in order: top divider, five text views, bottom divider. Each text view
   * argument fills two fields.
   */
  protected SecondsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AppCompatTextView sixtiethSecond, AppCompatTextView thirtiethSecond,
      AppCompatTextView tenthSecond, AppCompatTextView tenthSecondSecond,
      AppCompatTextView tenthSecondThird, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.firstText = sixtiethSecond;
    this.secondText = thirtiethSecond;
    this.thirdText = tenthSecond;
    this.fourthText = tenthSecondSecond;
    this.fifthText = tenthSecondThird;
    this.bottomDivider = bottomDivider;
    // Each text view is stored twice, so firstText and firstView hold the same object; setting
    // text through either name changes the one view.
    this.firstView = sixtiethSecond;
    this.secondView = thirtiethSecond;
    this.thirdView = tenthSecond;
    this.fourthView = tenthSecondSecond;
    this.fifthView = tenthSecondThird;
  }

  public static SecondsViewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null if none was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SecondsViewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot true, the inflated view is added to root.
    return inflateInternal(inflater, R.layout.seconds_view, root, attachToRoot, component);
  }
}
