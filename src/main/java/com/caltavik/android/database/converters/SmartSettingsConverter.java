package com.caltavik.android.database.converters;

import com.caltavik.android.parser.dwo.module.base.SmartSettings;

public final class SmartSettingsConverter {
    private final s.g gson$delegate = s.i_2.b(SmartSettingsGsonProvider.INSTANCE);

    public final m.e.c.f getGson() {
        return (m.e.c.f) this.gson$delegate.getValue();
    }

    /**
     * Input goes to the parser unchanged; there is no null or empty fallback.
     */
    public final SmartSettings toSmartSettings(String value) {
        return getGson().k(value, SmartSettings.class);
    }

    /**
     * The declared class is passed explicitly along with the value.
     */
    public final String fromSmartSettings(SmartSettings smartSettings) {
        String json = getGson().u(smartSettings, SmartSettings.class);
        s.g0.d.t_2.f(json, "gson.toJson(value, SmartSettings::class.java)");
        return json;
    }
}
