/*
 * Stateless function that takes the opted state out of an opt-status change response. One shared
 * INSTANCE serves every map call, and a null response fails the not-null check.
 */
package com.caltavik.android.modules.hof.aggrigated;

import com.caltavik.android.beans.responses.leaderboard.ChangeOptStatusResponse;
import com.caltavik.android.database.enums.OptedState;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class OptedStateMapper<T, R> implements Function<ChangeOptStatusResponse, OptedState> {

   public static final OptedStateMapper INSTANCE = new OptedStateMapper<>();

   @Override
   public final OptedState apply(ChangeOptStatusResponse response) {
      Intrinsics.checkNotNullParameter(response, "response");
      return response.getOptedState();
   }
}
