/*
 * Groups MIME type strings into document, archive and media categories, maps a raw MIME string to
 * one category and then to a LearningObjectType. findByMimeType walks the constants in declaration
 * order and returns the first match, so constant order decides which category wins; NONE is the
 * fallback.
 */
package com.caltavik.android.util;

import com.caltavik.android.database.enums.LearningObjectType;

import java.util.List;
import java.util.Objects;

public enum MimeType {


    MS_WORD(kotlin.collections.CollectionsKt.listOf(new String[]{"application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document"})),
    MS_POWERPOINT(kotlin.collections.CollectionsKt.listOf(new String[]{"application/vnd.ms-powerpoint",
            "application/vnd.openxmlformats-officedocument.presentationml.presentation",
            "application/vnd.google-apps.presentation"})),
    PDF(kotlin.collections.CollectionsKt.listOf(new String[]{"application/pdf",
            "application/vnd.google-apps.file"})),
    MS_EXCEL(kotlin.collections.CollectionsKt.listOf(new String[]{"application/vnd.ms-excel",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "application/vnd.google-apps.spreadsheet"})),
    ZIP(kotlin.collections.CollectionsKt.listOf(new String[]{"application/zip",
            "application/x-zip-compressed",
            "application/x-compressed",
            "multipart/x-zip"})),
    IMAGE(kotlin.collections.CollectionsKt.listOf(new String[]{"image/*", "application/vnd.google-apps.photo"})),
    AUDIO(kotlin.collections.CollectionsKt.listOf(new String[]{"audio/*", "application/vnd.google-apps.audio"})),
    VIDEO(kotlin.collections.CollectionsKt.listOf(new String[]{"video/*", "application/vnd.google-apps.video"})),
    NONE(kotlin.collections.CollectionsKt.listOf("NONE"));

    /**
     * Mutable through setType; since each enum constant exists once, a change here is seen by
     * every caller, including findByMimeType.
     */
    private List<String> type;

    MimeType(List<String> type) {
        this.type = type;
    }

    public final List<String> getType() {
        return type;
    }

    public final void setType(List<String> type) {
        this.type = type;
    }

    public static final MimeTypeLookup Companion = new MimeTypeLookup(null);

    /**
     * Stateless helper reached through the shared Companion instance; the public constructor
     * ignores its argument and only delegates to the private one.
     */
    public static final class MimeTypeLookup {
        private MimeTypeLookup() {
        }

        public MimeTypeLookup(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        public final MimeType findByMimeType(String findValue) {
            MimeType[] values = MimeType.values();
            MimeType result = null;

            for (int i = 0; i < values.length; ++i) {
                MimeType entry = values[i];

                // Splitting "image/png" on "/" yields "image" as the first part; an input with no
                // slash yields itself, so "" matches nothing and ends as NONE.
                List split = kotlin.text.StringsKt.split(findValue, new String[]{"/"}, false, 0);
                String fall;
                // Wildcard types match on their top-level part, e.g. "image".
                if (entry == MimeType.IMAGE ||
                        entry == MimeType.AUDIO ||
                        entry == MimeType.VIDEO) {
                    fall = kotlin.text.StringsKt.split((CharSequence) entry.getType().get(0), new String[]{"/"}, false, 0).get(0);
                } else {
                    fall = null;
                }

                // A match is either the same top-level part as a wildcard entry or an exact,
                // case-sensitive string in the list: "video/mp4" matches VIDEO by its "video"
                // part, "application/pdf" matches PDF exactly; for other entries fall is null, so
                // only the exact test can succeed.
                if (Objects.equals(split.get(0), fall) || entry.getType().contains(findValue)) {
                    result = entry;
                    break;
                }
            }

            if (result == null) {
                result = MimeType.NONE;
            }

            return result;
        }

        public final LearningObjectType toLearningObjectType(MimeType mimeType) {
            // Each category maps to its LearningObjectType with ZIP becoming HANDOUT; NONE and a
            // null argument match no branch and yield LearningObjectType.NONE.
            return mimeType == MimeType.MS_WORD ? LearningObjectType.DOCUMENT_WORD : mimeType == MimeType.MS_POWERPOINT ? LearningObjectType.DOCUMENT_PPT : mimeType == MimeType.PDF ? LearningObjectType.DOCUMENT_PDF : mimeType == MimeType.MS_EXCEL ? LearningObjectType.DOCUMENT_XLS : mimeType == MimeType.IMAGE ? LearningObjectType.IMAGE : mimeType == MimeType.AUDIO ? LearningObjectType.AUDIO : mimeType == MimeType.VIDEO ? LearningObjectType.VIDEO : mimeType == MimeType.ZIP ? LearningObjectType.HANDOUT : LearningObjectType.NONE;
        }
    }
}
