package com.caltavik.android.modules.mission.vop.record;

/**
 * What the exit prompt of the recording screen ended with: Exit leaves the screen, Cancel stays.
 * Like RecordAction, the private constructor keeps the cases to the nested types.
 */
public abstract class ExitAction {

    private ExitAction() {
    }

    public static final class Exit extends ExitAction {
    }

    public static final class Cancel extends ExitAction {
    }
}
