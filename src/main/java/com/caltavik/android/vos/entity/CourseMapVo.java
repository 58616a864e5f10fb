/*
 * Immutable pairing of a map id with its ordered list of CourseLevelVo levels, compared and hashed
 * by both fields.
 */
package com.caltavik.android.vos.entity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CourseMapVo {
    /**
     * Has no getter; only equals, hashCode and toString read it.
     */
    private final String id;
    private final List<CourseLevelVo> list;

    public CourseMapVo(String id, List<CourseLevelVo> list) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(list, "list");
        this.id = id;
        this.list = list;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CourseMapVo) {
                CourseMapVo courseMapVo = (CourseMapVo) other;
                // Two maps match only when their ids match and every level matches in the same
                // order.
                if (Intrinsics.areEqual(this.id, courseMapVo.id) && Intrinsics.areEqual(this.list, courseMapVo.list)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final List<CourseLevelVo> getList() {
        return this.list;
    }

    public int hashCode() {
        String id = this.id;
        int afterId = (id != null ? id.hashCode() : 0) * 31;
        List<CourseLevelVo> list = this.list;
        // The hash is h(id)*31 + h(list), with null counting as 0; hashing the list walks each
        // level's own hashCode.
        return afterId + (list != null ? list.hashCode() : 0);
    }

    public String toString() {
        return "CourseMapVo(id=" + this.id + ", list=" + this.list + ")";
    }
}
