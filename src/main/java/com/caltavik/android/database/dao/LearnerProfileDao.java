/*
 * Extends the generic LearnerProfile DAO with two reads of the stored profile: a repeating
 * Observable and a one-shot Single.
 */
package com.caltavik.android.database.dao;

import com.caltavik.android.database.base.GenericDao;
import com.caltavik.android.database.entities.user.LearnerProfile;

import io.reactivex.Observable;
import io.reactivex.Single;

public interface LearnerProfileDao extends GenericDao<LearnerProfile> {

    Observable<LearnerProfile> getProfile();

    Single<LearnerProfile> getProfileOrThrow();
}
