/*
 * Lists three prefill modes; the constants carry no data or behavior of their own.
 */
package com.caltavik.android.reviewer.coaching.session.details;

public enum PrefillMode {
  RESET_PARAM,

  POPULATE_FROM_PREV_SESSION,

  NONE
}
