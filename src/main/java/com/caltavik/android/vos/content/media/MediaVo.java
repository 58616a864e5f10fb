/*
 * Abstract base for media items. It holds an id, a media type, a title, a size, a content-part
 * count and an optional learning-object type. Subclasses override getPlaySequenceValue, and
 * getContentPartFromPlaySequence adds up the sizes of the entries it returns. A null
 * learning-object type reads as LO_LEARNING_CONTENT. The second constructor takes a bit mask so
 * that callers can leave the learning-object type at its null default.
 */
package com.caltavik.android.vos.content.media;

import com.caltavik.android.database.entities.content.media.PlaySequence;
import com.caltavik.android.database.enums.LearningObjectType;
import com.caltavik.android.database.enums.MediaType;
import com.caltavik.android.vos.content.quiz.IContentVO;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class MediaVo implements IContentVO {
    private final int contentParts;
    private String id;
    private LearningObjectType mediaLOType;
    private final long size;
    private final String title;
    private final MediaType type;

    @Override // com.caltavik.android.vos.content.quiz.IContentVO
    public String getId() {
        return this.id;
    }

    public MediaType getType() {
        return this.type;
    }

    public String getTitle() {
        return this.title;
    }

    public long getSize() {
        return this.size;
    }

    public int getContentParts() {
        return this.contentParts;
    }

    public MediaVo(String id, MediaType type, String title, long size, int contentParts, LearningObjectType mediaLOType) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.size = size;
        this.contentParts = contentParts;
        this.mediaLOType = mediaLOType;
    }

    // Bit 32 of the mask defaults mediaLOType to null
    public MediaVo(String id, MediaType type, String title, long size, int contentParts, LearningObjectType mediaLOType, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 32 replaces the passed type with null; for example, ImageVo passes null with mask
        // 32, so the stored type is null and getLearningObjectType reads LO_LEARNING_CONTENT.
        this(id, type, title, size, contentParts, (defaultsMask & 32) != 0 ? null : mediaLOType);
    }

    public List<PlaySequence> getPlaySequenceValue() {
        // The base returns an empty list, so any subclass that does not override this gets a
        // content-part sum of 0.
        return CollectionsKt.emptyList();
    }

    @Override // com.caltavik.android.vos.content.quiz.IContentVO
    public LearningObjectType getLearningObjectType() {
        // A null stored type reads as LO_LEARNING_CONTENT, so callers never receive null.
        LearningObjectType it = this.mediaLOType;
        return it != null ? it : LearningObjectType.LO_LEARNING_CONTENT;
    }

    public final int getContentPartFromPlaySequence() {
        // Adds up the size of each play-sequence entry; for example, entries of size 2 and 3 give
        // 5, and an empty list gives 0.
        int contentParts = 0;
        for (PlaySequence playSequence : getPlaySequenceValue()) {
            contentParts += playSequence.getSize();
        }
        return contentParts;
    }

    @Override // com.caltavik.android.vos.content.quiz.IContentVO
    public boolean isCompleted() {
        // Passes the decision to IContentVO's default implementation with this object as its
        // argument.
        return IContentVO.DefaultImpls.isCompleted(this);
    }
}
