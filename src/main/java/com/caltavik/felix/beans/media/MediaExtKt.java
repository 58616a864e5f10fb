/*
 * Extension helpers for Media: a full-field copy, lookups of the mashup, PPT, screen and audio
 * media a Media links to by id, a thumbnail chooser and a list reorder. Every linked-media lookup
 * builds a new MediaRepository and asks it for the id. getSubMedias and getThumbPath build on
 * those lookups, so one call can make several repository lookups.
 */
package com.caltavik.felix.beans.media;

import com.caltavik.felix.beans.enums.MediaType;
import com.caltavik.felix.database.media.Media;
import com.caltavik.felix.datasource.repository.MediaRepository;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MediaExtKt {
    public static final Media clone(Media media, String overrideValue) {
        Intrinsics.checkNotNullParameter(media, "$this$clone");
        // Arguments follow the Media constructor order and are each read from media, except the
        // last, which takes overrideValue instead.
        return new Media(media.getId(), media.getType(), media.getTitle(), media.getSize(), media.getContentParts(), media.getParentMediaId(), media.getOriginalPath(), media.getProcessedPath(), media.getProcessedPathMid(), media.getProcessedPathHigh(), media.getProcessedPathMap(), media.getAlbumMedia(), media.getMp3Path(), media.getStreamPath(), media.getEncodingMediaId(), media.getTranscodingSource(), media.getContentPartsInMillis(), media.getMp4Path(), media.getMp4PathList(), media.getThumbPath(), media.getHlsPath(), media.getDocUrl(), media.getDocThumbUrl(), media.getLocalPath(), media.getHtmlsrc(), media.getWebUrl(), media.getThumb(), media.getArchiveType(), media.getCmi(), media.isScormEngine(), media.getPreviewUrl(), media.getEmbedUrl(), media.getVoiceOverData(), media.getVttSubtitlePath(), media.getCustomSubtitleList(), media.getTranscriptionList(), media.getPptMediaId(), media.getAudioMediaId(), media.getMashupMediaId(), media.getScreenMediaId(), overrideValue);
    }

    public static final Media getAudioMedia(Media media) {
        Intrinsics.checkNotNullParameter(media, "$this$getAudioMedia");
        String audioMediaId = media.getAudioMediaId();
        // A null id returns null without creating a repository; otherwise the result is whatever
        // getMedia returns for that id.
        if (audioMediaId != null) {
            return new MediaRepository().getMedia(audioMediaId);
        }
        return null;
    }

    public static final Media getMashupMediaMedia(Media media) {
        Intrinsics.checkNotNullParameter(media, "$this$getMashupMediaMedia");
        String mashupMediaId = media.getMashupMediaId();
        if (mashupMediaId != null) {
            return new MediaRepository().getMedia(mashupMediaId);
        }
        return null;
    }

    public static final Media getPPTMedia(Media media) {
        Intrinsics.checkNotNullParameter(media, "$this$getPPTMedia");
        String pptMediaId = media.getPptMediaId();
        if (pptMediaId != null) {
            return new MediaRepository().getMedia(pptMediaId);
        }
        return null;
    }

    public static final Media getScreenMedia(Media media) {
        Intrinsics.checkNotNullParameter(media, "$this$getScreenMedia");
        String screenMediaId = media.getScreenMediaId();
        if (screenMediaId != null) {
            return new MediaRepository().getMedia(screenMediaId);
        }
        return null;
    }

    public static final List<Media> getSubMedias(Media media) {
        Intrinsics.checkNotNullParameter(media, "$this$getSubMedias");
        // The order is fixed as mashup, PPT, screen, audio, and each is added only when found. A
        // Media with no linked ids yields an empty list, never null.
        List<Media> arrayList = new ArrayList<>();
        Media mashupMediaMedia = getMashupMediaMedia(media);
        if (mashupMediaMedia != null) {
            arrayList.add(mashupMediaMedia);
        }
        Media pptMedia = getPPTMedia(media);
        if (pptMedia != null) {
            arrayList.add(pptMedia);
        }
        Media screenMedia = getScreenMedia(media);
        if (screenMedia != null) {
            arrayList.add(screenMedia);
        }
        Media audioMedia = getAudioMedia(media);
        if (audioMedia != null) {
            arrayList.add(audioMedia);
        }
        return arrayList;
    }

    public static final String getThumbPath(Media media) {
        Intrinsics.checkNotNullParameter(media, "$this$getThumbPath");
        // Images use their processed path directly, even when it is null, and none of the
        // fallbacks below are tried.
        if (media.getType() == MediaType.IMAGE) {
            return media.getProcessedPath();
        }
        // Otherwise the first non-null of mashup thumb, PPT thumb, screen thumb, own thumbPath,
        // own thumb and finally docThumbUrl wins. For example, with no mashup id and a PPT thumb
        // present, the PPT thumb is returned and the screen media is never looked up.
        Media mashupMediaMedia = getMashupMediaMedia(media);
        String result = null;
        String thumbPath = mashupMediaMedia != null ? mashupMediaMedia.getThumbPath() : null;
        if (thumbPath == null) {
            Media pptMedia = getPPTMedia(media);
            thumbPath = pptMedia != null ? pptMedia.getThumbPath() : null;
        }
        if (thumbPath == null) {
            Media screenMedia = getScreenMedia(media);
            thumbPath = screenMedia != null ? screenMedia.getThumbPath() : null;
        }
        if (thumbPath == null) {
            thumbPath = media.getThumbPath();
        }
        if (thumbPath == null) {
            thumbPath = media.getThumb();
        }
        if (thumbPath != null) {
            result = thumbPath;
        }
        return result != null ? result : media.getDocThumbUrl();
    }

    public static final List<Media> moveTextMediaToTop(List<Media> list) {
        // A null list returns null; otherwise a mutable copy is reordered, leaving the caller's
        // list unchanged.
        List<Media> mutableList = list != null ? CollectionsKt.toMutableList(list) : null;
        // first media of type TEXT in the original list
        Media media = null;
        if (list != null) {
            Iterator<Media> iterator = list.iterator();
            while (iterator.hasNext()) {
                Media next = iterator.next();
                if (next.getType() == MediaType.TEXT) {
                    media = next;
                    break;
                }
            }
        }
        // Only the first TEXT item moves to index 0, and the rest keep their order, so [VIDEO a,
        // TEXT b, TEXT c] becomes [b, a, c]. With no TEXT item the copy is returned as is.
        if (media != null) {
            if (mutableList != null) {
                mutableList.remove(media);
            }
            if (mutableList != null) {
                mutableList.add(0, media);
            }
        }
        return mutableList;
    }
}
