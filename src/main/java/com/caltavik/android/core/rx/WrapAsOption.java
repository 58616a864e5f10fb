package com.caltavik.android.core.rx;

import io.reactivex.functions.Function;

final class WrapAsOption implements Function {
    public static final WrapAsOption INSTANCE = new WrapAsOption();

    @Override
    public final Resource apply(Object data) {
        // Each loadLocal value becomes a Resource through Resource.factory.loading before it reaches
        // EmitterForwarder.
        return Resource.factory.loading(data);
    }
}
