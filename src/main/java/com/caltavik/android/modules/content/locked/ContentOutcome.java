/*
 * A three-case result type, Loading, Success or Error, where each case carries two values. Callers
 * build outcomes through the static factories or the Companion, and read them back with unwrap,
 * which picks one value per case. The cases compare and hash by both values, so two outcomes of
 * the same case holding equal values are equal. The abstract base has a private constructor plus a
 * public marker constructor that the three nested cases call.
 */
package com.caltavik.android.modules.content.locked;

import arrow.Kind;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The Kind nesting lets the three type parameters be treated as one higher-kinded type by the
 * arrow library. A is the Loading and Success first value, B is shared, and C is the Error second
 * value.
 */
public abstract class ContentOutcome<A, B, C> implements Kind<Kind<? extends Kind<? extends Object, ? extends A>, ? extends B>, C> {
   /**
    * A single Companion instance mirrors the static factory methods.
    */
   public static final ContentOutcome.Companion Companion = new ContentOutcome.Companion((DefaultConstructorMarker)null);

   private ContentOutcome() {
   }

   /**
    * The marker argument is always passed as null by the cases below; it only selects this
    * constructor.
    */
   public ContentOutcome(DefaultConstructorMarker marker) {
      this();
   }

   // Error yields its first value, Loading and Success their second
   public final <D> D unwrap() {
      // Error keeps its payload in first and the others in second, so unwrap on Error(b, c)
      // returns b, while on Success(a, b) it returns b.
      Object value;
      if (this instanceof ContentOutcome.Error) {
         value = ((ContentOutcome.Error)this).getFirst();
      } else if (this instanceof ContentOutcome.Loading) {
         value = ((ContentOutcome.Loading)this).getSecond();
      } else {
         if (!(this instanceof ContentOutcome.Success)) {
            // Reached only for a subclass other than the three nested cases.
            throw new NoWhenBranchMatchedException();
         }

         value = ((ContentOutcome.Success)this).getSecond();
      }

      // The cast is unchecked. A wrong D surfaces as a ClassCastException where the caller uses
      // the result, not here.
      return (D)value;
   }

   // Static forms of the Companion's factories, which Kotlin callers reach as ContentOutcome.loading(...)
   public static <L, D, E> ContentOutcome<L, D, E> loading(L a, D b) {
      // The raw cast drops the case's own type arguments so the result fits the three-parameter
      // base type.
      return (ContentOutcome)(new ContentOutcome.Loading(a, b));
   }

   public static <L, D, E> ContentOutcome<L, D, E> success(L a, D b) {
      return (ContentOutcome)(new ContentOutcome.Success(a, b));
   }

   /**
    * Error takes the shared B value first, matching the order that unwrap reads.
    */
   public static <L, D, E> ContentOutcome<L, D, E> error(D b, E c) {
      return (ContentOutcome)(new ContentOutcome.Error(b, c));
   }

   /**
    * Holds the same three factories as instance methods. Their return types leave the unused type
    * parameter as a wildcard.
    */
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Builds a Loading holding a as first and b as second.
       */
      public final <L, D> ContentOutcome<L, D, ?> loading(L a, D b) {
         return (ContentOutcome)(new ContentOutcome.Loading(a, b));
      }

      public final <M, E> ContentOutcome<?, M, E> error(M b, E c) {
         return (ContentOutcome)(new ContentOutcome.Error(b, c));
      }

      public final <L, D> ContentOutcome<L, ?, D> success(L a, D b) {
         return (ContentOutcome)(new ContentOutcome.Success(a, b));
      }
   }

   /**
    * The in-progress case. Its second value is what unwrap returns.
    */
   public static final class Loading<A, B> extends ContentOutcome {
      private final A first;
      private final B second;

      public Loading(A a, B b) {
         super((DefaultConstructorMarker)null);
         this.first = a;
         this.second = b;
      }

      public final A getFirst() {
         return this.first;
      }

      public final B getSecond() {
         return this.second;
      }

      public boolean equals(Object other) {
         // Same reference is equal at once; otherwise both values must match with null-safe
         // comparison.
         if (this != other) {
            if (other instanceof ContentOutcome.Loading) {
               ContentOutcome.Loading loading = (ContentOutcome.Loading)other;
               if (Intrinsics.areEqual(this.first, loading.first) && Intrinsics.areEqual(this.second, loading.second)) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }

      /**
       * Combines the two hashes as first * 31 + second, with null counting as 0. For example,
       * hashes 2 and 5 give 67, and a null first with second 5 gives 5.
       */
      public int hashCode() {
         A firstValue = this.first;
         int secondHash = 0;
         int firstHash;
         if (firstValue != null) {
            firstHash = firstValue.hashCode();
         } else {
            firstHash = 0;
         }

         B secondValue = this.second;
         if (secondValue != null) {
            secondHash = secondValue.hashCode();
         }

         return firstHash * 31 + secondHash;
      }

      /**
       * Prints as Loading(a=..., b=...) using each value's toString.
       */
      public String toString() {
         return "Loading(a=" + this.first + ", b=" + this.second + ")";
      }
   }

   /**
    * The finished case. Equality, hashing and printing follow the same rules as Loading.
    */
   public static final class Success<A, B> extends ContentOutcome {
      private final A first;
      private final B second;

      public Success(A a, B b) {
         super((DefaultConstructorMarker)null);
         this.first = a;
         this.second = b;
      }

      public final A getFirst() {
         return this.first;
      }

      public final B getSecond() {
         return this.second;
      }

      /**
       * Equal only to another Success; a Loading with the same values is not equal.
       */
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof ContentOutcome.Success) {
               ContentOutcome.Success success = (ContentOutcome.Success)other;
               if (Intrinsics.areEqual(this.first, success.first) && Intrinsics.areEqual(this.second, success.second)) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }

      public int hashCode() {
         A firstValue = this.first;
         int secondHash = 0;
         int firstHash;
         if (firstValue != null) {
            firstHash = firstValue.hashCode();
         } else {
            firstHash = 0;
         }

         B secondValue = this.second;
         if (secondValue != null) {
            secondHash = secondValue.hashCode();
         }

         return firstHash * 31 + secondHash;
      }

      public String toString() {
         return "Success(a=" + this.first + ", b=" + this.second + ")";
      }
   }

   /**
    * The failure case. Its first value is the one unwrap returns.
    */
   public static final class Error<B, C> extends ContentOutcome {
      private final B first;
      private final C second;

      public Error(B b, C c) {
         super((DefaultConstructorMarker)null);
         this.first = b;
         this.second = c;
      }

      public final B getFirst() {
         return this.first;
      }

      public final C getSecond() {
         return this.second;
      }

      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof ContentOutcome.Error) {
               ContentOutcome.Error error = (ContentOutcome.Error)other;
               if (Intrinsics.areEqual(this.first, error.first) && Intrinsics.areEqual(this.second, error.second)) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }

      /**
       * Same formula as the other cases, so an Error and a Success with equal values hash alike
       * even though they are not equal.
       */
      public int hashCode() {
         B firstValue = this.first;
         int secondHash = 0;
         int firstHash;
         if (firstValue != null) {
            firstHash = firstValue.hashCode();
         } else {
            firstHash = 0;
         }

         C secondValue = this.second;
         if (secondValue != null) {
            secondHash = secondValue.hashCode();
         }

         return firstHash * 31 + secondHash;
      }

      /**
       * Labels the values b and c, after the constructor parameters.
       */
      public String toString() {
         return "Error(b=" + this.first + ", c=" + this.second + ")";
      }
   }
}
