package com.caltavik.android.datasource.learner;

import com.caltavik.android.core.beans.Result;
import com.caltavik.android.core.rx.RxExtensionsKt;
import com.caltavik.android.database.dao.LearnerAccountDao;
import com.caltavik.android.database.dao.LearnerProfileDao;
import com.caltavik.android.database.entities.user.AuthParams;
import com.caltavik.android.database.entities.user.LearnerAccount;
import com.caltavik.android.database.entities.user.LearnerProfile;
import com.caltavik.android.datasource.BaseDataSource;

import p.b.Flowable;
import p.b.Observable;
import p.b.Single;

import s.NotImplementedError;
import s.g0.d.Intrinsics;

import y.a.Timber;

/**
 * Writes go straight to the account and profile DAOs, and reads return the DAOs' own results
 * unchanged.
 */
public final class LearnerLocalDataSourceImpl extends BaseDataSource
        implements LearnerLocalDataSource {
    private final LearnerAccountDao learnerDao;
    private final LearnerProfileDao learnerProfileDao;

    public LearnerLocalDataSourceImpl(LearnerAccountDao learnerDao, LearnerProfileDao learnerProfileDao) {
        Intrinsics.g(learnerDao, "learnerDao");
        Intrinsics.g(learnerProfileDao, "learnerProfileDao");
        this.learnerDao = learnerDao;
        this.learnerProfileDao = learnerProfileDao;
    }

    @Override
    public void saveLearnerProfile(LearnerProfile learnerProfile) {
        Intrinsics.g(learnerProfile, "learnerProfile");
        // This is an upsert, so saving the same profile again replaces the stored row instead of
        // adding a second one.
        this.learnerProfileDao.upsertAll(learnerProfile);
    }

    @Override
    public Single<AuthParams> getAuthParams() {
        throw new NotImplementedError("An operation is not implemented: " + "not implemented");
    }

    @Override
    public void saveLearnerAccount(LearnerAccount learnerEntity) {
        Intrinsics.g(learnerEntity, "learnerAccount");
        learnerDao.upsertAll(learnerEntity);
    }

    @Override
    public Single<Result<LearnerAccount>> getLearnerAccountResult() {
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
        // The status is passed through as a raw int, with no range check at this layer.
        this.learnerDao.updateStatus(status);
    }

    @Override
    public void saveAuthParams(AuthParams authParams) {
        Intrinsics.g(authParams, "authParams");
        // Auth params are stored inside the account, so saving them means loading the whole
        // account and writing it back.
        LearnerAccount user = this.getLearnerAccount();
        // With no stored account the params are dropped and only a log call happens. Nothing is
        // thrown to the caller.
        if (user != null) {
            user.setAuthParams(authParams);
            // Uses update rather than upsert, so this path never creates an account that was not
            // already there.
            this.learnerDao.updateAll(user);
        } else
            Timber.c("Account is empty");
    }
}
