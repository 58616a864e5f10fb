/*
 * Sealed outcome type: Success holds data, and Error holds a required Throwable plus optional
 * data. Companion builds instances, and the static success and error methods forward to it.
 * getOrNull turns either kind into a nullable value, while getValue and getException assume the
 * caller already checked isSuccess or isError. Each subclass answers isSuccess$core_release and
 * isError$core_release with constants, and the public isSuccess and isError forward to them.
 */
package com.caltavik.android.core.beans;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract sealed class Result<T> permits Result.Error, Result.Success {
  /**
   * Created once at class load; the static helpers below go through it.
   */
  public static final com.caltavik.android.core.beans.Result.Companion Companion = new com.caltavik.android.core.beans.Result.Companion((DefaultConstructorMarker)null);

  private Result() {
  }

  public Result(DefaultConstructorMarker marker) {
    this();
  }

  // Static forms of the Companion factories, for Kotlin callers that write Result.success(..)
  public static <T> com.caltavik.android.core.beans.Result.Success<T> success(T data) {
    return Companion.success(data);
  }

  public static <T> com.caltavik.android.core.beans.Result<T> error(Throwable error) {
    return Companion.error(error);
  }

  /**
   * Success returns its data and Error returns null, even when that Error carries data. A null
   * result therefore does not tell a failure apart from a Success holding null.
   */
  public final T getOrNull() {
    T value;
    if (this instanceof com.caltavik.android.core.beans.Result.Error) {
      value = null;
    } else {
      // Cannot be reached with the two permitted subclasses; it guards the sealed branch.
      if (!(this instanceof com.caltavik.android.core.beans.Result.Success)) {
        throw new NoWhenBranchMatchedException();
      }

      value = (T) ((com.caltavik.android.core.beans.Result.Success)this).getData();
    }

    return value;
  }

  /**
   * Casts without checking, so calling it on an Error throws ClassCastException; check isSuccess
   * first.
   */
  public final T getValue() {
    return ((Result.Success<T>) this).getData();
  }

  /**
   * Likewise throws ClassCastException on a Success; check isError first.
   */
  public final Throwable getException() {
    return ((Result.Error<T>) this).getThrowable();
  }

  public final boolean isSuccess() {
    return this.isSuccess$core_release();
  }

  public final boolean isError() {
    return this.isError$core_release();
  }

  public abstract boolean isSuccess$core_release();

  public abstract boolean isError$core_release();

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof com.caltavik.android.core.beans.Result)) {
      return false;
    } else if (this.isSuccess$core_release() != ((com.caltavik.android.core.beans.Result)other).isSuccess$core_release()) {
      return false;
    } else {
      return this.isError$core_release() == ((com.caltavik.android.core.beans.Result)other).isError$core_release();
    }
  }

  @Override
  public int hashCode() {
    return Boolean.hashCode(this.isSuccess$core_release()) * 31 + Boolean.hashCode(this.isError$core_release());
  }

  @Override
  public String toString() {
    String text;
    if (this instanceof com.caltavik.android.core.beans.Result.Error) {
      text = ((com.caltavik.android.core.beans.Result.Error)this).getThrowable().toString();
    } else {
      if (!(this instanceof com.caltavik.android.core.beans.Result.Success)) {
        throw new NoWhenBranchMatchedException();
      }

      text = "Success(" + ((com.caltavik.android.core.beans.Result.Success)this).getData() + ")";
    }

    return text;
  }

  public static final class Error<T> extends com.caltavik.android.core.beans.Result<T> {
    private final Throwable throwable;
    /**
     * Optional payload that only the constructor sets. This class has no getter for it, yet equals
     * and hashCode include it.
     */
    private final T data;

    public Error(Throwable throwable, T data) {
      super((DefaultConstructorMarker)null);
      Intrinsics.checkNotNullParameter(throwable, "throwable");
      this.throwable = throwable;
      this.data = data;
    }

    public final Throwable getThrowable() {
      return this.throwable;
    }

    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof com.caltavik.android.core.beans.Result.Error) {
          com.caltavik.android.core.beans.Result.Error error = (com.caltavik.android.core.beans.Result.Error)other;
          if (Intrinsics.areEqual(this.throwable, error.throwable) && Intrinsics.areEqual(this.data, error.data)) {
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
      int dataHash = 0;
      int result;
      if (error != null) {
        result = error.hashCode();
      } else {
        result = 0;
      }

      // The result is 31 times the throwable hash plus the data hash, with null data adding 0.
      result *= 31;
      Object value = this.data;
      if (value != null) {
        dataHash = value.hashCode();
      }

      return result + dataHash;
    }

    @Override
    public String toString() {
      return "Error(throwable=" + this.throwable + ", data=" + this.data + ")";
    }

    // Default-argument constructor: bit 2 of the mask substitutes null data
    public Error(Throwable throwable, Object data, int mask, DefaultConstructorMarker marker) {
      // Companion.error calls this with mask 2, so the Errors it builds always hold null data.
      this(throwable, (T) ((mask & 2) != 0 ? null : data));
    }

    @Override
    public boolean isSuccess$core_release() {
      return false;
    }

    /**
     * These are constants rather than instanceof checks; Error is never a success, so isSuccess
     * and isError always give opposite answers.
     */
    @Override
    public boolean isError$core_release() {
      return true;
    }
  }

  public static final class Success<T> extends com.caltavik.android.core.beans.Result<T> {
    private final T data;

    public Success(T data) {
      super((DefaultConstructorMarker)null);
      // Null is accepted, so Success(null) is a valid success.
      this.data = data;
    }

    public final T getData() {
      return this.data;
    }

    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof com.caltavik.android.core.beans.Result.Success) {
          com.caltavik.android.core.beans.Result.Success success = (com.caltavik.android.core.beans.Result.Success)other;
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
     * The hash is the data's hash, or 0 for null, which matches equals comparing data only.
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

    @Override
    public boolean isSuccess$core_release() {
      return true;
    }

    @Override
    public boolean isError$core_release() {
      return false;
    }
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    /**
     * Wraps any data, including null. The declared return type is Success, so callers can read
     * getData directly.
     */
    public final <T> com.caltavik.android.core.beans.Result.Success<T> success(T data) {
      return new com.caltavik.android.core.beans.Result.Success<>(data);
    }

    /**
     * Rejects a null throwable before building, then creates an Error with null data through the
     * mask-2 constructor. The return type is widened to Result.
     */
    public final <T> com.caltavik.android.core.beans.Result<T> error(Throwable error) {
      Intrinsics.checkNotNullParameter(error, "error");
      return new com.caltavik.android.core.beans.Result.Error<>(error, null, 2, null);
    }
  }
}
