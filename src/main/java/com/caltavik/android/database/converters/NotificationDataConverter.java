/*
 * Room converter that reads NotificationData from JSON text, using a lazily created Gson and
 * NotificationDataTypeToken.
 */
package com.caltavik.android.database.converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.caltavik.android.database.entities.notification.NotificationData;

import java.lang.reflect.Type;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class NotificationDataConverter {

    private final Lazy<Gson> gson = LazyKt.lazy(NotificationDataGsonHolder.INSTANCE);

    public final Gson getGson() {
        return this.gson.getValue();
    }

    @TypeConverter
    public final NotificationData fromDatabase(String value) {
        // Null or empty text gives a new default NotificationData, so an absent column does not
        // come back as null.
        if (value == null || value.length() == 0) {
            return new NotificationData();
        }
        Type type = (new NotificationDataTypeToken()).getType();
        Object result = this.getGson().fromJson(value, type);
        // The cast is needed because the result was stored as Object.
        return (NotificationData) result;
    }

}
