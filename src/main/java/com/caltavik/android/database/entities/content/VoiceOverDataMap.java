/*
 * Pairs a long position with an int slide number as an immutable value. Equality and hashing use
 * both fields.
 */
package com.caltavik.android.database.entities.content;

public final class VoiceOverDataMap {
    private final long position;

    private final int slideNum;

    /**
     * Stores both values as given, with no range checks, so negative numbers are kept.
     */
    public VoiceOverDataMap(long position, int slideNum) {
        this.position = position;
        this.slideNum = slideNum;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof VoiceOverDataMap) {
                VoiceOverDataMap voiceOverDataMap = (VoiceOverDataMap) other;
                if (this.position == voiceOverDataMap.position && this.slideNum == voiceOverDataMap.slideNum) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final long getPosition() {
        return this.position;
    }

    public final int getSlideNum() {
        return this.slideNum;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the upper and lower 32 bits together with XOR. Position 5 with slide
        // 2 therefore hashes to 5 * 31 + 2 = 157.
        return Long.valueOf(this.position).hashCode() * 31 + this.slideNum;
    }

    @Override
    public String toString() {
        return new StringBuilder()
                .append("VoiceOverDataMap(position=")
                .append(this.position)
                .append(", slideNum=")
                .append(this.slideNum)
                .append(")")
                .toString();
    }
}
