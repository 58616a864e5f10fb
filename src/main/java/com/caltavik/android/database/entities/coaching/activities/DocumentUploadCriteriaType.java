/*
 * Lists the two kinds of document upload criteria, EXACT and RANGE, and offers a Companion lookup
 * by name.
 */
package com.caltavik.android.database.entities.coaching.activities;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum DocumentUploadCriteriaType {
   EXACT,
   RANGE;

   public static final DocumentUploadCriteriaType.Companion Companion = new DocumentUploadCriteriaType.Companion((DefaultConstructorMarker)null);

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Compares findValue with each constant's exact name, case included, and returns the first
       * match. A string that names no constant yields null rather than throwing, unlike
       * Enum.valueOf.
       */
      public final DocumentUploadCriteriaType from(String findValue) {
         Intrinsics.checkNotNullParameter(findValue, "findValue");
         DocumentUploadCriteriaType[] types = DocumentUploadCriteriaType.values();
         int length = types.length;

         for (int index = 0; index < length; ++index) {
            DocumentUploadCriteriaType type = types[index];
            if (Intrinsics.areEqual(type.name(), findValue)) {
               return type;
            }
         }

         return null;
      }
   }
}
