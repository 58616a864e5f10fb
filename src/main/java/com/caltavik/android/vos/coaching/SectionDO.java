/*
 * Holds one coaching section: its id, a user Section and a StaticSection, an optional score and
 * session number, and an int maxScore. Only id is checked non-null, so either section object, the
 * score and sessionNo may all be absent. equals, hashCode and toString treat a missing value as a
 * null that matches only another null.
 */
package com.caltavik.android.vos.coaching;

import com.caltavik.android.parser.dwo.coaching.Section;
import com.caltavik.android.parser.dwo.coaching.StaticSection;

import kotlin.jvm.internal.Intrinsics;

public final class SectionDO {
    private final String id;
    private final int maxScore;
    private final Integer score;
    private final Integer sessionNo;
    private final StaticSection staticSection;
    private final Section userSection;

    /**
     * maxScore is a primitive and always present, while score is a nullable Integer, so a section
     * can have a maximum without a score.
     */
    public SectionDO(String id, Section userSection, StaticSection staticSection, Integer score, Integer sessionNo, int maxScore) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.userSection = userSection;
        this.staticSection = staticSection;
        this.score = score;
        this.sessionNo = sessionNo;
        this.maxScore = maxScore;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SectionDO)) {
            return false;
        }
        SectionDO sectionDO = (SectionDO) obj;
        // Section and StaticSection compare through their own equals, so their definitions decide
        // whether two SectionDO objects match.
        if (!Intrinsics.areEqual(this.id, sectionDO.id) || !Intrinsics.areEqual(this.userSection, sectionDO.userSection) || !Intrinsics.areEqual(this.staticSection, sectionDO.staticSection) || !Intrinsics.areEqual(this.score, sectionDO.score) || !Intrinsics.areEqual(this.sessionNo, sectionDO.sessionNo) || this.maxScore != sectionDO.maxScore) {
            return false;
        }
        return true;
    }

    public final String getId() {
        return this.id;
    }

    public final Integer getScore() {
        return this.score;
    }

    public final StaticSection getStaticSection() {
        return this.staticSection;
    }

    public final Section getUserSection() {
        return this.userSection;
    }

    @Override
    public int hashCode() {
        int result = this.id.hashCode() * 31;
        Section section = this.userSection;
        result = (result + (section == null ? 0 : section.hashCode())) * 31;
        StaticSection staticSection = this.staticSection;
        result = (result + (staticSection == null ? 0 : staticSection.hashCode())) * 31;
        Integer num = this.score;
        result = (result + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.sessionNo;
        // Each null field adds 0 before the multiply; with every nullable field null and maxScore
        // 10, the result is the id hash × 31 to the fifth power, plus 10.
        return ((result + (num2 == null ? 0 : num2.hashCode())) * 31) + this.maxScore;
    }

    @Override
    public String toString() {
        return "SectionDO(id=" + this.id + ", userSection=" + this.userSection + ", staticSection=" + this.staticSection + ", score=" + this.score + ", sessionNo=" + this.sessionNo + ", maxScore=" + this.maxScore + ')';
    }
}
