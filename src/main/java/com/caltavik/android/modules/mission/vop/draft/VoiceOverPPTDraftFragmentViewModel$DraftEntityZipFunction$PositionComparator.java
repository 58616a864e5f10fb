/*
 * Comparator over MissionDraftVo items; any other item type fails the casts with a
 * ClassCastException.
 */
package com.caltavik.android.modules.mission.vop.draft;

import com.caltavik.android.vos.mission.submission.MissionDraftVo;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class VoiceOverPPTDraftFragmentViewModel$DraftEntityZipFunction$PositionComparator<T> implements Comparator<T> {
    // Orders drafts by descending position.
    @Override
    public final int compare(T first, T second) {
        // The arguments are swapped: positions 1 and 3 compare as 3 against 1, which is positive,
        // so the draft at 3 sorts first.
        return ComparisonsKt.compareValues(((MissionDraftVo) second).getPosition(), ((MissionDraftVo) first).getPosition());
    }
}
