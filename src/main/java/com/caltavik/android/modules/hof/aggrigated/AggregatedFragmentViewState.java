/*
 * Immutable pair of a load state and an opted state for the aggregated leaderboard screen, with
 * equality and hashing over both fields. The two-argument constructor rejects nulls. The mask
 * constructor lets callers leave out the opted state: when bit 2 is set it is replaced by UNKNOWN,
 * so a null passed for it never reaches the null check.
 */
package com.caltavik.android.modules.hof.aggrigated;

import com.caltavik.android.database.enums.OptedState;
import com.caltavik.android.modules.vos.LoadState;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AggregatedFragmentViewState {
	private final LoadState networkState;
	private final OptedState optedState;

	// Bit 2 of the mask falls back to an unknown opted state.
	public AggregatedFragmentViewState(LoadState networkState, OptedState optedState, int mask, DefaultConstructorMarker marker) {
		// Without bit 2 the given opted state is kept, and it then must not be null.
		this(networkState, (mask & 2) != 0 ? OptedState.UNKNOWN : optedState);
	}

	public final LoadState getNetworkState() {
		return this.networkState;
	}

	@Override
	public String toString() {
		return "AFViewState(networkState=" + this.networkState + ", optedState=" + this.optedState + ")";
	}

	@Override
	public int hashCode() {
		LoadState state = this.networkState;
		// The hash is networkState's hash times 31 plus optedState's hash; for example, hashes 10
		// and 3 give 10*31+3 = 313.
		int result = (state != null ? state.hashCode() : 0) * 31;
		OptedState opted = this.optedState;
		return result + (opted != null ? opted.hashCode() : 0);
	}

	@Override
	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof AggregatedFragmentViewState) {
				AggregatedFragmentViewState that = (AggregatedFragmentViewState)other;
				if (Intrinsics.areEqual(this.networkState, that.networkState) && Intrinsics.areEqual(this.optedState, that.optedState)) {
					return true;
				}
			}

			return false;
		} else {
			return true;
		}
	}

	public AggregatedFragmentViewState(LoadState networkState, OptedState optedState) {
		super();
		Intrinsics.checkNotNullParameter(networkState, "networkState");
		Intrinsics.checkNotNullParameter(optedState, "optedState");
		this.networkState = networkState;
		this.optedState = optedState;
	}
}
