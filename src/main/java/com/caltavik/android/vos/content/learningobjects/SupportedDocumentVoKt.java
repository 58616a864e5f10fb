package com.caltavik.android.vos.content.learningobjects;

import com.caltavik.android.database.enums.MediaType;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SupportedDocumentVoKt {

    /**
     * Moves the first document with text media, if there is one, to the top of the list.
     *
     * @return list of documents with the text media document first
     */
    public static final List<SupportedDocumentVo> moveTextMediaToTop(
            List<SupportedDocumentVo> $this$moveTextMediaToTop) {
        // Works on a copy, so the caller's list is never reordered. An empty input gives an empty
        // list.
        List mutableDocList = CollectionsKt.toMutableList($this$moveTextMediaToTop);
        Object textDocument = null;
        Iterator it = mutableDocList.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            boolean isText;
            // Compares against the numeric id of the TEXT media type, not against the enum itself.
            if (((SupportedDocumentVo) next).getMediaType() == MediaType.TEXT.getId()) {
                isText = true;
            } else {
                isText = false;
            }
            if (isText) {
                textDocument = next;
                // Only the first text document moves. Any later text documents keep their places.
                break;
            }
        }
        SupportedDocumentVo document = (SupportedDocumentVo) textDocument;
        if (document != null) {
            // Removing before inserting keeps the size unchanged, so the document appears only
            // once.
            mutableDocList.remove(document);
            mutableDocList.add(0, document);
        }
        return mutableDocList;
    }
}
