/*
 * Pairs a slide number with a position as a value, compared and hashed on both fields.
 */
package com.caltavik.android.vos.coaching.networkobjects;

public final class VoiceOverData {


    private final int slideNum;
    private final long position;

    public VoiceOverData(int slideNum, long position) {
        this.slideNum = slideNum;
        this.position = position;
    }

    @Override
    public String toString() {
        return "VoiceOverData(slideNum=" + this.slideNum + ", position=" + this.position + ")";
    }

    /**
     * Multiplies the slide hash by 31 and adds the position's Long hash, so slide 2 at position 5
     * gives 67. A position beyond the int range has its high and low 32 bits combined by
     * Long.hashCode.
     */
    @Override
    public int hashCode() {
        return (Integer.hashCode(this.slideNum) * 31) + Long.hashCode(this.position);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VoiceOverData) {
                VoiceOverData voiceOverData = (VoiceOverData) obj;
                if (this.slideNum == voiceOverData.slideNum && this.position == voiceOverData.position) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
