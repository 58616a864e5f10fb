/*
 * Passes type and request pairs whose entity type is video pitch, screen capture or task
 * evaluation coaching. These are the pairs that go to the submission media fetch.
 */
package com.caltavik.android.reviewer.form;

import com.caltavik.android.basebottomsheet.SubmissionMediaRequestObject;
import com.caltavik.android.database.enums.EntityType;

import io.reactivex.functions.Predicate;

import kotlin.Pair;

final class VideoOrScreenOrTaskPredicate<T> implements Predicate {
    public static final VideoOrScreenOrTaskPredicate INSTANCE = new VideoOrScreenOrTaskPredicate();

    public final boolean isVideoOrScreenOrTask(Pair<? extends EntityType, SubmissionMediaRequestObject> pair) {
        EntityType entityType = pair.getFirst();
        return entityType == EntityType.VIDEO_PITCH_COACHING || entityType == EntityType.SCREEN_CAPTURE_COACHING || entityType == EntityType.TASK_EVALUATION_COACHING;
    }

    @Override
    public boolean test(Object pair) {
        // The raw cast means a non-Pair input throws instead of being filtered out.
        return isVideoOrScreenOrTask((Pair) pair);
    }
}
