/*
 * Immutable value pairing a non-null load state with an optional transcription language and an
 * optional label and value. equals, hashCode and toString cover all four fields, so instances with
 * equal fields compare equal and hash alike. The mask constructor lets callers leave out any of
 * the three optional arguments, which are then stored as null.
 */
package com.caltavik.android.modules.mission.roleplay;

import com.caltavik.android.beans.responses.login.TranscriptionLanguage;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RolePlayTranscriptionVo {
   private final RolePlayLoadState state;
   private final String successLabel;
   private final String successValue;
   private final TranscriptionLanguage transcriptionLanguage;

   public RolePlayTranscriptionVo(RolePlayLoadState state, TranscriptionLanguage transcriptionLanguage, String successLabel, String successValue) {
      super();
      // The state check throws before any field is assigned.
      Intrinsics.checkNotNullParameter(state, "state");
      this.state = state;
      this.transcriptionLanguage = transcriptionLanguage;
      this.successLabel = successLabel;
      this.successValue = successValue;
   }

   // Constructor with defaults: each set bit of the mask nulls the matching optional argument
   public RolePlayTranscriptionVo(RolePlayLoadState state, TranscriptionLanguage transcriptionLanguage, String successLabel, String successValue, int mask, DefaultConstructorMarker marker) {
      // Bits 2, 4 and 8 map to the second, third and fourth parameters. Bit 1 has no effect
      // because state has no default. Example: mask 12 keeps the language but nulls both the label
      // and the value.
      this(state, (mask & 2) != 0 ? null : transcriptionLanguage, (mask & 4) != 0 ? null : successLabel, (mask & 8) != 0 ? null : successValue);
   }

   @Override
   public boolean equals(Object other) {
      // An identical reference is equal at once. Any object that is not a RolePlayTranscriptionVo,
      // including null, is unequal. Otherwise all four fields are compared with null-tolerant
      // equality.
      if (this != other) {
         if (other instanceof RolePlayTranscriptionVo) {
            RolePlayTranscriptionVo that = (RolePlayTranscriptionVo)other;
            if (!Intrinsics.areEqual(this.state, that.state) || !Intrinsics.areEqual(this.transcriptionLanguage, that.transcriptionLanguage) || !Intrinsics.areEqual(this.successLabel, that.successLabel) || !Intrinsics.areEqual(this.successValue, that.successValue)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public final RolePlayLoadState getState() {
      return this.state;
   }

   public final String getSuccessLabel() {
      return this.successLabel;
   }

   public final String getSuccessValue() {
      return this.successValue;
   }

   public final TranscriptionLanguage getTranscriptionLanguage() {
      return this.transcriptionLanguage;
   }

   @Override
   public int hashCode() {
      // Computes ((h(state)*31 + h(language))*31 + h(label))*31 + h(value), counting a null field
      // as 0. For example, with language and value null and label "a" (hash 97), the result is
      // (h(state)*31*31 + 97)*31. The locals hash, result and languageHash are reused, so each
      // holds different intermediate values as the steps proceed.
      RolePlayLoadState state = this.state;
      int zero = 0;
      int hash;
      if (state != null) {
         hash = state.hashCode();
      } else {
         hash = 0;
      }

      int result = hash * 31;
      TranscriptionLanguage language = this.transcriptionLanguage;
      int languageHash;
      if (language != null) {
         languageHash = language.hashCode();
      } else {
         languageHash = 0;
      }

      hash = (result + languageHash) * 31;
      String label = this.successLabel;
      if (label != null) {
         result = label.hashCode();
      } else {
         result = 0;
      }

      languageHash = (hash + result) * 31;
      String value = this.successValue;
      // Resets hash to 0 so that a null value adds nothing to the final sum.
      hash = zero;
      if (value != null) {
         hash = value.hashCode();
      }

      return languageHash + hash;
   }

   @Override
   public String toString() {
      // Lists all four fields in declaration-independent order, printing null for any absent
      // optional field.
      return "RolePlayTranscriptionVo(state=" + this.state + ", transcriptionLanguage=" + this.transcriptionLanguage + ", successLabel=" + this.successLabel + ", successValue=" + this.successValue + ")";
   }
}
