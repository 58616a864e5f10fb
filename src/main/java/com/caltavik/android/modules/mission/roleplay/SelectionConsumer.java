/*
 * Updates the single selection when a list row is clicked: it takes a (position, row) pair, and
 * for a language row whose key differs from the current selection it stores that language in the
 * shared box and toggles the selection manager at that position.
 */
package com.caltavik.android.modules.mission.roleplay;

import com.caltavik.android.beans.responses.login.TranscriptionLanguage;
import com.caltavik.android.vos.RecyclerRowItem;
import com.caltavik.android.widgets.adapter.selection.SingleSelectionManager;

import io.reactivex.functions.Consumer;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

final class SelectionConsumer<T> implements Consumer {
   final Ref.ObjectRef selectedLanguage;
   final SingleSelectionManager selectionManager;

   SelectionConsumer(Ref.ObjectRef selectedLanguage, SingleSelectionManager selectionManager) {
      this.selectedLanguage = selectedLanguage;
      this.selectionManager = selectionManager;
   }

   public final void accept(Pair<Integer, ? extends RecyclerRowItem<String>> it) {
      int position = ((Number)it.getFirst()).intValue();
      RecyclerRowItem item = (RecyclerRowItem)it.getSecond();
      if (item instanceof TranscriptionLanguage) {
         TranscriptionLanguage language = (TranscriptionLanguage)item;
         String key = language.getKey();
         TranscriptionLanguage current = (TranscriptionLanguage)this.selectedLanguage.element;
         // Keys are compared, not objects, so a repeat click on the selected language skips both
         // the store and the toggle; rows that are not languages are ignored.
         if (!Intrinsics.areEqual(key, current != null ? current.getKey() : null)) {
            this.selectedLanguage.element = language;
            this.selectionManager.toggle(position, item);
         }
      }

   }

   @Override
   public void accept(Object o) {
      // Raw-typed entry point required by the Consumer interface; the cast throws
      // ClassCastException if anything but a Pair arrives.
      accept((Pair)o);
   }
}
