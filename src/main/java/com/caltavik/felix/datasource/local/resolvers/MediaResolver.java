/*
 * Saves media received from the remote side without losing the local download location. resolve
 * reads the stored Media with the same id, hands it to resolveMediaConflict, and inserts the
 * outcome with MediaLocalDatasourceKt.insertMedia, in that order through conflictResolver.
 */
package com.caltavik.felix.datasource.local.resolvers;

import com.caltavik.felix.beans.media.MediaExtKt;
import com.caltavik.felix.database.media.Media;
import com.caltavik.felix.datasource.local.ConflictResolverKt;
import com.caltavik.felix.datasource.local.MediaLocalDatasourceKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class MediaResolver {
    /**
     * Single shared instance; the resolve callback calls resolveMediaConflict through it.
     */
    public static final MediaResolver INSTANCE = new MediaResolver();

    private MediaResolver() {
    }

    // Keeps the downloaded path of the stored media on the remote copy
    final Media resolveMediaConflict(Media $this$resolveMediaConflict, Media remoteData) {
        // When a stored copy exists, the result is MediaExtKt.clone of the remote data with the
        // stored downloaded path; with no stored copy the remote data is used as received.
        if ($this$resolveMediaConflict != null) {
            return MediaExtKt.clone(remoteData, $this$resolveMediaConflict.getDownloadedUrlPath());
        }
        return remoteData;
    }

    public final void resolve(Media remoteData) {
        Intrinsics.checkNotNullParameter(remoteData, "remoteData");
        ConflictResolverKt.conflictResolver(new Function0<Media>() {
            @Override
            public Media invoke() {
                return MediaLocalDatasourceKt.getMediaWith(remoteData.getId());
            }
        }, new Function1<Media, Media>() {
            @Override
            public Media invoke(Media it) {
                MediaResolver mediaResolver = MediaResolver.INSTANCE;
                return mediaResolver.resolveMediaConflict(it, remoteData);
            }
        }, new Function1<Media, Unit>() {
            @Override
            public Unit invoke(Media it) {
                // remoteData is checked non-null on entry, so when no stored copy exists a
                // non-null value still reaches insertMedia.
                Intrinsics.checkNotNull(it);
                MediaLocalDatasourceKt.insertMedia(it);
                return Unit.INSTANCE;
            }
        });
    }
}
