/*
 * A closed set of four data-less screen states. The private constructor limits subclasses to
 * these, and they are distinguished by type with instanceof.
 */
package com.caltavik.android.modules.mission.vop.record;

public abstract class RecordState {

    private RecordState() {
    }

    public static final class Loading extends RecordState {
    }

    public static final class Ready extends RecordState {
    }

    public static final class Failed extends RecordState {
    }

    public static final class Closed extends RecordState {
    }
}
