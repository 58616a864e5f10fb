/*
 * Creates EntityWebviewViewModel objects that combine a runtime SavedStateHandle with three
 * injected dependencies. get takes the handle from the caller and draws the preferences, converter
 * and repository from their providers at that call. It then passes all four through newInstance to
 * the constructor, which rejects nulls. create and newInstance are static shortcuts for building
 * the factory or a view model directly.
 */
package com.caltavik.android.modules.entity.details.entitywebview;

import androidx.lifecycle.SavedStateHandle;

import com.caltavik.android.datasource.entity.EntityRepository;
import com.caltavik.android.utils.adapter.CompanySettingConverter;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import javax.inject.Provider;

public final class EntityWebviewViewModelFactory {
  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  private final Provider<CompanySettingConverter> companySettingConverterProvider;

  private final Provider<EntityRepository> entityRepositoryProvider;

  public EntityWebviewViewModelFactory(Provider<RxSharedPreferences> rxSharedPreferencesProvider,
      Provider<CompanySettingConverter> companySettingConverterProvider,
      Provider<EntityRepository> entityRepositoryProvider) {
    this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
    this.companySettingConverterProvider = companySettingConverterProvider;
    this.entityRepositoryProvider = entityRepositoryProvider;
  }

  public static EntityWebviewViewModelFactory create(
      Provider<RxSharedPreferences> rxSharedPreferencesProvider,
      Provider<CompanySettingConverter> companySettingConverterProvider,
      Provider<EntityRepository> entityRepositoryProvider) {
    return new EntityWebviewViewModelFactory(rxSharedPreferencesProvider, companySettingConverterProvider, entityRepositoryProvider);
  }

  public static EntityWebviewViewModel newInstance(SavedStateHandle handle,
      RxSharedPreferences rxSharedPreferences, CompanySettingConverter companySettingConverter,
      EntityRepository entityRepository) {
    return new EntityWebviewViewModel(handle, rxSharedPreferences, companySettingConverter, entityRepository);
  }

  /**
   * Each call builds a new view model with fresh provider values; nothing here caches it.
   */
  public EntityWebviewViewModel get(SavedStateHandle handle) {
    return newInstance(handle, rxSharedPreferencesProvider.get(), companySettingConverterProvider.get(), entityRepositoryProvider.get());
  }
}
