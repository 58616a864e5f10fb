/*
 * Builds the flat row list for the draft screen from a draft list and an entity list. The entity
 * whose id equals entityId is moved to the front. Then each entity is followed by the drafts whose
 * mission id matches its id, positioned and then sorted with the highest position first. An entity
 * with no drafts still gets its own row, but a draft whose mission id matches no entity gets none.
 */
package com.caltavik.android.modules.mission.vop.draft;

import com.caltavik.android.mission.submission.draft.MissionDraftPositioner;
import com.caltavik.android.vos.mission.submission.MissionDraftEntityVo;
import com.caltavik.android.vos.mission.submission.MissionDraftVo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.reactivex.functions.BiFunction;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class VoiceOverPPTDraftFragmentViewModel$DraftEntityZipFunction<T1, T2, R> implements BiFunction<T1, T2, R> {
    /**
     * Id of the entity to show first; if no entity has this id, the entity order is left as it
     * came in.
     */
    final String entityId;

    public VoiceOverPPTDraftFragmentViewModel$DraftEntityZipFunction(String entityId) {
        this.entityId = entityId;
    }

    @Override
    public final R apply(T1 drafts, T2 entities) {
        Object found;
        // The entity list must be an ArrayList, and it is reordered in place, so the caller's list
        // object changes too.
        ArrayList entityList = (ArrayList) entities;
        List<MissionDraftVo> draftList = (List) drafts;
        // Linear search for the first entity with a matching id; found is left null when nothing
        // matches, including when the list is empty.
        Iterator iterator = entityList.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
            if (Intrinsics.areEqual(((MissionDraftEntityVo) found).getId(), this.entityId)) {
                break;
            }
        }
        // The requested entity is moved to the top of the list.
        MissionDraftEntityVo selectedEntity = (MissionDraftEntityVo) found;
        if (selectedEntity != null) {
            // With ids [a, b, c] and entityId c, the remove and insert give [c, a, b].
            entityList.remove(selectedEntity);
            entityList.add(0, selectedEntity);
        }
        // Each entity is followed by its own drafts, sorted by position.
        ArrayList rows = new ArrayList();
        Iterator entityIterator = entityList.iterator();
        while (entityIterator.hasNext()) {
            MissionDraftEntityVo entity = (MissionDraftEntityVo) entityIterator.next();
            rows.add(entity);
            ArrayList missionDrafts = new ArrayList();
            for (Object draft : draftList) {
                if (Intrinsics.areEqual(((MissionDraftVo) draft).getMissionId(), entity.getId())) {
                    missionDrafts.add(draft);
                }
            }
            // The positioner runs on each mission's drafts before they are sorted, so the sort
            // sees any positions it sets.
            MissionDraftPositioner.assignPositions(missionDrafts);
            rows.addAll(CollectionsKt.sortedWith(missionDrafts, new VoiceOverPPTDraftFragmentViewModel$DraftEntityZipFunction$PositionComparator<>()));
        }
        // The result is an ArrayList holding entities and drafts interleaved, cast to the caller's
        // row type.
        return (R) rows;
    }
}
