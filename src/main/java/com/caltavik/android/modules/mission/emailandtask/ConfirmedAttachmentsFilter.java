/*
 * Acts as an RxJava filter that lets a pair through only when its Boolean first element is true;
 * the attachment list in the second element is not looked at.
 */
package com.caltavik.android.modules.mission.emailandtask;

import com.caltavik.android.vos.content.media.AttachmentVo;

import java.util.List;

import io.reactivex.functions.Predicate;

import kotlin.Pair;

final class ConfirmedAttachmentsFilter<T> implements Predicate {
    public static final ConfirmedAttachmentsFilter INSTANCE = new ConfirmedAttachmentsFilter();

    @Override
    public boolean test(Object pair) {
        return isConfirmed((Pair) pair);
    }


    public final boolean isConfirmed(Pair<Boolean, ? extends List<AttachmentVo>> pair) {
        // The first element must be non-null, because it is unboxed to the primitive return value.
        Boolean confirmed = pair.getFirst();
        return confirmed;
    }
}
