/*
 * Factory run by the lazy engine property: it creates the OkHttp engine for Ktor with the
 * configuration block singleton, which has no fields of its own.
 */
package com.caltavik.felix.core.network;

import io.ktor.client.engine.HttpClientEngine;
import io.ktor.client.engine.okhttp.OkHttp;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ClientEngineKt$engine$2 extends Lambda<HttpClientEngine> implements Function0<HttpClientEngine> {
    public static final ClientEngineKt$engine$2 INSTANCE = new ClientEngineKt$engine$2();

    ClientEngineKt$engine$2() {
        super(0);
    }

    @Override
    public final HttpClientEngine invoke() {
        return OkHttp.INSTANCE.create(ClientEngineKt$engine$2$1.INSTANCE);
    }
}
