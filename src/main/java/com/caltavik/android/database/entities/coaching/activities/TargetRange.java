/*
 * Pairs an optional low and high TargetRangeValue as a value object. The no-arg constructor leaves
 * both ends null.
 */
package com.caltavik.android.database.entities.coaching.activities;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TargetRange {
   private final TargetRangeValue low;
   private final TargetRangeValue high;

   public TargetRange() {
      // Mask 3 sets bits 1 and 2, so both low and high default to null.
      this((TargetRangeValue)null, (TargetRangeValue)null, 3, (DefaultConstructorMarker)null);
   }

   public TargetRange(TargetRangeValue low, TargetRangeValue high) {
      this.low = low;
      this.high = high;
   }

   // Default-arguments constructor: set bits in mask select the default for that parameter.
   public TargetRange(TargetRangeValue low, TargetRangeValue high, int mask, DefaultConstructorMarker marker) {
      // Bit 1 selects low and bit 2 selects high. A set bit replaces the passed value with null.
      this((mask & 1) != 0 ? null : low, (mask & 2) != 0 ? null : high);
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof TargetRange) {
            TargetRange range = (TargetRange)other;
            if (Intrinsics.areEqual(this.low, range.low) && Intrinsics.areEqual(this.high, range.high)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public final TargetRangeValue getHigh() {
      return this.high;
   }

   public final TargetRangeValue getLow() {
      return this.low;
   }

   /**
    * Null ends count as 0, giving hash(low) * 31 + hash(high). Equal ranges hash alike because
    * TargetRangeValue hashes by value.
    */
   public int hashCode() {
      TargetRangeValue value = this.low;
      int highHash = 0;
      int lowHash;
      if (value != null) {
         lowHash = value.hashCode();
      } else {
         lowHash = 0;
      }

      value = this.high;
      if (value != null) {
         highHash = value.hashCode();
      }

      return lowHash * 31 + highHash;
   }

   public String toString() {
      return "TargetRange(low=" + this.low + ", high=" + this.high + ")";
   }
}
