/*
 * Supports a coaching review options bottom sheet with a close button, a ListRecyclerView of
 * options, an avatar, and title and description texts. It also has a bindable FormData that a
 * subclass applies through setFormData. inflate inflates
 * fragment_coaching_review_options_bottom_sheet_dialog through ViewDataBinding.inflateInternal,
 * using DataBindingUtil's default component unless the four-argument overload supplies one.
 */
package com.caltavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.coaching.FormData;
import com.caltavik.android.widgets.recyclerview.ListRecyclerView;
import com.splunk.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentCoachingReviewOptionsBinding extends ViewDataBinding {
  public final AppCompatImageButton closeButton;

  public final ListRecyclerView optionsRecyclerView;

  public final CircleImageView avatarImage;

  public final AppCompatTextView titleText;

  public final AppCompatTextView descriptionText;

  /**
   * This FormData is the coaching package's type, a different class from the FormData imported by
   * MissionFormSubmissionConfirmationBinding.
   */
  @Bindable
  protected FormData mFormData;

  protected FragmentCoachingReviewOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton closeButton, ListRecyclerView optionsRecyclerView,
      CircleImageView avatarImage, AppCompatTextView titleText, AppCompatTextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.optionsRecyclerView = optionsRecyclerView;
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

  /**
   * Accepts null; what a null form does to the views depends on the subclass.
   */
  public abstract void setFormData(@Nullable FormData formData);

  /**
   * Delegates with the default component, and attachToRoot has effect only for a non-null root.
   */
  @NonNull
  public static FragmentCoachingReviewOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoachingReviewOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_coaching_review_options_bottom_sheet_dialog, root, attachToRoot, component);
  }
}
