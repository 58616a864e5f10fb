/*
 * Stores learner data through two DAOs: LearnerAccountDao for the account, its sync status and its
 * auth params, and LearnerProfileDao for the profile. Most methods pass straight to a single DAO
 * call. saveAuthParams is a read-modify-write: it loads the current account synchronously, sets
 * its auth params and writes it back with update. It only has an effect when an account is already
 * stored.
 */
package com.caltavik.android.datasource.learner;

import com.caltavik.android.core.beans.Result;
import com.caltavik.android.core.rx.RxExtensionsKt;
import com.caltavik.android.database.dao.LearnerAccountDao;
import com.caltavik.android.database.dao.LearnerProfileDao;
import com.caltavik.android.database.entities.user.AuthParams;
import com.caltavik.android.database.entities.user.LearnerAccount;
import com.caltavik.android.database.entities.user.LearnerProfile;
import com.caltavik.android.datasource.BaseDataSource;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class LearnerLocalDataSourceImpl extends BaseDataSource
        implements LearnerLocalDataSource {
    private final LearnerAccountDao learnerDao;
    private final LearnerProfileDao learnerProfileDao;

    public LearnerLocalDataSourceImpl(LearnerAccountDao learnerDao, LearnerProfileDao learnerProfileDao) {
        Intrinsics.checkNotNullParameter(learnerDao, "learnerDao");
        Intrinsics.checkNotNullParameter(learnerProfileDao, "learnerProfileDao");
        this.learnerDao = learnerDao;
        this.learnerProfileDao = learnerProfileDao;
    }

    @Override
    public void saveLearnerProfile(LearnerProfile learnerProfile) {
        Intrinsics.checkNotNullParameter(learnerProfile, "learnerProfile");
        this.learnerProfileDao.upsertAll(learnerProfile);
    }

    @Override
    public Single<AuthParams> getAuthParams() {
        throw new NotImplementedError("An operation is not implemented: " + "not implemented");
    }

    @Override
    public void saveLearnerAccount(LearnerAccount learnerEntity) {
        Intrinsics.checkNotNullParameter(learnerEntity, "learnerAccount");
        learnerDao.upsertAll(learnerEntity);
    }

    @Override
    public Single<Result<LearnerAccount>> getLearnerAccountResult() {
        // toResult turns the DAO's account load into a Single of Result. How a missing account or
        // a failure is wrapped is decided by that extension, not here.
        return RxExtensionsKt.toResult(learnerDao.loadAccount());
    }

    @Override
    public Flowable<LearnerAccount> observeLearnerAccount() {
        return learnerDao.observeAccount();
    }

    @Override
    public Observable<LearnerProfile> observeLearnerProfile() {
        return learnerProfileDao.getProfile();
    }

    @Override
    public LearnerAccount getLearnerAccount() {
        return learnerDao.getAccount();
    }

    @Override
    public Single<LearnerProfile> getLearnerProfile() {
        return learnerProfileDao.getProfileOrThrow();
    }

    @Override
    public void updateSyncState(int status) {
        this.learnerDao.updateStatus(status);
    }

    @Override
    public void saveAuthParams(AuthParams authParams) {
        Intrinsics.checkNotNullParameter(authParams, "authParams");
        // Reads the account synchronously through getLearnerAccount, so this call waits on the DAO
        // before writing.
        LearnerAccount user = this.getLearnerAccount();
        if (user != null) {
            user.setAuthParams(authParams);
            // The whole account is written back, so the other fields keep the values that were
            // just loaded.
            this.learnerDao.update(user);
        } else
            Timber.e("Account is empty");
    }
}
