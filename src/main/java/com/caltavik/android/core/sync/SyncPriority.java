/*
 * Priority levels for fetch requests; default helpers pick LOW.
 */
package com.caltavik.android.core.sync;

public enum SyncPriority {
  HIGH, LOW
}
