/*
 * Turns a list of ManagerField into JSON text and back, using a lazily fetched Gson and the type
 * from ManagerFieldListTypeToken.
 */
package com.caltavik.android.database.converters;

import com.caltavik.android.database.entities.user.ManagerField;

import java.util.List;

import com.google.gson.Gson;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class ManagerFieldListConverter {
    private final Lazy gson$delegate = LazyKt.lazy(ManagerFieldGsonInitializer.INSTANCE);

    public final Gson getGson() {
        return (Gson) this.gson$delegate.getValue();
    }

    public final List<ManagerField> fromJson(String str) {
        // The token gives Gson the element type. Without it, the elements would come back as
        // generic maps. A null string yields null.
        return (List) getGson().fromJson(str, new ManagerFieldListTypeToken().getType());
    }

    public final String toJson(List<ManagerField> list) {
        // This picks the type from the list at runtime. A null list becomes the text "null".
        return getGson().toJson(list);
    }
}
