/*
 * Carries either a success value or a failed NetworkException in one untyped field. It answers
 * success, failure, value and exception queries by checking whether that field is a Failure.
 * Instances come from the companion's success and failure factories. The class is open, so
 * hasPagination can be overridden.
 */
package com.caltavik.felix.core.network;

import com.caltavik.felix.beans.error.NetworkException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class NetworkResponse<T> {
    public static final Companion Companion = new Companion(null);
    private final Object value;

    public NetworkResponse(Object value) {
        this.value = value;
    }

    public final Object getValue$felix_release() {
        return this.value;
    }

    /**
     * Wrapper marking the failure case; equality and hash follow the wrapped exception, so two
     * Failures with equal exceptions compare equal.
     */
    public static final class Failure {
        public final NetworkException exception;

        public Failure(NetworkException exception) {
            Intrinsics.checkNotNullParameter(exception, "exception");
            this.exception = exception;
        }

        @Override
        public boolean equals(Object other) {
            return (other instanceof Failure) && Intrinsics.areEqual(this.exception, ((Failure) other).exception);
        }

        @Override
        public int hashCode() {
            return this.exception.hashCode();
        }

        @Override
        public String toString() {
            return "Failure(" + this.exception + ')';
        }
    }

    /**
     * Failures print as their wrapper, for example "Failure(<exception>)", and anything else as
     * "Success(value)", so a success of 5 prints "Success(5)".
     */
    @Override
    public String toString() {
        Object obj = this.value;
        if (obj instanceof Failure) {
            return obj.toString();
        }
        return "Success(" + this.value + ")";
    }

    public boolean hasPagination() {
        return false;
    }

    public final boolean isSuccess$felix_release() {
        return !(this.value instanceof Failure);
    }

    public final boolean isFailure$felix_release() {
        return this.value instanceof Failure;
    }

    /**
     * Returns null both on failure and for a success that holds null, so null alone does not tell
     * the cases apart; the cast is unchecked.
     */
    public final T getOrNull$felix_release() {
        if (isFailure$felix_release()) {
            return null;
        }
        return (T) this.value;
    }

    /**
     * Counterpart of getOrNull: gives the wrapped exception on failure and null on success.
     */
    public final NetworkException exceptionOrNull$felix_release() {
        Object obj = this.value;
        if (obj instanceof Failure) {
            return ((Failure) obj).exception;
        }
        return null;
    }

    /**
     * Static forms of the companion's factories, for Kotlin callers that name them on the class.
     */
    public static <T> NetworkResponse<T> success(T value) {
        return Companion.success(value);
    }

    public static <T> NetworkResponse<T> failure(NetworkException exception) {
        return Companion.failure(exception);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final <T> NetworkResponse<T> success(T value) {
            return new NetworkResponse<>(value);
        }

        public final <T> NetworkResponse<T> failure(NetworkException exception) {
            Intrinsics.checkNotNullParameter(exception, "exception");
            return new NetworkResponse<>(NetworkResponseKt.createFailure(exception));
        }
    }
}
