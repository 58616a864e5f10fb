/*
 * Family of draft filter kinds, each holding only a name string. Each of the four nested final
 * subclasses has a one-argument constructor that requires a non-null name. Each also has a
 * mask-taking constructor that substitutes the subclass's own constant name when bit 0 is set.
 * getName returns whatever name was stored.
 */
package com.caltavik.android.modules.mission.roleplay;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class RolePlayDraftFilter {
   private final String name;

   private RolePlayDraftFilter(String name) {
      this.name = name;
   }

   /**
    * The marker argument is ignored; it only gives this constructor a distinct signature that
    * reaches the private one.
    */
   public RolePlayDraftFilter(String name, DefaultConstructorMarker marker) {
      this(name);
   }

   public final String getName() {
      return this.name;
   }

   public static final class AllDraft extends RolePlayDraftFilter {
      // Bit 0 of the mask selects the default name
      public AllDraft(String name, int mask, DefaultConstructorMarker marker) {
         // Example: new AllDraft(null, 1, null) stores ALL_DRAFT. With mask 0, the passed name is
         // used and must not be null.
         this((mask & 1) != 0 ? "ALL_DRAFT" : name);
      }

      public AllDraft(String name) {
         super(name, null);
         // The base constructor has already stored the name when this check runs, so a null name
         // throws here and leaves no usable instance.
         Intrinsics.checkNotNullParameter(name, "name");
      }
   }

   public static final class AllDraftRecordNew extends RolePlayDraftFilter {
      // Bit 0 of the mask selects the default name
      public AllDraftRecordNew(String name, int mask, DefaultConstructorMarker marker) {
         this((mask & 1) != 0 ? "ALL_DRAFT_RECORD_NEW" : name);
      }

      public AllDraftRecordNew(String name) {
         super(name, null);
         Intrinsics.checkNotNullParameter(name, "name");
      }
   }

   public static final class NoDraftRecordNew extends RolePlayDraftFilter {
      // Bit 0 of the mask selects the default name
      public NoDraftRecordNew(String name, int mask, DefaultConstructorMarker marker) {
         this((mask & 1) != 0 ? "NO_DRAFT_RECORD_NEW" : name);
      }

      public NoDraftRecordNew(String name) {
         super(name, null);
         Intrinsics.checkNotNullParameter(name, "name");
      }
   }

   public static final class SaveDraft extends RolePlayDraftFilter {
      // Bit 0 of the mask selects the default name
      public SaveDraft(String name, int mask, DefaultConstructorMarker marker) {
         this((mask & 1) != 0 ? "SAVE_DRAFT" : name);
      }

      public SaveDraft(String name) {
         super(name, null);
         Intrinsics.checkNotNullParameter(name, "name");
      }
   }
}
