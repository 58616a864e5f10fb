/*
 * Sealed result type for API calls with two outcomes: Success carries data of any type, possibly
 * null, and Error carries a required Throwable plus an optional ErrorResponse. Callers branch with
 * isError or instanceof and then read the matching getters. Both subclasses define value equality
 * over their fields.
 */
package com.caltavik.android.core.beans;

import com.caltavik.android.core.beans.error.ErrorResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract sealed class ApiResponse<T> permits ApiResponse.Error, ApiResponse.Success {
  private ApiResponse() {}

  /**
   * Lets the nested subclasses reach the private constructor; they pass null for the marker, and
   * its value is ignored.
   */
  public ApiResponse(DefaultConstructorMarker marker) {
    this();
  }

  /**
   * A pure type test, so a Success whose data is null still counts as not an error.
   */
  public final boolean isError() {
    return this instanceof Error;
  }

  public static final class Error<T> extends com.caltavik.android.core.beans.ApiResponse<T> {
    private final Throwable throwable;
    /**
     * May be null; only throwable is checked at construction.
     */
    private final ErrorResponse errorResponse;

    public Error(Throwable throwable, ErrorResponse errorResponse) {
      super((DefaultConstructorMarker)null);
      Intrinsics.checkNotNullParameter(throwable, "throwable");
      this.throwable = throwable;
      this.errorResponse = errorResponse;
    }

    public final Throwable getThrowable() {
      return this.throwable;
    }

    public final ErrorResponse getErrorResponse() {
      return this.errorResponse;
    }

    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof com.caltavik.android.core.beans.ApiResponse.Error) {
          com.caltavik.android.core.beans.ApiResponse.Error error = (com.caltavik.android.core.beans.ApiResponse.Error)other;
          if (Intrinsics.areEqual(this.throwable, error.throwable) && Intrinsics.areEqual(this.errorResponse, error.errorResponse)) {
            return true;
          }
        }

        return false;
      } else {
        return true;
      }
    }

    @Override
    public int hashCode() {
      Throwable error = this.throwable;
      int responseHash = 0;
      int result;
      if (error != null) {
        result = error.hashCode();
      } else {
        result = 0;
      }

      // The result is 31 times the throwable hash plus the response hash, with a null response
      // adding 0. Throwable compares by identity unless a subclass overrides equals, so two Errors
      // that wrap distinct but identical exceptions are unequal.
      result *= 31;
      ErrorResponse response = this.errorResponse;
      if (response != null) {
        responseHash = response.hashCode();
      }

      return result + responseHash;
    }

    @Override
    public String toString() {
      return "Error(throwable=" + this.throwable + ", errorResponse=" + this.errorResponse + ")";
    }

    // Default-argument constructor: bit 2 of the mask substitutes a null error response
    public Error(Throwable throwable, ErrorResponse errorResponse, int mask, DefaultConstructorMarker marker) {
      this(throwable, (mask & 2) != 0 ? null : errorResponse);
    }

    /**
     * Shorthand for an Error with no ErrorResponse.
     */
    public Error(Throwable throwable) {
      this(throwable, null);
    }
  }

  public static final class Success<T> extends com.caltavik.android.core.beans.ApiResponse<T> {
    private final T data;

    public Success(T data) {
      super((DefaultConstructorMarker)null);
      this.data = data;
    }

    public final T getData() {
      return this.data;
    }

    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof com.caltavik.android.core.beans.ApiResponse.Success) {
          com.caltavik.android.core.beans.ApiResponse.Success success = (com.caltavik.android.core.beans.ApiResponse.Success)other;
          if (Intrinsics.areEqual(this.data, success.data)) {
            return true;
          }
        }

        return false;
      } else {
        return true;
      }
    }

    /**
     * Null data hashes to 0, so all Success(null) instances are equal to each other and share one
     * hash.
     */
    @Override
    public int hashCode() {
      Object value = this.data;
      return value != null ? value.hashCode() : 0;
    }

    @Override
    public String toString() {
      return "Success(data=" + this.data + ")";
    }
  }
}
