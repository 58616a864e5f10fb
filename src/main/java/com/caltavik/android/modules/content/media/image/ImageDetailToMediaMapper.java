/*
 * Adapts an image detail to the media type for RxJava mapping; the same object is returned
 * unchanged, since ImageDetailVo is assignable to MediaVo.
 */
package com.caltavik.android.modules.content.media.image;

import com.caltavik.android.vos.content.media.ImageDetailVo;
import com.caltavik.android.vos.content.media.MediaVo;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class ImageDetailToMediaMapper<T, R> implements Function {
    public static final ImageDetailToMediaMapper instance = new ImageDetailToMediaMapper();

    public final MediaVo toMediaVo(ImageDetailVo imageVo) {
        Intrinsics.checkNotNullParameter(imageVo, "imageVo");
        return imageVo;
    }

    @Override
    public Object apply(Object o) {
        // The cast throws ClassCastException for any input that is not an ImageDetailVo.
        return toMediaVo((ImageDetailVo) o);
    }
}
