/*
 * Clears the stored state of a media item whose file is no longer on disk. If the file still
 * exists, nothing happens. Otherwise the item's name is cleared through renameLearningObject. The
 * media record is then looked up, and the download state is reset either for the media itself or,
 * when it has a parent, for that parent. If the lookup finds no record, only the rename step takes
 * effect.
 */
package com.caltavik.android.modules.content.learningobject;

import com.caltavik.android.database.entities.content.Media;
import com.caltavik.android.datasource.learningobject.LearningObjectDataSource;

import java.io.File;

import arrow.core.None;
import arrow.core.Option;
import arrow.core.Some;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class MediaCacheCleaner {

    private final LearningObjectDataSource contentDataSource;

    public MediaCacheCleaner(LearningObjectDataSource contentDataSource) {
        Intrinsics.checkNotNullParameter(contentDataSource, "contentDataSource");
        this.contentDataSource = contentDataSource;
    }

    public final void clearMediaCache(String mediaId, File file) {
        Intrinsics.checkNotNullParameter(mediaId, "mediaId");
        Intrinsics.checkNotNullParameter(file, "file");
        // The file is checked first, so a present file keeps both its name and its download state
        // untouched.
        if (!file.exists()) {
            contentDataSource.renameLearningObject(mediaId, null);
            Option<Media> mediaResult = contentDataSource.observeMedia(mediaId);
            // None means no media record exists for this id, so the download-state reset is
            // skipped.
            if (!(mediaResult instanceof None)) {
                if (mediaResult instanceof Some) {
                    Media media = ((Some<Media>) mediaResult).getT();
                    // Child media reset the state of their parent instead of their own
                    if (media.getParentMediaId() == null) {
                        contentDataSource.setDownloadState(mediaId, null);
                    } else {
                        LearningObjectDataSource source = contentDataSource;
                        String parentMediaId = media.getParentMediaId();
                        // Guards the second read of getParentMediaId, which the branch above
                        // already found non-null.
                        Intrinsics.checkNotNull(parentMediaId);
                        source.setDownloadState(parentMediaId, null);
                    }
                } else {
                    // Option only has None and Some, so this branch runs only if another Option
                    // subtype appears.
                    throw new NoWhenBranchMatchedException();
                }
            }
        }
    }
}
