/*
 * Unwraps a learner account result into its value; in the URL stream it runs after SuccessFilter,
 * so it only ever sees successful results.
 */
package com.caltavik.android.modules.dashboard;

import com.caltavik.android.core.beans.Result;
import com.caltavik.android.database.entities.user.LearnerAccount;

import io.reactivex.functions.Function;

final class ResultToValueMapper implements Function<Result<LearnerAccount>, LearnerAccount> {
    public static final ResultToValueMapper INSTANCE = new ResultToValueMapper();

    @Override
    public final LearnerAccount apply(Result<LearnerAccount> result) {
        return result.getValue();
    }
}
