package com.caltavik.android.database.converters;

import com.caltavik.android.database.entities.content.MediaLoPreference;

public final class MediaLoPreferenceConverter {
    private final s.g gson$delegate = s.i_2.b(MediaLoPreferenceGsonProvider.INSTANCE);

    public final m.e.c.f getGson() {
        return (m.e.c.f) this.gson$delegate.getValue();
    }

    /**
     * Input goes to the parser unchanged; there is no null or empty fallback.
     */
    public final MediaLoPreference toMediaLoPreference(String value) {
        return getGson().k(value, MediaLoPreference.class);
    }

    /**
     * The declared class is passed explicitly along with the value.
     */
    public final String fromMediaLoPreference(MediaLoPreference mediaLoPreference) {
        String json = getGson().u(mediaLoPreference, MediaLoPreference.class);
        s.g0.d.t_2.f(json, "gson.toJson(value, MediaLoPreference::class.java)");
        return json;
    }
}
