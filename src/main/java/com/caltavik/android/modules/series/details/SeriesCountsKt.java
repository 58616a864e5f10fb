/*
 * Counts the items in a mixed list of entities and milestones; countSeriesItems hands the raw list
 * to sumItemCounts, which does the counting.
 */
package com.caltavik.android.modules.series.details;

import com.caltavik.android.database.entities.series.SeriesMilestone;
import com.caltavik.android.vos.coaching.Expandable;
import com.caltavik.android.vos.entity.EntityVo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SeriesCountsKt {
    public static final int countSeriesItems(List list) {
        return sumItemCounts(list);
    }

    // Entities count once each; milestones count the modules they contain.
    private static final int sumItemCounts(List<? extends Expandable<String>> list) {
        // Elements of any other type add nothing, and an empty list yields 0. Example: two
        // entities plus one milestone with three module ids give 2 + 3 = 5.
        int size = CollectionsKt.filterIsInstance(list, EntityVo.class).size();
        Iterable milestones = CollectionsKt.filterIsInstance(list, SeriesMilestone.class);
        Collection<Integer> moduleCounts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(milestones, 10));
        for (SeriesMilestone seriesMilestone : (Iterable<SeriesMilestone>) milestones) {
            moduleCounts.add(Integer.valueOf(seriesMilestone.getModuleIds().size()));
        }
        return size + CollectionsKt.sumOfInt(moduleCounts);
    }
}
