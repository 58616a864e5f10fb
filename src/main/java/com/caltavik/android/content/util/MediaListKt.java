/*
 * Helpers over a list of Media records: they pick the document item, its URL or the audio item,
 * and they turn voice-over rows into a position-to-slide map. getPPTUrl relies on getPPTMedia,
 * which treats both PDF and PPT types as the document. Each picker returns the first match in list
 * order, or null when nothing matches.
 */
package com.caltavik.android.content.util;

import com.caltavik.android.database.entities.content.Media;
import com.caltavik.android.database.entities.content.VoiceOverDataMap;
import com.caltavik.android.database.enums.MediaType;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MediaListKt {
    /**
     * Null means either that no PDF or PPT item was found or that getDocUrl returned null.
     */
    public static final String getPPTUrl(List<Media> list) {
        Intrinsics.checkNotNullParameter(list, "$this$getPPTUrl");
        Media pptMedia = getPPTMedia(list);
        if (pptMedia != null) {
            return pptMedia.getDocUrl();
        }
        return null;
    }

    /**
     * Compares the stored type with the id of MediaType.AUDIO; audio items after the first are
     * ignored.
     */
    public static final Media getAudioMedia(List<Media> list) {
        Intrinsics.checkNotNullParameter(list, "$this$getAudioMedia");
        for (Media m : list) {
            if (m.getType() == MediaType.AUDIO.getId()) {
                return m;
            }
        }
        return null;
    }

    public static final Media getPPTMedia(List<Media> list) {
        Intrinsics.checkNotNullParameter(list, "$this$getPPTMedia");
        // The first pass counts PDF and PPT items, and the second pass runs only when that count
        // is positive.
        int i = 0;
        if (list instanceof Collection) {
            if (!list.isEmpty()) {
                Iterator<Media> iterator = list.iterator();
                while (iterator.hasNext()) {
                    Media m = iterator.next();
                    if (m.getType() == MediaType.DOCUMENT_PDF.getId() || m.getType() == MediaType.DOCUMENT_PPT.getId()) {
                        i++;
                        // A negative count means the int wrapped past Integer.MAX_VALUE matches,
                        // which ends the call with an exception.
                        if (i < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
            }
        } else {
            Iterator<Media> iterator2 = list.iterator();
            while (iterator2.hasNext()) {
                Media media = iterator2.next();
                if (media.getType() == MediaType.DOCUMENT_PDF.getId() || media.getType() == MediaType.DOCUMENT_PPT.getId()) {
                    i++;
                    if (i < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
        }
        // Returns the first PDF or PPT item in iteration order, so for [AUDIO, PPT, PDF] the PPT
        // item is chosen.
        if (i > 0) {
            Iterator<Media> it = list.iterator();
            while (it.hasNext()) {
                Media element = it.next();
                if (element.getType() == MediaType.DOCUMENT_PDF.getId() || element.getType() == MediaType.DOCUMENT_PPT.getId()) {
                    return element;
                }
            }
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
        return null;
    }

    public static final Map<Long, Integer> buildVoiceOverSlideMap(List<VoiceOverDataMap> list) {
        // Insertion-ordered map; a null list yields this map empty rather than null.
        Map<Long, Integer> map = new LinkedHashMap<>();
        if (list == null) {
            return map;
        }
        Iterator<VoiceOverDataMap> it = list.iterator();
        while (it.hasNext()) {
            VoiceOverDataMap voiceOverDataMap = it.next();
            // A repeated position overwrites the earlier slide number but keeps its first place in
            // the order, so positions 3→1 then 3→2 give {3=2}.
            map.put(voiceOverDataMap.getPosition(), voiceOverDataMap.getSlideNum());
        }
        return map;
    }
}
