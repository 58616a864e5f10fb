/*
 * Declares the store for accreditation aggregates. It adds one reactive read of every aggregate to
 * the generic entity operations.
 */
package com.caltavik.android.database.dao;

import com.caltavik.android.database.base.GenericDao;
import com.caltavik.android.database.entities.accreditation.AccreditationAggregate;

import java.util.List;

public interface AccreditationAggregateDao extends GenericDao<AccreditationAggregate> {

    io.reactivex.Observable<List<AccreditationAggregate>> getAllAccreditationAggregates();

}
