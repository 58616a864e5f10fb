/*
 * Returns a new list holding, in the same order, only the supported documents marked downloadable;
 * the input list is not modified.
 */
package com.caltavik.android.util;

import com.caltavik.android.vos.content.learningobjects.SupportedDocumentVo;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

final class DownloadableDocumentFilter<T, R> implements Function<List<SupportedDocumentVo>, List<SupportedDocumentVo>> {
    public static final DownloadableDocumentFilter INSTANCE = new DownloadableDocumentFilter();

    @Override
    public final List<SupportedDocumentVo> apply(List<SupportedDocumentVo> supportedDocumentVos) {
        // An empty input gives an empty list, which later merges into a flow that completes with
        // no items.
        List arrayList = new ArrayList();
        for (SupportedDocumentVo supportedDocumentVo : supportedDocumentVos) {
            if (supportedDocumentVo.isDownloadable()) {
                arrayList.add(supportedDocumentVo);
            }
        }
        return arrayList;
    }
}
