/*
 * Turns content-player and learning-object state into flat string maps and sends them as module
 * analytics events. Each public event method gathers ids, titles and type names from its inputs
 * and replaces nulls with empty strings. It then merges two key groups: module keys (module_type,
 * module_id, module_name, series_id, series_name) from buildModuleParams, and file keys
 * (content_file_type, content_file_id, content_file_name) from buildFileParams. buildContentParams
 * fills the module part from the holder's current player data, and visitType converts a
 * learning-object state into start, resume or review. Events reach the shared AnalyticsRegistry
 * through the private track helper, called on the single INSTANCE.
 */
package com.caltavik.android.analytics.events;

import com.caltavik.android.core.analytics.AnalyticsEvent;
import com.caltavik.android.core.analytics.AnalyticsRegistry;
import com.caltavik.android.database.enums.EntityStatus;
import com.caltavik.android.database.enums.EntityType;
import com.caltavik.android.database.enums.LearningObjectState;
import com.caltavik.android.database.enums.LearningObjectType;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentPlayerData;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentPlayerDataHolder;
import com.caltavik.android.vos.content.learningobjects.LearningObjectDetailVo;
import com.caltavik.android.vos.content.learningobjects.LearningObjectVo;
import com.caltavik.android.vos.content.quiz.IContentVO;
import com.caltavik.android.vos.entity.EntityVo;

import java.util.HashMap;

public final class ContentEvents {
    public static final ContentEvents INSTANCE = new ContentEvents();

    private ContentEvents() {
    }

    /**
     * Module fields come from the holder's current player entity, and file fields come from the
     * arguments. Each module field falls back to an empty string when the holder, its current
     * data, the entity or the value itself is null. The file arguments arrive in the order id,
     * name, type but are passed to buildFileParams as type, id, name.
     */
    private final HashMap<String, String> buildContentParams(ContentPlayerDataHolder contentPlayerDataHolder, String fileId, String fileName, String fileType) {
        ContentPlayerData seriesNameData;
        ContentPlayerData seriesIdData;
        ContentPlayerData titleData;
        ContentPlayerData idData;
        ContentPlayerData typeData;
        EntityType entityType;
        String name;
        EntityVo seriesNameEntity = null;
        // module_type holds the entity type's enum constant name rather than a display label. The
        // current player data is fetched afresh for each of the five fields instead of once.
        EntityVo typeEntity = (contentPlayerDataHolder == null || (typeData = contentPlayerDataHolder.getCurrentPlayerData()) == null) ? null : typeData.getEntityVo();
        if (typeEntity == null || (entityType = typeEntity.getEntityType()) == null || (name = entityType.name()) == null) {
            name = "";
        }
        EntityVo idEntity = (contentPlayerDataHolder == null || (idData = contentPlayerDataHolder.getCurrentPlayerData()) == null) ? null : idData.getEntityVo();
        String id = idEntity != null ? idEntity.getId() : null;
        if (id == null) {
            id = "";
        }
        EntityVo titleEntity = (contentPlayerDataHolder == null || (titleData = contentPlayerDataHolder.getCurrentPlayerData()) == null) ? null : titleData.getEntityVo();
        String title = titleEntity != null ? titleEntity.getTitle() : null;
        if (title == null) {
            title = "";
        }
        EntityVo seriesIdEntity = (contentPlayerDataHolder == null || (seriesIdData = contentPlayerDataHolder.getCurrentPlayerData()) == null) ? null : seriesIdData.getEntityVo();
        String seriesId = seriesIdEntity != null ? seriesIdEntity.getSeriesId() : null;
        if (seriesId == null) {
            seriesId = "";
        }
        if (contentPlayerDataHolder != null && (seriesNameData = contentPlayerDataHolder.getCurrentPlayerData()) != null) {
            seriesNameEntity = seriesNameData.getEntityVo();
        }
        String seriesName = seriesNameEntity != null ? seriesNameEntity.getSeriesName() : null;
        if (seriesName == null) {
            seriesName = "";
        }
        // The two maps use disjoint keys, so putAll adds the three file entries without
        // overwriting any module entry.
        HashMap<String, String> buildModuleParams = buildModuleParams(name, id, title, seriesId, seriesName);
        buildModuleParams.putAll(buildFileParams(fileType, fileId, fileName));
        return buildModuleParams;
    }

    /**
     * Values are stored exactly as given, null included, since HashMap accepts null values.
     */
    private final HashMap<String, String> buildFileParams(String fileType, String fileId, String fileName) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("content_file_type", fileType);
        hashMap.put("content_file_id", fileId);
        hashMap.put("content_file_name", fileName);
        return hashMap;
    }

    private final HashMap<String, String> buildModuleParams(String moduleType, String moduleId, String moduleName, String seriesId, String seriesName) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("module_type", moduleType);
        hashMap.put("module_id", moduleId);
        hashMap.put("module_name", moduleName);
        hashMap.put("series_id", seriesId);
        hashMap.put("series_name", seriesName);
        return hashMap;
    }

    private final void track(final AnalyticsEvent analyticsEvent) {
        AnalyticsRegistry.INSTANCE.track(analyticsEvent);
    }

    /**
     * Builds, but does not send, the parameter map for a learning object inside entityVo. Module
     * fields come from the entity with empty-string fallbacks. Then come visit_type from the state
     * and module_status (the entity status's enum name, or empty). Finally the file fields:
     * mediaType as the file type, id as the file id and title as the file name.
     */
    public final HashMap<String, String> buildLearningObjectParams(EntityVo entityVo, String id, String title, String mediaType, LearningObjectState learningObjectState) {
        String entityId;
        String statusName;
        EntityType entityType = entityVo != null ? entityVo.getEntityType() : null;
        if (entityType == null || (entityId = entityType.name()) == null) {
            entityId = "";
        }
        String moduleId = entityVo != null ? entityVo.getId() : null;
        String moduleStatus = "";
        if (moduleId == null) {
            moduleId = "";
        }
        String moduleTitle = entityVo != null ? entityVo.getTitle() : null;
        if (moduleTitle == null) {
            moduleTitle = "";
        }
        String seriesId = entityVo != null ? entityVo.getSeriesId() : null;
        if (seriesId == null) {
            seriesId = "";
        }
        String seriesName = entityVo != null ? entityVo.getSeriesName() : null;
        if (seriesName == null) {
            seriesName = "";
        }
        HashMap<String, String> buildModuleParams = buildModuleParams(entityId, moduleId, moduleTitle, seriesId, seriesName);
        buildModuleParams.put("visit_type", visitType(learningObjectState));
        EntityStatus status = entityVo != null ? entityVo.getStatus() : null;
        if (!(status == null || (statusName = status.name()) == null)) {
            moduleStatus = statusName;
        }
        buildModuleParams.put("module_status", moduleStatus);
        buildModuleParams.putAll(buildFileParams(mediaType, id, title));
        return buildModuleParams;
    }

    /**
     * Maps NOT_STARTED to start, IN_PROGRESS to resume and COMPLETED to review. Any other state,
     * including null and NONE, gives an empty string.
     */
    public final String visitType(LearningObjectState learningObjectState) {
        LearningObjectState notStarted = LearningObjectState.NOT_STARTED;
        String visitType = "start";
        if (learningObjectState != notStarted) {
            if (learningObjectState == LearningObjectState.IN_PROGRESS) {
                visitType = "resume";
            } else {
                visitType = learningObjectState == LearningObjectState.COMPLETED ? "review" : "";
            }
        }
        return visitType;
    }

    /**
     * Sends module_content_file_completed with module fields from the player holder and file
     * fields from the learning object. The file id is the object's content id, not its own id, and
     * visit_type comes from the object's state.
     */
    public final void contentFileCompleted(ContentPlayerDataHolder contentPlayerDataHolder, LearningObjectDetailVo learningObjectDetailVo) {
        String name;
        LearningObjectType contentSubtype;
        LearningObjectType loType;
        String visitType = visitType(learningObjectDetailVo != null ? learningObjectDetailVo.getState() : null);
        String title = "";
        String subtypeName = (learningObjectDetailVo == null || (contentSubtype = learningObjectDetailVo.getContentSubtype()) == null) ? "" : contentSubtype.name();
        LearningObjectType objectType = learningObjectDetailVo != null ? learningObjectDetailVo.getType() : null;
        // For LO_LEARNING_CONTENT objects the file type is the content subtype name, or empty when
        // there is no subtype. Otherwise it is the object's type name, or NONE's name when there
        // is no object or no type.
        if (objectType == LearningObjectType.LO_LEARNING_CONTENT) {
            name = subtypeName;
        } else if (learningObjectDetailVo != null && (loType = learningObjectDetailVo.getType()) != null) {
            name = loType.name();
        } else {
            name = LearningObjectType.NONE.name();
        }
        String contentId = learningObjectDetailVo != null ? learningObjectDetailVo.getContentId() : null;
        String contentIdOrEmpty = contentId != null ? contentId : "";
        String loTitle = learningObjectDetailVo != null ? learningObjectDetailVo.getTitle() : null;
        if (loTitle != null) {
            title = loTitle;
        }
        HashMap<String, String> params = buildContentParams(contentPlayerDataHolder, contentIdOrEmpty, title, name);
        params.put("visit_type", visitType);
        AnalyticsEvent analyticsEvent = new AnalyticsEvent("module_content_file_completed", params);
        INSTANCE.track(analyticsEvent);
    }

    /**
     * Unlike the completed event, the file id here is the learning object's own id. The file type
     * is always the subtype name (empty when absent), and no visit_type is added.
     */
    public final void contentFileSkipped(ContentPlayerDataHolder contentPlayerDataHolder, LearningObjectDetailVo learningObjectDetailVo) {
        LearningObjectType contentSubtype;
        String subtypeName = "";
        String id = learningObjectDetailVo != null ? learningObjectDetailVo.getId() : null;
        if (id == null) {
            id = "";
        }
        String title = learningObjectDetailVo != null ? learningObjectDetailVo.getTitle() : null;
        if (title == null) {
            title = "";
        }
        String name = (learningObjectDetailVo == null || (contentSubtype = learningObjectDetailVo.getContentSubtype()) == null) ? null : contentSubtype.name();
        if (name != null) {
            subtypeName = name;
        }
        AnalyticsEvent analyticsEvent = new AnalyticsEvent("module_content_file_skipped", buildContentParams(contentPlayerDataHolder, id, title, subtypeName));
        INSTANCE.track(analyticsEvent);
    }

    /**
     * Sends module_content_file_star_clicked without a player holder. Only module_id is filled,
     * from the object's entity id; the other module fields are empty. File fields, visit_type and
     * page_location are then added.
     */
    public final void contentFileStarClicked(LearningObjectVo learningObjectVo, String pageLocation) {
        String name;
        LearningObjectType contentSubtype;
        LearningObjectType learningObjectType = null;
        String visitType = visitType(learningObjectVo != null ? learningObjectVo.getState() : null);
        String subtypeName = (learningObjectVo == null || (contentSubtype = learningObjectVo.getContentSubtype()) == null) ? "" : contentSubtype.name();
        if (learningObjectVo != null) {
            learningObjectType = learningObjectVo.getType();
        }
        LearningObjectType learningContentType = LearningObjectType.LO_LEARNING_CONTENT;
        if (learningObjectType != learningContentType) {
            if (learningObjectVo != null) {
                LearningObjectType loType = learningObjectVo.getType();
                if (loType != null) {
                    name = loType.name();
                } else {
                    name = LearningObjectType.NONE.name();
                }
            } else {
                name = LearningObjectType.NONE.name();
            }
        } else {
            name = subtypeName;
        }
        String entityId = learningObjectVo != null ? learningObjectVo.getEntityId() : null;
        if (entityId == null) {
            entityId = "";
        }
        HashMap<String, String> buildModuleParams = buildModuleParams("", entityId, "", "", "");
        if (name == null) {
            name = "";
        }
        String id = learningObjectVo != null ? learningObjectVo.getId() : null;
        if (id == null) {
            id = "";
        }
        String title = learningObjectVo != null ? learningObjectVo.getTitle() : null;
        if (title == null) {
            title = "";
        }
        buildModuleParams.putAll(buildFileParams(name, id, title));
        buildModuleParams.put("visit_type", visitType);
        // Records the action the click performs: an already starred object gives unstar, while an
        // unstarred or null object gives star.
        buildModuleParams.put("action", (learningObjectVo == null || !learningObjectVo.getStarred()) ? "star" : "unstar");
        buildModuleParams.put("page_location", pageLocation);
        AnalyticsEvent analyticsEvent = new AnalyticsEvent("module_content_file_star_clicked", buildModuleParams);
        INSTANCE.track(analyticsEvent);
    }

    /**
     * title and mediaType are used as passed; only the id and the state come from iContentVO.
     */
    public final void contentFileViewed(ContentPlayerDataHolder contentPlayerDataHolder, IContentVO iContentVO, String title, String mediaType) {
        LearningObjectState state = iContentVO != null ? iContentVO.getState() : null;
        // A missing state becomes NONE, which visitType turns into an empty visit_type.
        if (state == null) {
            state = LearningObjectState.NONE;
        }
        String visitType = visitType(state);
        String id = iContentVO != null ? iContentVO.getId() : null;
        if (id == null) {
            id = "";
        }
        HashMap<String, String> params = buildContentParams(contentPlayerDataHolder, id, title, mediaType);
        params.put("visit_type", visitType);
        AnalyticsEvent analyticsEvent = new AnalyticsEvent("module_content_file_viewed", params);
        INSTANCE.track(analyticsEvent);
    }

    /**
     * Sends module_content_factopedia_clicked using the same file-type choice and content-id file
     * id as contentFileCompleted, but without visit_type.
     */
    public final void factopediaClicked(ContentPlayerDataHolder contentPlayerDataHolder, LearningObjectDetailVo learningObjectDetailVo) {
        LearningObjectType type;
        String name;
        LearningObjectType contentSubtype;
        LearningObjectType loType;
        String subtypeName = (learningObjectDetailVo == null || (contentSubtype = learningObjectDetailVo.getContentSubtype()) == null) ? "" : contentSubtype.name();
        String title = null;
        if (learningObjectDetailVo != null) {
            type = learningObjectDetailVo.getType();
        } else {
            type = null;
        }
        if (type != LearningObjectType.LO_LEARNING_CONTENT) {
            if (learningObjectDetailVo != null && (loType = learningObjectDetailVo.getType()) != null) {
                name = loType.name();
            } else {
                name = LearningObjectType.NONE.name();
            }
        } else {
            name = subtypeName;
        }
        String contentId = learningObjectDetailVo != null ? learningObjectDetailVo.getContentId() : null;
        if (contentId == null) {
            contentId = "";
        }
        if (learningObjectDetailVo != null) {
            title = learningObjectDetailVo.getTitle();
        }
        if (title == null) {
            title = "";
        }
        AnalyticsEvent analyticsEvent = new AnalyticsEvent("module_content_factopedia_clicked", buildContentParams(contentPlayerDataHolder, contentId, title, name));
        INSTANCE.track(analyticsEvent);
    }

    /**
     * iContentVO must be non-null, because its id is read directly. The chosen setting and its
     * value are added as setting_type and setting_value.
     */
    public final void contentFileSettingsClicked(ContentPlayerDataHolder contentPlayerDataHolder, IContentVO iContentVO, String title, String mediaType, String settingType, String settingValue) {
        HashMap<String, String> params = buildContentParams(contentPlayerDataHolder, iContentVO.getId(), title, mediaType);
        params.put("setting_type", settingType);
        params.put("setting_value", settingValue);
        AnalyticsEvent analyticsEvent = new AnalyticsEvent("module_content_file_settings_clicked", params);
        INSTANCE.track(analyticsEvent);
    }
}
