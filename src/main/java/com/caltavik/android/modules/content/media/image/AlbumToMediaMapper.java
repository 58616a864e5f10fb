/*
 * Adapts an album to the media type for RxJava mapping; the album object is returned unchanged,
 * since AlbumVo is assignable to MediaVo.
 */
package com.caltavik.android.modules.content.media.image;

import com.caltavik.android.vos.content.media.AlbumVo;
import com.caltavik.android.vos.content.media.MediaVo;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class AlbumToMediaMapper<T, R> implements Function {
    public static final AlbumToMediaMapper instance = new AlbumToMediaMapper();

    public final MediaVo toMediaVo(AlbumVo imageVo) {
        Intrinsics.checkNotNullParameter(imageVo, "imageVo");
        return imageVo;
    }

    @Override
    public Object apply(Object o) {
        // The cast throws ClassCastException for any input that is not an AlbumVo.
        return toMediaVo((AlbumVo) o);
    }
}
