/*
 * Catalogues media kinds with integer ids and resolves them from an id or a name; unlike most
 * lookups in this package, both from methods throw NoSuchElementException rather than returning a
 * fallback. getAllMediaTypes gives the id of every constant, and the static methods forward to the
 * Companion singleton.
 */
package com.caltavik.felix.beans.enums;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.NoSuchElementException;

public enum MediaType {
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
    NONE(1001),
    TEXT(70);
    
    public static final Companion Companion = new Companion();

    // Static forms of the Companion methods, for the Kotlin callers' MediaType.method(...) calls.
    public static ArrayList<Integer> getAllMediaTypes() {
        return Companion.getAllMediaTypes();
    }

    public static MediaType from(int i) {
        return Companion.from(i);
    }

    public static MediaType from(String valueString) {
        return Companion.from(valueString);
    }
    /**
     * Numeric id assigned in each declaration; TEXT's 70 is the lowest, so ids do not follow
     * declaration order.
     */
    private final int id;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the first constant whose id equals i: from(83) gives VIDEO, while an id such as
         * 101 throws, so callers must pass only known ids.
         */
        public final MediaType from(final int i) {
            for (MediaType type : MediaType.values()) {
                if (type.getId() == i) {
                    return type;
                }
            }
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        }

        /**
         * Returns a new mutable list of all 24 ids in declaration order, from 80 for HANDOUT to 70
         * for TEXT; a constant added to the enum appears here only if it is also added to this
         * list.
         */
        public final ArrayList<Integer> getAllMediaTypes() {
            return new ArrayList<>(Arrays.asList(new Integer[]{MediaType.HANDOUT.getId(), MediaType.IMAGE.getId(), MediaType.ALBUM.getId(), MediaType.VIDEO.getId(), MediaType.EMBED.getId(), MediaType.SLIDESHARE.getId(), MediaType.BRAINSHARK.getId(), MediaType.SWF.getId(), MediaType.YOUTUBE.getId(), MediaType.ARCHIVE.getId(), MediaType.AUDIO.getId(), MediaType.IFRAME.getId(), MediaType.PREZI.getId(), MediaType.DOCUMENT_PDF.getId(), MediaType.DOCUMENT_PPT.getId(), MediaType.DOCUMENT_WORD.getId(), MediaType.DOCUMENT_XLS.getId(), MediaType.VOICE_OVER_PPT.getId(), MediaType.VOICE_OVER_SCREEN.getId(), MediaType.IMG_MASH_UP.getId(), MediaType.VIDEO_OVER_SCREEN.getId(), MediaType.NOTE.getId(), MediaType.NONE.getId(), MediaType.TEXT.getId()}));
        }

        /**
         * Exact, case-sensitive name match; null or an unknown name throws, and NONE is returned
         * only for the literal "NONE".
         */
        public final MediaType from(final String valueString) {
            for (MediaType type : MediaType.values()) {
                if (type.name().equals(valueString)) {
                    return type;
                }
            }
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        }
    }

    MediaType(int i) {
        this.id = i;
    }

    public final int getId() {
        return this.id;
    }
}
