/*
 * Lists the positions a form item may take; BaseFormItem and EvalParamVO fall back to MIDDLE when
 * none is given.
 */
package com.caltavik.felix.beans.enity.form;

public enum Position {
  TOP,
  MIDDLE,
  BOTTOM,
  SINGLE
}
