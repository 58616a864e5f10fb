/*
 * Holds one learning object shown as a selectable row in the assessment drawer. Its data is fixed
 * at construction, and only the two selection flags can change afterward. The row id is the
 * learning object id. Equality, hashing and toString all cover every field, including the
 * selection flags. A second constructor fills in defaults from a bit mask, so callers can omit the
 * selection state.
 */
package com.caltavik.android.modules.vos;

import com.caltavik.android.database.enums.CompletionState;
import com.caltavik.android.database.enums.LearningObjectState;
import com.caltavik.android.vos.SelectableRecyclerRowItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The String type argument is the row id type returned by getItemId.
 */
public final class AssessmentDrawerLearningObject implements SelectableRecyclerRowItem<String> {

    private final String learningObjectId;
    private final int srNo;
    private final String title;
    private final String points;
    private final boolean isAttempted;
    private final boolean visitLater;
    private final LearningObjectState learningObjectState;
    private final CompletionState completionState;
    private final int score;
    private final int maxScore;
    /**
     * Only this field and inSelectionMode are mutable. They are changed through the
     * SelectableRecyclerRowItem setters.
     */
    private boolean selected;
    private boolean inSelectionMode;

    /**
     * Passing null for the id, title, points, state or completion throws at once. The ints and
     * booleans are taken as given, with no range check between score and maxScore.
     */
    public AssessmentDrawerLearningObject(String learningObjectID, int srNo, String title, String points, boolean isAttempted, boolean visitLater, LearningObjectState learningObjectState, CompletionState completionState, int score, int maxScore, boolean selected, boolean inSelectionMode) {
        Intrinsics.checkNotNullParameter(learningObjectID, "learningObjectID");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(points, "points");
        Intrinsics.checkNotNullParameter(learningObjectState, "learningObjectState");
        Intrinsics.checkNotNullParameter(completionState, "completionState");
        this.learningObjectId = learningObjectID;
        this.srNo = srNo;
        this.title = title;
        this.points = points;
        this.isAttempted = isAttempted;
        this.visitLater = visitLater;
        this.learningObjectState = learningObjectState;
        this.completionState = completionState;
        this.score = score;
        this.maxScore = maxScore;
        this.selected = selected;
        this.inSelectionMode = inSelectionMode;
    }

    // Default-arguments constructor: mask bits 1024 and 2048 reset selected and inSelectionMode to false
    public AssessmentDrawerLearningObject(String learningObjectID, int srNo, String title, String points, boolean isAttempted, boolean visitLater, LearningObjectState learningObjectState, CompletionState completionState, int score, int maxScore, boolean selected, boolean inSelectionMode, int mask, DefaultConstructorMarker marker) {
        // Only bits 1024 and 2048 of the mask are read, and all other bits are ignored. For
        // example, a mask of 3072 forces both flags to false. A mask of 1024 forces selected to
        // false but keeps the passed inSelectionMode.
        this(learningObjectID, srNo, title, points, isAttempted, visitLater, learningObjectState, completionState, score, maxScore,
                (mask & 1024) != 0 ? false : selected,
                (mask & 2048) != 0 ? false : inSelectionMode);
    }

    /**
     * The learning object id doubles as the row id, so two rows for the same learning object share
     * an id.
     */
    @Override
    public String getItemId() {
        return this.learningObjectId;
    }

    public final String getLearningObjectId() {
        return this.learningObjectId;
    }

    public final int getSrNo() {
        return this.srNo;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getPoints() {
        return this.points;
    }

    public final boolean isAttempted() {
        return this.isAttempted;
    }

    public final boolean getVisitLater() {
        return this.visitLater;
    }

    public final LearningObjectState getLearningObjectState() {
        return this.learningObjectState;
    }

    public final CompletionState getCompletionState() {
        return this.completionState;
    }

    public final int getScore() {
        return this.score;
    }

    public final int getMaxScore() {
        return this.maxScore;
    }

    @Override
    public boolean isSelected() {
        return this.selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean getInSelectionMode() {
        return this.inSelectionMode;
    }

    @Override
    public void setInSelectionMode(boolean inSelectionMode) {
        this.inSelectionMode = inSelectionMode;
    }

    /**
     * Every learning object row can be selected, whatever its state or completion.
     */
    @Override
    public boolean canSelect() {
        return true;
    }

    @Override
    public String toString() {
        // The label printed is AssessmentDrawerLOVo, not the class name, and the id is printed as
        // learningObjectID.
        return "AssessmentDrawerLOVo(learningObjectID=" + this.learningObjectId + ", srNo=" + this.srNo + ", title=" + this.title + ", points=" + this.points + ", isAttempted=" + this.isAttempted + ", visitLater=" + this.visitLater + ", learningObjectState=" + this.learningObjectState + ", completionState=" + this.completionState + ", score=" + this.score + ", maxScore=" + this.maxScore + ", isSelected=" + this.isSelected() + ", inSelectionMode=" + this.getInSelectionMode() + ")";
    }

    @Override
    public int hashCode() {
        String id = this.learningObjectId;
        // Fields are folded in declaration order, multiplying by 31 between each. Booleans add 1
        // for true and 0 for false. Two items that differ only in selected hash 31 apart, and two
        // that differ only in inSelectionMode hash 1 apart. Because the selection flags are
        // hashed, toggling them changes the hash, so an item must not be toggled while it is
        // stored as a hash key.
        int result = ((id != null ? id.hashCode() : 0) * 31 + this.srNo) * 31;
        String titleValue = this.title;
        result = (result + (titleValue != null ? titleValue.hashCode() : 0)) * 31;
        String pointsValue = this.points;
        result = (result + (pointsValue != null ? pointsValue.hashCode() : 0)) * 31;
        result = (result + (this.isAttempted ? 1 : 0)) * 31;
        result = (result + (this.visitLater ? 1 : 0)) * 31;
        LearningObjectState state = this.learningObjectState;
        result = (result + (state != null ? state.hashCode() : 0)) * 31;
        CompletionState completion = this.completionState;
        result = (((result + (completion != null ? completion.hashCode() : 0)) * 31 + this.score) * 31 + this.maxScore) * 31;
        result = (result + (this.isSelected() ? 1 : 0)) * 31;
        return result + (this.getInSelectionMode() ? 1 : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AssessmentDrawerLearningObject) {
                AssessmentDrawerLearningObject item = (AssessmentDrawerLearningObject) other;
                // All twelve fields must match, including the selection flags. Two rows with the
                // same id but different selection state are therefore unequal.
                if (Intrinsics.areEqual(this.learningObjectId, item.learningObjectId)
                        && this.srNo == item.srNo
                        && Intrinsics.areEqual(this.title, item.title)
                        && Intrinsics.areEqual(this.points, item.points)
                        && this.isAttempted == item.isAttempted
                        && this.visitLater == item.visitLater
                        && Intrinsics.areEqual(this.learningObjectState, item.learningObjectState)
                        && Intrinsics.areEqual(this.completionState, item.completionState)
                        && this.score == item.score
                        && this.maxScore == item.maxScore
                        && this.isSelected() == item.isSelected()
                        && this.getInSelectionMode() == item.getInSelectionMode()) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
