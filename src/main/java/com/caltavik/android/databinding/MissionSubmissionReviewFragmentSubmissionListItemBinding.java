/*
 * Holds typed references to one submission list row's ConstraintLayout and its three text views,
 * so row code can fill them without looking views up by id. The three-argument inflate supplies
 * the default binding component and passes on to the four-argument overload. That overload
 * inflates the submission list item layout through ViewDataBinding.inflateInternal, which returns
 * the binding it builds for that layout, typed as this class.
 */
package com.caltavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

/**
 * Abstract, so callers get an instance only from inflate; the fields are final and set once by the
 * constructor.
 */
public abstract class MissionSubmissionReviewFragmentSubmissionListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final AppCompatTextView firstTv;

  @NonNull
  public final AppCompatTextView secondTv;

  @NonNull
  public final AppCompatTextView thirdTv;

  /**
   * The parent constructor takes the binding component, the root view and the count of observable
   * slots; the views after them arrive already found in the layout.
   */
  protected MissionSubmissionReviewFragmentSubmissionListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View emptyStateButton, AppCompatTextView firstTv, AppCompatTextView
      secondTv, ConstraintLayout layout, AppCompatTextView thirdTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.firstTv = firstTv;
    this.secondTv = secondTv;
    this.thirdTv = thirdTv;
  }

  /**
   * When root is given and attachToRoot is false, root only supplies layout parameters and the row
   * is not added to it.
   */
  @NonNull
  public static MissionSubmissionReviewFragmentSubmissionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller pass its own binding component in place of the default one that the
   * three-argument overload uses.
   */
  @NonNull
  @Deprecated
  public static MissionSubmissionReviewFragmentSubmissionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return
        ViewDataBinding.<MissionSubmissionReviewFragmentSubmissionListItemBinding>inflateInternal
            (inflater, R.layout.mission_submission_review_fragment_submission_list_item, root,
                attachToRoot, component);
  }
}
