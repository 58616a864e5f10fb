/*
 * Turns a bottom-sheet dialog event into a pair of the currently selected transcription language
 * and the popup that raised the event; the language comes from a shared mutable box that other
 * stages write to.
 */
package com.caltavik.android.modules.mission.roleplay;

import com.caltavik.android.beans.responses.login.TranscriptionLanguage;
import com.caltavik.android.basebottomsheet.BaseFormBottomFragment;

import io.reactivex.functions.Function;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

final class PopupResultMapper<T, R> implements Function<BaseFormBottomFragment.DialogEvent, Pair<? extends TranscriptionLanguage, ? extends BaseFormBottomFragment>> {
   final Ref.ObjectRef selectedLanguage;
   final BaseFormBottomFragment popup;

   PopupResultMapper(Ref.ObjectRef selectedLanguage, BaseFormBottomFragment popup) {
      this.selectedLanguage = selectedLanguage;
      this.popup = popup;
   }

   @Override
   public final Pair<TranscriptionLanguage, BaseFormBottomFragment> apply(BaseFormBottomFragment.DialogEvent it) {
      Intrinsics.checkNotNullParameter(it, "it");
      TranscriptionLanguage language = (TranscriptionLanguage)this.selectedLanguage.element;
      // A null selection throws here, so this mapper must sit after a stage that drops events
      // while nothing is selected.
      Intrinsics.checkNotNull(language);
      return TuplesKt.to(language, this.popup);
   }
}
