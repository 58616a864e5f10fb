/*
 * Immutable launch key for a SCORM learning object. It fixes the parent config's content type to
 * LEARNING_OBJECT, forwards the tracked and complete flags, and adds the package path and a score.
 * ScormPlayerViewViewModel.publishKey pushes these keys into its state store.
 */
package com.caltavik.android.modules.content.media.scorm;

import com.caltavik.android.modules.content.base.ContentLaunchConfig;
import com.caltavik.android.vos.content.ContentObject.ContentType;

import org.json.JSONObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ScormContentKey extends ContentLaunchConfig {

    /**
     * May be null and is stored as given.
     */
    private final String scormPath;
    private final int learningObjectScore;

    public final String getScormPath() {
        return this.scormPath;
    }

    public final int getLearningObjectScore() {
        return this.learningObjectScore;
    }

    public ScormContentKey(@NotNull String entityId, @NotNull String learningObjectId, @Nullable String scormPath, int learningObjectScore, @Nullable JSONObject scormResult,boolean isTracked, boolean isComplete  ) {
        // mask 32 leaves the sixth constructor argument at its default value
        super(entityId, learningObjectId, ContentType.LEARNING_OBJECT,isTracked,isComplete,false, 32, (DefaultConstructorMarker) null);
        // These checks run only after the super call has already received both ids.
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        Intrinsics.checkNotNullParameter(learningObjectId, "learningObjectId");
        this.scormPath = scormPath;
        this.learningObjectScore = learningObjectScore;


    }

    // default-argument constructor: bit 0x10 of mask replaces launchScormParams with null
    public ScormContentKey(String entityId, String learningObjectId, String scormPath, int learningScore, JSONObject launchScormParams,boolean isTracked, boolean isComplete , int mask, DefaultConstructorMarker marker) {
        // Only that one mask bit is read, so mask 0x11 still forwards every argument except
        // launchScormParams, which becomes null, and mask 0 passes everything through unchanged.
        this(entityId,learningObjectId,scormPath,learningScore,(mask & 0x10) != 0 ? null : launchScormParams,isTracked, isComplete);

    }

}
