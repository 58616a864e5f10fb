/*
 * RxJava Action that runs when the status stream from observeActionStatus is disposed. It only
 * writes an info log under the "Assessment" tag.
 */
package com.caltavik.android.modules.entity.details.assessment.service;

import io.reactivex.functions.Action;

import timber.log.Timber;

final class DisposeLogger implements Action {
    public static final DisposeLogger INSTANCE;

    static {
        INSTANCE = new DisposeLogger();
    }

    @Override
    public final void run() {
        Timber.tag("Assessment").i("Assessment Manager Status obserable is disposed");
    }
}
