/*
 * Turns a click on the view's action button into a PERFORM_ACTION value that records whether
 * select-all was on at the moment of the click.
 */
package com.caltavik.android.modules.entity.details;

import androidx.appcompat.widget.AppCompatButton;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

final class PerformActionHandler<T, R> implements io.reactivex.functions.Function<Unit, SelectionAction> {
  final AppCompatButton button;
  final SelectionView selectionView;

  PerformActionHandler(AppCompatButton button, SelectionView selectionView) {
    this.button = button;
    this.selectionView = selectionView;
  }

  @Override
  public final SelectionAction apply(Unit it) {
    Intrinsics.checkNotNullParameter(it,"it");
    button.setSelected(false);
    SelectionAction completable = SelectionAction.PERFORM_ACTION;
    // The flag is written onto the shared PERFORM_ACTION constant, so each click replaces what the
    // previous one stored with the view's current select-all flag.
    completable.setSelectAllClicked(SelectionView.getSelectAll(this.selectionView));
    return completable;
  }

}
