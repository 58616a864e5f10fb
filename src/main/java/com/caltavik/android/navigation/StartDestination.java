/*
 * Defines four fixed start destinations, each a single shared instance with a constant name passed
 * to Destination. The constructors are private, and none of the classes overrides equals, so each
 * kind has exactly one object and callers compare by identity.
 */
package com.caltavik.android.navigation;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class StartDestination extends Destination {
    private StartDestination(String name) {
        super(name, null);
    }

    /**
     * The marker is ignored, and the name goes straight to the private constructor.
     */
    public StartDestination(String name, DefaultConstructorMarker marker) {
        this(name);
    }

    public static final class Deeplink extends com.caltavik.android.navigation.StartDestination {
        /**
         * Created once when the class is initialised; since the constructor is private, this field
         * holds the only Deeplink there is.
         */
        public static final com.caltavik.android.navigation.StartDestination.Deeplink INSTANCE = new com.caltavik.android.navigation.StartDestination.Deeplink();

        private Deeplink() {
            super("DEEPLINK", null);
        }
    }

    public static final class Reset extends com.caltavik.android.navigation.StartDestination {
        public static final com.caltavik.android.navigation.StartDestination.Reset INSTANCE = new com.caltavik.android.navigation.StartDestination.Reset();

        private Reset() {
            super("RESET", null);
        }
    }

    public static final class Login extends com.caltavik.android.navigation.StartDestination {
        public static final com.caltavik.android.navigation.StartDestination.Login INSTANCE = new com.caltavik.android.navigation.StartDestination.Login();

        private Login() {
            super("LOGIN", null);
        }
    }

    public static final class Setup extends com.caltavik.android.navigation.StartDestination {
        public static final com.caltavik.android.navigation.StartDestination.Setup INSTANCE = new com.caltavik.android.navigation.StartDestination.Setup();

        private Setup() {
            super("SETUP", null);
        }
    }
}
