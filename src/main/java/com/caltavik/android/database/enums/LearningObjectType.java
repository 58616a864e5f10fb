/*
 * Maps numeric content-type ids to learning object kinds. Each constant carries an id, and the ids
 * are not declared in numeric order. Lookup by id scans the constants in declaration order and
 * throws when nothing matches. isPDFDocument groups the office document kinds together with NOTE.
 */
package com.caltavik.android.database.enums;

import java.util.NoSuchElementException;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum LearningObjectType {
    TEXT(70),
    LO_LEARNING_CONTENT(101),
    LO_ASSETTED_MEDIA(125),
    NOTE(400),
    HANDOUT(80),
    IMAGE(81),
    ALBUM(82),
    VIDEO(83),
    EMBED(84),
    SLIDESHARE(85),
    BRAINSHARK(86),
    SWF(87),
    YOUTUBE(88),
    AUDIO(90),
    IFRAME(91),
    PREZI(92),
    ARCHIVE(89),
    DOCUMENT_PDF(93),
    DOCUMENT_PPT(94),
    DOCUMENT_WORD(95),
    DOCUMENT_XLS(96),
    QUIZ_GUESS_WORD(102),
    QUIZ_TEXT_MCQ(103),
    POLL_WRAPPER(104),
    QUIZ_IMAGE_MCQ(105),
    QUIZ_TEXT_MIXMATCH(106),
    QUIZ_IMAGE_MIXMATCH(107),
    QUIZ_LOCATION_ON_MAP(108),
    QUIZ_TEXT_ANSWER(109),
    QUIZ_TRUE_FALSE(110),
    TEXT_POLL(112),
    LO_SYNDICATE(124),
    VOICE_OVER_PPT(97),
    VOICE_OVER_SCREEN(98),
    IMG_MASH_UP(99),
    VIDEO_OVER_SCREEN(100),
    LO_MISSION(111),
    LO_VIDEO_MISSION(113),
    LO_VOICEOVER_PPT_MISSION(114),
    LO_MISSION_NEW(116),
    LO_OFFLINE_MISSION(117),
    LO_TASK_EVALUATION_MISSION(118),
    LO_SCREEN_CAPTURE_MISSION(119),
    LO_EVAL_PARAM(115),
    LO_COACHING_PARAMETER(120),
    LO_CHECKLIST(121),
    LO_EMBED(122),
    ENTITY_SUMMARY_SCREEN(10006),
    NONE(10007),
    LO_SCORM_LEARNING_CONTENT(10008),
    LO_RANDOMIZE(10009),
    EMAIL_TASK_PENDING_ATTACHMENT(100010),
    DOCUMENT_IMGFIED(100011),
    LINK(100012),
    // Media kinds the content downloader switches on; no other code names them.
    AVATAR_VIDEO(126),
    VISUAL_SLIDE(127),
    VISUAL_POSE_SLIDE(128),
    DOC_SLIDE(129),
    URL_SLIDE(130),
    URL_POSE_SLIDE(131),
    PDF_SLIDE(132),
    PDF_POSE_SLIDE(133);

    public static final Companion Companion = new Companion(null);

    // Static form of the Companion lookup, for Kotlin callers that write LearningObjectType.from(...).
    public static LearningObjectType from(int value) {
        return Companion.from(value);
    }
    /**
     * Mutable and shared by every user of the constant: setId changes what getId reports and what
     * from(int) matches for the rest of the process.
     */
    private int id;

    public static final class Companion {
        private Companion() {}

        /**
         * Returns the first constant whose id equals value, e.g. 93 gives DOCUMENT_PDF and 100012
         * gives LINK; an id that matches nothing throws NoSuchElementException rather than
         * returning NONE, so callers with unchecked ids must handle the exception.
         */
        public final LearningObjectType from(int value) {
            for (LearningObjectType learningObjectType : LearningObjectType.values()) {
                if (learningObjectType.getId() == value) {
                    return learningObjectType;
                }
            }
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    LearningObjectType(int id) {
        this.id = id;
    }

    public final int getId() {
        return this.id;
    }

    /**
     * True for the PDF, PowerPoint, Word and Excel document kinds and for NOTE; every other kind,
     * DOCUMENT_IMGFIED and PDF_SLIDE included, returns false.
     */
    public final boolean isPDFDocument() {
        if (this == DOCUMENT_PDF || this == DOCUMENT_PPT || this == DOCUMENT_WORD || this == NOTE || this == DOCUMENT_XLS) {
            return true;
        }
        return false;
    }

    public final void setId(int id) {
        this.id = id;
    }
}
