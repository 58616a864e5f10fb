/*
 * Consumer that completes a Single emitter with the auth params of the learner account it
 * receives. DelegatingLearnerLocalDataSource.getAuthParams feeds it from the account stream.
 */
package com.caltavik.android.datasource.learner;

import com.caltavik.android.database.entities.user.LearnerAccount;

import io.reactivex.SingleEmitter;
import io.reactivex.functions.Consumer;

final class AuthParamsConsumer<T> implements Consumer<LearnerAccount> {
    final SingleEmitter emitter;

    AuthParamsConsumer(SingleEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void accept(LearnerAccount account) {
        emitter.onSuccess(account.getAuthParams());
    }
}
