/*
 * Stores TopSubmissionDisplayCriteria by its enum name. Null and empty values map to NONE in both
 * directions.
 */
package com.caltavik.android.database.converters;

import com.caltavik.android.parser.dwo.module.base.TopSubmissionDisplayCriteria;

import kotlin.jvm.internal.Intrinsics;

public final class TopSubmissionDisplayCriteriaConverter {

    public final TopSubmissionDisplayCriteria fromJson(String str) {
        // Null and "" both read as NONE. Any other string goes to valueOf, which throws
        // IllegalArgumentException for an unknown name.
        if (str == null || str.length() == 0) {
            return TopSubmissionDisplayCriteria.NONE;
        }
        Intrinsics.checkNotNull(str);
        return TopSubmissionDisplayCriteria.valueOf(str);
    }

    public final String toJson(TopSubmissionDisplayCriteria topSubmissionDisplayCriteria) {
        String name;
        // A null value is written as NONE's name, so it reads back as NONE and not as null.
        return (topSubmissionDisplayCriteria == null || (name = topSubmissionDisplayCriteria.name()) == null) ? TopSubmissionDisplayCriteria.NONE.name() : name;
    }
}
