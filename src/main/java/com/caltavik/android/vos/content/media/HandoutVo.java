package com.caltavik.android.vos.content.media;

import com.caltavik.android.database.enums.LearningObjectType;
import com.caltavik.android.vos.content.quiz.IContentVO;

/**
 * Abstract base for handout content that holds only an id. It always reports LO_LEARNING_CONTENT
 * as its learning-object type and passes isCompleted to IContentVO's default implementation. Any
 * other IContentVO members are left for subclasses to implement.
 */
public abstract class HandoutVo implements IContentVO {
    private String id;

    public HandoutVo(String id) {
        this.id = id;
    }

    @Override // com.caltavik.android.vos.content.quiz.IContentVO
    public String getId() {
        return this.id;
    }

    @Override // com.caltavik.android.vos.content.quiz.IContentVO
    public boolean isCompleted() {
        return IContentVO.DefaultImpls.isCompleted(this);
    }

    @Override // com.caltavik.android.vos.content.quiz.IContentVO
    public LearningObjectType getLearningObjectType() {
        return LearningObjectType.LO_LEARNING_CONTENT;
    }
}
