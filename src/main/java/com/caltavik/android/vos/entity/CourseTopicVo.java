/*
 * Immutable description of one topic within a course level: its order, unlock strategy, state,
 * name, owning level id, learning objects and map position. It provides value equality and hashing
 * over all seven fields, which CourseLevelVo relies on when it compares topic lists.
 */
package com.caltavik.android.vos.entity;

import com.caltavik.android.database.entities.content.course.Coordinate;
import com.caltavik.android.database.enums.TopicState;
import com.caltavik.android.vos.content.learningobjects.LearningObjectVo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CourseTopicVo {
    /**
     * Holds the id of the owning level; nothing here checks it against a CourseLevelVo.
     */
    private final String levelId;
    private final List<LearningObjectVo> learningObjectList;
    private final String name;
    /**
     * order, unlockStrategy and posXY may be null, because the constructor does not check them.
     */
    private final Integer order;
    private final Coordinate posXY;
    private final TopicState state;
    private final Integer unlockStrategy;

    /**
     * The wildcard list is stored through an unchecked cast that is erased at runtime, so no check
     * happens; the caller's list object is kept by reference, not copied.
     */
    @SuppressWarnings("unchecked")
    public CourseTopicVo(Integer order, Integer unlockStrategy, TopicState state, String name, String levelId, List<? extends LearningObjectVo> learningObjectList, Coordinate posXY) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(levelId, "levelId");
        Intrinsics.checkNotNullParameter(learningObjectList, "learningObjectList");
        this.order = order;
        this.unlockStrategy = unlockStrategy;
        this.state = state;
        this.name = name;
        this.levelId = levelId;
        this.learningObjectList = (List<LearningObjectVo>) learningObjectList;
        this.posXY = posXY;
    }

    public boolean equals(Object other) {
        // Identity is tested first; otherwise every field must match, and the Integer and enum
        // fields are compared with equals rather than by reference.
        if (this != other) {
            if (other instanceof CourseTopicVo) {
                CourseTopicVo courseTopicVo = (CourseTopicVo) other;
                if (Intrinsics.areEqual(this.order, courseTopicVo.order) && Intrinsics.areEqual(this.unlockStrategy, courseTopicVo.unlockStrategy) && Intrinsics.areEqual(this.state, courseTopicVo.state) && Intrinsics.areEqual(this.name, courseTopicVo.name) && Intrinsics.areEqual(this.levelId, courseTopicVo.levelId) && Intrinsics.areEqual(this.learningObjectList, courseTopicVo.learningObjectList) && Intrinsics.areEqual(this.posXY, courseTopicVo.posXY)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final List<LearningObjectVo> getLearningObjectList() {
        return this.learningObjectList;
    }

    public final String getLevelId() {
        return this.levelId;
    }

    public final String getName() {
        return this.name;
    }

    public final Integer getOrder() {
        return this.order;
    }

    public final Coordinate getPosXY() {
        return this.posXY;
    }

    /**
     * Never null, because the constructor checks state.
     */
    public final TopicState getState() {
        return this.state;
    }

    public final Integer getUnlockStrategy() {
        return this.unlockStrategy;
    }

    public int hashCode() {
        // Folds all seven fields with multiplier 31 in constructor-argument order, and a null
        // order, unlockStrategy or posXY adds 0. For example, order 2 ends up contributing 2 times
        // 31 to the sixth power.
        Integer order = this.order;
        int afterOrder = (order != null ? order.hashCode() : 0) * 31;
        Integer unlockStrategy = this.unlockStrategy;
        int afterUnlockStrategy = (afterOrder + (unlockStrategy != null ? unlockStrategy.hashCode() : 0)) * 31;
        TopicState topicState = this.state;
        int afterState = (afterUnlockStrategy + (topicState != null ? topicState.hashCode() : 0)) * 31;
        String name = this.name;
        int afterName = (afterState + (name != null ? name.hashCode() : 0)) * 31;
        String levelId = this.levelId;
        int afterLevelId = (afterName + (levelId != null ? levelId.hashCode() : 0)) * 31;
        List<LearningObjectVo> list = this.learningObjectList;
        int afterList = (afterLevelId + (list != null ? list.hashCode() : 0)) * 31;
        Coordinate coordinate = this.posXY;
        return afterList + (coordinate != null ? coordinate.hashCode() : 0);
    }

    public String toString() {
        return "CourseTopicVo(order=" + this.order + ", unlockStrategy=" + this.unlockStrategy + ", state=" + this.state + ", name=" + this.name + ", levelId=" + this.levelId + ", learningObjectList=" + this.learningObjectList + ", posXY=" + this.posXY + ")";
    }
}
