package com.caltavik.android.util;

import p.b.e0.Consumer;

/**
 * One shared instance handles Throwables from the AudioRecorder amplitude timer.
 */
final class AudioRecorderErrorHandler<T> implements Consumer<Throwable> {
    public static final AudioRecorderErrorHandler instance = new AudioRecorderErrorHandler();

    @Override
    public final void accept(Throwable error) {
        y.a.a.d(error);
    }
}
