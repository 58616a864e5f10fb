/*
 * Declares queries over versioned entity data on top of the generic DAO operations. Single-entity
 * reads are keyed by an entity id string, and some are narrowed by an int entity type. Batch reads
 * take lists of ids. There is also one flag write, plus tag and search streams that emit whole
 * lists.
 */
package com.caltavik.android.database.dao;

import com.caltavik.android.database.base.GenericDao;
import com.caltavik.android.database.entities.base.EntityVersionedData;
import com.caltavik.android.parser.dwo.module.base.EntityStatic;
import com.caltavik.android.vos.mission.entity.MissionEntityDetailsVo;
import com.caltavik.android.vos.mission.review.vo.MissionBasicDetailsVo;
import com.caltavik.android.vos.search.EntitySearchVO;
import com.caltavik.android.vos.tag.Tag;

import java.util.List;

/**
 * Reads and updates EntityVersionedData. get methods return their value directly, while observe
 * and search methods return Flowable or Observable wrappers.
 */
public interface EntityVersionedDataDao extends GenericDao<EntityVersionedData> {

    EntityStatic getStaticEntity(String entityId);

    io.reactivex.Flowable<EntityStatic> observeStaticEntity(String entityId);

    List<EntityVersionedData> getEntitiesByIds(List<String> entityIds);

    List<com.caltavik.android.parser.dwo.module.base.EntityData> getEntityDataByIds(List<String> entityIds);

    io.reactivex.Flowable<MissionEntityDetailsVo> observeEntityDetails(String entityId, int entityType);

    /**
     * This is the one write declared here beyond the generic operations, and it returns nothing,
     * so the call itself reports no result to the caller.
     */
    void setEntityFlag(String entityId, boolean flagged);

    io.reactivex.Observable<MissionBasicDetailsVo> observeBasicDetails(String entityId, int entityType);

    io.reactivex.Observable<String> observeEntityTitle(String entityId);

    io.reactivex.Flowable<String> observeDisplayName(String entityId, int entityType);

    /**
     * The first argument is a list of integer type codes, and each emission is a complete list of
     * tags rather than single tags.
     */
    io.reactivex.Observable<List<Tag>> observeTags(List<Integer> types, boolean publishContordReq);

    public io.reactivex.Flowable<List<EntitySearchVO>> searchEntities(String type, List<String> taskCompletionStages, boolean getLibrary);

    /**
     * Takes the same inputs as searchEntities, plus a list of tag strings.
     */
    public io.reactivex.Flowable<List<EntitySearchVO>> searchEntitiesWithTags(String type, List<String> taskCompletionStages, List<String> tags, boolean getLibrary);
}
