/*
 * Supplies DashboardNavigator instances for injection. The factory itself is a lazily created
 * singleton held in InstanceHolder, while get() builds a new navigator on each call.
 */
package com.caltavik.android.modules.dashboard;

public final class DashboardNavigatorFactory implements dagger.internal.Factory<DashboardNavigator> {

  public static DashboardNavigatorFactory getInstance() {
    return DashboardNavigatorFactory.InstanceHolder.INSTANCE;
  }

  public static DashboardNavigator newInstance() {
    return new DashboardNavigator();
  }

  @Override
  public DashboardNavigator get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final DashboardNavigatorFactory INSTANCE = new DashboardNavigatorFactory();
  }
}
