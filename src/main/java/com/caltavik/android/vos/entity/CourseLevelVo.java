/*
 * Immutable holder for one course level: its id, name, topics and map configuration, with equals,
 * hashCode and toString built from all four fields. Two levels are equal only when their topic
 * lists are equal, which in turn depends on CourseTopicVo.equals.
 */
package com.caltavik.android.vos.entity;

import com.caltavik.android.database.entities.content.course.MapConfig;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CourseLevelVo {
    private final String id;
    private final MapConfig map_config;
    private final String name;
    private final List<CourseTopicVo> topicList;

    /**
     * All four arguments are checked non-null, and topicList keeps the given reference, so later
     * changes to that list show through this object.
     */
    public CourseLevelVo(String id, String name, List<CourseTopicVo> topicList, MapConfig map_config) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(topicList, "topicList");
        Intrinsics.checkNotNullParameter(map_config, "map_config");
        this.id = id;
        this.name = name;
        this.topicList = topicList;
        this.map_config = map_config;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CourseLevelVo) {
                CourseLevelVo courseLevelVo = (CourseLevelVo) other;
                // Fields are compared with null-tolerant equality over the same set hashCode uses,
                // so equal objects hash alike.
                if (Intrinsics.areEqual(this.id, courseLevelVo.id) && Intrinsics.areEqual(this.name, courseLevelVo.name) && Intrinsics.areEqual(this.topicList, courseLevelVo.topicList) && Intrinsics.areEqual(this.map_config, courseLevelVo.map_config)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final String getId() {
        return this.id;
    }

    public final MapConfig getMap_config() {
        return this.map_config;
    }

    public final String getName() {
        return this.name;
    }

    public final List<CourseTopicVo> getTopicList() {
        return this.topicList;
    }

    public int hashCode() {
        String id = this.id;
        // Standard 31-multiplier fold in the order id, name, topicList, map_config: hash =
        // ((h(id)*31 + h(name))*31 + h(topicList))*31 + h(map_config), with a null field counting
        // as 0.
        int afterId = (id != null ? id.hashCode() : 0) * 31;
        String name = this.name;
        int afterName = (afterId + (name != null ? name.hashCode() : 0)) * 31;
        List<CourseTopicVo> topicList = this.topicList;
        int afterTopicList = (afterName + (topicList != null ? topicList.hashCode() : 0)) * 31;
        MapConfig mapConfig = this.map_config;
        return afterTopicList + (mapConfig != null ? mapConfig.hashCode() : 0);
    }

    public String toString() {
        return "CourseLevelVo(id=" + this.id + ", name=" + this.name + ", topicList=" + this.topicList + ", map_config=" + this.map_config + ")";
    }
}
