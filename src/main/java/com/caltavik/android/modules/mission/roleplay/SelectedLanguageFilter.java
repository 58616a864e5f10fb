/*
 * Lets a dialog event through only while the shared selection box holds a language; the event's
 * own value is never inspected, so the result changes as other code writes to the box.
 */
package com.caltavik.android.modules.mission.roleplay;

import com.caltavik.android.beans.responses.login.TranscriptionLanguage;
import com.caltavik.android.basebottomsheet.BaseFormBottomFragment;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

final class SelectedLanguageFilter<T> implements Predicate<BaseFormBottomFragment.DialogEvent> {
   final Ref.ObjectRef selectedLanguage;

   SelectedLanguageFilter(Ref.ObjectRef selectedLanguage) {
      this.selectedLanguage = selectedLanguage;
   }

   @Override
   public final boolean test(BaseFormBottomFragment.DialogEvent it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return (TranscriptionLanguage)this.selectedLanguage.element != null;
   }
}
