/*
 * Keeps only successful learner account results, so later steps in loadUrlStream never map a
 * failed Result; failed results are dropped without any error.
 */
package com.caltavik.android.modules.asset;

import com.caltavik.android.core.beans.Result;
import com.caltavik.android.database.entities.user.LearnerAccount;

import io.reactivex.functions.Predicate;

final class IsSuccessPredicate<T> implements Predicate<Result<LearnerAccount>> {
    public static final IsSuccessPredicate<?> INSTANCE = new IsSuccessPredicate<>();

    @Override
    public final boolean test(Result<LearnerAccount> result) {
        return result.isSuccess();
    }
}
