/*
 * Lists content entity kinds, each with a fixed integer code, and resolves them from either that
 * code or the constant name, falling back to UNKNOWN. The Companion singleton owns the lookups and
 * two fixed groupings, missions and coachings, which isMission and isCoaching query, while the
 * static methods just forward to it. Codes do not follow declaration order, so lookups scan every
 * constant rather than index by position.
 */
package com.caltavik.felix.beans.enums;

import java.util.Arrays;
import java.util.List;

public enum EntityType {
    COURSE(2),
    UPDATE(3),
    ASSESSMENT(5),
    CHECKLIST(7),
    ILT(8),
    REINFORCEMENT(14),
    VIDEO_PITCH_COACHING(10),
    VOICE_OVER_PPT_COACHING(9),
    TASK_EVALUATION_COACHING(11),
    SCREEN_CAPTURE_COACHING(12),
    ONE_TO_ONE_COACHING(13),
    UNKNOWN(1000),
    PERFORMANCE_EVALUATION_COACHING(15);
    
    public static final Companion Companion = new Companion();

    // Static forms of the Companion methods, for the Kotlin callers' EntityType.missions() calls.
    public static List<EntityType> missions() {
        return Companion.missions();
    }

    public static List<EntityType> coachings() {
        return Companion.coachings();
    }

    public static EntityType from(int value) {
        return Companion.from(value);
    }

    public static EntityType from(String findValue) {
        return Companion.from(findValue);
    }
    /**
     * Integer code given in each constant's declaration; read through getValue and matched by
     * from(int).
     */
    private final int value;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Linear scan comparing codes: from(10) returns VIDEO_PITCH_COACHING, while from(4), which
         * no constant holds, returns UNKNOWN, as does from(1000).
         */
        public final EntityType from(int i) {
            EntityType type;
            EntityType[] values = EntityType.values();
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
            return type == null ? UNKNOWN : type;
        }

        /**
         * Builds a new fixed-size list on each call, so callers cannot grow it and changes to one
         * result do not reach later calls.
         */
        public final List<EntityType> missions() {
            return Arrays.asList(new EntityType[]{EntityType.VIDEO_PITCH_COACHING, EntityType.SCREEN_CAPTURE_COACHING, EntityType.TASK_EVALUATION_COACHING, EntityType.VOICE_OVER_PPT_COACHING});
        }

        /**
         * Exact, case-sensitive name match first; only when that fails is the alias below checked,
         * and null or "" end at UNKNOWN.
         */
        public final EntityType from(String findValue) {
            EntityType[] values = EntityType.values();
            int length = values.length;
            int i = 0;
            EntityType type = null;
            while (true) {
                if (i >= length) {
                    break;
                }
                EntityType candidate = values[i];
                if (candidate.name().equals(findValue)) {
                    type = candidate;
                    break;
                }
                i++;
            }
            if (type != null) {
                return type;
            }
            // Legacy name still sent for performance evaluation coaching
            if ("COMPETENCY_ASSESSMENT".equals(findValue)) {
                return EntityType.PERFORMANCE_EVALUATION_COACHING;
            }
            return UNKNOWN;
        }

        /**
         * No constant appears in both this list and missions(), so isCoaching and isMission are
         * never both true.
         */
        public final List<EntityType> coachings() {
            return Arrays.asList(new EntityType[]{EntityType.ONE_TO_ONE_COACHING, EntityType.PERFORMANCE_EVALUATION_COACHING});
        }
    }

    EntityType(int i) {
        this.value = i;
    }

    public final int getValue() {
        return this.value;
    }

    /**
     * Builds the list afresh on every call; ONE_TO_ONE_COACHING gives true, COURSE false.
     */
    public final boolean isCoaching() {
        return Companion.coachings().contains(this);
    }

    public final boolean isMission() {
        return Companion.missions().contains(this);
    }
}
