/*
 * Toggles select-all on each click of the image button it wraps. The button's own selected state
 * decides the direction, and the new value is copied into the view's flag so PerformActionHandler
 * can read it later.
 */
package com.caltavik.android.modules.entity.details;

import androidx.appcompat.widget.AppCompatImageButton;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

final class SelectAllHandler<T, R> implements io.reactivex.functions.Function<Unit, SelectionAction> {
  final AppCompatImageButton button;
  final SelectionView selectionView;

  SelectAllHandler(AppCompatImageButton button, SelectionView selectionView) {
    this.button = button;
    this.selectionView = selectionView;
  }

  @Override
  public final SelectionAction apply(Unit it) {
    Intrinsics.checkNotNullParameter(it,"it");
    SelectionAction completable;
    // An unselected button means select all and a selected one means undo it, so repeated clicks
    // alternate SELECT_ALL and UNSELECT_ALL.
    if(!button.isSelected()) {
      button.setSelected(true);
      SelectionView.setSelectAll(this.selectionView, true);
      completable = SelectionAction.SELECT_ALL;
    } else  {
      button.setSelected(false);
      SelectionView.setSelectAll(this.selectionView, false);
      completable = SelectionAction.UNSELECT_ALL;
    }
    return completable;
  }
}
