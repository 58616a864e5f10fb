/*
 * Pairs a true/false option with the answer chosen for it, carried from the adapter's click stream
 * to its subscribers. It is a value type: equality, hash and text form all depend only on the
 * option and the flag.
 */
package com.caltavik.android.modules.content.quiz.truefalse;

import com.caltavik.android.vos.content.quiz.truefalse.TrueFalseOptionVO;

import kotlin.jvm.internal.Intrinsics;

public final class TrueFalseOptionWrapper {
  private final TrueFalseOptionVO option;
  private final boolean selected;

  public TrueFalseOptionWrapper(TrueFalseOptionVO trueFalseOptionVO, boolean
      selected) {
    Intrinsics.checkNotNullParameter(trueFalseOptionVO, "trueFalseOptionVO");
    this.option = trueFalseOptionVO;
    this.selected = selected;
  }

  public final boolean isSelected() {
    return selected;
  }

  public final TrueFalseOptionVO getOption() {
    return option;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    // Two wrappers are equal only when their options are equal and both carry the same choice, so
    // the same option answered true and answered false counts as different.
    if (!(other instanceof TrueFalseOptionWrapper)) return false;
    TrueFalseOptionWrapper trueFalseOptionWrapper = (TrueFalseOptionWrapper) other;
    return Intrinsics.areEqual(option, trueFalseOptionWrapper.option) && selected == trueFalseOptionWrapper.selected;
  }

  @Override
  public int hashCode() {
    TrueFalseOptionVO trueFalseOptionVO = option;
    // Example: an option hash of 10 with selected true gives 10 × 31 + 1 = 311. With selected
    // false it gives 310.
    int hashCode = (trueFalseOptionVO != null ? trueFalseOptionVO.hashCode() : 0) * 31;
    int selectedHash = selected ? 1 : 0;
    return hashCode + selectedHash;
  }

  @Override
  public String toString() {
    return "TrueFalseOptionWrapper(trueFalseOptionVO=" + option + ", selectedAnswer=" + selected + ")";
  }
}
