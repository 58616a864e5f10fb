/*
 * Maps a raw user state string to UserState and never returns null: a null string, or one for
 * which UserState.Companion.from returns null, gives UserState.UNKNOWN.
 */
package com.caltavik.android.core.network;

import com.caltavik.android.core.beans.UserState;

public final class UserStateParser {
    /**
     * Single holder instance through which callers such as ErrorResponseGsonAdapter reach parse.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public final UserState parse(String userState) {
            if (userState != null) {
                UserState state = UserState.Companion.from(userState);
                if (state != null) {
                    return state;
                }
            }
            return UserState.UNKNOWN;
        }
    }
}
