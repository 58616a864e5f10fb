/*
 * Lists the progress states of a form item, from not attempted to submitted or submission
 * requested. The companion parses a state from its exact constant name, and the static from
 * forwards to it. Unknown strings throw instead of mapping to a default.
 */
package com.caltavik.android.database.enums;

import java.util.NoSuchElementException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum FormItemState {
    NOT_ATTEMPTED,
    IN_PROGRESS,
    SUBMITTED,
    SUBMISSION_REQUESTED;

    public static final Companion Companion = new Companion(null);

    // Static form of Companion.from, for the Kotlin callers' FormItemState.from(...) calls.
    public static FormItemState from(String value) {
        return Companion.from(value);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * For example, "SUBMITTED" returns SUBMITTED, while "submitted" or "DONE" throws
         * NoSuchElementException. A null argument throws earlier, from the not-null check.
         */
        public final FormItemState from(String valueString) {
            Intrinsics.checkNotNullParameter(valueString, "valueString");
            for (FormItemState formItemState : FormItemState.values()) {
                if (Intrinsics.areEqual(formItemState.name(), valueString)) {
                    return formItemState;
                }
            }
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        }
    }
}
