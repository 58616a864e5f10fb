/*
 * A launch configuration for a learning object, adding a position to ContentLaunchConfig. It fixes
 * the content type to LEARNING_OBJECT and passes both following flags as false.
 */
package com.caltavik.android.modules.content.learningobject;

import com.caltavik.android.modules.content.base.ContentLaunchConfig;
import com.caltavik.android.vos.content.ContentObject;

import kotlin.jvm.internal.Intrinsics;

public final class LearningObjectKey extends ContentLaunchConfig {
    /**
     * Stored as given and exposed only through getPosition; the superclass does not receive it.
     */
    private final long position;

    public LearningObjectKey(long position,
                             String entityId,
                             String learningObjectId,
                             boolean tracked) {
        // Mask 48 leaves the last two flags at their defaults
        super(
                entityId, learningObjectId,
                ContentObject.ContentType.LEARNING_OBJECT, tracked,
                false, false, 48, null
        );
        // These checks run after the super call, because Java requires that call first, so the
        // superclass has already received both ids when a null is rejected here.
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        Intrinsics.checkNotNullParameter(learningObjectId, "learningObjectId");
        this.position = position;
    }

    public final long getPosition() {
        return position;
    }
}
