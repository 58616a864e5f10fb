/*
 * Room converter pair storing a list of Certification objects as a JSON array, using a lazily
 * created Gson from the shared provider. Reading uses CertificationListTypeToken so that Gson
 * builds Certification elements instead of generic maps.
 */
package com.caltavik.android.database.converters;

import android.text.TextUtils;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.caltavik.android.database.entities.user.Certification;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class CertificationListConverter {
    private final Lazy<Gson> gson = LazyKt.lazy(CertificationListGsonHolder.INSTANCE);

    public final Gson getGson() {
        return this.gson.getValue();
    }

    @TypeConverter
    public final List<Certification> fromDatabase(String value) {
        List<Certification> result;
        // TextUtils.isEmpty covers both null and empty text; either case gives a new empty mutable
        // list, never null.
        if (TextUtils.isEmpty(value)) {
            result = new ArrayList<Certification>();
        } else {
            Type type = new CertificationListTypeToken().getType();
            result = this.getGson().fromJson(value, type);
        }

        return result;
    }

    @TypeConverter
    public final String toDatabase(List<Certification> map) {
        // Null is written as an empty JSON array, which parses back to an empty list.
        return map == null ? "[]" : this.getGson().toJson(map);
    }
}
