/*
 * Implements LearnerLocalDataSource by forwarding each call to a wrapped source, checking non-null
 * arguments first. getAuthParams is the exception: it builds a Single that subscribes to the
 * wrapped source's account stream through observeLearnerAccount. It completes with that account's
 * auth params via AuthParamsConsumer. It therefore depends on the delegate's observeLearnerAccount
 * and never calls the delegate's own getAuthParams.
 */
package com.caltavik.android.datasource.learner;

import com.caltavik.android.core.beans.Result;
import com.caltavik.android.database.entities.user.AuthParams;
import com.caltavik.android.database.entities.user.LearnerAccount;
import com.caltavik.android.database.entities.user.LearnerProfile;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

public final class DelegatingLearnerLocalDataSource implements LearnerLocalDataSource {

    /**
     * The wrapped source; every method except getAuthParams returns or performs the same call on
     * it directly.
     */
    private final LearnerLocalDataSource delegate;

    public DelegatingLearnerLocalDataSource(LearnerLocalDataSource learnerLocalDataSource) {
        Intrinsics.checkNotNullParameter(learnerLocalDataSource, "learnerLocalDataSource");
        this.delegate = learnerLocalDataSource;
    }

    @Override
    public void saveLearnerProfile(LearnerProfile learnerProfile) {
        // Kotlin's parameter check throws on null before anything reaches the delegate; the other
        // save methods do the same.
        Intrinsics.checkNotNullParameter(learnerProfile, "learnerProfile");
        delegate.saveLearnerProfile(learnerProfile);
    }

    @Override
    public Single<AuthParams> getAuthParams() {
        // Emits the auth params of the account published by observeLearnerAccount().
        Single<AuthParams> se =
                Single.create(new SingleOnSubscribe<AuthParams>() {
                    @Override
                    public final void subscribe(SingleEmitter<AuthParams> emitter) {
                        Intrinsics.checkNotNullParameter(emitter, "emitter");
                        // The Flowable subscription is registered as the emitter's resource, so
                        // disposing the Single cancels it. RxJava also disposes it once the first
                        // account has produced a success, so later account emissions are not
                        // consumed.
                        emitter.setDisposable(DelegatingLearnerLocalDataSource
                                .this
                                .observeLearnerAccount()
                                .subscribe(new AuthParamsConsumer<LearnerAccount>(emitter)));
                    }
                });
        // Kotlin null check on the created Single; the message string is only used if the check
        // fails.
        Intrinsics.checkNotNullExpressionValue(se, "Single.create<AuthParams\u2026)\n            }\n        }");
        return se;
    }

    @Override
    public void saveLearnerAccount(LearnerAccount learnerAccount) {
        Intrinsics.checkNotNullParameter(learnerAccount, "learnerAccount");
        delegate.saveLearnerAccount(learnerAccount);
    }

    @Override
    public Single<Result<LearnerAccount>> getLearnerAccountResult() {
        return delegate.getLearnerAccountResult();
    }

    @Override
    public Flowable<LearnerAccount> observeLearnerAccount() {
        return delegate.observeLearnerAccount();
    }

    @Override
    public Observable<LearnerProfile> observeLearnerProfile() {
        return delegate.observeLearnerProfile();
    }

    @Override
    public LearnerAccount getLearnerAccount() {
        return delegate.getLearnerAccount();
    }

    @Override
    public Single<LearnerProfile> getLearnerProfile() {
        return delegate.getLearnerProfile();
    }

    @Override
    public void updateSyncState(int syncState) {
        // The status value is passed through unchanged; no range is enforced at this layer.
        delegate.updateSyncState(syncState);
    }

    @Override
    public void saveAuthParams(AuthParams authParams) {
        Intrinsics.checkNotNullParameter(authParams, "authParams");
        delegate.saveAuthParams(authParams);
    }

}
