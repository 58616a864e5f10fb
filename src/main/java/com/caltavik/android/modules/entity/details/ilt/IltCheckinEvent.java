/*
 * Defines a closed set of check-in events as final nested subclasses of an abstract base. The base
 * constructor is private, so only classes nested here can extend it, and the listed kinds are the
 * complete set. None of them holds data or overrides equals, so two instances of the same kind are
 * not equal; events are told apart by their class.
 */
package com.caltavik.android.modules.entity.details.ilt;

public abstract class IltCheckinEvent {
    private IltCheckinEvent() {}

    /**
     * Success, failure and progress each have a manual variant and a plain variant, kept as
     * separate types rather than one type with a flag.
     */
    public static final class ManualCheckInSuccess extends IltCheckinEvent {
        public ManualCheckInSuccess(){

            super();
        }
    }
    public static final class CheckInSuccess extends IltCheckinEvent {

        public CheckInSuccess() {
            super();
        }

    }

    public static final class ManualCheckInFailed extends IltCheckinEvent {

        public ManualCheckInFailed() {
            super();
        }

    }

    public static final class CheckInFailed extends IltCheckinEvent {

        public CheckInFailed() {
            super();
        }

    }

    public static final class OpenHelp extends IltCheckinEvent {
        public OpenHelp(){

            super();
        }
    }
    public static final class GoBack extends IltCheckinEvent {

        public GoBack() {
            super();
        }

    }

    public static final class OpenScanner extends IltCheckinEvent {

        public OpenScanner() {
            super();
        }

    }

    public static final class OpenCamera extends IltCheckinEvent {

        public OpenCamera() {
            super();
        }

    }

    /**
     * Like the other kinds, Retry carries nothing about what is to be retried.
     */
    public static final class Retry extends IltCheckinEvent {
        public Retry(){

            super();
        }
    }
    public static final class OpenManualEntry extends IltCheckinEvent {

        public OpenManualEntry() {
            super();
        }

    }

    public static final class Submit extends IltCheckinEvent {

        public Submit() {
            super();
        }

    }

    public static final class ManualCheckIn extends IltCheckinEvent {

        public ManualCheckIn() {
            super();
        }

    }

    public static final class ManualCheckInProgress extends IltCheckinEvent {
        public ManualCheckInProgress(){

            super();
        }
    }
    public static final class CheckInProgress extends IltCheckinEvent {

        public CheckInProgress() {
            super();
        }

    }

}
