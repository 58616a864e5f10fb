/*
 * Counts accreditation aggregates for one candidate evaluation state and wraps entities as search
 * results, all through static methods with no shared state. Each public count method hands its
 * list to a private helper that walks the list in order, stops at the first aggregate in the
 * wanted state and returns that aggregate's count, or 0 when none matches. toSearchResults builds
 * one search value object per entity, in input order, and every object carries the same query
 * string and column type.
 */
package com.caltavik.android.datasource.entity;

import com.caltavik.android.database.entities.accreditation.AccreditationAggregate;
import com.caltavik.android.database.entities.accreditation.CandidateEvaluationState;
import com.caltavik.android.vos.entity.EntityVo;
import com.caltavik.android.vos.search.EntitySearchVO;
import com.caltavik.android.vos.search.SearchColumnType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EntityAggregateKt {

    /**
     * The loop returns on the first pass that does not hit continue. That is either at the first
     * UNSUCCESSFUL aggregate or, once the iterator runs out, with null. Later aggregates in the
     * same state are ignored, so [PENDING 3, UNSUCCESSFUL 5, UNSUCCESSFUL 2] yields 5, and an
     * empty list yields 0. A null element throws NullPointerException at the state check.
     */
    private static final int unsuccessfulAggregate( List<AccreditationAggregate> aggregates) {
        Object element;
        Iterator<AccreditationAggregate> iterator = aggregates.iterator();
        while (true) {
            if (iterator.hasNext()) {
                element = iterator.next();
                if (!(((AccreditationAggregate) element).getCandidateEvaluationState() == CandidateEvaluationState.UNSUCCESSFUL)) {
                    continue;
                }
            } else {
                element = null;
            }
            AccreditationAggregate aggregate = (AccreditationAggregate) element;
            return aggregate != null ? aggregate.getCount() : 0;
        }
    }

    /**
     * Same first-match scan, keyed on PENDING: [PENDING 4, PENDING 1] yields 4, and a list with no
     * PENDING entry yields 0.
     */
    private static final int pendingAggregate( List<AccreditationAggregate> aggregates) {
        Object element;
        Iterator<AccreditationAggregate> iterator = aggregates.iterator();
        while (true) {
            if (iterator.hasNext()) {
                element = iterator.next();
                if (!(((AccreditationAggregate) element).getCandidateEvaluationState() == CandidateEvaluationState.PENDING)) {
                    continue;
                }
            } else {
                element = null;
            }
            AccreditationAggregate aggregate = (AccreditationAggregate) element;
            return aggregate != null ? aggregate.getCount() : 0;
        }
    }

    /**
     * Same first-match scan, keyed on ACCREDITED.
     */
    private static final int accreditedAggregate( List<AccreditationAggregate> aggregates) {
        Object element;
        Iterator<AccreditationAggregate> iterator = aggregates.iterator();
        while (true) {
            if (iterator.hasNext()) {
                element = iterator.next();
                if (!(((AccreditationAggregate) element).getCandidateEvaluationState() == CandidateEvaluationState.ACCREDITED)) {
                    continue;
                }
            } else {
                element = null;
            }
            AccreditationAggregate aggregate = (AccreditationAggregate) element;
            return aggregate != null ? aggregate.getCount() : 0;
        }
    }

    /**
     * Same first-match scan, keyed on REVOCATED.
     */
    private static final int revocatedAggregate( List<AccreditationAggregate> aggregates) {
        Object element;
        Iterator<AccreditationAggregate> iterator = aggregates.iterator();
        while (true) {
            if (iterator.hasNext()) {
                element = iterator.next();
                if (!(((AccreditationAggregate) element).getCandidateEvaluationState() == CandidateEvaluationState.REVOCATED)) {
                    continue;
                }
            } else {
                element = null;
            }
            AccreditationAggregate aggregate = (AccreditationAggregate) element;
            return aggregate != null ? aggregate.getCount() : 0;
        }
    }

    private static final List<EntitySearchVO> toSearchVos( List<? extends EntityVo> entities, String searchString, SearchColumnType searchColumnType) {
        // collectionSizeOrDefault gives the size of a Collection and 10 for any other Iterable, so
        // the result list is presized to the output length. An empty input gives an empty list.
        ArrayList<EntitySearchVO> searchVos = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entities, 10));
        Iterator<? extends EntityVo> iterator = entities.iterator();
        while (iterator.hasNext()) {
            EntityVo entity = iterator.next();
            EntitySearchVO searchVo = new EntitySearchVO(entity, searchColumnType, searchString);
            searchVos.add(searchVo);
        }
        return searchVos;
    }

    /**
     * The raw List must hold only AccreditationAggregate elements; any other element type fails
     * with ClassCastException when the helper casts it.
     */
    public static final int countAccredited(List list) {
        return accreditedAggregate(list);
    }

    public static final int countPending(List list) {
        return pendingAggregate(list);
    }

    public static final int countRevocated(List list) {
        return revocatedAggregate(list);
    }

    /**
     * Elements must be EntityVo. The result is a new list with one entry per entity.
     */
    public static final List toSearchResults(List list, String query, SearchColumnType columnType) {
        return toSearchVos(list, query, columnType);
    }

    public static final int countUnsuccessful(List list) {
        return unsuccessfulAggregate(list);
    }
}
