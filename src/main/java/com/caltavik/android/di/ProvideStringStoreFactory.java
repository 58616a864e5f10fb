package com.caltavik.android.di;

import m.c.a.a.h;
import m.c.a.a.j_2;
import n.a.Factory;
import n.a.Preconditions;
import q.a.Provider;

/**
 * Supplies h<String> derived from the j_2 store. The store is fetched from its provider on every
 * get().
 */
public final class ProvideStringStoreFactory implements Factory<h<String>> {
  private final DatabaseModule module;

  private final Provider<j_2> preferenceStoreProvider;

  public ProvideStringStoreFactory(DatabaseModule module,
      Provider<j_2> preferenceStoreProvider) {
    this.module = module;
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  public static ProvideStringStoreFactory create(DatabaseModule module,
      Provider<j_2> preferenceStoreProvider) {
    return new ProvideStringStoreFactory(module, preferenceStoreProvider);
  }

  /**
   * Delegates to provideUserType, so the value returned is whatever that module method derives
   * from the given store.
   */
  public static h<String> proxyProvideStringStore(DatabaseModule instance,
      j_2 preferenceStore) {
    h<String> userType = instance.provideUserType(preferenceStore);
    Preconditions.e(userType);
    return userType;
  }

  @Override
  public h<String> get() {
    return proxyProvideStringStore(module, preferenceStoreProvider.get());
  }
}
