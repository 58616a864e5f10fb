/*
 * A bound Kotlin function reference to a PPTMissionPlayerView: invoking it with a Throwable calls
 * that view's handleError and returns Unit. Wrapped in FunctionConsumer, it serves as the view's
 * error callback.
 */
package com.caltavik.android.modules.mission.vop.player;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

final class HandleErrorFunction extends FunctionReferenceImpl implements Function1 {
    HandleErrorFunction(PPTMissionPlayerView pPTMissionPlayerView) {
        super(1, pPTMissionPlayerView, PPTMissionPlayerView.class, "handleError", "handleError(Ljava/lang/Throwable;)V", 0);
    }

    public final void invokeHandleError(Throwable th) {
        ((PPTMissionPlayerView) this.receiver).handleError(th);
    }

    @Override
    public Object invoke(Object obj) {
        invokeHandleError((Throwable) obj);
        return Unit.INSTANCE;
    }
}
