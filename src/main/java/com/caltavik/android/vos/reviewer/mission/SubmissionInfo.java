/*
 * Display row for one submission, carrying an id, three texts and an optional color for the second
 * text, plus two mutable flags for selection state. It implements SelectableRecyclerRowItem, but
 * canSelect always reports false, while isSelected and inSelectionMode can still be read and set
 * through the interface methods. Equality, hashing and toString cover the id, the texts, the color
 * and the selection flag, but leave out inSelectionMode.
 */
package com.caltavik.android.vos.reviewer.mission;

import com.caltavik.android.vos.SelectableRecyclerRowItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds info about each submission
 */
public final class SubmissionInfo implements SelectableRecyclerRowItem<String> {
    /**
     * Non-null; also returned as the item id.
     */
    private final String id;

    /**
     * First text to display.
     */
    private final String firstText;

    /**
     * Second text to display.
     */
    private final String secondText;

    /**
     * Second text color.
     */
    private final Integer secondTextColor;

    /**
     * Third text to display.
     */
    private final String thirdText;

    /**
     * If this item is selected.
     */
    private boolean isSelected;

    /**
     * Not set by the constructor, so it starts false. It is excluded from equals, hashCode and
     * toString, so toggling it never changes an item's identity.
     */
    private boolean inSelectionMode;

    /**
     * secondTextColor is the only nullable argument; the other strings are null-checked and throw
     * on null.
     */
    public SubmissionInfo(String id, String firstText, String secondText, Integer secondTextColor, String thirdText, boolean isSelected) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(firstText, "firstText");
        Intrinsics.checkNotNullParameter(secondText, "secondText");
        Intrinsics.checkNotNullParameter(thirdText, "thirdText");
        this.id = id;
        this.firstText = firstText;
        this.secondText = secondText;
        this.secondTextColor = secondTextColor;
        this.thirdText = thirdText;
        this.isSelected = isSelected;
    }

    public final Integer getSecondTextColor() {
        return this.secondTextColor;
    }

    public final String getFirstText() {
        return this.firstText;
    }

    public final String getSecondText() {
        return this.secondText;
    }

    public final String getThirdText() {
        return this.thirdText;
    }

    /**
     * Fixed at false regardless of the selection flags.
     */
    @Override
    public boolean canSelect() {
        return false;
    }

    @Override
    public String getItemId() {
        return this.id;
    }

    @Override
    public boolean isSelected() {
        return this.isSelected;
    }

    @Override
    public boolean getInSelectionMode() {
        return this.inSelectionMode;
    }

    /**
     * isSelected is part of equals and hashCode, so calling this changes both results; an instance
     * held in a hash-based collection should not be toggled while it is there.
     */
    @Override
    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    @Override
    public void setInSelectionMode(boolean inSelectionMode) {
        this.inSelectionMode = inSelectionMode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SubmissionInfo)) return false;
        SubmissionInfo submissionInfo = (SubmissionInfo)other;
        return Intrinsics.areEqual(this.id, submissionInfo.id) && Intrinsics.areEqual(this.firstText, submissionInfo.firstText) && Intrinsics.areEqual(this.secondText, submissionInfo.secondText) && Intrinsics.areEqual(this.secondTextColor, submissionInfo.secondTextColor) && Intrinsics.areEqual(this.thirdText, submissionInfo.thirdText) && this.isSelected() == submissionInfo.isSelected();
    }

    /**
     * Folds fields as hash*31 + next. The color contributes its int value, which equals
     * Integer.hashCode, and the selection flag contributes 1 or 0 last, so toggling only the
     * selection changes the hash by exactly 1.
     */
    @Override
    public int hashCode() {
        String value = this.id;
        int thirdTextHash = 0;
        int result = (value != null ? value.hashCode() : 0) * 31;
        String text = this.firstText;
        int partial = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.secondText;
        result = (partial + (text != null ? text.hashCode() : 0)) * 31;
        Integer color = this.secondTextColor;
        partial = (result + (color != null ? color.intValue() : 0)) * 31;
        text = this.thirdText;
        if (text != null) {
            thirdTextHash = text.hashCode();
        }
        partial = (partial + thirdTextHash) * 31;
        boolean selected = this.isSelected();
        result = selected ? 1 : 0;
        return partial + result;
    }

    @Override
    public String toString() {
        return "SubmissionInfo(id=" + this.id + ", firstText=" + this.firstText + ", secondText=" + this.secondText + ", secondTextColor=" + this.secondTextColor + ", thirdText=" + this.thirdText + ", isSelected=" + this.isSelected() + ")";
    }
}
