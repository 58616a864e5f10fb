/*
 * Stateless Rx function that turns a CompanySetting into its URL; UserSession maps each
 * company-settings preference emission through the shared INSTANCE.
 */
package com.caltavik.android;

import com.caltavik.android.beans.responses.login.CompanySetting;

import io.reactivex.functions.Function;

final class CompanyUrlMapper<T, R> implements Function<CompanySetting, String> {
  public static final CompanyUrlMapper INSTANCE = new CompanyUrlMapper();

  CompanyUrlMapper() {}

  @Override
  public final String apply(CompanySetting settings) {
      return settings.getUrl();
  }
}
