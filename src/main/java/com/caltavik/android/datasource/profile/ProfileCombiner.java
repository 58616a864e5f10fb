/*
 * Pairs one profile and one account into a kotlin Pair, account first, for use as an RxJava
 * combining function.
 */
package com.caltavik.android.datasource.profile;

import com.caltavik.android.database.entities.user.LearnerAccount;
import com.caltavik.android.database.entities.user.LearnerProfile;

import io.reactivex.functions.BiFunction;

import kotlin.Pair;

/**
 * Combine the two Learner objects to get the profile of user
 *
 */

public final class ProfileCombiner<T1, T2, R> implements BiFunction<T1, T2, R> {

    @Override
    public final R apply(T1 pro, T2 con) {
        // The first argument is cast to LearnerProfile and the second to LearnerAccount, so
        // callers must pass the profile first; other types raise ClassCastException.
        LearnerAccount account = (LearnerAccount) con;
        LearnerProfile profile = (LearnerProfile) pro;
        return (R) (new Pair<>(account, profile));
    }
}
