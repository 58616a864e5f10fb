/*
 * Models details states as nineteen nested classes: eighteen stateless singletons reached through
 * INSTANCE, and ErrorState, which carries a ScreenError. Each nested state reaches the base
 * through super(null), which selects the DefaultConstructorMarker constructor, and that
 * constructor only delegates to the private no-argument one. A singleton is the only instance of
 * its class, so it can be matched with == or instanceof, while ErrorState has to be matched with
 * instanceof.
 */
package com.caltavik.android.reviewer.coaching.session.details;

import com.caltavik.android.error.ScreenError;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class DetailsState {

    public static final class AbortedState extends DetailsState {
        /**
         * A private constructor makes INSTANCE the only AbortedState, and the same holds for every
         * other state here except ErrorState.
         */
        public static final AbortedState INSTANCE = new AbortedState();

        private AbortedState() {
            super(null);
        }
    }

    public static final class BackState extends DetailsState {
        public static final BackState INSTANCE = new BackState();

        private BackState() {
            super(null);
        }
    }

    public static final class CompletedState extends DetailsState {
        public static final CompletedState INSTANCE = new CompletedState();

        private CompletedState() {
            super(null);
        }
    }

    public static final class EmptyState extends DetailsState {
        public static final EmptyState INSTANCE = new EmptyState();

        private EmptyState() {
            super(null);
        }
    }

    public static final class ErrorState extends DetailsState {
        /**
         * Set once in the constructor and never null, since the constructor rejects null with an
         * exception.
         */
        private final ScreenError error;

        /**
         * A new ErrorState is made per call and there is no equals override, so two error states
         * holding the same ScreenError still compare unequal.
         */
        public ErrorState(ScreenError error) {
            super(null);
            Intrinsics.checkNotNullParameter(error, "error");
            this.error = error;
        }

        public final ScreenError getError() {
            return error;
        }
    }

    public static final class ExitedState extends DetailsState {
        public static final ExitedState INSTANCE = new ExitedState();

        private ExitedState() {
            super(null);
        }
    }

    public static final class FailedState extends DetailsState {
        public static final FailedState INSTANCE = new FailedState();

        private FailedState() {
            super(null);
        }
    }

    public static final class GivenState extends DetailsState {
        public static final GivenState INSTANCE = new GivenState();

        private GivenState() {
            super(null);
        }
    }

    public static final class HiddenState extends DetailsState {
        public static final HiddenState INSTANCE = new HiddenState();

        private HiddenState() {
            super(null);
        }
    }

    public static final class IdleState extends DetailsState {
        public static final IdleState INSTANCE = new IdleState();

        private IdleState() {
            super(null);
        }
    }

    /**
     * Nothing here defines which state may follow which; the states carry no transitions.
     */
    public static final class InitialState extends DetailsState {
        public static final InitialState INSTANCE = new InitialState();

        private InitialState() {
            super(null);
        }
    }

    public static final class JoinedState extends DetailsState {
        public static final JoinedState INSTANCE = new JoinedState();

        private JoinedState() {
            super(null);
        }
    }

    public static final class KilledState extends DetailsState {
        public static final KilledState INSTANCE = new KilledState();

        private KilledState() {
            super(null);
        }
    }

    public static final class LoadingState extends DetailsState {
        public static final LoadingState INSTANCE = new LoadingState();

        private LoadingState() {
            super(null);
        }
    }

    public static final class NavigatedState extends DetailsState {
        public static final NavigatedState INSTANCE = new NavigatedState();

        private NavigatedState() {
            super(null);
        }
    }

    public static final class OpenedState extends DetailsState {
        public static final OpenedState INSTANCE = new OpenedState();

        private OpenedState() {
            super(null);
        }
    }

    public static final class QueuedState extends DetailsState {
        public static final QueuedState INSTANCE = new QueuedState();

        private QueuedState() {
            super(null);
        }
    }

    public static final class RefreshedState extends DetailsState {
        public static final RefreshedState INSTANCE = new RefreshedState();

        private RefreshedState() {
            super(null);
        }
    }

    public static final class SubmittedState extends DetailsState {
        public static final SubmittedState INSTANCE = new SubmittedState();

        private SubmittedState() {
            super(null);
        }
    }

    /**
     * Private, so code outside DetailsState reaches it only through the marker constructor below.
     */
    private DetailsState() {
    }

    /**
     * The marker argument is ignored; nested states pass null for it.
     */
    public DetailsState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
