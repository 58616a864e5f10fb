/*
 * A predicate that passes a doc whose url is neither null nor empty. It is applied to docs fetched
 * by media id.
 */
package com.caltavik.android.util;

import android.text.TextUtils;

import com.caltavik.android.vos.content.media.DocVo;

import io.reactivex.functions.Predicate;

final class MediaDocUrlFilter<T> implements Predicate<DocVo> {
    public static final MediaDocUrlFilter INSTANCE = new MediaDocUrlFilter();

    @Override
    public final boolean test(DocVo docVo) {
        return !TextUtils.isEmpty(docVo.getDocUrl());
    }
}
