/*
 * Lets through only dialog events equal to SECOND_BUTTON_CLICKED and drops every other event
 * value; one shared instance serves all callers because the test depends on nothing but the event.
 */
package com.caltavik.android.modules.mission.roleplay;

import com.caltavik.android.basebottomsheet.BaseFormBottomFragment;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

final class SecondButtonClickFilter<T> implements Predicate<BaseFormBottomFragment.DialogEvent> {
   public static final SecondButtonClickFilter INSTANCE = new SecondButtonClickFilter();

   @Override
   public final boolean test(BaseFormBottomFragment.DialogEvent it) {
      Intrinsics.checkNotNullParameter(it, "event");
      return it == BaseFormBottomFragment.DialogEvent.SECOND_BUTTON_CLICKED;
   }
}
