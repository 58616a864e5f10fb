/*
 * Passes only type and request pairs whose entity type is voice-over PPT coaching. These are the
 * pairs that go to the VOP submission fetch.
 */
package com.caltavik.android.reviewer.form;

import com.caltavik.android.basebottomsheet.SubmissionMediaRequestObject;
import com.caltavik.android.database.enums.EntityType;

import io.reactivex.functions.Predicate;

import kotlin.Pair;

final class VoiceOverPptPredicate<T> implements Predicate {
    public static final VoiceOverPptPredicate INSTANCE = new VoiceOverPptPredicate();

    public final boolean isVoiceOverPpt(Pair<? extends EntityType, SubmissionMediaRequestObject> pair) {
        return pair.getFirst() == EntityType.VOICE_OVER_PPT_COACHING;
    }

    @Override
    public boolean test(Object pair) {
        // The raw cast means a non-Pair input throws instead of failing the test.
        return isVoiceOverPpt((Pair) pair);
    }
}
