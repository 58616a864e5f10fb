/*
 * Fills nine integer tables, one per switch, that turn enum constants into small case numbers.
 * Each table is indexed by a constant's ordinal and holds the 1-based number of the case that
 * constant selects. Seven tables cover EntityType, each with its own set and order of constants,
 * and one each covers SessionState and EntityStatus. All filling happens in one static initializer
 * when the class is first used, and the readable aliases at the bottom then point at the same
 * arrays. A slot left untouched stays 0, which matches no case, so that constant takes the
 * switch's default branch.
 */
package com.caltavik.android.modules.dashboard;

import com.caltavik.android.database.enums.EntityStatus;
import com.caltavik.android.database.enums.EntityType;
import com.caltavik.android.parser.dwo.coaching.session.SessionState;

// Ordinal lookup tables used by switches over the dashboard's entity and session enums.
public final class DashboardSwitchMaps {
    /**
     * Sized by the enum's constant count, so every ordinal is a valid index. If a constant is
     * added to the enum, the table grows and the new slot stays 0 until a line here gives it a
     * case number.
     */
    public static final int[] $SwitchMap$com$caltavik$android$database$enums$EntityType = new int[EntityType.values().length];
    /**
     * This and the remaining tables have no initializer here; each is assigned exactly once in the
     * static block below, as final fields require.
     */
    public static final int[] $SwitchMap$com$caltavik$android$database$enums$EntityType$;
    public static final int[] $SwitchMap$com$caltavik$android$database$enums$EntityType$$;
    public static final int[] $SwitchMap$com$caltavik$android$parser$dwo$coaching$session$SessionState;
    public static final int[] $SwitchMap$com$caltavik$android$database$enums$EntityStatus;
    public static final int[] $SwitchMap$com$caltavik$android$database$enums$EntityType$$$;
    public static final int[] $SwitchMap$com$caltavik$android$database$enums$EntityType$$$$;
    public static final int[] $SwitchMap$com$caltavik$android$database$enums$EntityType$$$$$;
    public static final int[] $SwitchMap$com$caltavik$android$database$enums$EntityType$$$$$$;

    static {
        // Each constant is read once into a local and reused by later tables, so the same ordinal
        // indexes every EntityType table.
        EntityType course = EntityType.COURSE;
        // Lookup example for this first table: with COURSE the switch reads
        // table[COURSE.ordinal()], gets 1 and runs its first case; UPDATE gives 2 and runs the
        // second case.
        $SwitchMap$com$caltavik$android$database$enums$EntityType[course.ordinal()] = 1;
        EntityType update = EntityType.UPDATE;
        $SwitchMap$com$caltavik$android$database$enums$EntityType[update.ordinal()] = 2;
        EntityType oldMission = EntityType.OLD_MISSION;
        $SwitchMap$com$caltavik$android$database$enums$EntityType[oldMission.ordinal()] = 3;
        EntityType voiceOverPptCoaching = EntityType.VOICE_OVER_PPT_COACHING;
        $SwitchMap$com$caltavik$android$database$enums$EntityType[voiceOverPptCoaching.ordinal()] = 4;
        EntityType screenCaptureCoaching = EntityType.SCREEN_CAPTURE_COACHING;
        $SwitchMap$com$caltavik$android$database$enums$EntityType[screenCaptureCoaching.ordinal()] = 5;
        EntityType taskEvaluationCoaching = EntityType.TASK_EVALUATION_COACHING;
        $SwitchMap$com$caltavik$android$database$enums$EntityType[taskEvaluationCoaching.ordinal()] = 6;
        EntityType videoPitchCoaching = EntityType.VIDEO_PITCH_COACHING;
        $SwitchMap$com$caltavik$android$database$enums$EntityType[videoPitchCoaching.ordinal()] = 7;
        EntityType oneToOneCoaching = EntityType.ONE_TO_ONE_COACHING;
        $SwitchMap$com$caltavik$android$database$enums$EntityType[oneToOneCoaching.ordinal()] = 8;
        EntityType performanceEvaluationCoaching = EntityType.PERFORMANCE_EVALUATION_COACHING;
        $SwitchMap$com$caltavik$android$database$enums$EntityType[performanceEvaluationCoaching.ordinal()] = 9;
        EntityType checklist = EntityType.CHECKLIST;
        $SwitchMap$com$caltavik$android$database$enums$EntityType[checklist.ordinal()] = 10;
        EntityType assessment = EntityType.ASSESSMENT;
        $SwitchMap$com$caltavik$android$database$enums$EntityType[assessment.ordinal()] = 11;
        EntityType ilt = EntityType.ILT;
        $SwitchMap$com$caltavik$android$database$enums$EntityType[ilt.ordinal()] = 12;
        EntityType reinforcement = EntityType.REINFORCEMENT;
        // REINFORCEMENT gets 13, the last case. UNKNOWN, SERIES and ACCREDITATION get no entry in
        // this table, so they read 0 and fall to the default.
        $SwitchMap$com$caltavik$android$database$enums$EntityType[reinforcement.ordinal()] = 13;
        // Second EntityType table: the same constants as the first plus UNKNOWN, SERIES and
        // ACCREDITATION, 16 cases in all, numbered in a different order.
        $SwitchMap$com$caltavik$android$database$enums$EntityType$ = new int[EntityType.values().length];
        EntityType unknownType = EntityType.UNKNOWN;
        // UNKNOWN is fetched here because the first table never used it; it gets a case only in
        // this table and the next.
        $SwitchMap$com$caltavik$android$database$enums$EntityType$[unknownType.ordinal()] = 1;
        EntityType series = EntityType.SERIES;
        $SwitchMap$com$caltavik$android$database$enums$EntityType$[series.ordinal()] = 2;
        EntityType accreditation = EntityType.ACCREDITATION;
        $SwitchMap$com$caltavik$android$database$enums$EntityType$[accreditation.ordinal()] = 3;
        // The locals from the first table are reused, so COURSE now reads 4 instead of 1. Case
        // numbers belong to one table and cannot be compared across tables.
        $SwitchMap$com$caltavik$android$database$enums$EntityType$[course.ordinal()] = 4;
        $SwitchMap$com$caltavik$android$database$enums$EntityType$[update.ordinal()] = 5;
        $SwitchMap$com$caltavik$android$database$enums$EntityType$[reinforcement.ordinal()] = 6;
        $SwitchMap$com$caltavik$android$database$enums$EntityType$[assessment.ordinal()] = 7;
        $SwitchMap$com$caltavik$android$database$enums$EntityType$[checklist.ordinal()] = 8;
        $SwitchMap$com$caltavik$android$database$enums$EntityType$[ilt.ordinal()] = 9;
        $SwitchMap$com$caltavik$android$database$enums$EntityType$[performanceEvaluationCoaching.ordinal()] = 10;
        $SwitchMap$com$caltavik$android$database$enums$EntityType$[oneToOneCoaching.ordinal()] = 11;
        $SwitchMap$com$caltavik$android$database$enums$EntityType$[oldMission.ordinal()] = 12;
        $SwitchMap$com$caltavik$android$database$enums$EntityType$[videoPitchCoaching.ordinal()] = 13;
        $SwitchMap$com$caltavik$android$database$enums$EntityType$[voiceOverPptCoaching.ordinal()] = 14;
        $SwitchMap$com$caltavik$android$database$enums$EntityType$[taskEvaluationCoaching.ordinal()] = 15;
        $SwitchMap$com$caltavik$android$database$enums$EntityType$[screenCaptureCoaching.ordinal()] = 16;
        // Third EntityType table: the same sixteen constants as the second, but REINFORCEMENT is
        // case 1 and the three constants missing from the first table come next.
        $SwitchMap$com$caltavik$android$database$enums$EntityType$$ = new int[EntityType.values().length];
        $SwitchMap$com$caltavik$android$database$enums$EntityType$$[reinforcement.ordinal()] = 1;
        $SwitchMap$com$caltavik$android$database$enums$EntityType$$[unknownType.ordinal()] = 2;
        $SwitchMap$com$caltavik$android$database$enums$EntityType$$[series.ordinal()] = 3;
        $SwitchMap$com$caltavik$android$database$enums$EntityType$$[accreditation.ordinal()] = 4;
        $SwitchMap$com$caltavik$android$database$enums$EntityType$$[course.ordinal()] = 5;
        $SwitchMap$com$caltavik$android$database$enums$EntityType$$[update.ordinal()] = 6;
        $SwitchMap$com$caltavik$android$database$enums$EntityType$$[assessment.ordinal()] = 7;
        $SwitchMap$com$caltavik$android$database$enums$EntityType$$[checklist.ordinal()] = 8;
        // PERFORMANCE_EVALUATION_COACHING is 9 and ILT is 10 here, swapped relative to the second
        // table, where ILT is 9.
        $SwitchMap$com$caltavik$android$database$enums$EntityType$$[performanceEvaluationCoaching.ordinal()] = 9;
        $SwitchMap$com$caltavik$android$database$enums$EntityType$$[ilt.ordinal()] = 10;
        $SwitchMap$com$caltavik$android$database$enums$EntityType$$[oneToOneCoaching.ordinal()] = 11;
        $SwitchMap$com$caltavik$android$database$enums$EntityType$$[oldMission.ordinal()] = 12;
        $SwitchMap$com$caltavik$android$database$enums$EntityType$$[videoPitchCoaching.ordinal()] = 13;
        $SwitchMap$com$caltavik$android$database$enums$EntityType$$[voiceOverPptCoaching.ordinal()] = 14;
        $SwitchMap$com$caltavik$android$database$enums$EntityType$$[taskEvaluationCoaching.ordinal()] = 15;
        $SwitchMap$com$caltavik$android$database$enums$EntityType$$[screenCaptureCoaching.ordinal()] = 16;
        // SessionState constants are read straight from the enum because no other table needs
        // them; twelve states get cases 1 to 12.
        $SwitchMap$com$caltavik$android$parser$dwo$coaching$session$SessionState = new int[SessionState.values().length];
        // Example: a SCHEDULED session reads 6 and runs the sixth case, while REVIEWER_REDO and
        // MACHINE_REDO get separate cases, 9 and 10.
        $SwitchMap$com$caltavik$android$parser$dwo$coaching$session$SessionState[SessionState.NOT_STARTED.ordinal()] = 1;
        $SwitchMap$com$caltavik$android$parser$dwo$coaching$session$SessionState[SessionState.UNSCHEDULED.ordinal()] = 2;
        $SwitchMap$com$caltavik$android$parser$dwo$coaching$session$SessionState[SessionState.DRAFTING.ordinal()] = 3;
        $SwitchMap$com$caltavik$android$parser$dwo$coaching$session$SessionState[SessionState.LEARNER_IN_PROGRESS.ordinal()] = 4;
        $SwitchMap$com$caltavik$android$parser$dwo$coaching$session$SessionState[SessionState.SUBMITTED.ordinal()] = 5;
        $SwitchMap$com$caltavik$android$parser$dwo$coaching$session$SessionState[SessionState.SCHEDULED.ordinal()] = 6;
        $SwitchMap$com$caltavik$android$parser$dwo$coaching$session$SessionState[SessionState.REVIEW_IN_PROGRESS.ordinal()] = 7;
        $SwitchMap$com$caltavik$android$parser$dwo$coaching$session$SessionState[SessionState.COMPLETED.ordinal()] = 8;
        $SwitchMap$com$caltavik$android$parser$dwo$coaching$session$SessionState[SessionState.REVIEWER_REDO.ordinal()] = 9;
        $SwitchMap$com$caltavik$android$parser$dwo$coaching$session$SessionState[SessionState.MACHINE_REDO.ordinal()] = 10;
        $SwitchMap$com$caltavik$android$parser$dwo$coaching$session$SessionState[SessionState.RESET.ordinal()] = 11;
        $SwitchMap$com$caltavik$android$parser$dwo$coaching$session$SessionState[SessionState.DECLINED.ordinal()] = 12;
        // EntityStatus table: NOT_STARTED, IN_PROGRESS and COMPLETED map to 1, 2 and 3, and any
        // other EntityStatus constant reads 0.
        $SwitchMap$com$caltavik$android$database$enums$EntityStatus = new int[EntityStatus.values().length];
        $SwitchMap$com$caltavik$android$database$enums$EntityStatus[EntityStatus.NOT_STARTED.ordinal()] = 1;
        $SwitchMap$com$caltavik$android$database$enums$EntityStatus[EntityStatus.IN_PROGRESS.ordinal()] = 2;
        $SwitchMap$com$caltavik$android$database$enums$EntityStatus[EntityStatus.COMPLETED.ordinal()] = 3;
        // Fourth EntityType table covers twelve constants; REINFORCEMENT, UNKNOWN, SERIES and
        // ACCREDITATION have no case and fall to the default.
        $SwitchMap$com$caltavik$android$database$enums$EntityType$$$ = new int[EntityType.values().length];
        $SwitchMap$com$caltavik$android$database$enums$EntityType$$$[course.ordinal()] = 1;
        $SwitchMap$com$caltavik$android$database$enums$EntityType$$$[update.ordinal()] = 2;
        $SwitchMap$com$caltavik$android$database$enums$EntityType$$$[assessment.ordinal()] = 3;
        $SwitchMap$com$caltavik$android$database$enums$EntityType$$$[checklist.ordinal()] = 4;
        $SwitchMap$com$caltavik$android$database$enums$EntityType$$$[ilt.ordinal()] = 5;
        $SwitchMap$com$caltavik$android$database$enums$EntityType$$$[performanceEvaluationCoaching.ordinal()] = 6;
        $SwitchMap$com$caltavik$android$database$enums$EntityType$$$[oldMission.ordinal()] = 7;
        $SwitchMap$com$caltavik$android$database$enums$EntityType$$$[videoPitchCoaching.ordinal()] = 8;
        $SwitchMap$com$caltavik$android$database$enums$EntityType$$$[voiceOverPptCoaching.ordinal()] = 9;
        $SwitchMap$com$caltavik$android$database$enums$EntityType$$$[taskEvaluationCoaching.ordinal()] = 10;
        $SwitchMap$com$caltavik$android$database$enums$EntityType$$$[screenCaptureCoaching.ordinal()] = 11;
        $SwitchMap$com$caltavik$android$database$enums$EntityType$$$[oneToOneCoaching.ordinal()] = 12;
        // Fifth EntityType table: the same thirteen constants as the first, reordered among cases
        // 9 to 12. For example, ASSESSMENT reads 9 here but 11 in the first table.
        $SwitchMap$com$caltavik$android$database$enums$EntityType$$$$ = new int[EntityType.values().length];
        $SwitchMap$com$caltavik$android$database$enums$EntityType$$$$[course.ordinal()] = 1;
        $SwitchMap$com$caltavik$android$database$enums$EntityType$$$$[update.ordinal()] = 2;
        $SwitchMap$com$caltavik$android$database$enums$EntityType$$$$[oldMission.ordinal()] = 3;
        $SwitchMap$com$caltavik$android$database$enums$EntityType$$$$[voiceOverPptCoaching.ordinal()] = 4;
        $SwitchMap$com$caltavik$android$database$enums$EntityType$$$$[screenCaptureCoaching.ordinal()] = 5;
        $SwitchMap$com$caltavik$android$database$enums$EntityType$$$$[taskEvaluationCoaching.ordinal()] = 6;
        $SwitchMap$com$caltavik$android$database$enums$EntityType$$$$[videoPitchCoaching.ordinal()] = 7;
        $SwitchMap$com$caltavik$android$database$enums$EntityType$$$$[oneToOneCoaching.ordinal()] = 8;
        $SwitchMap$com$caltavik$android$database$enums$EntityType$$$$[assessment.ordinal()] = 9;
        $SwitchMap$com$caltavik$android$database$enums$EntityType$$$$[checklist.ordinal()] = 10;
        $SwitchMap$com$caltavik$android$database$enums$EntityType$$$$[ilt.ordinal()] = 11;
        $SwitchMap$com$caltavik$android$database$enums$EntityType$$$$[performanceEvaluationCoaching.ordinal()] = 12;
        $SwitchMap$com$caltavik$android$database$enums$EntityType$$$$[reinforcement.ordinal()] = 13;
        // Sixth EntityType table picks out five constants: CHECKLIST 1, ASSESSMENT 2, ILT 3,
        // PERFORMANCE_EVALUATION_COACHING 4 and REINFORCEMENT 5. Every other constant reads 0.
        $SwitchMap$com$caltavik$android$database$enums$EntityType$$$$$ = new int[EntityType.values().length];
        $SwitchMap$com$caltavik$android$database$enums$EntityType$$$$$[checklist.ordinal()] = 1;
        $SwitchMap$com$caltavik$android$database$enums$EntityType$$$$$[assessment.ordinal()] = 2;
        $SwitchMap$com$caltavik$android$database$enums$EntityType$$$$$[ilt.ordinal()] = 3;
        $SwitchMap$com$caltavik$android$database$enums$EntityType$$$$$[performanceEvaluationCoaching.ordinal()] = 4;
        $SwitchMap$com$caltavik$android$database$enums$EntityType$$$$$[reinforcement.ordinal()] = 5;
        // The last table has a single case: ASSESSMENT reads 1 and every other constant reads 0,
        // so its switch separates ASSESSMENT from everything else.
        $SwitchMap$com$caltavik$android$database$enums$EntityType$$$$$$ = new int[EntityType.values().length];
        $SwitchMap$com$caltavik$android$database$enums$EntityType$$$$$$[assessment.ordinal()] = 1;
    }

    // The names DashboardBindings reads the tables under, each matched to its switch's cases.
    public static final int[] entityTypeAbbreviationMap = $SwitchMap$com$caltavik$android$database$enums$EntityType;
    /**
     * These aliases come after the static block, and static initializers run in textual order, so
     * they copy references to filled arrays. If they were moved above the block, every alias
     * except the first would copy null, because only the first table is created in its own
     * declaration.
     */
    public static final int[] entityTypeStatusMap = $SwitchMap$com$caltavik$android$database$enums$EntityType$;
    public static final int[] entityTypeDisplayMap = $SwitchMap$com$caltavik$android$database$enums$EntityType$$;
    /**
     * Each alias refers to the same array object as its long-named field, so both names always see
     * the same entries.
     */
    public static final int[] sessionStateMap = $SwitchMap$com$caltavik$android$parser$dwo$coaching$session$SessionState;
    /**
     * This is the only table here keyed by EntityStatus. Indexing it with an EntityType ordinal
     * would still compile but would select the wrong cases.
     */
    public static final int[] entityStatusMap = $SwitchMap$com$caltavik$android$database$enums$EntityStatus;
    public static final int[] entityTypePerformanceMap = $SwitchMap$com$caltavik$android$database$enums$EntityType$$$;
    public static final int[] entityTypeFullFormMap = $SwitchMap$com$caltavik$android$database$enums$EntityType$$$$;
    public static final int[] entityTypeActionMap = $SwitchMap$com$caltavik$android$database$enums$EntityType$$$$$;
    /**
     * Points at the one-entry table, so any switch reading it has only the ASSESSMENT case.
     */
    public static final int[] entityTypeColorMap = $SwitchMap$com$caltavik$android$database$enums$EntityType$$$$$$;
}
