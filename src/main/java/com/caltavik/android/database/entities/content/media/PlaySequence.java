/*
 * Holds an immutable pair of ints, size and start. They are compared, hashed and printed by value,
 * so two instances built from the same numbers can stand in for each other as set members or map
 * keys.
 */
package com.caltavik.android.database.entities.content.media;

public final class PlaySequence {
   private final int size;
   private final int start;

   public PlaySequence(int size, int start) {
      this.size = size;
      this.start = start;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof PlaySequence) {
            PlaySequence sequence = (PlaySequence)other;
            if (this.size != sequence.size || this.start != sequence.start) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public final int getSize() {
      return this.size;
   }

   public final int getStart() {
      return this.start;
   }

   @Override
   public int hashCode() {
      // Folds the two ints as size*31+start, so size 3 and start 5 give 98. Very large sizes wrap
      // around in int arithmetic, which changes the hash spread but keeps hashCode consistent with
      // equals.
      return this.size * 31 + this.start;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("PlaySequence(size=");
      builder.append(this.size);
      builder.append(", start=");
      builder.append(this.start);
      builder.append(")");
      return builder.toString();
   }
}
