/*
 * Stateless initializer for the Certificate converter's lazy Gson field; invoke returns the Gson
 * held by the shared GsonProvider singleton.
 */
package com.caltavik.android.database.converters;

import com.google.gson.Gson;
import com.caltavik.android.json.GsonProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CertificateGsonHolder extends Lambda<Gson> implements Function0<Gson> {
    public static final CertificateGsonHolder INSTANCE = new CertificateGsonHolder();

    CertificateGsonHolder() {
        // The 0 given to Lambda is the function's arity, matching Function0.
        super(0);
    }

    @Override
    public final Gson invoke() {
        return GsonProvider.Companion.getInstance().getGson();
    }
}
