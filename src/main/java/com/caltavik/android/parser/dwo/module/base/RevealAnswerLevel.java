/*
 * Lists four answer-reveal levels and turns a string into one of them by exact name match, falling
 * back to NONE when nothing matches.
 */
package com.caltavik.android.parser.dwo.module.base;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum RevealAnswerLevel {
    NEVER,
    ALWAYS,
    AFTER_ATTEMPTS_EXHAUST,
    NONE;
    
    /**
     * Callers reach the lookup as `RevealAnswerLevel.Companion.from(...)`.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        /** Returns the level whose name equals findValue, or NONE if there is none. */
        public final RevealAnswerLevel from(String findValue) {
            RevealAnswerLevel revealAnswerLevel;
            // A null argument is rejected by throwing; it is not mapped to NONE.
            Intrinsics.checkNotNullParameter(findValue, "findValue");
            // The scan checks the constants in declaration order and compares names
            // case-sensitively. For example, "ALWAYS" returns ALWAYS, while "always" finds no
            // match and so yields NONE.
            RevealAnswerLevel[] values = RevealAnswerLevel.values();
            int length = values.length;
            int index = 0;
            while (true) {
                if (index >= length) {
                    revealAnswerLevel = null;
                    break;
                }
                revealAnswerLevel = values[index];
                if (Intrinsics.areEqual(revealAnswerLevel.name(), findValue)) {
                    break;
                }
                index++;
            }
            return revealAnswerLevel == null ? RevealAnswerLevel.NONE : revealAnswerLevel;
        }

        /**
         * The static `Companion` field above calls this constructor with null to reach the private
         * one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
