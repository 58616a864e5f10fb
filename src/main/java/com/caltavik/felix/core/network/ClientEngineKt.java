/*
 * Exposes one OkHttp-based Ktor engine, created by kotlin.lazy on the first getEngine call and
 * reused afterwards.
 */
package com.caltavik.felix.core.network;

import io.ktor.client.engine.HttpClientEngine;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ClientEngineKt {
    private static final Lazy engine$delegate = LazyKt.lazy(ClientEngineKt$engine$2.INSTANCE);

    public static final HttpClientEngine getEngine() {
        return (HttpClientEngine) engine$delegate.getValue();
    }
}
