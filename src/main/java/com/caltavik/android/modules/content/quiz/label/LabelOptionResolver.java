/*
 * Decides how label-quiz options are rendered and reorders label lists by a stored order.
 * Implementations supply adjustLabel for the list or detail page, while DefaultImpls holds static
 * helpers that take the resolver as their first argument. optionTypeFor gives the rule for the
 * option type, and shuffleLabels rebuilds a list from an order given as one integer per position.
 */
package com.caltavik.android.modules.content.quiz.label;

import com.caltavik.android.database.enums.LearningObjectType;
import com.caltavik.android.vos.content.quiz.label.LabelItem;
import com.caltavik.android.vos.content.quiz.label.LabelOptionType;
import com.caltavik.android.vos.content.quiz.label.LabelVo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

public interface LabelOptionResolver {
  LabelVo adjustLabel(LabelVo labelVo, boolean isDetailPage);

  final class DefaultImpls {
    /**
     * provides optionType for given learning object type
     */
    public static LabelOptionType optionTypeFor(LabelOptionResolver $this,
        LearningObjectType loType, boolean isDetailPage) {
      Intrinsics.checkNotNullParameter(loType, "loType");
      // IMAGE only for image mix-and-match on the detail page; every other type, and that type off
      // the detail page, gets TEXT.
      if (loType == LearningObjectType.QUIZ_IMAGE_MIXMATCH && isDetailPage) {
        return LabelOptionType.IMAGE;
      }
      return LabelOptionType.TEXT;
    }

    /**
     * returns a new list of labels, where the label at index i is placed by its value in shuffleOrder
     */
    public static List<LabelItem> shuffleLabels(LabelOptionResolver $this,
        List<LabelItem> $this$shuffle, List<Integer> shuffleOrder) {
      Intrinsics.checkNotNullParameter($this$shuffle, "$this$shuffle");
      Intrinsics.checkNotNullParameter(shuffleOrder, "shuffleOrder");
      List destination = new ArrayList();
      // Pairs each position with its order value, e.g. order [2,0,1] gives (0,2),(1,0),(2,1).
      Collection $this$mapIndexedTo$iv = new ArrayList(CollectionsKt.collectionSizeOrDefault(shuffleOrder, 10));
      Iterator destination$iv = shuffleOrder.iterator();
      int index = 0;
      while (destination$iv.hasNext()) {
        Object item$iv = destination$iv.next();
        int index$iv = index + 1;
        // Guards against the int index wrapping negative on a list longer than Integer.MAX_VALUE.
        if (index < 0) {
          CollectionsKt.throwIndexOverflow();
          throw null;
        }
        int it = ((Number) item$iv).intValue();
        $this$mapIndexedTo$iv.add(new Pair<>(index, it));
        index = index$iv;
      }
      // Stable sort by order value gives (1,0),(2,1),(0,2), so labels [A,B,C] become [B,C,A];
      // equal values keep their original relative order.
      Iterator sorted = CollectionsKt.sortedWith($this$mapIndexedTo$iv, new Comparator() {
        @Override
        public final int compare(Object left, Object right) {
          return ComparisonsKt.compareValues((Integer) ((Pair) left).getSecond(), (Integer) ((Pair) right).getSecond());
        }
      }).iterator();
      while (sorted.hasNext()) {
        // Output length follows shuffleOrder, so each of its positions must also be a valid index
        // into the label list or get throws.
        destination.add($this$shuffle.get(((Number) ((Pair) sorted.next()).getFirst()).intValue()));
      }
      return CollectionsKt.toList(destination);
    }
  }
}
