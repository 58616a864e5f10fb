package com.caltavik.android.modules.entity.details.ilt;

/**
 * The private constructor means only the nested classes below can extend this type, so the set of
 * events is closed.
 */
public abstract class IltCheckinEvent {
    private IltCheckinEvent() {}

    /**
     * None of the fourteen event types carries fields or overrides equals. Callers tell events
     * apart by their type, and two instances of the same type are never equal.
     */
    public static final class IltCheckinEventOne extends IltCheckinEvent {
        public IltCheckinEventOne(){

            super();
        }
    }
    public static final class IltCheckinEventTwo extends IltCheckinEvent {

        public IltCheckinEventTwo() {
            super();
        }

    }

    public static final class IltCheckinEventThree extends IltCheckinEvent {

        public IltCheckinEventThree() {
            super();
        }

    }

    public static final class IltCheckinEventFour extends IltCheckinEvent {

        public IltCheckinEventFour() {
            super();
        }

    }

    public static final class IltCheckinEventFive extends IltCheckinEvent {
        public IltCheckinEventFive(){

            super();
        }
    }
    public static final class IltCheckinEventSix extends IltCheckinEvent {

        public IltCheckinEventSix() {
            super();
        }

    }

    public static final class IltCheckinEventSeven extends IltCheckinEvent {

        public IltCheckinEventSeven() {
            super();
        }

    }

    public static final class IltCheckinEventEight extends IltCheckinEvent {

        public IltCheckinEventEight() {
            super();
        }

    }

    public static final class IltCheckinEventNine extends IltCheckinEvent {
        public IltCheckinEventNine(){

            super();
        }
    }
    public static final class IltCheckinEventTen extends IltCheckinEvent {

        public IltCheckinEventTen() {
            super();
        }

    }

    public static final class IltCheckinEventEleven extends IltCheckinEvent {

        public IltCheckinEventEleven() {
            super();
        }

    }

    public static final class IltCheckinEventTwelve extends IltCheckinEvent {

        public IltCheckinEventTwelve() {
            super();
        }

    }

    public static final class IltCheckinEventThirteen extends IltCheckinEvent {
        public IltCheckinEventThirteen(){

            super();
        }
    }
    public static final class IltCheckinEventFourteen extends IltCheckinEvent {

        public IltCheckinEventFourteen() {
            super();
        }

    }

}
