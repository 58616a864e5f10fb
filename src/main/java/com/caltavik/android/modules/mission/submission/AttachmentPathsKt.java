/*
 * Turns a list of attachments into the local file paths that need uploading: text attachments and
 * attachments without a local path are dropped, and the rest are mapped to their paths in list
 * order.
 */
package com.caltavik.android.modules.mission.submission;

import com.caltavik.android.database.enums.MediaType;
import com.caltavik.android.vos.content.media.AttachmentVo;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AttachmentPathsKt {
    public static final List<String> getLocalPaths(List<AttachmentVo> list) {
        return collectLocalPaths(list);
    }

    /**
     * Filters first and maps second, so the non-null check in the map step cannot fail; e.g.
     * [image with path p1, text, video with null path] yields [p1].
     */
    private static final List<String> collectLocalPaths(List<AttachmentVo> list) {
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            AttachmentVo attachmentVo = (AttachmentVo) obj;
            if (!(attachmentVo.getType() == MediaType.TEXT.getId() || attachmentVo.getLocalPath() == null)) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            String localPath = ((AttachmentVo) it.next()).getLocalPath();
            Intrinsics.checkNotNull(localPath);
            arrayList2.add(localPath);
        }
        return arrayList2;
    }
}
