/*
 * Lets an rx preference store a CompanySetting as a JSON string, using the injected Gson in both
 * directions, so a value written by serialize reads back through deserialize.
 */
package com.caltavik.android.utils.adapter;

import com.caltavik.android.beans.responses.login.CompanySetting;

import com.f2prateek.rx.preferences2.Preference;
import com.google.gson.Gson;

public final class CompanySettingConverter implements Preference.Converter<CompanySetting> {

  private final Gson gson;

  public CompanySettingConverter(Gson gson) {
    this.gson = gson;
  }

  @Override public CompanySetting deserialize(String serialized) {
    return gson.fromJson(serialized, CompanySetting.class);
  }

  @Override public String serialize(CompanySetting value) {
    return gson.toJson(value);
  }
}
