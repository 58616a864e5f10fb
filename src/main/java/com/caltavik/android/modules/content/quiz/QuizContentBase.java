/*
 * Launch configuration base for quiz content, always launched as a learning object with all three
 * boolean options passed as false.
 */
package com.caltavik.android.modules.content.quiz;

import com.caltavik.android.modules.content.base.ContentLaunchConfig;
import com.caltavik.android.vos.content.ContentObject;

public abstract class QuizContentBase extends ContentLaunchConfig {

    public QuizContentBase(String entityId, String learningObjectId) {
        super(entityId, learningObjectId, ContentObject.ContentType.LEARNING_OBJECT, false,
                false, false);
    }
}
