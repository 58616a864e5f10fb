/*
 * Captures List<? extends ManagerField> as a runtime Type, so Gson reads the list elements as
 * ManagerField objects.
 */
package com.caltavik.android.database.converters;

import com.caltavik.android.database.entities.user.ManagerField;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class ManagerFieldListTypeToken extends TypeToken<List<? extends ManagerField>> {
    ManagerFieldListTypeToken() {}
}
