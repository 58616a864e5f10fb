/*
 * Configures an OkHttp client builder with redirect following and fixed timeouts, builds the
 * client and puts it in a holder shared with the code that created this block.
 */
package com.caltavik.felix.core.network;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import okhttp3.OkHttpClient;

final class ClientEngineKt$engine$2$1$1 extends Lambda implements Function1 {
    /**
     * Ref holder passed in by the creator; invoke writes the built client into its element.
     */
    final Ref.ObjectRef $okHttpClientInstance;

    ClientEngineKt$engine$2$1$1(Ref.ObjectRef objectRef) {
        super(1);
        this.$okHttpClientInstance = objectRef;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((OkHttpClient.Builder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(OkHttpClient.Builder $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        // Applies the client options, then keeps the built client for the engine.
        $receiver.followRedirects(true);
        // Connect 10 s, read 30 s, write 10 s.
        $receiver.connectTimeout(10L, TimeUnit.SECONDS);
        $receiver.readTimeout(30L, TimeUnit.SECONDS);
        $receiver.writeTimeout(10L, TimeUnit.SECONDS);
        // The options above must be set before build, since later builder changes would not reach
        // the stored client.
        this.$okHttpClientInstance.element = $receiver.build();
    }
}
