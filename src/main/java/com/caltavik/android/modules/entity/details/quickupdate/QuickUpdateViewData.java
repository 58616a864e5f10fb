/*
 * Holds one combined snapshot for the quick-update screen, a gamification value and its entity,
 * both required non-null by the constructor, with value equality so identical snapshots compare
 * equal.
 */
package com.caltavik.android.modules.entity.details.quickupdate;

import com.caltavik.android.vos.entity.EntityVo;
import com.caltavik.android.vos.entity.GamificationEntityVO;

import kotlin.jvm.internal.Intrinsics;

public final class QuickUpdateViewData  {
    private final EntityVo entityVo;
    private final GamificationEntityVO gamificationEntityVO;

    public QuickUpdateViewData(GamificationEntityVO gamificationEntityVO, EntityVo entityVo) {
        Intrinsics.checkNotNullParameter(gamificationEntityVO,"gamificationEntityVO");
        Intrinsics.checkNotNullParameter(entityVo,"entityVo");

        this.gamificationEntityVO = gamificationEntityVO;
        this.entityVo = entityVo;
    }

    public final EntityVo getEntityVo() {
        return this.entityVo;
    }

    public final GamificationEntityVO getGamificationEntityVO() {
        return this.gamificationEntityVO;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference is equal at once; otherwise another QuickUpdateViewData is equal when
        // both fields match by null-safe equals, and anything else, null included, is not.
        if (this != o) {
            if (o instanceof QuickUpdateViewData) {
                QuickUpdateViewData other = (QuickUpdateViewData) o;
                if (Intrinsics.areEqual(gamificationEntityVO, other.gamificationEntityVO) && Intrinsics.areEqual(entityVo, other.entityVo)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        GamificationEntityVO gamification = gamificationEntityVO;
        // The hash is 31 times the gamification hash plus the entity hash, matching equals on the
        // same two fields; the null checks give 0 for a missing field.
        int result = (gamification != null ? gamification.hashCode() : 0) * 31;
        EntityVo entity = this.entityVo;
        return result + (entity != null ? entity.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ViewData(gamificationEntityVO=" + gamificationEntityVO + ", entityVo=" + entityVo + ")";
    }
}
