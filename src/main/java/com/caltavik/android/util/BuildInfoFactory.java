/*
 * Dagger factory whose get call builds a fresh BuildInfo every time, while create always returns
 * one shared factory.
 */
package com.caltavik.android.util;

public final class BuildInfoFactory implements dagger.internal.Factory<BuildInfo> {

  /**
   * The holder class is initialised only when create first reads INSTANCE, so the factory is built
   * lazily and once.
   */
  private static final class SingletonHolder {
    private static final BuildInfoFactory INSTANCE = new BuildInfoFactory();
  }

  public static BuildInfoFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static BuildInfo newInstance() {
    return new BuildInfo();
  }

  @Override
  public BuildInfo get() {
    return newInstance();
  }
}
