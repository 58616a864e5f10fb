/*
 * Orders and filters coaching form sections. sortSections keeps what LearnerFormKt.filterSections
 * returns and sorts it by each section's order; filterHiddenSections keeps only sections whose
 * filtered form items are all hidden.
 */
package com.caltavik.android.widgets.learnerform;

import com.caltavik.android.util.LearnerFormKt;
import com.caltavik.android.vos.coaching.Expandable;
import com.caltavik.android.vos.coaching.learnerform.LearnerFormItemVO;
import com.caltavik.android.vos.coaching.learnerform.LearnerSectionVo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

public final class LearnerSections {
    public static final List sortSections(ArrayList arrayList) {
        return sortSectionsByOrder(arrayList);
    }

    public static final List filterHiddenSections(List list) {
        return keepSectionsWithOnlyHiddenItems(list);
    }

    private static final List<Expandable<String>> sortSectionsByOrder(ArrayList<Expandable<String>> arrayList) {
        // sortedWith returns a new list and is stable, so sections with equal order keep their
        // input order; compareValues places a null order before any non-null one.
        return CollectionsKt.sortedWith(LearnerFormKt.filterSections(arrayList), new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                // Elements are cast to LearnerSectionVo, so filterSections must yield only
                // sections.
                return ComparisonsKt.compareValues(((LearnerSectionVo) first).getOrder(), ((LearnerSectionVo) second).getOrder());
            }
        });
    }

    // Keeps the sections whose form items are all hidden (or that have none)
    private static final List<LearnerSectionVo> keepSectionsWithOnlyHiddenItems(List<LearnerSectionVo> list) {
        ArrayList arrayList = new ArrayList();
        for (LearnerSectionVo section : list) {
            // Only items that pass filterFormItems are checked; hidden flags of the rest are
            // ignored.
            List<LearnerFormItemVO> filterFormItems = com.caltavik.android.util.LearnerFormItemsKt.filterFormItems(section.getItems());
            boolean allHidden = true;
            // A section whose filtered item list is empty keeps allHidden true and is kept.
            if (!(filterFormItems instanceof Collection) || !filterFormItems.isEmpty()) {
                Iterator<LearnerFormItemVO> it = filterFormItems.iterator();
                while (it.hasNext()) {
                    if (!it.next().getHidden()) {
                        allHidden = false;
                        break;
                    }
                }
            }
            if (allHidden) {
                arrayList.add(section);
            }
        }
        return arrayList;
    }
}
