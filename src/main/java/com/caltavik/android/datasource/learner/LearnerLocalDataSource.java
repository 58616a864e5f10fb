/*
 * Contract for the learner's locally stored account, profile and auth params. Writers are plain
 * blocking calls. Readers come in three forms: a direct LearnerAccount, one-shot Singles, and
 * long-lived Flowable or Observable streams.
 */
package com.caltavik.android.datasource.learner;

import com.caltavik.android.core.beans.Result;
import com.caltavik.android.database.entities.user.AuthParams;
import com.caltavik.android.database.entities.user.LearnerAccount;
import com.caltavik.android.database.entities.user.LearnerProfile;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

public interface LearnerLocalDataSource {

  void saveLearnerProfile(LearnerProfile learnerProfile);

  void saveLearnerAccount(LearnerAccount learnerEntity);

  Single<Result<LearnerAccount>> getLearnerAccountResult();

  void updateSyncState(int status);

  void saveAuthParams(AuthParams authParams);

  LearnerAccount getLearnerAccount();

  Single<AuthParams> getAuthParams();

  Flowable<LearnerAccount> observeLearnerAccount();

  Observable<LearnerProfile> observeLearnerProfile();

  Single<LearnerProfile> getLearnerProfile();
}
