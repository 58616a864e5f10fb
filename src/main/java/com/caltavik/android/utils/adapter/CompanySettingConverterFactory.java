/*
 * Dagger factory that builds a new CompanySettingConverter from the Gson its provider supplies.
 * get() asks the provider again on each call, and newInstance builds a converter directly from a
 * Gson already in hand.
 */
package com.caltavik.android.utils.adapter;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanySettingConverterFactory implements Factory<CompanySettingConverter> {
  private final Provider<Gson> provider;

  public CompanySettingConverterFactory(Provider<Gson> provider) {
    this.provider = provider;
  }

  @Override
  public CompanySettingConverter get() {
    return newInstance(provider.get());
  }

  public static CompanySettingConverterFactory create(Provider<Gson> provider) {
    return new CompanySettingConverterFactory(provider);
  }

  public static CompanySettingConverter newInstance(Gson gson) {
    return new CompanySettingConverter(gson);
  }
}
