/*
 * Kinds of learning entities, each with a numeric code. Gson parses them from JSON by code string
 * or name, and companion lookups parse them from a name or an int, falling back to UNKNOWN.
 * Predicates sort types into content, coaching, mission and quest groups. isCoachingMission goes
 * through an ordinal switch table, while the other predicates compare constants directly.
 */
package com.caltavik.android.database.enums;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum EntityType {
    @SerializedName(alternate = {"COURSE"}, value = "2")
    COURSE(2),
    @SerializedName(alternate = {"UPDATE"}, value = "3")
    UPDATE(3),
    @SerializedName(alternate = {"ASSESSMENT"}, value = "5")
    ASSESSMENT(5),
    @SerializedName(alternate = {"CHECKLIST"}, value = "7")
    CHECKLIST(7),
    @SerializedName(alternate = {"ILT"}, value = "8")
    ILT(8),
    @SerializedName(alternate = {"REINFORCEMENT"}, value = "14")
    REINFORCEMENT(14),
    @SerializedName(alternate = {"SERIES"}, value = "1500")
    SERIES(1500),
    @SerializedName(alternate = {"OLD_MISSION"}, value = "4")
    OLD_MISSION(4),
    @SerializedName(alternate = {"VIDEO_PITCH_COACHING"}, value = "10")
    VIDEO_PITCH_COACHING(10),
    @SerializedName(alternate = {"VOICE_OVER_PPT_COACHING"}, value = "9")
    VOICE_OVER_PPT_COACHING(9),
    @SerializedName(alternate = {"TASK_EVALUATION_COACHING"}, value = "11")
    TASK_EVALUATION_COACHING(11),
    @SerializedName(alternate = {"SCREEN_CAPTURE_COACHING"}, value = "12")
    SCREEN_CAPTURE_COACHING(12),
    @SerializedName(alternate = {"ONE_TO_ONE_COACHING"}, value = "13")
    ONE_TO_ONE_COACHING(13),
    /**
     * ASSET has only the name "ASSET" for JSON, with no numeric alternate. Its code 14 is also
     * REINFORCEMENT's, so the int lookup and the JSON string "14" both resolve to REINFORCEMENT.
     */
    @SerializedName("ASSET")
    ASSET(14),
    @SerializedName(alternate = {"UNKNOWN"}, value = "1000")
    UNKNOWN(1000),
    @SerializedName(alternate = {"PERFORMANCE_EVALUATION_COACHING"}, value = "15")
    PERFORMANCE_EVALUATION_COACHING(15),
    @SerializedName(alternate = {"ACCREDITATION"}, value = "1600")
    ACCREDITATION(1600);
    
    public static final Companion Companion = new Companion(null);
    /**
     * Numeric code per constant. For every constant except ASSET it equals the SerializedName
     * value.
     */
    private final int value;

    // Static forms of the Companion lookups, for Kotlin callers that write EntityType.from(...).
    public static EntityType from(String findValue) {
        return Companion.from(findValue);
    }

    public static EntityType from(int findValue) {
        return Companion.from(findValue);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Exact, case-sensitive name match. For example, "COURSE" gives COURSE, while "Course"
         * gives UNKNOWN. A null argument throws from the not-null check.
         */
        public final EntityType from(String findValue) {
            Intrinsics.checkNotNullParameter(findValue, "findValue");
            EntityType[] values = EntityType.values();
            EntityType match = null;
            int length = values.length;
            int i = 0;
            while (i < length) {
                EntityType element = values[i];
                if (Intrinsics.areEqual(element.name(), findValue)) {
                    match = element;
                    break;
                }
                i++;
            }
            return match == null ? EntityType.UNKNOWN : match;
        }

        /**
         * Scans in declaration order and returns the first constant whose code matches. For
         * example, 1600 gives ACCREDITATION, 14 gives REINFORCEMENT because it comes before ASSET,
         * and 99 gives UNKNOWN.
         */
        public final EntityType from(int findValue) {
            EntityType[] values = EntityType.values();
            EntityType match = null;
            int length = values.length;
            int i = 0;
            while (i < length) {
                EntityType element = values[i];
                if (element.getValue() == findValue) {
                    match = element;
                    break;
                }
                i++;
            }
            return match == null ? EntityType.UNKNOWN : match;
        }
    }

    /**
     * Marks seven constants with cases 1 to 7. Every other ordinal stays 0 and falls to
     * isCoachingMission's default.
     */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            int[] iArr = new int[EntityType.values().length];
            iArr[EntityType.OLD_MISSION.ordinal()] = 1;
            iArr[EntityType.VIDEO_PITCH_COACHING.ordinal()] = 2;
            iArr[EntityType.VOICE_OVER_PPT_COACHING.ordinal()] = 3;
            iArr[EntityType.TASK_EVALUATION_COACHING.ordinal()] = 4;
            iArr[EntityType.SCREEN_CAPTURE_COACHING.ordinal()] = 5;
            iArr[EntityType.PERFORMANCE_EVALUATION_COACHING.ordinal()] = 6;
            iArr[EntityType.ONE_TO_ONE_COACHING.ordinal()] = 7;
            $EnumSwitchMapping$0 = iArr;
        }
    }

    private EntityType(int value) {
        this.value = value;
    }

    /**
     * True only for UPDATE, COURSE and ASSESSMENT.
     */
    public final boolean containsLearningObjects() {
        return equals(UPDATE) || equals(COURSE) || equals(ASSESSMENT);
    }

    public final int getValue() {
        return this.value;
    }

    /**
     * Covers only PERFORMANCE_EVALUATION_COACHING and ONE_TO_ONE_COACHING, not the other
     * coaching-named constants.
     */
    public final boolean isCoaching() {
        return equals(PERFORMANCE_EVALUATION_COACHING) || equals(ONE_TO_ONE_COACHING);
    }

    public final boolean isCoachingMission() {
        // The table's seven constants are exactly the five isMission accepts plus the two
        // isCoaching accepts, so this returns true whenever either predicate would.
        switch (WhenMappings.$EnumSwitchMapping$0[ordinal()]) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                return true;
            default:
                return false;
        }
    }

    /**
     * True only for PERFORMANCE_EVALUATION_COACHING, which is a subset of isCoaching.
     */
    public final boolean isCompetencyAssessment() {
        return equals(PERFORMANCE_EVALUATION_COACHING);
    }

    /**
     * OLD_MISSION plus the four coaching types that isCoaching excludes.
     */
    public final boolean isMission() {
        return equals(OLD_MISSION) || equals(VIDEO_PITCH_COACHING) || equals(VOICE_OVER_PPT_COACHING) || equals(TASK_EVALUATION_COACHING) || equals(SCREEN_CAPTURE_COACHING);
    }

    /**
     * True only for REINFORCEMENT.
     */
    public final boolean isQuest() {
        return equals(REINFORCEMENT);
    }
}
