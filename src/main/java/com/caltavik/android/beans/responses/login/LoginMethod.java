/*
 * Describes one login option: its type, an Okta flag, a color, an icon and a display text, every
 * field nullable. Type, color and icon can be changed after construction. Equality, hashing and
 * the text form cover all five fields.
 */
package com.caltavik.android.beans.responses.login;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LoginMethod {
    private Integer color;
    private Integer icon;
    private Boolean isOkta;
    private String mobileDisplayText;
    private LoginType type;

    public LoginMethod() {
        // Mask 31 has all five low bits set, so the bitmask constructor below replaces every
        // argument with null.
        this(null, null, null, null, null, 31, null);
    }

    public LoginMethod(Boolean isOkta, LoginType type2, Integer color2, Integer icon2, String mobileDisplayText2) {
        this.isOkta = isOkta;
        this.type = type2;
        this.color = color2;
        this.icon = icon2;
        this.mobileDisplayText = mobileDisplayText2;
    }

    /**
     * In the mask, bit 1 stands for isOkta, 2 for type, 4 for color, 8 for icon and 16 for the
     * display text, and each set bit puts null in place of that argument. For example, mask 6
     * keeps isOkta, icon and text but nulls type and color.
     */
    public LoginMethod(Boolean bool, LoginType loginType, Integer num, Integer num2, String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : bool, (i & 2) != 0 ? null : loginType, (i & 4) != 0 ? null : num, (i & 8) != 0 ? null : num2, (i & 16) != 0 ? null : str);
    }

    /**
     * Returns the boxed flag, which may be null, so callers cannot unbox it without a null check.
     */
    public final Boolean isOkta() {
        return this.isOkta;
    }

    public final LoginType getType() {
        return this.type;
    }

    public final void setType(LoginType loginType) {
        this.type = loginType;
    }

    public final Integer getColor() {
        return this.color;
    }

    public final void setColor(Integer num) {
        this.color = num;
    }

    public final Integer getIcon() {
        return this.icon;
    }

    public final void setIcon(Integer num) {
        this.icon = num;
    }

    public final String getMobileDisplayText() {
        return this.mobileDisplayText;
    }

    /**
     * Combines isOkta, type, color, icon and text in that order with the multiplier 31, using 0
     * for any null field. An instance built with no arguments therefore hashes to 0.
     */
    public int hashCode() {
        Boolean bool = this.isOkta;
        int result = (bool != null ? bool.hashCode() : 0) * 31;
        LoginType loginType = this.type;
        int result2 = (result + (loginType != null ? loginType.hashCode() : 0)) * 31;
        Integer num = this.color;
        int result3 = (result2 + (num != null ? num.hashCode() : 0)) * 31;
        Integer num2 = this.icon;
        int result4 = (result3 + (num2 != null ? num2.hashCode() : 0)) * 31;
        String str = this.mobileDisplayText;
        return result4 + (str != null ? str.hashCode() : 0);
    }

    public String toString() {
        return "LoginMethod(isOkta=" + this.isOkta + ", type=" + this.type + ", color=" + this.color + ", icon=" + this.icon + ", mobileDisplayText=" + this.mobileDisplayText + ")";
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoginMethod)) {
            return false;
        }
        LoginMethod loginMethod = (LoginMethod) other;
        return Intrinsics.areEqual(this.isOkta, loginMethod.isOkta) && Intrinsics.areEqual(this.type, loginMethod.type) && Intrinsics.areEqual(this.color, loginMethod.color) && Intrinsics.areEqual(this.icon, loginMethod.icon) && Intrinsics.areEqual(this.mobileDisplayText, loginMethod.mobileDisplayText);
    }
}
