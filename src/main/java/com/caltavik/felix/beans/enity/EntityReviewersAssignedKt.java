package com.caltavik.felix.beans.enity;

import com.caltavik.felix.datasource.dto.entity.RLRDto;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import s.b0.o_2;
import s.g0.d.t_2;

public final class EntityReviewersAssignedKt {
    /**
     * Reviewer ids from every RLR. Repeated ids collapse into one entry, and empty rlrs give an
     * empty set.
     */
    public static final Set<String> getReviewerIdSet(EntityReviewersAssigned entityReviewersAssigned) {
        t_2.g(entityReviewersAssigned, "$this$getReviewerIdSet");
        Iterable rlrs = entityReviewersAssigned.getRlrs();
        ArrayList reviewerIds = new ArrayList(o_2.q(rlrs, 10));
        Iterator iterator = rlrs.iterator();
        while (iterator.hasNext()) {
            reviewerIds.add(((RLRDto) iterator.next()).getReviewerId());
        }
        return o_2.s0(reviewerIds);
    }
}
