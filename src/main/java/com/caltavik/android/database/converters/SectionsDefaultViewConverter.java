/*
 * Reads SectionsDefaultView from its constant name; null reads as COLLAPSED, and a name with no
 * matching constant makes valueOf throw.
 */
package com.caltavik.android.database.converters;

import com.caltavik.android.database.enums.SectionsDefaultView;

public final class SectionsDefaultViewConverter {
    public final SectionsDefaultView toSectionsDefaultView(String value) {
        SectionsDefaultView valueOf;
        return (value == null || (valueOf = SectionsDefaultView.valueOf(value)) == null) ? SectionsDefaultView.COLLAPSED : valueOf;
    }
}
