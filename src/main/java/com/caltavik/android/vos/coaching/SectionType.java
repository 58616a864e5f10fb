/*
 * Two section kinds, each carrying a fixed int code, with a reverse lookup from code to constant.
 */
package com.caltavik.android.vos.coaching;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum SectionType {
    NORMAL(1044),
    OVERALL(1064);
    
    public static final Companion Companion = new Companion(null);
    /**
     * Set once per constant by the private constructor; if two constants shared a code, from would
     * return the first one declared.
     */
    private final int type;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Falls back to NORMAL when no constant has the given type.
        public final SectionType from(int value) {
            // Walks the constants in declaration order and stops at the first whose code equals
            // value, so 1064 yields OVERALL and 1044 yields NORMAL; a miss leaves sectionType null
            // for the last line.
            SectionType sectionType;
            SectionType[] values = SectionType.values();
            int length = values.length;
            int index = 0;
            while (true) {
                if (index >= length) {
                    sectionType = null;
                    break;
                }
                sectionType = values[index];
                if (sectionType.getType() == value) {
                    break;
                }
                index++;
            }
            return sectionType == null ? SectionType.NORMAL : sectionType;
        }
    }

    private SectionType(int type) {
        this.type = type;
    }

    /**
     * This is the code that from matches against.
     */
    public final int getType() {
        return this.type;
    }
}
