/*
 * Engine configuration block: it hands OkHttp a builder block that shares a fresh holder, then
 * sets the engine's preconfigured client from that holder.
 */
package com.caltavik.felix.core.network;

import io.ktor.client.engine.okhttp.OkHttpConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import okhttp3.OkHttpClient;

final class ClientEngineKt$engine$2$1 extends Lambda implements Function1 {
    public static final ClientEngineKt$engine$2$1 INSTANCE = new ClientEngineKt$engine$2$1();

    ClientEngineKt$engine$2$1() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((OkHttpConfig) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(OkHttpConfig $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        // The holder starts empty; only the ClientEngineKt$engine$2$1$1 block writes to it, and
        // setPreconfigured below reads whatever it holds when reached.
        final Ref.ObjectRef objectRef = new Ref.ObjectRef();
        objectRef.element = null;
        $receiver.config(new ClientEngineKt$engine$2$1$1(objectRef));
        $receiver.setPreconfigured((OkHttpClient) objectRef.element);
    }
}
