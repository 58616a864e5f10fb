/*
 * Hosts a bar of selection controls inflated from a layout and reports user actions through one
 * PublishSubject. The constructor binds the layout, reads an optional label and puts the bar into
 * its empty state. On attach, clicks of the image button, the secondary button and the primary
 * button pass through a throttle, then through SelectAllHandler, PerformActionHandler or
 * CancelHandler, and go into that subject. Callers push counts in through setCount or
 * setCountAndTotal. These counts drive the action button's visibility, the image button's icon and
 * the count text. The select-all flag lives here and is shared by the handlers.
 */
package com.caltavik.android.modules.entity.details;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.caltavik.android.core.rx.ObservableExtensions;
import com.caltavik.android.databinding.ButtonBarBinding;
import com.splunk.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionView extends FrameLayout implements SelectionEventSource {

  /**
   * Holds the text for the secondary button, read from the first SelectionView styled attribute;
   * it is null when the attribute is absent.
   */
  private String label;
  /**
   * Because this is a PublishSubject, subscribers get only the actions emitted after they
   * subscribe; nothing is replayed.
   */
  private final io.reactivex.subjects.PublishSubject<SelectionAction> event;
  private ButtonBarBinding downloadLayoutBinding;
  /**
   * Set by SelectAllHandler and read by PerformActionHandler; CancelHandler leaves it unchanged.
   */
  private boolean selectAll;

  public SelectionView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    Intrinsics.checkNotNullParameter(context, "context");
    io.reactivex.subjects.PublishSubject<SelectionAction> selectionActionBehaviorSubject = io.reactivex.subjects.PublishSubject.create();
    Intrinsics.checkNotNullExpressionValue(selectionActionBehaviorSubject, "PublishSubject.create()");
    event = selectionActionBehaviorSubject;
    View view = View.inflate(context, R.layout.download_layout, null);
    // Every later use null-checks the binding and its views, since setDownloadLayoutBinding can
    // replace it with any value.
    downloadLayoutBinding = (ButtonBarBinding) DataBindingUtil.bind(view);
    addView(view);
    TypedArray typedArray = context.obtainStyledAttributes(attributeSet, com.caltavik.android.R.styleable.SelectionView, 0, 0);
    label = typedArray.getString(0);
    // Starts with the action button hidden, the outline icon and a count of 0; recycle must come
    // after the last read of the TypedArray.
    updateState(0, 0);
    typedArray.recycle();
    ButtonBarBinding buttonBarBinding = downloadLayoutBinding;
    Button button = buttonBarBinding != null ? buttonBarBinding.secondaryButton : null;
    if (button != null) {
      button.setVisibility(View.GONE);
    }
  }

  // Accessors for the select-all flag, used by the click handlers.
  public static final boolean getSelectAll(SelectionView view) {
    return view.selectAll;
  }

  public static final void setSelectAll(SelectionView view, boolean selectAll) {
    view.selectAll = selectAll;
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Applied on each attach; with no label, the secondary button keeps the text the layout gave
    // it.
    if (label != null) {
      ButtonBarBinding buttonBarBinding = downloadLayoutBinding;
      Button button = buttonBarBinding != null ? buttonBarBinding.secondaryButton : null;
      if (button != null) {
        button.setText(label);
      }
    }
    ButtonBarBinding buttonBarBinding1 = downloadLayoutBinding;
    AppCompatImageButton appCompatImageButton =
      buttonBarBinding1 != null ? buttonBarBinding1.closeButton : null;
    if(appCompatImageButton != null) {
      AppCompatImageButton appCompatImageButton1 = appCompatImageButton;
      Intrinsics.checkNotNullExpressionValue(appCompatImageButton1, "this");
      // Image-button clicks become SELECT_ALL or UNSELECT_ALL and are fed straight into the event
      // subject.
      ObservableExtensions.throttleViewClickDefault(com.jakewharton.rxbinding3.view.RxView.clicks(appCompatImageButton1), 0L, 1, null)
        .map(new SelectAllHandler<>(appCompatImageButton, this))
        .subscribe(getEvent());
    }
    ButtonBarBinding buttonBarBinding2 = downloadLayoutBinding;
    AppCompatButton button = buttonBarBinding2 != null ?
      buttonBarBinding2.secondaryButton
      : null;
    if(button != null) {
      AppCompatButton appCompatButton = button;
      Intrinsics.checkNotNullExpressionValue(appCompatButton, "this");
      // Secondary-button clicks become PERFORM_ACTION, carrying the current select-all flag.
      ObservableExtensions.throttleViewClickDefault(com.jakewharton.rxbinding3.view.RxView.clicks(appCompatButton), 0L, 1, null)
        .map(new PerformActionHandler<>(button, this))
        .subscribe(getEvent());
    }
    ButtonBarBinding buttonBarBinding3 = downloadLayoutBinding;
    AppCompatButton button1 = buttonBarBinding3 != null ?
      buttonBarBinding3.primaryButton
      : null;
    if(button1 != null) {
      AppCompatButton appCompatButton = button1;
      Intrinsics.checkNotNullExpressionValue(appCompatButton, "this");
      // Primary-button clicks become CANCEL and reset the displayed counts to zero.
      ObservableExtensions.throttleViewClickDefault(com.jakewharton.rxbinding3.view.RxView.clicks(appCompatButton), 0L, 1, null)
        .map(new CancelHandler<>(button1, this))
        .subscribe(getEvent());
    }
    com.jakewharton.rxbinding3.view.RxView.clicks(this).subscribe();
  }

  /**
   * Used by the constructor, CancelHandler and both count setters. A count of zero hides the
   * secondary button, and any other count shows it. The success icon appears only when totalItems
   * is positive and equal to selectedItems, e.g. 4 of 4; 3 of 4 or 0 of 0 keep the outline icon.
   */
  final void updateState(int selectedItems, int totalItems) {
    Context context;
    ButtonBarBinding buttonBarBinding = downloadLayoutBinding;
    int drawableId;
    AppCompatImageButton appCompatImageButton;
    if (selectedItems == 0) {
      Button button = buttonBarBinding != null ?
        buttonBarBinding.secondaryButton
        : null;
      if (button != null) {
        button.setVisibility(View.GONE);
      }
    } else {
      Button button = buttonBarBinding != null ?
        buttonBarBinding.secondaryButton
        : null;
      if (button != null) {
        button.setVisibility(View.VISIBLE);
      }
    }
    if (totalItems > 0 && selectedItems == totalItems) {
      ButtonBarBinding buttonBarBinding1 = downloadLayoutBinding;
      appCompatImageButton = buttonBarBinding1 != null ? buttonBarBinding1.closeButton : null;
      if (appCompatImageButton != null) {
        context = getContext();
        drawableId = R.drawable.ic_success;
        appCompatImageButton.setImageDrawable(ContextCompat.getDrawable(context, drawableId));
      }
    } else {
      ButtonBarBinding buttonBarBinding2 = downloadLayoutBinding;
      appCompatImageButton = buttonBarBinding2 != null ? buttonBarBinding2.closeButton : null;
      if (appCompatImageButton != null) {
        context = getContext();
        drawableId = R.drawable.ic_circle_outline;
        appCompatImageButton.setImageDrawable(ContextCompat.getDrawable(context, drawableId));
      }
    }
    ButtonBarBinding buttonBarBinding3 = downloadLayoutBinding;
    Button button1 = buttonBarBinding3 != null ? buttonBarBinding3.tertiaryButton : null;
    if (button1 != null) {
     // The count text shows selectedItems alone, whatever the total.
     button1.setText(String.valueOf(selectedItems));
    }
  }

  public void setCount(int selectedItems) {
    // Passes a total of 0, so this path never shows the success icon; setCount(5) shows the action
    // button and keeps the outline icon.
    updateState(selectedItems, 0);
  }

  public void setCountAndTotal(int selectedItems, int totalItems) {
    updateState(selectedItems, totalItems);
  }

  @Override
  public io.reactivex.subjects.PublishSubject<SelectionAction> getEvent() {
    return event;
  }


  public final ButtonBarBinding getDownloadLayoutBinding() {
    return downloadLayoutBinding;
  }

  public final void setDownloadLayoutBinding(ButtonBarBinding binding) {
    downloadLayoutBinding = binding;
  }

}
