/*
 * Fills two int arrays indexed by EntityFilterType ordinal, in a static initializer that runs once
 * when the class loads. The first table numbers TYPE, COMPLETION_STATUS, TAGS and RELEVANCE as 1
 * to 4. The second leaves out COMPLETION_STATUS, so TYPE, TAGS and RELEVANCE get 1 to 3. Any
 * constant not listed keeps the slot value 0.
 */
package com.caltavik.android.datasource.entity;

import com.caltavik.android.vos.entity.EntityFilterType;

// Ordinal lookup tables used by switches over EntityFilterType.
public final class ReviewerStateSwitchMap {
    public static final int[] $SwitchMap$com$caltavik$android$vos$entity$EntityFilterType = new int[EntityFilterType.values().length];
    public static final int[] $SwitchMap$com$caltavik$android$vos$entity$EntityFilterType$;

    static {
        EntityFilterType typeFilter = EntityFilterType.TYPE;
        $SwitchMap$com$caltavik$android$vos$entity$EntityFilterType[typeFilter.ordinal()] = 1;
        $SwitchMap$com$caltavik$android$vos$entity$EntityFilterType[EntityFilterType.COMPLETION_STATUS.ordinal()] = 2;
        EntityFilterType tagsFilter = EntityFilterType.TAGS;
        $SwitchMap$com$caltavik$android$vos$entity$EntityFilterType[tagsFilter.ordinal()] = 3;
        EntityFilterType relevanceFilter = EntityFilterType.RELEVANCE;
        $SwitchMap$com$caltavik$android$vos$entity$EntityFilterType[relevanceFilter.ordinal()] = 4;
        $SwitchMap$com$caltavik$android$vos$entity$EntityFilterType$ = new int[EntityFilterType.values().length];
        $SwitchMap$com$caltavik$android$vos$entity$EntityFilterType$[typeFilter.ordinal()] = 1;
        $SwitchMap$com$caltavik$android$vos$entity$EntityFilterType$[tagsFilter.ordinal()] = 2;
        $SwitchMap$com$caltavik$android$vos$entity$EntityFilterType$[relevanceFilter.ordinal()] = 3;
    }
}
