/*
 * Maps integer codes from evaluation-parameter data to parameter kinds, with NONE as the result
 * for any unrecognised code; the static from forwards to the Companion singleton.
 */
package com.caltavik.felix.beans.enums;

public enum EvalParamType {
    EVAL_PARAM_TEXT(1030),
    EVAL_PARAM_RATING(1031),
    EVAL_PARAM_BINARY(1032),
    EVAL_PARAM_MCQ(1033),
    EVAL_PARAM_MCQ_MS(1038),
    EVAL_PARAM_NUMERIC_TEXT(1036),
    EVAL_PARAM_EPOCH_TEXT(1037),
    EVAL_PARAM_ALPHA_TEXT(1035),
    NONE(101);
    
    public static final Companion Companion = new Companion();

    // Static forms of the Companion methods, for the Kotlin callers' EvalParamType.method(...) calls.
    public static EvalParamType from(int i) {
        return Companion.from(i);
    }
    /**
     * Code from each constant's declaration; codes are not consecutive in declaration order, so
     * lookup must scan rather than index.
     */
    private final int value;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Linear scan on getValue: from(1033) gives EVAL_PARAM_MCQ, while from(1034), held by no
         * constant, gives NONE, as does from(101).
         */
        public final EvalParamType from(int i) {
            EvalParamType type;
            EvalParamType[] values = EvalParamType.values();
            int length = values.length;
            int index = 0;
            while (true) {
                if (index >= length) {
                    type = null;
                    break;
                }
                type = values[index];
                if (type.getValue() == i) {
                    break;
                }
                index++;
            }
            return type == null ? NONE : type;
        }
    }

    EvalParamType(int i) {
        this.value = i;
    }

    public final int getValue() {
        return this.value;
    }
}
