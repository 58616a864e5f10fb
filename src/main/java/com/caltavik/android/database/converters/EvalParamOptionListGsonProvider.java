package com.caltavik.android.database.converters;

import com.caltavik.android.json.GsonProvider;

/**
 * Supplies the shared instance held by GsonProvider.GsonHolder; no new instance is built here.
 */
final class EvalParamOptionListGsonProvider extends s.g0.d.u_2<m.e.c.f> implements s.g0.c.a<m.e.c.f> {
    public static final EvalParamOptionListGsonProvider INSTANCE = new EvalParamOptionListGsonProvider();

    EvalParamOptionListGsonProvider() {
        super(0);
    }

    @Override
    public final m.e.c.f invoke() {
        return GsonProvider.GsonHolder.getInstance().getGson();
    }
}
