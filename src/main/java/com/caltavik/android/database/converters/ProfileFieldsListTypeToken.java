/*
 * Captures List<? extends ProfileFields> as a runtime Type, so Gson reads the list elements as
 * ProfileFields objects.
 */
package com.caltavik.android.database.converters;

import com.caltavik.android.database.entities.user.ProfileFields;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class ProfileFieldsListTypeToken extends TypeToken<List<? extends ProfileFields>> {
    ProfileFieldsListTypeToken() {}
}
