package com.caltavik.android.modules.mission.vop.player;

import s.g0.c.l_2;
import s.g0.d.q_2;
import s.z;

/**
 * Forwards one Throwable to handleError on the wrapped view and returns z.a as its result.
 */
final class HandleErrorFunction extends q_2 implements l_2 {
    HandleErrorFunction(PPTMissionPlayerView pPTMissionPlayerView) {
        super(1, pPTMissionPlayerView, PPTMissionPlayerView.class, "handleError", "handleError(Ljava/lang/Throwable;)V", 0);
    }

    public final void invokeHandleError(Throwable th) {
        ((PPTMissionPlayerView) this.receiver).handleError(th);
    }

    @Override
    public Object invoke(Object obj) {
        // Any argument that is not a Throwable throws ClassCastException.
        invokeHandleError((Throwable) obj);
        return z.a;
    }
}
