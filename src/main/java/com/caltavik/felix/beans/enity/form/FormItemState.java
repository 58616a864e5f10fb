/*
 * Lists the progress states a form item can have; BaseFormItem falls back to IN_PROGRESS when none
 * is given.
 */
package com.caltavik.felix.beans.enity.form;

public enum FormItemState {
  NOT_ATTEMPTED,
  IN_PROGRESS,
  SUBMITTED,
  SUBMISSION_REQUESTED
}
