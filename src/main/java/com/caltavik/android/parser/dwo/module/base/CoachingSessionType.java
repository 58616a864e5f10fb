/*
 * Two coaching session kinds with a lenient lookup by name. The static from forwards to
 * Companion.from, which compares each constant's name exactly. When no name matches it returns
 * SINGLE instead of throwing.
 */
package com.caltavik.android.parser.dwo.module.base;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum CoachingSessionType {
    SINGLE,
    MULTIPLE;

    public static final CoachingSessionType.Companion Companion = new CoachingSessionType.Companion((DefaultConstructorMarker)null);

    // Static form of Companion.from, for the Kotlin callers' CoachingSessionType.from(...) calls.
    public static CoachingSessionType from(String value) {
        return Companion.from(value);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Null still fails the not-null check; only non-null strings that match nothing fall back.
         * For example, "MULTIPLE" gives MULTIPLE, while "multiple" gives SINGLE.
         */
        public final CoachingSessionType from(String findValue) {
            Intrinsics.checkNotNullParameter(findValue, "findValue");
            CoachingSessionType[] types = CoachingSessionType.values();
            int length = types.length;
            int index = 0;

            CoachingSessionType match;
            while(true) {
                if (index < length) {
                    match = types[index];
                    if (!Intrinsics.areEqual(match.name(), findValue)) {
                        ++index;
                        continue;
                    }
                    break;
                }

                match = null;
                break;
            }

            CoachingSessionType result = match;
            // Default for unmatched input, so a caller cannot tell a genuine SINGLE from an
            // unrecognised value.
            if (match == null) {
                result = CoachingSessionType.SINGLE;
            }

            return result;
        }
    }
}
