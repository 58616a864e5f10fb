/*
 * Pairs an evaluation-parameter id with its parsed user section and static section. The id is
 * required, but either section may be null when the three-argument constructor is used. The
 * two-argument constructor takes the id from the user section. Equality and hashing cover the id
 * and both sections.
 */
package com.caltavik.android.database.entities.coaching.nodes.evalparam;

import com.caltavik.android.parser.dwo.coaching.StaticEvalParam;
import com.caltavik.android.parser.dwo.coaching.UserEvalParam;

import kotlin.jvm.internal.Intrinsics;

public final class CoachingMissionEvalParam {

    private String id;

    private UserEvalParam userSection;

    private StaticEvalParam staticSection;

    public final String getId() {
        return this.id;
    }

    public final StaticEvalParam getStaticSection() {
        return this.staticSection;
    }

    public final UserEvalParam getUserSection() {
        return this.userSection;
    }

    /**
     * Only id is null-checked, so a failed check throws before any field is set, while null
     * sections are stored as given.
     */
    public CoachingMissionEvalParam(String id, UserEvalParam userSection, StaticEvalParam staticSection) {
        super();
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.userSection = userSection;
        this.staticSection = staticSection;
    }

    public CoachingMissionEvalParam(UserEvalParam userEvalParam, StaticEvalParam staticEvalParam) {
        // userEvalParam is dereferenced to read its id, so it must not be null here, whereas
        // staticEvalParam may still be null.
        this(userEvalParam.getId(), userEvalParam, staticEvalParam);
    }

    @Override
    public boolean equals(Object o) {
        if(this != o) {
            if(o instanceof CoachingMissionEvalParam) {
                CoachingMissionEvalParam param = (CoachingMissionEvalParam)o;
                if(Intrinsics.areEqual(this.id, param.id) && Intrinsics.areEqual(this.userSection, param.userSection) && Intrinsics.areEqual(this.staticSection, param.staticSection)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // A null section adds 0; for example, id hash 5, a null user section and static hash 7
        // give (5*31+0)*31+7 = 4812.
        int result = this.id != null?this.id.hashCode():0;
        UserEvalParam userSection = this.userSection;
        result = (result * 31 + (userSection != null? userSection.hashCode():0)) * 31;
        StaticEvalParam staticSection = this.staticSection;
        return result + (staticSection != null?staticSection.hashCode():0);
    }

    @Override
    public String toString() {
        return "CoachingMissionEvalParam(id=" + this.id + ", userSection=" + this.userSection + ", staticSection=" + this.staticSection + ")";
    }
}
