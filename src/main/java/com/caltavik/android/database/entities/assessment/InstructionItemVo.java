/*
 * Describes one instruction row for a list: an id, an icon held as an int, the title text and a
 * bold flag. getItemId returns the id passed to the constructor, which is how the row satisfies
 * RecyclerRowItem. The second constructor takes a mask so that callers can leave out isBold, then
 * delegates to the main constructor. equals and hashCode cover all four fields, so changing only
 * the bold flag makes a distinct value.
 */
package com.caltavik.android.database.entities.assessment;

import com.caltavik.android.vos.RecyclerRowItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class InstructionItemVo implements RecyclerRowItem<String> {
    private final String id;
    /**
     * Stored and compared as a plain int with no range check.
     */
    private final int instructionIcon;
    private final String instructionTitle;
    private final boolean isBold;

    public InstructionItemVo(String id, int instructionIcon, String instructionTitle, boolean isBold) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(instructionTitle, "instructionTitle");
        this.id = id;
        this.instructionIcon = instructionIcon;
        this.instructionTitle = instructionTitle;
        this.isBold = isBold;
    }

    public final int getInstructionIcon() {
        return this.instructionIcon;
    }

    public final String getInstructionTitle() {
        return this.instructionTitle;
    }

    public String getItemId() {
        return this.id;
    }

    public int hashCode() {
        String id = this.id;
        int idIconHash = (((id != null ? id.hashCode() : 0) * 31) + Integer.hashCode(this.instructionIcon)) * 31;
        String instructionTitle = this.instructionTitle;
        int titleHash = (idIconHash + (instructionTitle != null ? instructionTitle.hashCode() : 0)) * 31;
        // A boolean adds 1 or 0, so two items that differ only in isBold have hashes exactly 1
        // apart.
        int boldHash = this.isBold ? 1 : 0;
        return titleHash + boldHash;
    }

    public final boolean isBold() {
        return this.isBold;
    }

    public String toString() {
        return "InstructionItemVo(id=" + this.id + ", instructionIcon=" + this.instructionIcon + ", instructionTitle=" + this.instructionTitle + ", isBold=" + this.isBold + ")";
    }

    // Bit 8 of the mask means isBold was omitted and defaults to false.
    public InstructionItemVo(String id, int instructionIcon, String instructionTitle, boolean isBold, int mask, DefaultConstructorMarker marker) {
        // Only the 8 bit of the mask is tested and the marker is ignored; for example, mask 9
        // still forces isBold to false, while mask 1 keeps the isBold passed in.
        this(id, instructionIcon, instructionTitle, (mask & 8) != 0 ? false : isBold);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof InstructionItemVo) {
                InstructionItemVo instructionItemVo = (InstructionItemVo) obj;
                if (Intrinsics.areEqual(this.id, instructionItemVo.id) && this.instructionIcon == instructionItemVo.instructionIcon && Intrinsics.areEqual(this.instructionTitle, instructionItemVo.instructionTitle) && this.isBold == instructionItemVo.isBold) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
