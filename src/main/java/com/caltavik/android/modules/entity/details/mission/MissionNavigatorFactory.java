/*
 * Dagger factory for MissionNavigator, which has no dependencies. The factory is a single lazily
 * created instance reached through getInstance(), while get() builds a new navigator on every
 * call.
 */
package com.caltavik.android.modules.entity.details.mission;

import dagger.internal.Factory;

public final class MissionNavigatorFactory implements Factory<MissionNavigator> {
  @Override
  public MissionNavigator get() {
    return newNavigator();
  }

  public static MissionNavigatorFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static MissionNavigator newNavigator() {
    return new MissionNavigator();
  }

  /**
   * The holder idiom: the JVM creates INSTANCE once, when getInstance() first touches this class.
   */
  private static final class InstanceHolder {
    private static final MissionNavigatorFactory INSTANCE = new MissionNavigatorFactory();
  }
}
