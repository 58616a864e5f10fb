/*
 * Pairs a question string with its answer for one label option, together with the owning learning
 * object id and the option id. An optional image id can be set after construction, and only that
 * id and the constructor fields are stored.
 */
package com.caltavik.android.vos.content.quiz.label;

import kotlin.jvm.internal.Intrinsics;

public final class TextLabelOptionVo {
    private String que;
    private String ans;
    private String imgId;

    /**
     * Required non-null by the constructor, which is why hashCode hashes it without a null guard.
     */
    private String learningObjectId;
    private final int optionId;

    public final String getQue() {
        return this.que;
    }

    public final String getAns() {
        return this.ans;
    }

    public TextLabelOptionVo(String que, String ans, String learningObjectId, int optionId) {
        // Only learningObjectId is rejected when null; que and ans may be null.
        Intrinsics.checkNotNullParameter(learningObjectId, "learningObjectId");
        this.que = que;
        this.ans = ans;
        this.learningObjectId = learningObjectId;
        this.optionId = optionId;
    }

    public final int getOptionId() {
        return this.optionId;
    }

    public final String getImgId() {
        return this.imgId;
    }

    /**
     * imgId is not part of equals, hashCode or toString, so two options that differ only in imgId
     * are equal.
     */
    public final void setImgId(String imgId) {
        this.imgId = imgId;
    }

    @Override
    public String toString() {
        return "TextLabelOptionVo(que=" + this.que + ", ans=" + this.ans + ", learningObjectId=" + this.learningObjectId + ", optionId=" + this.optionId + ")";
    }

    @Override
    public int hashCode() {
        // Folds que, ans, learningObjectId and optionId with the multiplier 31, and a null string
        // counts as 0.
        int result = (this.que == null ? 0 : this.que.hashCode());
        result = result * 31 + (this.ans == null ? 0 : this.ans.hashCode());
        result = result * 31 + this.learningObjectId.hashCode();
        result = result * 31 + Integer.hashCode(this.optionId);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TextLabelOptionVo)) {
            return false;
        } else {
            TextLabelOptionVo vo = (TextLabelOptionVo)other;
            if (!Intrinsics.areEqual(this.que, vo.que)) {
                return false;
            } else if (!Intrinsics.areEqual(this.ans, vo.ans)) {
                return false;
            } else if (!Intrinsics.areEqual(this.learningObjectId, vo.learningObjectId)) {
                return false;
            } else {
                return this.optionId == vo.optionId;
            }
        }
    }
}
