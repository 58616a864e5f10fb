/*
 * Used by HOFViewModel.checkHofEnabled as the map step after toResult, so its Boolean decides
 * whether the Hall of Fame tab is offered.
 */
package com.caltavik.android.modules.hof;

import com.caltavik.android.beans.responses.login.CompanySetting;
import com.caltavik.android.core.beans.Result;

import io.reactivex.functions.Function;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

// Maps the fetched company setting to whether the leaderboard is enabled, falling back to the local setting on error.
final class LeaderboardDisabledMapper<T, R> implements Function<Result<CompanySetting>, Boolean> {
    final CompanySetting localCompanySetting;

    LeaderboardDisabledMapper(CompanySetting setting) {
        localCompanySetting = setting;
    }

    @Override
    public final Boolean apply(Result<CompanySetting> result) {
        Intrinsics.checkNotNullParameter(result, "result");
        CompanySetting setting;
        if (result instanceof Result.Success) {
            setting = (CompanySetting)((Result.Success)result).getData();
        } else {
            if (!(result instanceof Result.Error)) {
                // Only Success and Error are handled; any other Result subtype throws.
                throw new NoWhenBranchMatchedException();
            }

            ((Result.Error)result).getThrowable();
            setting = this.localCompanySetting;
        }

        // Only an explicit FALSE counts as enabled: a TRUE flag or a null flag both yield false.
        return Intrinsics.areEqual(setting.getDisabledLeaderBoardForAll(), Boolean.FALSE);
    }
}
