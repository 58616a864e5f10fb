/*
 * Exposes the views of the bottom_sheet_media_dialog layout as typed public fields, so callers
 * reach the close button, the quality and speed option texts, the subtitle views and the captions
 * list without finding them by id. A caller creates it through one of the static inflate methods,
 * which hand the layout resource to ViewDataBinding.inflateInternal. The concrete subclass then
 * receives the located views through the protected constructor, which assigns the fields. The
 * fields are final, so each refers to the same view for the binding's whole life.
 */
package com.caltavik.android.mediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caltavik.android.mediaplayer.R;
import com.caltavik.android.mediaplayer.UnderlinedTextView;

public abstract class BottomSheetMediaDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backArrowIv;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final RecyclerView closedCaptionsLV;

  @NonNull
  public final UnderlinedTextView fastTv;

  @NonNull
  public final UnderlinedTextView highTv;

  @NonNull
  public final UnderlinedTextView lowTv;

  @NonNull
  public final UnderlinedTextView midTv;

  @NonNull
  public final UnderlinedTextView normalTv;

  @NonNull
  public final ConstraintLayout optionView;

  @NonNull
  public final View qualityDivider;

  @NonNull
  public final AppCompatTextView qualityTextView;

  @NonNull
  public final UnderlinedTextView slowTv;

  @NonNull
  public final Group subtitleGroup;

  @NonNull
  public final AppCompatTextView subtitleValueTv;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final UnderlinedTextView veryFastTv;

  /**
   * Receives views already found in the inflated layout and assigns the public fields after the
   * base class records the root and the local field count; the argument order must match the order
   * in which the subclass passes its casts.
   */
  protected BottomSheetMediaDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView2, AppCompatImageView backArrowIv,
      AppCompatImageButton closeButton, RecyclerView closedCaptionsLV, UnderlinedTextView fastTv,
      UnderlinedTextView highTv, UnderlinedTextView lowTv, UnderlinedTextView midTv,
      UnderlinedTextView normalTv, ConstraintLayout optionView, View qualityDivider,
      AppCompatTextView qualityTextView, UnderlinedTextView slowTv, View speedDivider,
      AppCompatImageView subtitleArrowIv, View subtitleDividerView, Group subtitleGroup,
      AppCompatTextView subtitleTv, AppCompatTextView subtitleValueTv,
      AppCompatTextView titleTextView, UnderlinedTextView veryFastTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrowIv = backArrowIv;
    this.closeButton = closeButton;
    this.closedCaptionsLV = closedCaptionsLV;
    this.fastTv = fastTv;
    this.highTv = highTv;
    this.lowTv = lowTv;
    this.midTv = midTv;
    this.normalTv = normalTv;
    this.optionView = optionView;
    this.qualityDivider = qualityDivider;
    this.qualityTextView = qualityTextView;
    this.slowTv = slowTv;
    this.subtitleGroup = subtitleGroup;
    this.subtitleValueTv = subtitleValueTv;
    this.titleTextView = titleTextView;
    this.veryFastTv = veryFastTv;
  }

  /**
   * Uses the default binding component held by DataBindingUtil, so callers need not supply one.
   */
  @NonNull
  public static BottomSheetMediaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetMediaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.bottom_sheet_media_dialog into root, attaching it only
    // when attachToRoot is true, and returns its binding typed as this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_media_dialog, root, attachToRoot, component);
  }
}
