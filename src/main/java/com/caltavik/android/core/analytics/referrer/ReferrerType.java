/*
 * createReferrerEvent stores these constant names as the "referrer" value.
 */
package com.caltavik.android.core.analytics.referrer;

public enum ReferrerType {
  DIRECT,
  PUSH_NOTIFICATION,
  DEEP_LINK
}
