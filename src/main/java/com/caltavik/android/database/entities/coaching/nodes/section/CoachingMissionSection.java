/*
 * Groups a user Section and a StaticSection under one string id, so both can be passed around as a
 * single value. The id is either passed in directly or read from the user section's getId, and
 * only the id must be non-null. There are no setters and no equals override, so instances keep
 * their constructor values and compare by identity.
 */
package com.caltavik.android.database.entities.coaching.nodes.section;

import com.caltavik.android.parser.dwo.coaching.Section;
import com.caltavik.android.parser.dwo.coaching.StaticSection;

import kotlin.jvm.internal.Intrinsics;

public class CoachingMissionSection {
    private String id;
    private Section userSection;
    private StaticSection staticSection;

    /**
     * A null userSection fails in checkSection before getId runs, and staticSection may still be
     * null here.
     */
    public CoachingMissionSection(Section userSection, StaticSection staticSection) {
        this(checkSection(userSection).getId(), userSection, staticSection);
    }

    /**
     * Only id is checked, so either section may be null and callers of the getters must allow for
     * that.
     */
    public CoachingMissionSection(String id, Section userSection, StaticSection staticSection) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.userSection = userSection;
        this.staticSection = staticSection;
    }

    // The null check has to run before the delegating constructor call reads the id.
    private static Section checkSection(Section section) {
        Intrinsics.checkNotNull(section);
        return section;
    }

    public final String getId() {
        return id;
    }

    public final StaticSection getStaticSection() {
        return staticSection;
    }

    public final Section getUserSection() {
        return userSection;
    }
}
