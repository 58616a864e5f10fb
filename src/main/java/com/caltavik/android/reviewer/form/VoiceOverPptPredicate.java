package com.caltavik.android.reviewer.form;

import com.caltavik.android.basebottomsheet.SubmissionMediaRequestObject;
import com.caltavik.android.database.enums.EntityType;

import p.b.e0.j_2;

import s.o_2;

/**
 * Keeps only pairs whose entity type is VOICE_OVER_PPT_COACHING, so only those requests reach the
 * VOP fetch.
 */
final class VoiceOverPptPredicate<T> implements j_2 {
    public static final VoiceOverPptPredicate INSTANCE = new VoiceOverPptPredicate();

    public final boolean isVoiceOverPpt(o_2<? extends EntityType, SubmissionMediaRequestObject> pair) {
        return pair.a() == EntityType.VOICE_OVER_PPT_COACHING;
    }

    @Override
    public boolean a(Object pair) {
        return isVoiceOverPpt((o_2) pair);
    }
}
