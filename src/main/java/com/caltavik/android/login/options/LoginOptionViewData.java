/*
 * Immutable value holding what the login options screen shows for one site: an email, a logo image
 * URL, the learningSire text and the list of login methods. copy and copy$default build new
 * instances with some fields replaced, while equals, hashCode and toString work over all four
 * fields.
 */
package com.caltavik.android.login.options;

import com.caltavik.android.beans.responses.login.LoginMethod;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LoginOptionViewData {
    private final String email;
    private final String logoImageUrl;
    private final String learningSire;
    private final List<LoginMethod> loginMethods;

    public LoginOptionViewData(String email, String logoImageUrl, String learningSire, List<LoginMethod> loginMethods) {
        // All four arguments must be non-null, because checkNotNullParameter throws naming the bad
        // parameter, so the getters never hand out null.
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(logoImageUrl, "logoImageUrl");
        Intrinsics.checkNotNullParameter(learningSire, "learningSire");
        Intrinsics.checkNotNullParameter(loginMethods, "loginMethods");

        this.email = email;
        this.logoImageUrl = logoImageUrl;
        this.learningSire = learningSire;
        this.loginMethods = loginMethods;
    }

    /**
     * Bit 8 of mask marks loginMethods as omitted, and an empty list is used in its place; no
     * other bit is read here, so the three strings must still be passed.
     */
    public LoginOptionViewData(String email, String logoImageUrl, String learningSire, List loginMethods, int mask, DefaultConstructorMarker marker) {
        this(email, logoImageUrl, learningSire, (mask & 8) != 0 ? CollectionsKt.emptyList() : loginMethods);
    }

    /**
     * Each set bit in mask keeps the field already in viewData instead of the argument: 1 is
     * email, 2 is logoImageUrl, 4 is learningSire and 8 is loginMethods. For example, mask 5 keeps
     * email and learningSire and takes the new logoImageUrl and loginMethods.
     */
    public static LoginOptionViewData copy$default(LoginOptionViewData viewData, String email, String logoImageUrl, String learningSire, List loginMethods, int mask, Object marker) {
        return viewData.copy((mask & 1) != 0 ? viewData.email : email, (mask & 2) != 0 ? viewData.logoImageUrl : logoImageUrl, (mask & 4) != 0 ? viewData.learningSire : learningSire,
                (mask & 8) != 0 ? viewData.loginMethods : loginMethods);
    }

    public final LoginOptionViewData copy(String email, String logoImageUrl, String learningSire, List<LoginMethod> loginMethods) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(logoImageUrl, "logoImageUrl");
        Intrinsics.checkNotNullParameter(learningSire, "learningSire");
        Intrinsics.checkNotNullParameter(loginMethods, "loginMethods");
        return new LoginOptionViewData(email, logoImageUrl, learningSire, loginMethods);
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getLearningSire() {
        return this.learningSire;
    }

    public final List<LoginMethod> getLoginMethods() {
        return this.loginMethods;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once; otherwise the other object must be a
        // LoginOptionViewData with all four fields equal, the list compared by its own equals.
        if (this != other) {
            if (other instanceof LoginOptionViewData) {
                LoginOptionViewData viewData = (LoginOptionViewData) other;
                if (Intrinsics.areEqual(this.email, viewData.email) && Intrinsics.areEqual(this.logoImageUrl, viewData.logoImageUrl) && Intrinsics.areEqual(this.learningSire, viewData.learningSire) && Intrinsics.areEqual(this.loginMethods, viewData.loginMethods)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final String getLogoImageUrl() {
        return this.logoImageUrl;
    }

    @Override
    public int hashCode() {
        String email = this.email;
        // Builds ((email*31 + logo)*31 + learningSire)*31 + list from the field hashes, so
        // instances that are equal also hash alike.
        int result = (email != null ? email.hashCode() : 0) * 31;
        String logoImageUrl = this.logoImageUrl;
        result = (result + (logoImageUrl != null ? logoImageUrl.hashCode() : 0)) * 31;
        String learningSire = this.learningSire;
        result = (result + (learningSire != null ? learningSire.hashCode() : 0)) * 31;
        List<LoginMethod> loginMethods = this.loginMethods;
        return result + (loginMethods != null ? loginMethods.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "LoginOptionViewData(email=" + this.email + ", logoImageUrl=" + this.logoImageUrl + ", learningSire=" + this.learningSire + ", loginMethods=" + this.loginMethods + ")";
    }
}
