/*
 * Reorders a list of Media so the first text-type item comes first, working on a new mutable copy
 * so the caller's list is left untouched.
 */
package com.caltavik.android.database.entities.content;

import com.caltavik.android.database.enums.MediaType;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MediaKt {
    /**
     * Returns a copy of the list with the first text media moved to the front.
     */
    public static final List<Media> moveTextMediaToTop(List<Media> list) {
        List<Media> destList = list != null ? CollectionsKt.toMutableList(list) : null;
        Media textMedia = null;
        if (list != null) {
            Iterator<Media> iterator = list.iterator();
            while (iterator.hasNext()) {
                Media media = iterator.next();
                if (media.getType() == MediaType.TEXT.getId()) {
                    textMedia = media;
                    break;
                }
            }
        }

        // Only the first text item moves: [A, T1, B, T2] becomes [T1, A, B, T2]. Without a text
        // item the copy keeps its order, and a null list returns null.
        if (textMedia != null) {
            if (destList != null) {
                destList.remove(textMedia);
            }

            if (destList != null) {
                destList.add(0, textMedia);
            }
        }

        return destList;
    }

}
