/*
 * Bundles a CourseTopicVo with its list of LearningObjectVo items and an int count supplied by the
 * caller. Nothing can be changed once it is built, and it does not override equals or hashCode.
 */
package com.caltavik.android.database.entities.content.course;

import com.caltavik.android.vos.content.learningobjects.LearningObjectVo;
import com.caltavik.android.vos.entity.CourseTopicVo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Section {
    private final int prevTotalCount;

    private final CourseTopicVo topicVo;

    private final List<LearningObjectVo> items;

    // The first argument is accepted but not stored
    public Section(int index, int prevTotalCount, CourseTopicVo topicVo, List<? extends LearningObjectVo> items) {
        // Both references throw through Intrinsics when null; prevTotalCount is stored without
        // checks.
        Intrinsics.checkNotNullParameter(topicVo, "topicVo");
        Intrinsics.checkNotNullParameter(items, "items");
        this.prevTotalCount = prevTotalCount;
        this.topicVo = topicVo;
        // The cast stores the caller's list itself, without copying, typed as
        // List<LearningObjectVo> so getItems can return it under that type.
        this.items = (List<LearningObjectVo>) items;
    }

    public final List<LearningObjectVo> getItems() {
        return this.items;
    }

    public final int getPrevTotalCount() {
        return this.prevTotalCount;
    }

    public final CourseTopicVo getTopicVo() {
        return this.topicVo;
    }
}
