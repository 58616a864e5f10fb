/*
 * Carries leaderboard settings: an enabled flag, the sign-up OptedState, and whether users may
 * change their opt status. It lets these settings pass between Android components as a Parcel.
 * writeToParcel and Creator.createFromParcel must stay in step: enabled as an int, then the enum
 * by name, then allowUserToOpt as an int. Only signUpOptIn can change after construction, through
 * its setter.
 */
package com.caltavik.android.beans.responses.login;

import android.os.Parcel;
import android.os.Parcelable;

import com.caltavik.android.database.enums.OptedState;

import kotlin.jvm.internal.Intrinsics;

public final class AggLeaderBoardSettings implements Parcelable {
    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new AggLeaderBoardSettings.Creator();
    private final boolean enabled;
    private OptedState signUpOptIn;
    private final boolean allowUserToOpt;

    public AggLeaderBoardSettings(boolean enabled, OptedState signUpOptIn, boolean allowUserToOpt) {
        this.enabled = enabled;
        this.signUpOptIn = signUpOptIn;
        this.allowUserToOpt = allowUserToOpt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AggLeaderBoardSettings) {
                AggLeaderBoardSettings settings = (AggLeaderBoardSettings) o;
                if (enabled == settings.enabled && Intrinsics.areEqual(signUpOptIn, settings.signUpOptIn)
                        && allowUserToOpt == settings.allowUserToOpt) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final boolean getAllowUserToOpt() {
        return allowUserToOpt;
    }

    public final boolean getEnabled() {
        return enabled;
    }

    public final OptedState getSignUpOptIn() {
        return signUpOptIn;
    }

    @Override
    public int hashCode() {
        int enabled = this.enabled ? 1 : 0;
        // Booleans contribute 1 or 0. For example, enabled true, a null opt state and
        // allowUserToOpt false give (1*31+0)*31+0 = 961.
        int i = (enabled != 0 ? 1 : enabled) * 31;
        OptedState signUpOptIn = this.signUpOptIn;
        int i1 = (i + (signUpOptIn != null ? signUpOptIn.hashCode() : 0)) * 31;
        int allowUserToOpt = this.allowUserToOpt ? 1 : 0;
        return i1 + (allowUserToOpt == 0 ? allowUserToOpt : 1);
    }

    public final void setSignUpOptIn(OptedState signUpOptIn) {
        this.signUpOptIn = signUpOptIn;
    }

    @Override
    public String toString() {
        return "AggLeaderBoardSettings(enabled=" + enabled + ", signUpOptIn=" + signUpOptIn + ", allowUserToOpt="
                + allowUserToOpt + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(enabled ? 1 : 0);
        // signUpOptIn must be non-null here because name() is called on it. The enum is stored by
        // its constant name, not its ordinal.
        parcel.writeString(signUpOptIn.name());
        parcel.writeInt(allowUserToOpt ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            // Arguments are evaluated left to right, so the reads happen in the same order
            // writeToParcel wrote them. valueOf throws IllegalArgumentException for an unknown
            // name.
            return new AggLeaderBoardSettings(in.readInt() != 0, Enum.valueOf(OptedState.class, in.readString()),
                    in.readInt() != 0);
        }

        @Override
        public final Object[] newArray(int size) {
            return new AggLeaderBoardSettings[size];
        }
    }
}
