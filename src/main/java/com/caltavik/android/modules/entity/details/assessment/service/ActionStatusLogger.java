/*
 * RxJava mapping step that logs each ActionStatus under the "Assessment" tag and passes the same
 * value on unchanged. It can sit in a map step without altering the stream.
 */
package com.caltavik.android.modules.entity.details.assessment.service;

import com.caltavik.android.parser.dwo.module.base.ActionStatus;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

final class ActionStatusLogger implements Function {
    public static final ActionStatusLogger INSTANCE;

    static {
        INSTANCE = new ActionStatusLogger();
    }

    public final ActionStatus logStatus(ActionStatus status) {
        Intrinsics.checkNotNullParameter(status, "status");
        Timber.tag("Assessment").i("Assessment Manager state- " + status);
        return status;
    }

    @Override
    public Object apply(Object value) {
        // The raw cast throws ClassCastException if the stream carries anything other than an
        // ActionStatus.
        return this.logStatus(((ActionStatus)value));
    }
}
