/*
 * Represents the summary screen for one entity as a ContentObject. It carries the entity's id, the
 * id of the next entity and a hall-of-fame flag. Its content identity is fixed: id "1", subtype
 * ENTITY_SUMMARY_SCREEN and type ENTITY_SUMMARY. Scoring is off, and the full-screen and
 * responsive PDF answers come from ContentObject.DefaultImpls.
 */
package com.caltavik.android.vos.content;

import com.caltavik.android.UserSession;
import com.caltavik.android.database.enums.LearningObjectType;

import kotlin.jvm.internal.Intrinsics;

public final class EntitySummaryVO implements ContentObject {
    private String entityId;
    private String nextEntityId;

    public final boolean isHallOfFame() {
        return isHallOfFame;
    }

    public final String getNextEntityId() {
        return nextEntityId;
    }

    public final String getEntityId() {
        return entityId;
    }

    private final boolean isHallOfFame;

    /**
     * entityId and nextEntityId must be non-null.
     */
    public EntitySummaryVO(String entityId ,String nextEntityId ,boolean isHallOfFame) {
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        Intrinsics.checkNotNullParameter(nextEntityId, "nextEntityId");
        this.entityId = entityId;
        this.nextEntityId = nextEntityId;
        this.isHallOfFame = isHallOfFame;
    }

    public String getContentId() {
        return "1";
    }

    public LearningObjectType getContentSubtype() {
        return LearningObjectType.ENTITY_SUMMARY_SCREEN;
    }

    public com.caltavik.android.vos.content.ContentObject.ContentType getContentType() {
        return com.caltavik.android.vos.content.ContentObject.ContentType.ENTITY_SUMMARY;
    }

    /**
     * userContext must be non-null. The shared check always returns false here, because this class
     * is not a LearningObjectDetailVo, so the company setting is never read.
     */
    public boolean isResponsivePDFEnabled(UserSession userContext) {
        Intrinsics.checkNotNullParameter(userContext, "userContext");
        return com.caltavik.android.vos.content.ContentObject.DefaultImpls.isResponsivePDFEnabled(this, userContext);
    }

    public boolean isScoringEnabled() {
        return false;
    }

    public boolean showFullScreenButton() {
        return com.caltavik.android.vos.content.ContentObject.DefaultImpls.showFullScreenButton(this);
    }
}
