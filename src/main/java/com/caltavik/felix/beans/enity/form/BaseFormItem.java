/*
 * Holds what every form item shares: its kind, its position, its progress state and the hidden and
 * editable flags. All are fixed at construction and read through final getters. Subclasses such as
 * EvalParamVO pass these up through the mask constructor.
 */
package com.caltavik.felix.beans.enity.form;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseFormItem {
  private final FormItemType type;
  private final Position position;
  private final FormItemState state;
  private final boolean hidden;
  private final boolean editable;

  public BaseFormItem(FormItemType type, Position position, FormItemState state, boolean hidden, boolean editable) {
    this.type = type;
    this.position = position;
    this.state = state;
    this.hidden = hidden;
    this.editable = editable;
  }

  // Bits of mask mark arguments that take their default value.
  public BaseFormItem(FormItemType formItemType, Position position, FormItemState formItemState, boolean hidden, boolean editable, int mask, DefaultConstructorMarker defaultConstructorMarker) {
    // Bit 2 resets position to MIDDLE, 4 resets state to IN_PROGRESS, 8 resets hidden to false and
    // 16 resets editable to true. Bit 1 is never read, so type is always taken as passed. Mask 24
    // (8 + 16) keeps position and state but forces the item to be shown and editable.
    this(formItemType, (mask & 2) != 0 ? Position.MIDDLE : position, (mask & 4) != 0 ? FormItemState.IN_PROGRESS : formItemState, (mask & 8) != 0 ? false : hidden, (mask & 16) != 0 ? true : editable);
  }

  // The defaulted form for Kotlin callers: IN_PROGRESS, shown and editable.
  public BaseFormItem(FormItemType type, Position position) {
    this(type, position, FormItemState.IN_PROGRESS, false, true);
  }

  public final Position getPosition() {
    return this.position;
  }

  public final boolean getEditable() {
    return this.editable;
  }

  public final boolean getHidden() {
    return this.hidden;
  }

  public final FormItemState getState() {
    return this.state;
  }

  public final FormItemType getType() {
    return this.type;
  }
}
