package com.caltavik.android.datasource.notification;

import m.e.c.o_2;

import io.reactivex.functions.Function;

/**
 * Discards the response and emits an empty string, for calls where only completion matters.
 */
final class EmptyStringMapper<T, R> implements Function<o_2, String> {

    public static final EmptyStringMapper INSTANCE = new EmptyStringMapper();

    @Override
    public final String apply(o_2 it) {
        return "";
    }


    public EmptyStringMapper() {
    }
}
