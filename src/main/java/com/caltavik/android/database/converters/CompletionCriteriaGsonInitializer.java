/*
 * Supplies the Gson for CompletionCriteriaConverter's lazy field, and kotlin.Lazy calls invoke
 * once, on the first getGson(), caching GsonProvider's instance.
 */
package com.caltavik.android.database.converters;

import com.google.gson.Gson;
import com.caltavik.android.json.GsonProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CompletionCriteriaGsonInitializer extends Lambda<Gson> implements Function0<Gson> {
    public static final CompletionCriteriaGsonInitializer INSTANCE = new CompletionCriteriaGsonInitializer();

    CompletionCriteriaGsonInitializer() {
        super(0);
    }

    @Override
    public final Gson invoke() {
        return GsonProvider.Companion.getInstance().getGson();
    }
}
