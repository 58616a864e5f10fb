/*
 * Unwraps the learner account from a Result; loadUrlStream applies it only after
 * IsSuccessPredicate, so it sees successful results only.
 */
package com.caltavik.android.modules.asset;

import com.caltavik.android.core.beans.Result;
import com.caltavik.android.database.entities.user.LearnerAccount;

import io.reactivex.functions.Function;

final class ResultValueMapper<T, R> implements Function<Result<LearnerAccount>, LearnerAccount> {
    public static final ResultValueMapper<?, ?> INSTANCE = new ResultValueMapper<>();

    @Override
    public final LearnerAccount apply(Result<LearnerAccount> result) {
        return result.getValue();
    }
}
