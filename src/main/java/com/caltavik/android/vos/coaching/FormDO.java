/*
 * Holds a form's id, a required and an optional list of Children, and a nullable score and
 * maxScore. equals and hashCode cover all five fields, comparing null-safely and hashing a missing
 * score as zero. The lists are kept as the references passed in, so if a caller changes them
 * later, equals, hashCode and toString reflect that change.
 */
package com.caltavik.android.vos.coaching;

import com.caltavik.android.parser.dwo.coaching.Children;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FormDO {
    private final List<Children> children;
    private final String id;
    private final Integer maxScore;
    private final List<Children> optionalChildren;
    private final Integer score;

    /**
     * Only id and the two lists are checked non-null; score and maxScore may be null.
     */
    public FormDO(String id, List<Children> children, List<Children> optionalChildren, Integer score, Integer maxScore) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(children, "children");
        Intrinsics.checkNotNullParameter(optionalChildren, "optionalChildren");
        this.id = id;
        this.children = children;
        this.optionalChildren = optionalChildren;
        this.score = score;
        this.maxScore = maxScore;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FormDO)) {
            return false;
        }
        FormDO formDO = (FormDO) obj;
        // The list fields compare through List.equals, so the same elements in a different order
        // make two forms unequal.
        if (!Intrinsics.areEqual(this.id, formDO.id) || !Intrinsics.areEqual(this.children, formDO.children) || !Intrinsics.areEqual(this.optionalChildren, formDO.optionalChildren) || !Intrinsics.areEqual(this.score, formDO.score) || !Intrinsics.areEqual(this.maxScore, formDO.maxScore)) {
            return false;
        }
        return true;
    }

    public final List<Children> getChildren() {
        return this.children;
    }

    public final String getId() {
        return this.id;
    }

    public final Integer getMaxScore() {
        return this.maxScore;
    }

    public final List<Children> getOptionalChildren() {
        return this.optionalChildren;
    }

    @Override
    public int hashCode() {
        int result = this.id.hashCode() * 31;
        result = (result + this.children.hashCode()) * 31;
        result = (result + this.optionalChildren.hashCode()) * 31;
        Integer num = this.score;
        // A null score adds 0, the same as an Integer 0, whose hash is 0, so the two collide here
        // while equals still tells them apart.
        result = (result + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.maxScore;
        return result + (num2 == null ? 0 : num2.hashCode());
    }

    @Override
    public String toString() {
        return "FormDO(id=" + this.id + ", children=" + this.children + ", optionalChildren=" + this.optionalChildren + ", score=" + this.score + ", maxScore=" + this.maxScore + ')';
    }
}
