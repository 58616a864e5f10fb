/*
 * Maps integer type codes to form item kinds and groups the kinds into scorable and text families.
 * The Companion lookup walks values() in declaration order and stops at the first code that
 * matches; an unknown code falls back to TEXT rather than failing.
 */
package com.caltavik.android.database.enums;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum FormItemType {
    TEXT(1060),
    SLIDER(1061),
    YES_NO(1063),
    OVERALL_FEEDBACK(1064),
    TEXT_ALPHA(1065),
    TEXT_NUMERIC(1066),
    TEXT_DATE(1067),
    MULTI_SELECT(1068),
    SECTION(4),
    NONE(100);

    private final int type;

    public static final Companion Companion = new Companion(null);

    FormItemType(int type) {
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }

    public final boolean isScorable() {
        return this == YES_NO || this == SLIDER;
    }

    public static final class Companion {
        private Companion() {}

        /**
         * Linear scan, e.g. from(4) returns SECTION and from(1067) returns TEXT_DATE, while
         * from(1062) matches nothing and returns TEXT.
         */
        public final FormItemType from(int value) {
            FormItemType formItemType;
            FormItemType[] values = FormItemType.values();
            int length = values.length;
            int index = 0;
            while (true) {
                if (index >= length) {
                    formItemType = null;
                    break;
                }
                formItemType = values[index];
                if (formItemType.getType() == value) {
                    break;
                }
                index++;
            }
            return formItemType == null ? FormItemType.TEXT : formItemType;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final boolean isText() {
        return this == TEXT || this == TEXT_ALPHA || this == TEXT_DATE || this == TEXT_NUMERIC;
    }
}
