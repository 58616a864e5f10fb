/*
 * Models where the login flow goes next as a closed set of subclasses nested in one abstract base.
 * There are five: a login-options screen carrying an email, a learning site and a re-login flag; a
 * learning-site screen with an optional site; a reset-password target carrying a deeplink
 * ResponseBranch; and two stateless singletons for closing the page and going back. The three
 * kinds that carry data compare by value, so destinations built from equal fields are equal and
 * hash alike. The two singletons keep Object identity equality.
 */
package com.caltavik.android.login;

import com.caltavik.android.deeplink.ResponseBranch;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class LoginDestination {

    /**
     * Nested subclasses reach this private constructor through super(). The overload below takes a
     * Kotlin DefaultConstructorMarker, ignores it and delegates here.
     */
    private LoginDestination() {
        super();
    }

    public LoginDestination(DefaultConstructorMarker marker) {
        this();
    }

    public static final class LoginOptionDestination extends LoginDestination {
        private final String email;

        private final String learningSite;
        private final boolean reLogin;

        public final String getLearningSite() {
            return this.learningSite;
        }

        /**
         * learningSite must be non-null: checkNotNullParameter throws before any field is set.
         * email may be null, and equals and hashCode both allow for that.
         */
        public LoginOptionDestination(String email,  String learningSite, boolean reLogin) {
            super();
            Intrinsics.checkNotNullParameter(learningSite, "learningSite");
            this.email = email;
            this.learningSite = learningSite;
            this.reLogin = reLogin;
        }

        public final String getEmail() {
            return this.email;
        }

        public final boolean isReLogin() {
            return this.reLogin;
        }

        @Override
        public boolean equals(Object other) {
            // The same instance returns true at once. Otherwise all three fields must match, with
            // areEqual treating two null emails as equal.
            if (this != other) {
                if (other instanceof LoginDestination.LoginOptionDestination) {
                    LoginDestination.LoginOptionDestination destination = (LoginDestination.LoginOptionDestination) other;
                    if (Intrinsics.areEqual(email, destination.email)
                            && Intrinsics.areEqual(learningSite, destination.learningSite)
                            && reLogin == destination.reLogin) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Uses the usual 31-multiplier scheme. For example, a null email, learningSite "a"
            // (hash 97) and reLogin true give (0*31 + 97)*31 + 1 = 3008.
            int result = (email != null ? email.hashCode() : 0) * 31;
            result = (result + (learningSite != null ? learningSite.hashCode() : 0)) * 31;
            return result + (reLogin ? 1 : 0);
        }

        @Override
        public String toString() {
            return "LOGIN_OPTION(email=" + email + ", learningSite=" + learningSite + ", reLogin=" + reLogin + ")";
        }
    }

    public static final class LearningSiteDestination extends LoginDestination {

        private final String learningSite;

        /**
         * Unlike in LoginOptionDestination, learningSite may be null here.
         */
        public LearningSiteDestination(String learningSite) {
            super();
            this.learningSite = learningSite;
        }

        /**
         * The no-argument form passes mask 1, so learningSite ends up null.
         */
        public LearningSiteDestination() {
            this(null, 1, null);
        }

        // Default-argument constructor: bit 0 of the mask means learningSite was left out
        public LearningSiteDestination(String learningSite, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : learningSite);
        }

        public final String getLearningSite() {
            return this.learningSite;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof LoginDestination.LearningSiteDestination) {
                    LoginDestination.LearningSiteDestination destination = (LoginDestination.LearningSiteDestination) other;
                    // Equality rests on learningSite alone, so two instances with null sites are
                    // equal.
                    if (Intrinsics.areEqual(learningSite, destination.learningSite)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A null site hashes to 0, which keeps hashing consistent with equals treating two
            // nulls as equal.
            return learningSite != null ? learningSite.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "LEARNING_SITE(learningSite=" + learningSite + ")";
        }
    }

    public static final class ResetPasswordDestination extends LoginDestination {
        private final ResponseBranch branchResponse;

        public ResetPasswordDestination(ResponseBranch branchResponse) {
            super();
            // branchResponse is required. Equality and hashing below defer to ResponseBranch's own
            // equals and hashCode.
            Intrinsics.checkNotNullParameter(branchResponse, "branchResponse");
            this.branchResponse = branchResponse;
        }

        public final ResponseBranch getBranchResponse() {
            return this.branchResponse;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof LoginDestination.ResetPasswordDestination) {
                    LoginDestination.ResetPasswordDestination destination = (LoginDestination.ResetPasswordDestination) other;
                    if (Intrinsics.areEqual(branchResponse, destination.branchResponse)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return branchResponse != null ? branchResponse.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "RESET_PASSWORD(branchResponse=" + branchResponse + ")";
        }
    }

    public static final class ClosePageDestination extends LoginDestination {

        /**
         * The static block creates the single shared instance. Because the constructor is private,
         * INSTANCE is the only object, so the inherited identity equality is enough.
         */
        public static final LoginDestination.ClosePageDestination INSTANCE;

        private ClosePageDestination() {
            super();
        }

        static {
            LoginDestination.ClosePageDestination destination = new LoginDestination.ClosePageDestination();
            INSTANCE = destination;
        }

    }

    public static final class BackDestination extends LoginDestination {

        /**
         * Follows the same singleton pattern as ClosePageDestination: one INSTANCE, no fields and
         * default Object equality.
         */
        public static final LoginDestination.BackDestination INSTANCE;

        private BackDestination() {
            super();
        }

        static {
            LoginDestination.BackDestination destination = new LoginDestination.BackDestination();
            INSTANCE = destination;
        }

    }
}
