/*
 * Stateless filter that passes every bottom-sheet dialog event except CLOSE.
 * DifferentUserLoginPopup uses the shared INSTANCE to drop close events before they become button
 * actions.
 */
package com.caltavik.android.splash;

import com.caltavik.android.basebottomsheet.BaseFormBottomFragment;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

final class CloseEventPredicate implements Predicate<BaseFormBottomFragment.DialogEvent> {
	public static final CloseEventPredicate INSTANCE = new CloseEventPredicate();

	@Override
	public final boolean test(BaseFormBottomFragment.DialogEvent formEvent) {
		Intrinsics.checkNotNullParameter(formEvent, "formEvent");
		return formEvent != BaseFormBottomFragment.DialogEvent.CLOSE;
	}
}
