/*
 * Turns a LearnerApproval into JSON text and back with a Gson taken lazily from GsonProvider, so
 * the object can be stored as one string.
 */
package com.caltavik.android.database.converters;

import com.caltavik.android.parser.dwo.coaching.session.LearnerApproval;

import com.google.gson.Gson;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class LearnerApprovalConverter {
    /**
     * This field is filled by LearnerApprovalGsonInitializer on the first getGson() call.
     */
    private final Lazy gson$delegate = LazyKt.lazy(LearnerApprovalGsonInitializer.INSTANCE);

    public final Gson getGson() {
        return (Gson) this.gson$delegate.getValue();
    }

    public final LearnerApproval fromJson(String str) {
        // If the string is null, Gson returns null.
        return (LearnerApproval) getGson().fromJson(str, LearnerApproval.class);
    }

    public final String toJson(LearnerApproval learnerApproval) {
        // If the value is null, Gson writes the text "null", not a null string.
        return getGson().toJson(learnerApproval, LearnerApproval.class).toString();
    }
}
