/*
 * Models the state of a screen's loading as one of three nested variants: loading with a message
 * value, success with a has-data flag, or failure with a code and a ScreenError. The base
 * constructor is private, so the only subclasses are these nested ones. They reach it through the
 * public marker constructor by passing null. Each variant compares and hashes by its own fields
 * only, so two states of different variants are never equal.
 */
package com.caltavik.android.modules.vos;

import com.caltavik.android.error.ScreenError;
import com.caltavik.android.error.UnexpectedErrorDefault;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class LoadState {

    private LoadState() {
    }

    /**
     * Subclasses always pass null here. The marker only gives the constructor a signature distinct
     * from the private one.
     */
    public LoadState(DefaultConstructorMarker marker) {
        this();
    }

    public static final class FailureState extends LoadState {
        private final int errorCode;
        private final ScreenError error;

        public final ScreenError getError() {
            return this.error;
        }

        public FailureState(int errorCode, ScreenError error) {
            super(null);
            Intrinsics.checkNotNullParameter(error, "error");
            this.errorCode = errorCode;
            this.error = error;
        }

        // Default-arguments constructor: mask bit 1 resets the code to 0, bit 2 the error to an unexpected error
        public FailureState(int errorCode, ScreenError error, int mask, DefaultConstructorMarker marker) {
            // The mask selects which arguments to replace. Bit 1 sets the code to 0 and bit 2
            // supplies a new UnexpectedErrorDefault, while other bits are ignored.
            this((mask & 1) != 0 ? 0 : errorCode, (mask & 2) != 0 ? new UnexpectedErrorDefault() : error);
        }

        public FailureState() {
            // The mask 3 sets both bits, so the result is code 0 with a new
            // UnexpectedErrorDefault. The null error argument is discarded before the non-null
            // check runs.
            this(0, null, 3, null);
        }

        @Override
        public String toString() {
            // The errorCode field is printed under the name errorMessage.
            return "FAILURE(errorMessage=" + this.errorCode + ", error=" + this.error + ")";
        }

        @Override
        public int hashCode() {
            // With errorCode 5, the result is 155 plus the error's hash.
            int result = this.errorCode * 31;
            ScreenError screenError = this.error;
            return result + (screenError != null ? screenError.hashCode() : 0);
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof FailureState) {
                    FailureState state = (FailureState) other;
                    if (this.errorCode == state.errorCode && Intrinsics.areEqual(this.error, state.error)) {
                        return true;
                    }
                }
                return false;
            } else {
                return true;
            }
        }
    }

    public static final class SuccessState extends LoadState {
        private final boolean hasData;

        public SuccessState(boolean hasData) {
            super(null);
            this.hasData = hasData;
        }

        @Override
        public String toString() {
            return "SUCCESS(hasData=" + this.hasData + ")";
        }

        @Override
        public int hashCode() {
            // Only two hash values are possible: 1 when there is data and 0 otherwise.
            return this.hasData ? 1 : 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof SuccessState) {
                    SuccessState state = (SuccessState) other;
                    if (this.hasData == state.hasData) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    public static final class LoadingState extends LoadState {
        private final int loadingMessage;

        public LoadingState(int loadingMessage) {
            super(null);
            this.loadingMessage = loadingMessage;
        }

        @Override
        public String toString() {
            return "LOADING(loadingMessage=" + this.loadingMessage + ")";
        }

        @Override
        public int hashCode() {
            // The message value is its own hash, so two loading states with equal messages hash
            // and compare equal.
            return this.loadingMessage;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof LoadingState) {
                    LoadingState state = (LoadingState) other;
                    if (this.loadingMessage == state.loadingMessage) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }
}
