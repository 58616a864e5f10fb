/*
 * Lets a switch on FetchEvent.FetchEventType select its case through an int table instead of the
 * enum constants.
 */
package com.caltavik.sync.manager;

import com.caltavik.android.core.sync.FetchEvent;

/**
 * Maps each FetchEvent.FetchEventType to a switch case 1–28 by ordinal at class load, so the switch does
 * not depend on enum order. Any result not listed maps to 0 and falls to the default branch.
 */
public final class FetchEventMapping {
    /**
     * The array length equals the number of enum constants, so every ordinal is a valid index.
     * Java fills new int arrays with 0, which is why unlisted types read 0. The table is filled
     * once, when the class is first initialized. It is public and mutable, so a write from outside
     * would change which case a type reaches.
     */
    public static final int[] $SwitchMap$com$caltavik$android$core$sync$FetchEvent$Result = new int[FetchEvent.FetchEventType.values().length];

    static {
        // The numbers run 1 to 28 with no repeats, so each listed type reaches its own case. They
        // must match the case labels of the switch that reads this table; changing a number here
        // without changing that switch sends the type to a different branch.
        $SwitchMap$com$caltavik$android$core$sync$FetchEvent$Result[FetchEvent.FetchEventType.FullSyncLearner.ordinal()] = 1;
        $SwitchMap$com$caltavik$android$core$sync$FetchEvent$Result[FetchEvent.FetchEventType.FullSyncReviewer.ordinal()] = 2;
        $SwitchMap$com$caltavik$android$core$sync$FetchEvent$Result[FetchEvent.FetchEventType.SeriesAll.ordinal()] = 3;
        $SwitchMap$com$caltavik$android$core$sync$FetchEvent$Result[FetchEvent.FetchEventType.RLRDetails.ordinal()] = 4;
        $SwitchMap$com$caltavik$android$core$sync$FetchEvent$Result[FetchEvent.FetchEventType.EntitySummary.ordinal()] = 5;
        $SwitchMap$com$caltavik$android$core$sync$FetchEvent$Result[FetchEvent.FetchEventType.EntityLatest.ordinal()] = 6;
        // A constant added to the enum enlarges the array on the next load, but it reads 0 until a
        // line here assigns it a number.
        $SwitchMap$com$caltavik$android$core$sync$FetchEvent$Result[FetchEvent.FetchEventType.CoachingMissionEntitySingle.ordinal()] = 7;
        $SwitchMap$com$caltavik$android$core$sync$FetchEvent$Result[FetchEvent.FetchEventType.SeriesEntitiesAll.ordinal()] = 8;
        $SwitchMap$com$caltavik$android$core$sync$FetchEvent$Result[FetchEvent.FetchEventType.SeriesEntitiesUserAll.ordinal()] = 9;
        $SwitchMap$com$caltavik$android$core$sync$FetchEvent$Result[FetchEvent.FetchEventType.EntitiesUserAll.ordinal()] = 10;
        $SwitchMap$com$caltavik$android$core$sync$FetchEvent$Result[FetchEvent.FetchEventType.EntitiesAll.ordinal()] = 11;
        $SwitchMap$com$caltavik$android$core$sync$FetchEvent$Result[FetchEvent.FetchEventType.EntitySummaryAll.ordinal()] = 12;
        $SwitchMap$com$caltavik$android$core$sync$FetchEvent$Result[FetchEvent.FetchEventType.SessionDetails.ordinal()] = 13;
        $SwitchMap$com$caltavik$android$core$sync$FetchEvent$Result[FetchEvent.FetchEventType.SessionDetailsLatestAll.ordinal()] = 14;
        $SwitchMap$com$caltavik$android$core$sync$FetchEvent$Result[FetchEvent.FetchEventType.NodesAll.ordinal()] = 15;
        $SwitchMap$com$caltavik$android$core$sync$FetchEvent$Result[FetchEvent.FetchEventType.Nodes.ordinal()] = 16;
        $SwitchMap$com$caltavik$android$core$sync$FetchEvent$Result[FetchEvent.FetchEventType.EntityLearningObjects.ordinal()] = 17;
        $SwitchMap$com$caltavik$android$core$sync$FetchEvent$Result[FetchEvent.FetchEventType.LearningObjectAll.ordinal()] = 18;
        $SwitchMap$com$caltavik$android$core$sync$FetchEvent$Result[FetchEvent.FetchEventType.SessionsForEntityLearner.ordinal()] = 19;
        $SwitchMap$com$caltavik$android$core$sync$FetchEvent$Result[FetchEvent.FetchEventType.ActivityRecord.ordinal()] = 20;
        $SwitchMap$com$caltavik$android$core$sync$FetchEvent$Result[FetchEvent.FetchEventType.ActivityRecordSingle.ordinal()] = 21;
        $SwitchMap$com$caltavik$android$core$sync$FetchEvent$Result[FetchEvent.FetchEventType.ActivityRecordAll.ordinal()] = 22;
        $SwitchMap$com$caltavik$android$core$sync$FetchEvent$Result[FetchEvent.FetchEventType.TagResourceRelationships.ordinal()] = 23;
        $SwitchMap$com$caltavik$android$core$sync$FetchEvent$Result[FetchEvent.FetchEventType.Tags.ordinal()] = 24;
        $SwitchMap$com$caltavik$android$core$sync$FetchEvent$Result[FetchEvent.FetchEventType.FeaturedCategoryAll.ordinal()] = 25;
        $SwitchMap$com$caltavik$android$core$sync$FetchEvent$Result[FetchEvent.FetchEventType.FeaturedCategoryTags.ordinal()] = 26;
        $SwitchMap$com$caltavik$android$core$sync$FetchEvent$Result[FetchEvent.FetchEventType.Accreditation.ordinal()] = 27;
        // The highest case number is 28. A new entry should take 29 so that existing cases keep
        // their meaning.
        $SwitchMap$com$caltavik$android$core$sync$FetchEvent$Result[FetchEvent.FetchEventType.FeaturedCategoryTagSeries.ordinal()] = 28;
    }
}
