package com.caltavik.sync.manager;

import com.caltavik.android.core.sync.FetchEvent;

/**
 * Maps each FetchEvent.Result to a switch case 1–28 by ordinal at class load, so the switch does
 * not depend on enum order. Any result not listed maps to 0 and falls to the default branch.
 */
public final class FetchEventMapping {
    public static final int[] $SwitchMap$com$caltavik$android$core$sync$FetchEvent$Result = new int[FetchEvent.Result.values().length];

    static {
        $SwitchMap$com$caltavik$android$core$sync$FetchEvent$Result[FetchEvent.Result.FullSyncLearner.ordinal()] = 1;
        $SwitchMap$com$caltavik$android$core$sync$FetchEvent$Result[FetchEvent.Result.FullSyncReviewer.ordinal()] = 2;
        $SwitchMap$com$caltavik$android$core$sync$FetchEvent$Result[FetchEvent.Result.SeriesAll.ordinal()] = 3;
        $SwitchMap$com$caltavik$android$core$sync$FetchEvent$Result[FetchEvent.Result.RLRDetails.ordinal()] = 4;
        $SwitchMap$com$caltavik$android$core$sync$FetchEvent$Result[FetchEvent.Result.EntitySummary.ordinal()] = 5;
        $SwitchMap$com$caltavik$android$core$sync$FetchEvent$Result[FetchEvent.Result.EntityLatest.ordinal()] = 6;
        $SwitchMap$com$caltavik$android$core$sync$FetchEvent$Result[FetchEvent.Result.CoachingMissionEntitySingle.ordinal()] = 7;
        $SwitchMap$com$caltavik$android$core$sync$FetchEvent$Result[FetchEvent.Result.SeriesEntitiesAll.ordinal()] = 8;
        $SwitchMap$com$caltavik$android$core$sync$FetchEvent$Result[FetchEvent.Result.SeriesEntitiesUserAll.ordinal()] = 9;
        $SwitchMap$com$caltavik$android$core$sync$FetchEvent$Result[FetchEvent.Result.EntitiesUserAll.ordinal()] = 10;
        $SwitchMap$com$caltavik$android$core$sync$FetchEvent$Result[FetchEvent.Result.EntitiesAll.ordinal()] = 11;
        $SwitchMap$com$caltavik$android$core$sync$FetchEvent$Result[FetchEvent.Result.EntitySummaryAll.ordinal()] = 12;
        $SwitchMap$com$caltavik$android$core$sync$FetchEvent$Result[FetchEvent.Result.SessionDetails.ordinal()] = 13;
        $SwitchMap$com$caltavik$android$core$sync$FetchEvent$Result[FetchEvent.Result.SessionDetailsLatestAll.ordinal()] = 14;
        $SwitchMap$com$caltavik$android$core$sync$FetchEvent$Result[FetchEvent.Result.NodesAll.ordinal()] = 15;
        $SwitchMap$com$caltavik$android$core$sync$FetchEvent$Result[FetchEvent.Result.Nodes.ordinal()] = 16;
        $SwitchMap$com$caltavik$android$core$sync$FetchEvent$Result[FetchEvent.Result.EntityLearningObjects.ordinal()] = 17;
        $SwitchMap$com$caltavik$android$core$sync$FetchEvent$Result[FetchEvent.Result.LearningObjectAll.ordinal()] = 18;
        $SwitchMap$com$caltavik$android$core$sync$FetchEvent$Result[FetchEvent.Result.SessionsForEntityLearner.ordinal()] = 19;
        $SwitchMap$com$caltavik$android$core$sync$FetchEvent$Result[FetchEvent.Result.ActivityRecord.ordinal()] = 20;
        $SwitchMap$com$caltavik$android$core$sync$FetchEvent$Result[FetchEvent.Result.ActivityRecordSingle.ordinal()] = 21;
        $SwitchMap$com$caltavik$android$core$sync$FetchEvent$Result[FetchEvent.Result.ActivityRecordAll.ordinal()] = 22;
        $SwitchMap$com$caltavik$android$core$sync$FetchEvent$Result[FetchEvent.Result.TagResourceRelationships.ordinal()] = 23;
        $SwitchMap$com$caltavik$android$core$sync$FetchEvent$Result[FetchEvent.Result.Tags.ordinal()] = 24;
        $SwitchMap$com$caltavik$android$core$sync$FetchEvent$Result[FetchEvent.Result.FeaturedCategoryAll.ordinal()] = 25;
        $SwitchMap$com$caltavik$android$core$sync$FetchEvent$Result[FetchEvent.Result.FeaturedCategoryTags.ordinal()] = 26;
        $SwitchMap$com$caltavik$android$core$sync$FetchEvent$Result[FetchEvent.Result.Accreditation.ordinal()] = 27;
        $SwitchMap$com$caltavik$android$core$sync$FetchEvent$Result[FetchEvent.Result.FeaturedCategoryTagSeries.ordinal()] = 28;
    }
}
