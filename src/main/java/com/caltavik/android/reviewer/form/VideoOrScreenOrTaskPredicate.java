package com.caltavik.android.reviewer.form;

import com.caltavik.android.basebottomsheet.SubmissionMediaRequestObject;
import com.caltavik.android.database.enums.EntityType;

import p.b.e0.j_2;

import s.o_2;

/**
 * Matches video pitch, screen capture and task evaluation coaching types, sending those requests
 * to the mission media fetch. A null type matches none.
 */
final class VideoOrScreenOrTaskPredicate<T> implements j_2 {
    public static final VideoOrScreenOrTaskPredicate INSTANCE = new VideoOrScreenOrTaskPredicate();

    public final boolean isVideoOrScreenOrTask(o_2<? extends EntityType, SubmissionMediaRequestObject> pair) {
        EntityType entityType = pair.a();
        return entityType == EntityType.VIDEO_PITCH_COACHING || entityType == EntityType.SCREEN_CAPTURE_COACHING || entityType == EntityType.TASK_EVALUATION_COACHING;
    }

    @Override
    public boolean a(Object pair) {
        return isVideoOrScreenOrTask((o_2) pair);
    }
}
