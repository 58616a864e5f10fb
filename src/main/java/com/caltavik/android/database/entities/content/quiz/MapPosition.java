/*
 * Describes one point with a text label, left and top coordinates, a correctness flag and an
 * order. All five fields take part in equality, hashing and the text form. Only order has a setter
 * here, so the other fields keep their default or otherwise assigned values.
 */
package com.caltavik.android.database.entities.content.quiz;

import kotlin.jvm.internal.Intrinsics;

public final class MapPosition {
   private boolean isCorrect;
   private int left;
   private int order;
   private String text;
   private int top;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof MapPosition) {
            MapPosition position = (MapPosition)other;
            // text uses a null-safe comparison, so two positions whose text is null can still be
            // equal; the other four fields are primitives compared directly.
            if (!Intrinsics.areEqual(this.text, position.text) || this.left != position.left || this.top != position.top || this.isCorrect != position.isCorrect || this.order != position.order) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public final int getLeft() {
      return this.left;
   }

   public final int getOrder() {
      return this.order;
   }

   public final String getText() {
      return this.text;
   }

   public final int getTop() {
      return this.top;
   }

   @Override
   public int hashCode() {
      String textValue = this.text;
      int result;
      if (textValue != null) {
         result = textValue.hashCode();
      } else {
         result = 0;
      }

      result = ((result * 31 + this.left) * 31 + this.top) * 31;
      byte correctValue;
      if (this.isCorrect) {
         correctValue = 1;
      } else {
         correctValue = 0;
      }

      if (correctValue != 0) {
         correctValue = 1;
      }

      // Example with null text, left 2, top 3, isCorrect true and order 4: the first fold gives
      // ((0*31+2)*31+3)*31 = 2015, then (2015+1)*31+4 = 62500.
      return (result + correctValue) * 31 + this.order;
   }

   public final boolean isCorrect() {
      return this.isCorrect;
   }

   /**
    * order feeds equals and hashCode, so changing it on a position already held in a hash set or
    * map leaves that position filed under its old hash.
    */
   public final void setOrder(int order) {
      this.order = order;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("MapPosition(text=");
      builder.append(this.text);
      builder.append(", left=");
      builder.append(this.left);
      builder.append(", top=");
      builder.append(this.top);
      builder.append(", isCorrect=");
      builder.append(this.isCorrect);
      builder.append(", order=");
      builder.append(this.order);
      builder.append(")");
      return builder.toString();
   }
}
