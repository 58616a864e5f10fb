/*
 * Maps numeric media ids and constant names to media kinds, with static forwarders so callers can
 * write MediaType.from(...) directly. Lookups by id and by name both scan the constants in
 * declaration order and throw NoSuchElementException when nothing matches, so unlike the state
 * enums there is no fallback value. allMediaTypes holds every constant's id, captured once when
 * the class initializes.
 */
package com.caltavik.android.database.enums;

import java.util.List;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum MediaType {
    /**
     * Each id here, apart from NONE's 1001, is also the id of a LearningObjectType constant, so
     * convertToLearningObjectType can pass it straight through.
     */
    HANDOUT(80),
    IMAGE(81),
    ALBUM(82),
    VIDEO(83),
    EMBED(84),
    SLIDESHARE(85),
    BRAINSHARK(86),
    SWF(87),
    YOUTUBE(88),
    ARCHIVE(89),
    AUDIO(90),
    IFRAME(91),
    PREZI(92),
    DOCUMENT_PDF(93),
    DOCUMENT_PPT(94),
    DOCUMENT_WORD(95),
    DOCUMENT_XLS(96),
    VOICE_OVER_PPT(97),
    VOICE_OVER_SCREEN(98),
    IMG_MASH_UP(99),
    VIDEO_OVER_SCREEN(100),
    NOTE(400),
    LO_LEARNING_CONTENT_EMPTY(101),
    LO_HANGMAN(102),
    LO_MCQ_TXT(103),
    LO_MCQPOLL(104),
    LO_MCQ_IMG(105),
    LO_MIXMATCH(106),
    LO_IMGMIXMATCH(107),
    LO_MAP(108),
    LO_TEXT(109),
    LO_TRUEFALSE(110),
    LO_MISSION(111),
    LO_MCQTEXTPOLL(112),
    LO_VIDEO_MISSION(113),
    LO_VOICEOVER_PPT_MISSION(114),
    LO_EVAL_PARAM(115),
    LO_MISSION_NEW(116),
    LO_OFFLINE_MISSION(117),
    LO_TASK_EVALUATION_MISSION(118),
    LO_SCREEN_CAPTURE_MISSION(119),
    LO_COACHING_PARAMETER(120),
    LO_CHECKLIST(121),
    NONE(1001),
    TEXT(70);

    public static final Companion Companion = new Companion(null);

    // Static forms of the Companion members, for Kotlin callers that write MediaType.from(...).
    public static final List<Integer> allMediaTypes = Companion.getAllMediaTypes();

    public static MediaType from(int value) {
        return Companion.from(value);
    }

    public static MediaType from(String valueString) {
        return Companion.from(valueString);
    }
    /**
     * Mutable: setId changes what getId returns and what from(int) matches, for every user of that
     * constant.
     */
    private int id;

    public static final class Companion {
        private Companion() {}

        /**
         * Returns the first constant whose id equals value, e.g. 400 gives NOTE and 70 gives TEXT;
         * an id outside the declared set, such as 122, throws.
         */
        public final MediaType from(int value) {
            for (MediaType mediaType : MediaType.values()) {
                if (mediaType.getId() == value) {
                    return mediaType;
                }
            }
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        }

        /**
         * Builds a new list on each call by reading every constant's current id in declaration
         * order, NONE's 1001 and TEXT's 70 included.
         */
        public final List<Integer> getAllMediaTypes() {
            return CollectionsKt.listOf(new Integer[]{Integer.valueOf(MediaType.HANDOUT.getId()), Integer.valueOf(MediaType.IMAGE.getId()), Integer.valueOf(MediaType.ALBUM.getId()), Integer.valueOf(MediaType.VIDEO.getId()), Integer.valueOf(MediaType.EMBED.getId()), Integer.valueOf(MediaType.SLIDESHARE.getId()), Integer.valueOf(MediaType.BRAINSHARK.getId()), Integer.valueOf(MediaType.SWF.getId()), Integer.valueOf(MediaType.YOUTUBE.getId()), Integer.valueOf(MediaType.ARCHIVE.getId()), Integer.valueOf(MediaType.AUDIO.getId()), Integer.valueOf(MediaType.IFRAME.getId()), Integer.valueOf(MediaType.PREZI.getId()), Integer.valueOf(MediaType.DOCUMENT_PDF.getId()), Integer.valueOf(MediaType.DOCUMENT_PPT.getId()), Integer.valueOf(MediaType.DOCUMENT_WORD.getId()), Integer.valueOf(MediaType.DOCUMENT_XLS.getId()), Integer.valueOf(MediaType.VOICE_OVER_PPT.getId()), Integer.valueOf(MediaType.VOICE_OVER_SCREEN.getId()), Integer.valueOf(MediaType.IMG_MASH_UP.getId()), Integer.valueOf(MediaType.VIDEO_OVER_SCREEN.getId()), Integer.valueOf(MediaType.NOTE.getId()), Integer.valueOf(MediaType.LO_LEARNING_CONTENT_EMPTY.getId()), Integer.valueOf(MediaType.LO_HANGMAN.getId()), Integer.valueOf(MediaType.LO_MCQ_TXT.getId()), Integer.valueOf(MediaType.LO_MCQPOLL.getId()), Integer.valueOf(MediaType.LO_MCQ_IMG.getId()), Integer.valueOf(MediaType.LO_MIXMATCH.getId()), Integer.valueOf(MediaType.LO_IMGMIXMATCH.getId()), Integer.valueOf(MediaType.LO_MAP.getId()), Integer.valueOf(MediaType.LO_TEXT.getId()), Integer.valueOf(MediaType.LO_TRUEFALSE.getId()), Integer.valueOf(MediaType.LO_MISSION.getId()), Integer.valueOf(MediaType.LO_MCQTEXTPOLL.getId()), Integer.valueOf(MediaType.LO_VIDEO_MISSION.getId()), Integer.valueOf(MediaType.LO_VOICEOVER_PPT_MISSION.getId()), Integer.valueOf(MediaType.LO_EVAL_PARAM.getId()), Integer.valueOf(MediaType.LO_MISSION_NEW.getId()), Integer.valueOf(MediaType.LO_OFFLINE_MISSION.getId()), Integer.valueOf(MediaType.LO_TASK_EVALUATION_MISSION.getId()), Integer.valueOf(MediaType.LO_SCREEN_CAPTURE_MISSION.getId()), Integer.valueOf(MediaType.LO_COACHING_PARAMETER.getId()), Integer.valueOf(MediaType.LO_CHECKLIST.getId()), Integer.valueOf(MediaType.NONE.getId()), Integer.valueOf(MediaType.TEXT.getId())});
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Matches name() exactly, so "VIDEO" gives VIDEO, but "video", null or an unknown name
         * throws NoSuchElementException.
         */
        public final MediaType from(String valueString) {
            MediaType mediaType;
            MediaType[] values = MediaType.values();
            int length = values.length;
            int index = 0;
            while (true) {
                if (index >= length) {
                    mediaType = null;
                    break;
                }
                mediaType = values[index];
                if (Intrinsics.areEqual(mediaType.name(), valueString)) {
                    break;
                }
                index++;
            }
            if (mediaType != null) {
                return mediaType;
            }
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        }
    }

    MediaType(int id) {
        this.id = id;
    }

    public final int getId() {
        return this.id;
    }

    public final void setId(int id) {
        this.id = id;
    }
}
