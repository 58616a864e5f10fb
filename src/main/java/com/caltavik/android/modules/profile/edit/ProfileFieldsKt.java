/*
 * Rules for how a profile field behaves on the edit screen, written as static helpers that take
 * the field as their first argument. They decide whether a field shows, whether it can be edited
 * and whether it has something to view. They also turn a field into a single-select filter whose
 * options are its display params.
 */
package com.caltavik.android.modules.profile.edit;

import com.caltavik.android.database.entities.user.ManagerField;
import com.caltavik.android.database.entities.user.ProfileFields;
import com.caltavik.android.widgets.filter.Filter;
import com.caltavik.android.widgets.filter.FilterValue;
import com.caltavik.android.widgets.filter.FilterViewType;

import java.util.ArrayList;
import java.util.HashSet;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ProfileFieldsKt {
    public static final boolean canShowOnUI(ProfileFields profileFields) {
        Intrinsics.checkNotNullParameter(profileFields, "$this$canShowOnUI");
        // Disabled fields never show. An enabled field shows if learners may edit it or its value
        // has non-whitespace text; for example, an enabled, learner-locked field with value "  "
        // gives false.
        return profileFields.isEnabled() && (profileFields.getLearnersCanEdit() || !StringsKt.isBlank(profileFields.getValue()));
    }


    public static final boolean isManagerFieldEditable(ManagerField managerField) {
        Intrinsics.checkNotNullParameter(managerField, "$this$isEditable");
        // A present value is enough here, with no blank check as in the profile-field rules.
        return managerField.isEnabled() && (managerField.getLearnersCanEdit() || managerField.getValue() != null);
    }

    public static final boolean isProfileFieldEditable(ProfileFields profileFields) {
        Intrinsics.checkNotNullParameter(profileFields, "$this$isEditable");
        if (!profileFields.isEnabled()) {
            return false;
        }
        if (!profileFields.getLearnersCanEdit() && StringsKt.isBlank(profileFields.getValue())) {
            return false;
        }
        // A dropdown with no options has nothing to pick, so it is not editable even after the
        // earlier checks pass.
        if (Intrinsics.areEqual(profileFields.getDisplayType(), "DROPDOWN") && profileFields.getDisplayParams().isEmpty()) {
            return false;
        }
        return true;
    }

    public static final boolean isViewable(ProfileFields profileFields) {
        Intrinsics.checkNotNullParameter(profileFields, "$this$isViewable");
        // Picture fields are viewable even with an empty value. Other fields need at least one
        // character, so a single space counts.
        return Intrinsics.areEqual(profileFields.getDisplayType(), "PIC") || profileFields.getValue().length() > 0;
    }

    public static final ArrayList<Filter> toFilter(ProfileFields profileFields) {
        Intrinsics.checkNotNullParameter(profileFields, "$this$toFilter");
        ArrayList arrayList = new ArrayList();
        HashSet hashSet = new HashSet();
        int i = 0;
        for (Object next : profileFields.getDisplayParams()) {
            int i2 = i + 1;
            // This guard fails only after the counter overflows past Integer.MAX_VALUE, and then
            // it throws.
            if (i >= 0) {
                String str = (String) next;
                FilterValue filterValue = new FilterValue(i, str, str, null, false, false, false, null, false, null, null, 2040, null);
                // Options equal to the current value start selected. With display params ["A","B"]
                // and value "B", the option at index 1 goes into the selected set.
                if (Intrinsics.areEqual(str, profileFields.getValue())) {
                    hashSet.add(filterValue);
                }
                arrayList.add(filterValue);
                i = i2;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        // Always returns a one-element list holding a single-select filter titled with the field's
        // display name.
        return CollectionsKt.arrayListOf(new Filter(1, profileFields.getDisplayName(), FilterViewType.SINGLE_SELECT, arrayList, hashSet, null, false, false, 224, null));
    }
}
