/*
 * Represents the entity header row in the drawer as a learning-object-like item, carrying the
 * entity and its optional gamification data. It is not selectable, reports itself as a learning
 * object with no subtype, and has scoring turned off. Its id, item id and content id are all the
 * same fixed value. Equality and hashing depend only on the two data objects, so the selection and
 * expansion flags can change without affecting them.
 */
package com.caltavik.android.modules.vos;

import com.caltavik.android.database.enums.LearningObjectType;
import com.caltavik.android.UserSession;
import com.caltavik.android.vos.content.ContentObject;
import com.caltavik.android.vos.content.learningobjects.BaseLearningObjectVo;
import com.caltavik.android.vos.entity.EntityVo;
import com.caltavik.android.vos.entity.GamificationEntityVO;

import kotlin.jvm.internal.Intrinsics;

public final class DrawerEntityDetail implements BaseLearningObjectVo {
    private final EntityVo entityVo;
    /**
     * Unlike entityVo, this may be null, since the constructor does not check it.
     */
    private final GamificationEntityVO gamificationEntityVo;
    private String id;
    private boolean selected;
    private boolean inSelectionMode;
    private boolean expanded;

    public DrawerEntityDetail(EntityVo entityVo, GamificationEntityVO gamificationEntityVo) {
        Intrinsics.checkNotNullParameter(entityVo, "entityVo");
        this.entityVo = entityVo;
        this.gamificationEntityVo = gamificationEntityVo;
        // Fixed placeholder id shared by every drawer entity row
        this.id = "-11";
        // The row starts expanded and is collapsed only through setExpanded.
        this.expanded = true;
    }

    /**
     * getItemId, getContentId and getId all return the same id field. Every instance therefore
     * reports the same identifier.
     */
    @Override
    public String getItemId() {
        return this.getId();
    }

    @Override
    public boolean canSelect() {
        // The row is never selectable, even though it still stores selected and inSelectionMode
        // flags through the interface setters.
        return false;
    }

    public final GamificationEntityVO getGamificationEntityVo() {
        return this.gamificationEntityVo;
    }

    public final EntityVo getEntityVo() {
        return this.entityVo;
    }

    public final boolean isExpanded() {
        return this.expanded;
    }

    public final void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DrawerEntityDetail) {
                DrawerEntityDetail detail = (DrawerEntityDetail) other;
                // Only the two data objects are compared. Id, selection and expansion state are
                // ignored, so a collapsed and an expanded row for the same entity are equal.
                if (Intrinsics.areEqual(this.entityVo, detail.entityVo)
                        && Intrinsics.areEqual(this.gamificationEntityVo, detail.gamificationEntityVo)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        EntityVo entity = this.entityVo;
        // A null gamification object contributes 0, so an entity with no gamification data hashes
        // as entityVo.hashCode() * 31.
        int result = (entity != null ? entity.hashCode() : 0) * 31;
        GamificationEntityVO gamification = this.gamificationEntityVo;
        return result + (gamification != null ? gamification.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "DrawerEntityDetail(entityVo=" + this.entityVo + ", gamificationEntityVO=" + this.gamificationEntityVo + ")";
    }

    @Override
    public LearningObjectType getContentSubtype() {
        // There is no learning object subtype for this row, so callers get null here.
        return null;
    }

    @Override
    public ContentObject.ContentType getContentType() {
        return ContentObject.ContentType.LEARNING_OBJECT;
    }

    @Override
    public String getContentId() {
        return this.getId();
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public boolean getInSelectionMode() {
        return this.inSelectionMode;
    }

    @Override
    public void setInSelectionMode(boolean inSelectionMode) {
        this.inSelectionMode = inSelectionMode;
    }

    @Override
    public boolean isResponsivePDFEnabled(UserSession userContext) {
        Intrinsics.checkNotNullParameter(userContext, "userContext");
        // Delegates to the interface's default implementation, passing this row.
        return BaseLearningObjectVo.DefaultImpls.isResponsivePDFEnabled(this, userContext);
    }

    @Override
    public boolean isScoringEnabled() {
        // Scoring is always off for the entity header row.
        return false;
    }

    @Override
    public boolean isSelected() {
        return this.selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean showFullScreenButton() {
        return BaseLearningObjectVo.DefaultImpls.showFullScreenButton(this);
    }
}
