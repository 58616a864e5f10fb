/*
 * Tags a list of supported documents with one entity, as a mapping step on a reactive stream. The
 * list is changed in place and the same list instance is returned.
 */
package com.caltavik.android.modules.content.detail.fragment.supporteddocument;

import com.caltavik.android.vos.content.learningobjects.SupportedDocumentVo;
import com.caltavik.android.vos.entity.EntityVo;

import java.util.Iterator;
import java.util.List;

import io.reactivex.functions.Function;

final class EntityVoAttacher<T, R> implements Function<List<SupportedDocumentVo>, List<SupportedDocumentVo>> {
    final EntityVo entityVo;
    EntityVoAttacher(EntityVo entityVo) {
        this.entityVo = entityVo;
    }

    @Override
    public List<SupportedDocumentVo> apply(List<SupportedDocumentVo> supportedDocs) {
        Iterator iterator = supportedDocs.iterator();
        while (iterator.hasNext()) {
            SupportedDocumentVo supportedDocument = (SupportedDocumentVo) iterator.next();
            // Every document gets the same entity reference. An empty list passes through
            // unchanged.
            supportedDocument.setEntityVo(entityVo);
        }
        return supportedDocs;
    }
}
