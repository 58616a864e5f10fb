/*
 * Maps a RecyclerView click event to a pair of the clicked position and the adapter row at that
 * position, so subscribers get both without touching the adapter.
 */
package com.caltavik.android.modules.mission.roleplay;

import com.caltavik.android.vos.RecyclerRowItem;
import com.caltavik.android.widgets.adapter.DelegationAdapter;
import com.caltavik.android.widgets.adapter.click.ClickEvent;

import io.reactivex.functions.Function;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

final class ItemClickMapper<T, R> implements Function<ClickEvent, Pair<? extends Integer, ? extends RecyclerRowItem<String>>> {
   final DelegationAdapter adapter;

   ItemClickMapper(DelegationAdapter adapter) {
      this.adapter = adapter;
   }

   @Override
   public final Pair<Integer, RecyclerRowItem<String>> apply(ClickEvent clickItem) {
      Intrinsics.checkNotNullParameter(clickItem, "clickItem");
      // The row is read from the adapter when the click is mapped, so it reflects the adapter's
      // items at that moment.
      return TuplesKt.to(clickItem.getPosition(), this.adapter.getItemAt(clickItem.getPosition()));
   }
}
