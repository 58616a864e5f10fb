/*
 * Wraps one nullable flag for whether keywords to include are enabled. It compares by value, so it
 * can take part in LearnerActivityStatic's equality and hash.
 */
package com.caltavik.android.database.entities.coaching.activities;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class KeywordsToInclude {
   /**
    * Null means unset, and equals and hashCode treat it as distinct from false.
    */
   private final Boolean enableKeywordsToInclude;

   public KeywordsToInclude() {
      // Passes mask 1, so the flag defaults to null.
      this((Boolean)null, 1, (DefaultConstructorMarker)null);
   }

   public KeywordsToInclude(Boolean enableKeywordsToInclude) {
      this.enableKeywordsToInclude = enableKeywordsToInclude;
   }

   // Default-arguments constructor: set bits in mask select the default for that parameter.
   public KeywordsToInclude(Boolean enableKeywordsToInclude, int mask, DefaultConstructorMarker marker) {
      // Bit 1 selects the first and only parameter. When it is set, the flag becomes null whatever
      // was passed.
      this((mask & 1) != 0 ? null : enableKeywordsToInclude);
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof KeywordsToInclude) {
            KeywordsToInclude include = (KeywordsToInclude)other;
            if (Intrinsics.areEqual(this.enableKeywordsToInclude, include.enableKeywordsToInclude)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public final Boolean getEnableKeywordsToInclude() {
      return this.enableKeywordsToInclude;
   }

   /**
    * Boolean.hashCode gives 1231 for true and 1237 for false, and null hashes to 0.
    */
   public int hashCode() {
      Boolean value = this.enableKeywordsToInclude;
      int result;
      if (value != null) {
         result = value.hashCode();
      } else {
         result = 0;
      }

      return result;
   }

   public String toString() {
      return "KeywordsToInclude(enableKeywordsToInclude=" + this.enableKeywordsToInclude + ")";
   }
}
