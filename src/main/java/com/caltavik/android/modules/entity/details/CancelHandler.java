/*
 * Turns a click on the button it wraps into a CANCEL action for the SelectionView's event stream,
 * and deselects that button first.
 */
package com.caltavik.android.modules.entity.details;

import androidx.appcompat.widget.AppCompatButton;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

final class CancelHandler<T, R> implements io.reactivex.functions.Function<Unit, SelectionAction> {
  final AppCompatButton button;
  final SelectionView selectionView;

  CancelHandler(AppCompatButton button, SelectionView selectionView) {
    this.button = button;
    this.selectionView = selectionView;
  }

  @Override
  public final SelectionAction apply(Unit it) {
    Intrinsics.checkNotNullParameter(it,"it");
    button.setSelected(false);
    // Zero selected of zero total hides the action button, shows the outline select-all icon and
    // sets the count text to 0.
    this.selectionView.updateState(0, 0);
    return SelectionAction.CANCEL;
  }

}
