/*
 * Abstract root that every navigation destination family in this package extends through the
 * marker-taking constructor.
 */
package com.caltavik.android.navigation;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Destination {
  private Destination(String name) {
  }

  public Destination(String name, DefaultConstructorMarker marker) {
    this(name);
  }
}
