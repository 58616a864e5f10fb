/*
 * A predicate that keeps a doc only when its url is neither null nor empty. It is applied to docs
 * fetched by content id.
 */
package com.caltavik.android.util;

import android.text.TextUtils;

import com.caltavik.android.vos.content.media.DocVo;

import io.reactivex.functions.Predicate;

final class DocUrlPresentFilter<T> implements Predicate<DocVo> {
    public static final DocUrlPresentFilter INSTANCE = new DocUrlPresentFilter();

    @Override
    public final boolean test(DocVo docVo) {
        return !TextUtils.isEmpty(docVo.getDocUrl());
    }
}
