/*
 * Immutable value holder for one course map: the ordered level list, the sections grouped under
 * each level id, and whether the map is shown full screen. Equality and hashing cover all three
 * fields, so instances with equal lists, equal maps and the same flag compare equal. The list and
 * map are kept by reference, so later changes to them show through the getters.
 */
package com.caltavik.android.modules.entity.details.course.map;

import com.caltavik.android.database.entities.content.course.Section;
import com.caltavik.android.vos.entity.CourseLevelVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CourseMapData {
    private final List<CourseLevelVo> courseLevelList;
    private final HashMap<String, ArrayList<Section>> levelIdVsSection;
    private final boolean isFullScreen;

    public CourseMapData(List<CourseLevelVo> courseLevelList, HashMap<String, ArrayList<Section>> levelIdVsSection, boolean isFullScreen) {
        // Both collections must be non-null; a null argument throws at construction.
        Intrinsics.checkNotNullParameter(courseLevelList, "courseLevelList");
        Intrinsics.checkNotNullParameter(levelIdVsSection, "levelIdVsSection");
        this.courseLevelList = courseLevelList;
        this.levelIdVsSection = levelIdVsSection;
        this.isFullScreen = isFullScreen;
    }

    public final List<CourseLevelVo> getCourseLevelList() {
        return this.courseLevelList;
    }

    public final HashMap<String, ArrayList<Section>> getLevelIdVsSection() {
        return this.levelIdVsSection;
    }

    public final boolean isFullScreen() {
        return this.isFullScreen;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CourseMapData) {
                CourseMapData courseMapData = (CourseMapData) other;
                // Lists and maps compare by content through their own equals. Element order
                // therefore matters for the level list but not for the map.
                if (!Intrinsics.areEqual(this.courseLevelList, courseMapData.courseLevelList) || !Intrinsics.areEqual(this.levelIdVsSection, courseMapData.levelIdVsSection) || this.isFullScreen != courseMapData.isFullScreen) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<CourseLevelVo> list = this.courseLevelList;
        int mapHash = 0;
        // Worked example: a list hash of 5, a map hash of 7 and full screen true give (5 * 31 + 7)
        // * 31 + 1 = 5023.
        int hashCode = (list != null ? list.hashCode() : 0) * 31;
        HashMap<String, ArrayList<Section>> hashMap = this.levelIdVsSection;
        if (hashMap != null) {
            mapHash = hashMap.hashCode();
        }
        int result = (hashCode + mapHash) * 31;
        boolean fullScreen = this.isFullScreen;
        int fullScreenHash = fullScreen ? 1 : 0;
        return result + fullScreenHash;
    }

    @Override
    public String toString() {
        return "CourseMapData(courseLevelList=" + this.courseLevelList + ", levelIdVsSection=" + this.levelIdVsSection + ", isFullScreen=" + this.isFullScreen + ")";
    }
}
