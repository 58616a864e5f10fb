/*
 * Maps a DashboardPageSettings object to and from its Gson JSON text for a Room column, with Gson
 * fetched from GsonProvider on first use. When the stored text is null or blank, reading returns
 * the defaults from DashboardPageSettings.Companion.
 */
package com.caltavik.android.database.converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.caltavik.android.beans.responses.login.DashboardPageSettings;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.Nullable;

public final class DashboardPageSettingsConverter {

    private final Lazy gson = LazyKt.lazy(GsonInitializer.INSTANCE);

    public final Gson getGson() {
        return (Gson) gson.getValue();
    }

    @TypeConverter
    public final String fromDashboardPageSettings(@Nullable DashboardPageSettings value) {
        // Gson writes a null value as the text null. That text is not blank, so on reading it
        // parses back to null and not to the defaults.
        return getGson().toJson(value);
    }

    @TypeConverter
    @Nullable
    public final DashboardPageSettings toDashboardPageSettings(@Nullable String value) {
        DashboardPageSettings settings = null;
        // Null, empty and whitespace-only text all give the default settings.
        if (value == null || StringsKt.isBlank(value)) {
            return DashboardPageSettings.Companion.getDefaultSettings();
        }
        Class dwoClass = DashboardPageSettings.class;
        Object o = getGson().fromJson(value, dwoClass);
        // Gson returns null for the JSON literal null, and in that case settings keeps its initial
        // null.
        if (o != null) {
            settings = (DashboardPageSettings) o;
        }
        return settings;
    }

    /**
     * Supplies the shared Gson for the Lazy field on its first read.
     */
    static final class GsonInitializer extends Lambda<Gson> implements Function0<Gson> {
        public static final GsonInitializer INSTANCE = new GsonInitializer();

        GsonInitializer() {
            super(0);
        }

        @Override
        public final Gson invoke() {
            return com.caltavik.android.json.GsonProvider.Companion.getInstance().getGson();
        }
    }
}
