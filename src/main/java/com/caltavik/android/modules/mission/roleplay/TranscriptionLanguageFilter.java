/*
 * Kotlin-style predicate that reports whether a recycler row is a TranscriptionLanguage; a null
 * row gives false because instanceof is false for null.
 */
package com.caltavik.android.modules.mission.roleplay;

import com.caltavik.android.beans.responses.login.TranscriptionLanguage;
import com.caltavik.android.vos.RecyclerRowItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class TranscriptionLanguageFilter extends Lambda<Boolean> implements Function1<RecyclerRowItem<String>, Boolean> {

   public static final TranscriptionLanguageFilter INSTANCE = new TranscriptionLanguageFilter();

   public final boolean isTranscriptionLanguage(RecyclerRowItem<String> it) {
      return it instanceof TranscriptionLanguage;
   }

   @Override
   public Boolean invoke(RecyclerRowItem<String> it) {
      return isTranscriptionLanguage(it);
   }

   TranscriptionLanguageFilter() {
      // Arity 1 tells the Kotlin Lambda base class that the function takes one argument.
      super(1);
   }
}
