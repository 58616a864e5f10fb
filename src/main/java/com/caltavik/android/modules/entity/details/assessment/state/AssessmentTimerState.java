/*
 * Models an assessment timer as one of three states: two field-free singletons and a TimeState
 * carrying a long time value. The singletons keep the default identity equality, so each one is
 * matched by reference to its INSTANCE. TimeState compares and hashes by its time value.
 */
package com.caltavik.android.modules.entity.details.assessment.state;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AssessmentTimerState {
    private AssessmentTimerState() {
    }

    /**
     * Subclasses reach the private constructor through this overload by passing a null marker,
     * which is never read.
     */
    public AssessmentTimerState(DefaultConstructorMarker marker) {
        this();
    }

    public static final class ResumedState extends AssessmentTimerState {
        public static final AssessmentTimerState.ResumedState INSTANCE = new AssessmentTimerState.ResumedState();

        private ResumedState() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class TimeUpState extends AssessmentTimerState {
        public static final AssessmentTimerState.TimeUpState INSTANCE = new AssessmentTimerState.TimeUpState();

        private TimeUpState() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class TimeState extends AssessmentTimerState {
        private final long time;

        public TimeState(long time) {
            super((DefaultConstructorMarker) null);
            this.time = time;
        }

        public final long getTime() {
            return this.time;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof AssessmentTimerState.TimeState) {
                    AssessmentTimerState.TimeState other = (AssessmentTimerState.TimeState) o;
                    if (this.time == other.time) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // Long.hashCode XORs the high and low 32 bits, so small non-negative times such as 5
            // hash to themselves.
            return Long.hashCode(this.time);
        }

        @Override
        public String toString() {
            return "TIME(time=" + this.time + ")";
        }
    }
}
