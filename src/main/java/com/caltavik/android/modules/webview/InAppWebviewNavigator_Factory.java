/*
 * Supplies in-app web view navigators; the factory is a lazily created singleton, but each get
 * returns a new navigator.
 */
package com.caltavik.android.modules.webview;

import dagger.internal.Factory;

public final class InAppWebviewNavigator_Factory implements Factory<InAppWebviewNavigator> {
  @Override
  public InAppWebviewNavigator get() {
    return newNavigator();
  }

  /**
   * The holder class initializes on first getInstance, so the singleton is built once without
   * locking.
   */
  private static final class InstanceHolder {
    private static final InAppWebviewNavigator_Factory INSTANCE = new InAppWebviewNavigator_Factory();
  }

  public static InAppWebviewNavigator_Factory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static InAppWebviewNavigator newNavigator() {
    return new InAppWebviewNavigator();
  }
}
