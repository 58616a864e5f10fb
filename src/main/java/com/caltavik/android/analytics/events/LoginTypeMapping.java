/*
 * Maps each LoginType constant's ordinal to a small case number, so that code can branch on an
 * int.
 */
package com.caltavik.android.analytics.events;

import com.caltavik.android.beans.responses.login.LoginType;

// Ordinal lookup table used by switches over LoginType.
public final class LoginTypeMapping {
    /**
     * The array has one slot per LoginType constant. Any constant not set in the static block
     * keeps the int default of 0.
     */
    public static final int[] $SwitchMap$com$caltavik$android$beans$responses$login$LoginType = new int[LoginType.values().length];

    static {
        // The case numbers run from 1 to 6 in the order listed here, independent of the enum's own
        // ordinals.
        $SwitchMap$com$caltavik$android$beans$responses$login$LoginType[LoginType.CALTAVIK.ordinal()] = 1;
        $SwitchMap$com$caltavik$android$beans$responses$login$LoginType[LoginType.GOOGLE.ordinal()] = 2;
        $SwitchMap$com$caltavik$android$beans$responses$login$LoginType[LoginType.SALESFORCE.ordinal()] = 3;
        $SwitchMap$com$caltavik$android$beans$responses$login$LoginType[LoginType.SAML.ordinal()] = 4;
        $SwitchMap$com$caltavik$android$beans$responses$login$LoginType[LoginType.SIMPLESSO.ordinal()] = 5;
        $SwitchMap$com$caltavik$android$beans$responses$login$LoginType[LoginType.OKTA.ordinal()] = 6;
    }
}
