/*
 * Holds two int tables indexed by LearningObjectType ordinal, each as long as the full enum, that
 * turn a constant into a small case number. The first table numbers media, document and link types
 * from 1 to 21. The second numbers learning-object kinds, polls, quizzes, voice-over and mission
 * types from 1 to 30. Any constant that a table does not assign keeps Java's default 0, which is
 * none of the numbered values. Both tables are filled once in the static initializer, the first
 * before the second is created.
 */
package com.caltavik.android.enummap;

import com.caltavik.android.database.enums.LearningObjectType;

// Ordinal-indexed lookup tables used by switches over LearningObjectType.
public final class LearningObjectTypeMapping {
    /**
     * Sizing by values().length means any constant's ordinal is a valid index, even for constants
     * that get no number here.
     */
    public static final int[] $SwitchMap$com$caltavik$android$database$enums$LearningObjectType = new int[LearningObjectType.values().length];
    /**
     * Declared final with no initializer, so it must be assigned exactly once in the static block
     * below.
     */
    public static final int[] $SwitchMap$com$caltavik$android$database$enums$LearningObjectType$;

    static {
        // Indexes come from ordinal() at run time, so reordering the enum's constants does not
        // break the table. For example, a switch on IMAGE reads the slot at IMAGE.ordinal() and
        // gets 1.
        $SwitchMap$com$caltavik$android$database$enums$LearningObjectType[LearningObjectType.IMAGE.ordinal()] = 1;
        $SwitchMap$com$caltavik$android$database$enums$LearningObjectType[LearningObjectType.ALBUM.ordinal()] = 2;
        // IMG_MASH_UP is kept in a local variable because it is used again for the second table,
        // where it gets 19 instead of 3.
        LearningObjectType type = LearningObjectType.IMG_MASH_UP;
        $SwitchMap$com$caltavik$android$database$enums$LearningObjectType[type.ordinal()] = 3;
        $SwitchMap$com$caltavik$android$database$enums$LearningObjectType[LearningObjectType.VIDEO.ordinal()] = 4;
        $SwitchMap$com$caltavik$android$database$enums$LearningObjectType[LearningObjectType.AUDIO.ordinal()] = 5;
        $SwitchMap$com$caltavik$android$database$enums$LearningObjectType[LearningObjectType.DOCUMENT_XLS.ordinal()] = 6;
        $SwitchMap$com$caltavik$android$database$enums$LearningObjectType[LearningObjectType.DOCUMENT_PDF.ordinal()] = 7;
        $SwitchMap$com$caltavik$android$database$enums$LearningObjectType[LearningObjectType.HANDOUT.ordinal()] = 8;
        $SwitchMap$com$caltavik$android$database$enums$LearningObjectType[LearningObjectType.DOCUMENT_PPT.ordinal()] = 9;
        $SwitchMap$com$caltavik$android$database$enums$LearningObjectType[LearningObjectType.NOTE.ordinal()] = 10;
        $SwitchMap$com$caltavik$android$database$enums$LearningObjectType[LearningObjectType.DOCUMENT_WORD.ordinal()] = 11;
        $SwitchMap$com$caltavik$android$database$enums$LearningObjectType[LearningObjectType.TEXT.ordinal()] = 12;
        $SwitchMap$com$caltavik$android$database$enums$LearningObjectType[LearningObjectType.YOUTUBE.ordinal()] = 13;
        $SwitchMap$com$caltavik$android$database$enums$LearningObjectType[LearningObjectType.IFRAME.ordinal()] = 14;
        $SwitchMap$com$caltavik$android$database$enums$LearningObjectType[LearningObjectType.LINK.ordinal()] = 15;
        $SwitchMap$com$caltavik$android$database$enums$LearningObjectType[LearningObjectType.PREZI.ordinal()] = 16;
        $SwitchMap$com$caltavik$android$database$enums$LearningObjectType[LearningObjectType.SLIDESHARE.ordinal()] = 17;
        $SwitchMap$com$caltavik$android$database$enums$LearningObjectType[LearningObjectType.BRAINSHARK.ordinal()] = 18;
        $SwitchMap$com$caltavik$android$database$enums$LearningObjectType[LearningObjectType.EMBED.ordinal()] = 19;
        $SwitchMap$com$caltavik$android$database$enums$LearningObjectType[LearningObjectType.ARCHIVE.ordinal()] = 20;
        $SwitchMap$com$caltavik$android$database$enums$LearningObjectType[LearningObjectType.EMAIL_TASK_PENDING_ATTACHMENT.ordinal()] = 21;
        // The second table gets its own array of the same length, so numbers in one table never
        // overwrite the other.
        $SwitchMap$com$caltavik$android$database$enums$LearningObjectType$ = new int[LearningObjectType.values().length];
        // Numbering restarts at 1 here. Within each table every assigned number is unique, but the
        // same number means a different constant in each table.
        $SwitchMap$com$caltavik$android$database$enums$LearningObjectType$[LearningObjectType.LO_ASSETTED_MEDIA.ordinal()] = 1;
        $SwitchMap$com$caltavik$android$database$enums$LearningObjectType$[LearningObjectType.LO_LEARNING_CONTENT.ordinal()] = 2;
        $SwitchMap$com$caltavik$android$database$enums$LearningObjectType$[LearningObjectType.LO_EMBED.ordinal()] = 3;
        $SwitchMap$com$caltavik$android$database$enums$LearningObjectType$[LearningObjectType.LO_SYNDICATE.ordinal()] = 4;
        $SwitchMap$com$caltavik$android$database$enums$LearningObjectType$[LearningObjectType.TEXT_POLL.ordinal()] = 5;
        $SwitchMap$com$caltavik$android$database$enums$LearningObjectType$[LearningObjectType.POLL_WRAPPER.ordinal()] = 6;
        $SwitchMap$com$caltavik$android$database$enums$LearningObjectType$[LearningObjectType.QUIZ_GUESS_WORD.ordinal()] = 7;
        $SwitchMap$com$caltavik$android$database$enums$LearningObjectType$[LearningObjectType.QUIZ_TEXT_MCQ.ordinal()] = 8;
        $SwitchMap$com$caltavik$android$database$enums$LearningObjectType$[LearningObjectType.QUIZ_IMAGE_MCQ.ordinal()] = 9;
        $SwitchMap$com$caltavik$android$database$enums$LearningObjectType$[LearningObjectType.QUIZ_TEXT_MIXMATCH.ordinal()] = 10;
        $SwitchMap$com$caltavik$android$database$enums$LearningObjectType$[LearningObjectType.QUIZ_IMAGE_MIXMATCH.ordinal()] = 11;
        $SwitchMap$com$caltavik$android$database$enums$LearningObjectType$[LearningObjectType.QUIZ_LOCATION_ON_MAP.ordinal()] = 12;
        $SwitchMap$com$caltavik$android$database$enums$LearningObjectType$[LearningObjectType.QUIZ_TEXT_ANSWER.ordinal()] = 13;
        $SwitchMap$com$caltavik$android$database$enums$LearningObjectType$[LearningObjectType.QUIZ_TRUE_FALSE.ordinal()] = 14;
        $SwitchMap$com$caltavik$android$database$enums$LearningObjectType$[LearningObjectType.LO_RANDOMIZE.ordinal()] = 15;
        $SwitchMap$com$caltavik$android$database$enums$LearningObjectType$[LearningObjectType.VIDEO_OVER_SCREEN.ordinal()] = 16;
        $SwitchMap$com$caltavik$android$database$enums$LearningObjectType$[LearningObjectType.VOICE_OVER_PPT.ordinal()] = 17;
        $SwitchMap$com$caltavik$android$database$enums$LearningObjectType$[LearningObjectType.VOICE_OVER_SCREEN.ordinal()] = 18;
        // The same IMG_MASH_UP reference as above, so this constant has a nonzero entry in both
        // tables.
        $SwitchMap$com$caltavik$android$database$enums$LearningObjectType$[type.ordinal()] = 19;
        $SwitchMap$com$caltavik$android$database$enums$LearningObjectType$[LearningObjectType.LO_MISSION.ordinal()] = 20;
        $SwitchMap$com$caltavik$android$database$enums$LearningObjectType$[LearningObjectType.LO_VIDEO_MISSION.ordinal()] = 21;
        $SwitchMap$com$caltavik$android$database$enums$LearningObjectType$[LearningObjectType.LO_VOICEOVER_PPT_MISSION.ordinal()] = 22;
        $SwitchMap$com$caltavik$android$database$enums$LearningObjectType$[LearningObjectType.LO_MISSION_NEW.ordinal()] = 23;
        $SwitchMap$com$caltavik$android$database$enums$LearningObjectType$[LearningObjectType.LO_OFFLINE_MISSION.ordinal()] = 24;
        $SwitchMap$com$caltavik$android$database$enums$LearningObjectType$[LearningObjectType.LO_TASK_EVALUATION_MISSION.ordinal()] = 25;
        $SwitchMap$com$caltavik$android$database$enums$LearningObjectType$[LearningObjectType.LO_SCREEN_CAPTURE_MISSION.ordinal()] = 26;
        $SwitchMap$com$caltavik$android$database$enums$LearningObjectType$[LearningObjectType.LO_EVAL_PARAM.ordinal()] = 27;
        $SwitchMap$com$caltavik$android$database$enums$LearningObjectType$[LearningObjectType.LO_COACHING_PARAMETER.ordinal()] = 28;
        $SwitchMap$com$caltavik$android$database$enums$LearningObjectType$[LearningObjectType.LO_CHECKLIST.ordinal()] = 29;
        // NONE is given 30 explicitly, so it is not confused with the default 0 that unlisted
        // constants read.
        $SwitchMap$com$caltavik$android$database$enums$LearningObjectType$[LearningObjectType.NONE.ordinal()] = 30;
    }
}
