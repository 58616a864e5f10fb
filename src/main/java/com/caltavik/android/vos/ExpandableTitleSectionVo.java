/*
 * Titled, expandable section for a recycler list that holds its child rows and three flags: one
 * for the expand icon, one for whether expand and collapse are allowed, and one for a forced
 * expand state. Only isExpanded can change after construction, because every other field is final.
 * equals, hashCode and toString cover all seven fields, including the mutable expanded flag, so
 * toggling it changes both equality and hash.
 */
package com.caltavik.android.vos;

import com.caltavik.android.vos.coaching.Expandable;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ExpandableTitleSectionVo implements Expandable {
   private final String id;
   private final String title;
   private boolean isExpanded;
   private final List<RecyclerRowItem<String>> items;
   private final boolean showExpandIcon;
   private final boolean allowExpandCollapse;
   private final boolean forceExpandState;

   public String getItemId() {
      return this.id;
   }

   public String getTitle() {
      return this.title;
   }

   public boolean isExpanded() {
      return this.isExpanded;
   }

   /**
    * Changing this on an instance already stored in a hash set or used as a map key leaves it
    * filed under its old hash.
    */
   public void setExpanded(boolean isExpanded) {
      this.isExpanded = isExpanded;
   }

   public List<RecyclerRowItem<String>> getItems() {
      return this.items;
   }

   public final boolean getShowExpandIcon() {
      return this.showExpandIcon;
   }

   public final boolean getAllowExpandCollapse() {
      return this.allowExpandCollapse;
   }

   public final boolean getForceExpandState() {
      return this.forceExpandState;
   }

   public ExpandableTitleSectionVo(String id, String title, boolean isExpanded, List<? extends RecyclerRowItem<String>> items, boolean showExpandIcon, boolean allowExpandCollapse, boolean forceExpandState) {
      this.id = id;
      this.title = title;
      this.isExpanded = isExpanded;
      // The list reference is stored as passed, not copied, and the cast only widens its element
      // type, so later changes the caller makes to that list show through getItems.
      this.items = (List<RecyclerRowItem<String>>) (List) items;
      this.showExpandIcon = showExpandIcon;
      this.allowExpandCollapse = allowExpandCollapse;
      this.forceExpandState = forceExpandState;
   }

   // Bits set in the mask select the defaults for the last three arguments.
   public ExpandableTitleSectionVo(String id, String title, boolean isExpanded, List items, boolean showExpandIcon, boolean allowExpandCollapse, boolean forceExpandState, int mask, DefaultConstructorMarker marker) {
      // For example, mask 48 (16 | 32) makes showExpandIcon and allowExpandCollapse true whatever
      // was passed, while forceExpandState keeps its argument unless bit 64 forces it to false.
      this(id, title, isExpanded, items, (mask & 16) != 0 ? true : showExpandIcon, (mask & 32) != 0 ? true : allowExpandCollapse, (mask & 64) != 0 ? false : forceExpandState);
   }

   public String toString() {
      return "ExpandableTitleSectionVo(id=" + this.id + ", title=" + this.getTitle() + ", isExpanded=" + this.isExpanded() + ", items=" + this.getItems() + ", showExpandIcon=" + this.showExpandIcon + ", allowExpandCollapse=" + this.allowExpandCollapse + ", forceExpandState=" + this.forceExpandState + ")";
   }

   /**
    * Folds the fields in declaration order with a multiplier of 31. A null id, title or item list
    * adds 0, and each boolean adds 1 or 0.
    */
   public int hashCode() {
      String id = this.id;
      int result = (id != null ? id.hashCode() : 0) * 31;
      String title = this.getTitle();
      int titleHash = 0;
      if (title != null) {
         titleHash = title.hashCode();
      }

      result = (result + titleHash) * 31;
      int flag = this.isExpanded() ? 1 : 0;
      result = (result + flag) * 31;
      List<RecyclerRowItem<String>> items = this.getItems();
      int itemsHash = 0;
      if (items != null) {
         itemsHash = items.hashCode();
      }

      result = (result + itemsHash) * 31;
      flag = this.showExpandIcon ? 1 : 0;
      result = (result + flag) * 31;
      flag = this.allowExpandCollapse ? 1 : 0;
      result = (result + flag) * 31;
      flag = this.forceExpandState ? 1 : 0;
      return result + flag;
   }

   public boolean equals(Object o) {
      if (this != o) {
         if (o instanceof ExpandableTitleSectionVo) {
            ExpandableTitleSectionVo vo = (ExpandableTitleSectionVo)o;
            // Items are compared through the list's own equals, so two lists with equal elements
            // in the same order match.
            if (Intrinsics.areEqual(this.id, vo.id) && Intrinsics.areEqual(this.getTitle(), vo.getTitle()) && this.isExpanded() == vo.isExpanded() && Intrinsics.areEqual(this.getItems(), vo.getItems()) && this.showExpandIcon == vo.showExpandIcon && this.allowExpandCollapse == vo.allowExpandCollapse && this.forceExpandState == vo.forceExpandState) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
