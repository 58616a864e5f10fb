/*
 * Passes only successful learner account results, so a failed lookup produces no URL and header
 * pair for the web view subject.
 */
package com.caltavik.android.modules.dashboard;

import com.caltavik.android.core.beans.Result;
import com.caltavik.android.database.entities.user.LearnerAccount;

import io.reactivex.functions.Predicate;

final class SuccessFilter implements Predicate<Result<LearnerAccount>> {
    public static final SuccessFilter INSTANCE = new SuccessFilter();

    @Override
    public final boolean test(Result<LearnerAccount> result) {
        return result.isSuccess();
    }
}
