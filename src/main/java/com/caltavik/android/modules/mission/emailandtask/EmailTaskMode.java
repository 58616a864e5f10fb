/*
 * Models the submission modes of an email-and-task screen as a closed set of subclasses: email and
 * task, email only, task only, and none. Each subclass has three constructors: one with no
 * arguments that uses its default name, one taking an explicit name, and a masked form that picks
 * between the two.
 */
package com.caltavik.android.modules.mission.emailandtask;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class EmailTaskMode {

    public final static class EmailAndTask extends EmailTaskMode {
        // The Kotlin default form, named "EMAIL_AND_TASK".
        public EmailAndTask() {
            this("EMAIL_AND_TASK");
        }

        public EmailAndTask(String str) {
            super(str, null);
        }

        public EmailAndTask(String str, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // If bit 0 of mask is set, str is ignored and the default is used: mask 1 with str "X"
            // yields "EMAIL_AND_TASK", and mask 0 yields "X"; other bits have no effect.
            this((mask & 1) != 0 ? "EMAIL_AND_TASK" : str);
        }
    }

    public final static class EmailOnly extends EmailTaskMode {
        // The Kotlin default form, named "EMAIL_ONLY".
        public EmailOnly() {
            this("EMAIL_ONLY");
        }

        public EmailOnly(String str) {
            super(str, null);
        }

        public EmailOnly(String str, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? "EMAIL_ONLY" : str);
        }
    }

    public final static class NoSubmission extends EmailTaskMode {
        // The Kotlin default form, named "NONE".
        public NoSubmission() {
            this("NONE");
        }

        public NoSubmission(String str) {
            super(str, null);
        }

        public NoSubmission(String str, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? "NONE" : str);
        }
    }
    public final static class TaskOnly extends EmailTaskMode {
        // The Kotlin default form, named "TASK_ONLY".
        public TaskOnly() {
            this("TASK_ONLY");
        }

        public TaskOnly(String str) {
            super(str, null);
        }

        public TaskOnly(String str, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? "TASK_ONLY" : str);
        }
    }

    /**
     * Private, so subclasses reach it only through the public marker overload below, which each
     * nested mode calls with a null marker.
     */
    private EmailTaskMode(String str) {
    }

    public EmailTaskMode(String str, DefaultConstructorMarker defaultConstructorMarker) {
        this(str);
    }
}
