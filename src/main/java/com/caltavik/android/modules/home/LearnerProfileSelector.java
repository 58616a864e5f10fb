package com.caltavik.android.modules.home;

import com.caltavik.android.database.entities.user.LearnerAccount;
import com.caltavik.android.database.entities.user.LearnerProfile;
import io.reactivex.functions.Function;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

final class LearnerProfileSelector<T, R> implements Function {
    public static final LearnerProfileSelector INSTANCE = new LearnerProfileSelector();

    /**
     * Returns the LearnerProfile half of the pair and drops the LearnerAccount.
     */
    public final LearnerProfile apply(Pair<LearnerAccount, LearnerProfile> pair) {
        Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        return pair.getSecond();
    }

    @Override
    public Object apply(Object o) {
        return apply((Pair) o);
    }
}
