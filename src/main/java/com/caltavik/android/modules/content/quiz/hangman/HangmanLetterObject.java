/*
 * Carries one character together with an entity id and a learning-object id, and launches as a
 * learning-object content type with all three boolean flags false. The character is fixed at
 * construction and can only be read afterwards.
 */
package com.caltavik.android.modules.content.quiz.hangman;

import com.caltavik.android.modules.content.base.ContentLaunchConfig;
import com.caltavik.android.vos.content.ContentObject;

import kotlin.jvm.internal.Intrinsics;

public final class HangmanLetterObject extends ContentLaunchConfig {

    private final char letter;

    public HangmanLetterObject(String entityId, String learningObjectId, char letter) {
        super(entityId, learningObjectId, ContentObject.ContentType.LEARNING_OBJECT, false, false, false, 56, null);
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        Intrinsics.checkNotNullParameter(learningObjectId, "learningObjectId");
        this.letter = letter;
    }

    public final char getLetter() {
        return letter;
    }
}
