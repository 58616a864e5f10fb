/*
 * Immutable snapshot of a course screen: whether the map view is shown, the gamification data, the
 * course map and the entity. Equality, hashing and printing all cover the four fields, so two
 * states built from equal parts compare equal; onReady builds one for each combined update.
 */
package com.caltavik.android.modules.entity.details.course;

import com.caltavik.android.vos.entity.CourseMapVo;
import com.caltavik.android.vos.entity.EntityVo;
import com.caltavik.android.vos.entity.GamificationEntityVO;

import kotlin.jvm.internal.Intrinsics;

public final class CourseViewState {
    private final boolean showMapView;

    private final GamificationEntityVO gamificationEntityVO;

    private final CourseMapVo courseMapVo;

    private final EntityVo entityVo;

    public final boolean getShowMapView() {
        return this.showMapView;
    }

    public final GamificationEntityVO getGamificationEntityVO() {
        return this.gamificationEntityVO;
    }

    public final CourseMapVo getCourseMapVo() {
        return this.courseMapVo;
    }

    public final EntityVo getEntityVo() {
        return this.entityVo;
    }

    public CourseViewState(boolean showMapView, GamificationEntityVO gamificationEntityVO, CourseMapVo courseMapVo, EntityVo entityVo) {
        this.showMapView = showMapView;
        this.gamificationEntityVO = gamificationEntityVO;
        this.courseMapVo = courseMapVo;
        this.entityVo = entityVo;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CourseViewState) {
                CourseViewState otherState = (CourseViewState) other;
                // areEqual treats two nulls as equal, so states with missing parts can still
                // match.
                if (this.showMapView == otherState.showMapView && Intrinsics.areEqual(this.gamificationEntityVO, otherState.gamificationEntityVO) && Intrinsics.areEqual(this.courseMapVo, otherState.courseMapVo) && Intrinsics.areEqual(this.entityVo, otherState.entityVo)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field is added, then the sum is multiplied by 31. Example: showMapView true with
        // three null fields gives 31, then 961, then 29791, and 29791 is returned.
        int result = (showMapView ? 1 : 0) * 31;
        result = (result + (gamificationEntityVO != null ? gamificationEntityVO.hashCode() : 0)) * 31;
        result = (result + (courseMapVo != null ? courseMapVo.hashCode() : 0)) * 31;
        return result + (entityVo != null ? entityVo.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The printed label reads CourseFragmentViewState, not the class name.
        return "CourseFragmentViewState(showMapView=" + showMapView + ", gamificationEntityVO=" + gamificationEntityVO
                + ", courseMapVo=" + courseMapVo + ", entityVo=" + entityVo + ")";
    }
}
