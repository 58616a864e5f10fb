/*
 * Turns media DTOs into database Media rows and picks the paths to show for them. The two path
 * helpers walk a fixed precedence of direct fields, the urls map and wrapped child media,
 * recursing into children when the earlier sources give nothing. mapToDBO flattens each DTO and
 * its directly wrapped children into one list.
 */
package com.caltavik.felix.datasource.dto.media;

import com.caltavik.felix.beans.media.MediaWrapper;
import com.caltavik.felix.database.media.Media;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MediaDtoKt {
    /**
     * Precedence is the urls map's "pdf" entry, then the DTO's own processedPath, then the path
     * computed for the wrapped ppt media; the result is null when none of them yields a value.
     */
    static final String getProcessedPath(MediaDto $this$processedPath) {
        String str;
        String str2;
        Map<String, String> urls = $this$processedPath.getUrls();
        // A urls map with no "pdf" key, or a null value for it, falls through to processedPath
        // rather than ending the search.
        if (!(urls == null || (str2 = (String) urls.get("pdf")) == null)) {
            str = str2;
        } else if ($this$processedPath.getProcessedPath() != null) {
            str = $this$processedPath.getProcessedPath();
        } else {
            MediaWrapper pptMedia = $this$processedPath.getPptMedia();
            MediaDto media = pptMedia != null ? pptMedia.getMedia() : null;
            // Only the ppt child is consulted here, recursively, so a ppt wrapped inside a ppt is
            // followed to its end.
            if (media != null) {
                return getProcessedPath(media);
            }
            return null;
        }
        return str;
    }

    /**
     * Precedence is the DTO's own thumbPath, the urls "thumb" entry, the mash-up child's thumb
     * path, then the ppt child's thumb path; each later source is read only when all earlier ones
     * gave null.
     */
    static final String getProcessedThumbPath(MediaDto $this$processedThumbPath) {
        String thumbPath = $this$processedThumbPath.getThumbPath();
        String str = null;
        if (thumbPath == null) {
            Map urls = $this$processedThumbPath.getUrls();
            thumbPath = urls != null ? (String) urls.get("thumb") : null;
        }
        if (thumbPath == null) {
            MediaWrapper mashUpMedia = $this$processedThumbPath.getMashUpMedia();
            MediaDto mashUpDto;
            // The mash-up child is resolved recursively, so its own urls and children are searched
            // before this DTO's ppt child.
            thumbPath = (mashUpMedia == null || (mashUpDto = mashUpMedia.getMedia()) == null) ? null : getProcessedThumbPath(mashUpDto);
        }
        if (thumbPath != null) {
            return thumbPath;
        }
        MediaWrapper pptMedia = $this$processedThumbPath.getPptMedia();
        MediaDto media = pptMedia != null ? pptMedia.getMedia() : null;
        if (media != null) {
            return getProcessedThumbPath(media);
        }
        return str;
    }

    /**
     * Example: a DTO with ppt and screen wrappers but no audio or mash-up yields three rows in the
     * order main, ppt, screen, while five DTOs without wrappers yield five rows.
     */
    public static final List<Media> mapToDBO(List<MediaDto> receiver$0) {
        Intrinsics.checkNotNullParameter(receiver$0, "$this$mapToDBO");
        List<Media> arrayList = new ArrayList();
        for (MediaDto mediaDto : receiver$0) {
            // The media itself plus its ppt, audio, mash-up and screen media, when present
            MediaWrapper pptMedia = mediaDto.getPptMedia();
            MediaDto pptDto = pptMedia != null ? pptMedia.getMedia() : null;
            MediaWrapper audioMedia = mediaDto.getAudioMedia();
            MediaDto audioDto = audioMedia != null ? audioMedia.getMedia() : null;
            MediaWrapper mashUpMedia = mediaDto.getMashUpMedia();
            MediaDto mashUpDto = mashUpMedia != null ? mashUpMedia.getMedia() : null;
            MediaWrapper screen = mediaDto.getScreen();
            MediaDto screenDto = screen != null ? screen.getMedia() : null;
            Collection arrayList2 = new ArrayList();
            for (Object next : CollectionsKt.listOf(mediaDto.toDBO$felix_release(),
                    pptDto != null ? pptDto.toDBO$felix_release() : null,
                    audioDto != null ? audioDto.toDBO$felix_release() : null,
                    mashUpDto != null ? mashUpDto.toDBO$felix_release() : null,
                    screenDto != null ? screenDto.toDBO$felix_release() : null)) {
                // listOf always has five slots; missing wrappers or wrapped media leave nulls that
                // are dropped here, and this loop does not expand the children's own children.
                if (next != null) {
                    arrayList2.add(next);
                }
            }
            CollectionsKt.addAll(arrayList, (List) arrayList2);
        }
        return arrayList;
    }
}
