/*
 * Wraps one nullable flag for whether words to avoid are enabled. It compares by value, so
 * LearnerActivityStatic can include it in its own equality and hash.
 */
package com.caltavik.android.database.entities.coaching.activities;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WordsToAvoid {
   /**
    * Null, true and false are three separate states, and null equals only null.
    */
   private final Boolean enableWordsToAvoid;

   public WordsToAvoid() {
      // Mask 1 picks the default, so this is the same as passing null.
      this((Boolean)null, 1, (DefaultConstructorMarker)null);
   }

   public WordsToAvoid(Boolean enableWordsToAvoid) {
      this.enableWordsToAvoid = enableWordsToAvoid;
   }

   // Default-arguments constructor: set bits in mask select the default for that parameter.
   public WordsToAvoid(Boolean enableWordsToAvoid, int mask, DefaultConstructorMarker marker) {
      // Only bit 1 has an effect here. When it is set, the argument is ignored and null is stored.
      this((mask & 1) != 0 ? null : enableWordsToAvoid);
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof WordsToAvoid) {
            WordsToAvoid avoid = (WordsToAvoid)other;
            if (Intrinsics.areEqual(this.enableWordsToAvoid, avoid.enableWordsToAvoid)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public final Boolean getEnableWordsToAvoid() {
      return this.enableWordsToAvoid;
   }

   /**
    * Returns the Boolean's hash, 1231 for true and 1237 for false, or 0 for null.
    */
   public int hashCode() {
      Boolean value = this.enableWordsToAvoid;
      int result;
      if (value != null) {
         result = value.hashCode();
      } else {
         result = 0;
      }

      return result;
   }

   public String toString() {
      return "WordsToAvoid(enableWordsToAvoid=" + this.enableWordsToAvoid + ")";
   }
}
