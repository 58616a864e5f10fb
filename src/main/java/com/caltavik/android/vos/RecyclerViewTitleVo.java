/*
 * Recycler row that carries only an id and a title, using the id as the row's item id. Its equals,
 * hashCode and toString cover both fields, and either field may be null.
 */
package com.caltavik.android.vos;

import kotlin.jvm.internal.Intrinsics;

public final class RecyclerViewTitleVo implements RecyclerRowItem<String> {
   private String id;
   private String title;

   public RecyclerViewTitleVo(String id, String title) {
      this.id = id;
      this.title = title;
   }

   public String getItemId() {
      return this.id;
   }

   public final String getTitle() {
      return this.title;
   }

   public String toString() {
      return "RecyclerViewTitleVo(id=" + this.id + ", title=" + this.title + ")";
   }

   public int hashCode() {
      String value = this.id;
      int titleHash = 0;
      int result = (value != null ? value.hashCode() : 0) * 31;
      value = this.title;
      if (value != null) {
         titleHash = value.hashCode();
      }

      // For example, a null id and a null title give 0 * 31 + 0 = 0, and a null id alone leaves
      // just the title's hash.
      return result + titleHash;
   }

   public boolean equals(Object o) {
      if (this != o) {
         if (o instanceof RecyclerViewTitleVo) {
            RecyclerViewTitleVo vo = (RecyclerViewTitleVo)o;
            // Intrinsics.areEqual treats two nulls as equal, so rows with the same nullable id and
            // title match.
            if (Intrinsics.areEqual(this.id, vo.id) && Intrinsics.areEqual(this.title, vo.title)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
