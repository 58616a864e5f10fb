/*
 * Holds the immutable configuration of the bottom bar: the two button labels, their optional color
 * resource ids and pixel sizes, the popup options, and whether the blocking overlay is shown.
 * BottomBarView reads it once in its constructor, so a different configuration needs a new
 * instance and a new view. Value equality and hashing cover all eight fields, so two
 * configurations that match field by field are equal.
 */
package com.caltavik.android.widgets.bottombar;

import com.caltavik.android.widgets.popup.PopupWindowVo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BottomBarVo {
    private final String leftButtonText;
    private final Integer leftButtonTextColor;
    private final String rightButtonText;
    private final Integer rightButtonTextColor;
    private final PopupWindowVo moreOptions;
    /**
     * Sizes are in pixels, because BottomBarView passes them to setTextSize with unit 0.
     */
    private final Float leftButtonTextSize;
    private final Float rightButtonTextSize;
    private final boolean disableView;

    public BottomBarVo(String leftButtonText, Integer leftButtonTextColor, String rightButtonText,  Integer rightButtonTextColor, 
          PopupWindowVo moreOptions, Float leftButtonTextSize, Float rightButtonTextSize, boolean disableView) {
        // The two labels and the options are required and are rejected with an exception when
        // null. Colors and sizes may be null, which BottomBarView reads as keeping the layout
        // default.
        Intrinsics.checkNotNullParameter(leftButtonText, "leftButtonText");
        Intrinsics.checkNotNullParameter(rightButtonText, "rightButtonText");
        Intrinsics.checkNotNullParameter(moreOptions, "moreOptions");
        this.leftButtonText = leftButtonText;
        this.leftButtonTextColor = leftButtonTextColor;
        this.rightButtonText = rightButtonText;
        this.rightButtonTextColor = rightButtonTextColor;
        this.moreOptions = moreOptions;
        this.leftButtonTextSize = leftButtonTextSize;
        this.rightButtonTextSize = rightButtonTextSize;
        this.disableView = disableView;
    }

    public final boolean isDisableView() {
        return this.disableView;
    }

    public final String getLeftButtonText() {
        return this.leftButtonText;
    }

    public final Integer getLeftButtonTextColor() {
        return this.leftButtonTextColor;
    }

    public final Float getLeftButtonTextSize() {
        return this.leftButtonTextSize;
    }

    public final PopupWindowVo getMoreOptions() {
        return this.moreOptions;
    }

    public final String getRightButtonText() {
        return this.rightButtonText;
    }

    public final Integer getRightButtonTextColor() {
        return this.rightButtonTextColor;
    }

    public final Float getRightButtonTextSize() {
        return this.rightButtonTextSize;
    }

    // Bits 0x20, 0x40 and 0x80 of the mask select the defaults for the text sizes and disableView.
    public BottomBarVo(String leftButtonText, Integer leftButtonTextColor, String rightButtonText, Integer rightButtonTextColor, PopupWindowVo moreOptions, Float leftButtonTextSize, Float rightButtonTextSize, boolean disableView, int mask, DefaultConstructorMarker marker) {
        // For example, a mask of 0xE0 (224) sets all three bits, so both sizes become null and
        // disableView becomes false whatever was passed. A mask of 0 passes every argument through
        // unchanged.
        this(leftButtonText, leftButtonTextColor, rightButtonText, rightButtonTextColor, moreOptions,
                (mask & 32) != 0 ? null : leftButtonTextSize, (mask & 64) != 0 ? null : rightButtonTextSize,
                (mask & 128) != 0 ? false : disableView);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BottomBarVo) {
                BottomBarVo vo = (BottomBarVo)other;
                // Boxed colors and sizes are compared by value through areEqual, so two separate
                // Float objects holding 14.0f match, and two nulls match too.
                if (Intrinsics.areEqual(this.leftButtonText, vo.leftButtonText) && Intrinsics.areEqual(this.leftButtonTextColor, vo.leftButtonTextColor) && Intrinsics.areEqual(this.rightButtonText, vo.rightButtonText) && Intrinsics.areEqual(this.rightButtonTextColor, vo.rightButtonTextColor) && Intrinsics.areEqual(this.moreOptions, vo.moreOptions) && Intrinsics.areEqual(this.leftButtonTextSize, vo.leftButtonTextSize) && Intrinsics.areEqual(this.rightButtonTextSize, vo.rightButtonTextSize) && this.disableView == vo.disableView) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Folds each field into result as result = (result + fieldHash) * 31 in declaration order,
     * using 0 for a null field, then adds 1 when disableView is true and 0 when false. For
     * example, if every other hash were 0, a disabled bar hashes to 1 and an enabled one to 0.
     */
    public int hashCode() {
        String leftText = this.leftButtonText;
        int rightSizeHash = 0;
        int leftTextHash;
        if (leftText != null) {
            leftTextHash = leftText.hashCode();
        } else {
            leftTextHash = 0;
        }

        int result = leftTextHash * 31;
        Integer leftColor = this.leftButtonTextColor;
        int leftColorHash;
        if (leftColor != null) {
            leftColorHash = leftColor.hashCode();
        } else {
            leftColorHash = 0;
        }

        result = (result + leftColorHash) * 31;
        String rightText = this.rightButtonText;
        int rightTextHash;
        if (rightText != null) {
            rightTextHash = rightText.hashCode();
        } else {
            rightTextHash = 0;
        }

        result = (result + rightTextHash) * 31;
        Integer rightColor = this.rightButtonTextColor;
        int rightColorHash;
        if (rightColor != null) {
            rightColorHash = rightColor.hashCode();
        } else {
            rightColorHash = 0;
        }

        result = (result + rightColorHash) * 31;
        PopupWindowVo options = this.moreOptions;
        int optionsHash;
        if (options != null) {
            optionsHash = options.hashCode();
        } else {
            optionsHash = 0;
        }

        result = (result + optionsHash) * 31;
        Float leftSize = this.leftButtonTextSize;
        int leftSizeHash;
        if (leftSize != null) {
            leftSizeHash = leftSize.hashCode();
        } else {
            leftSizeHash = 0;
        }

        result = (result + leftSizeHash) * 31;
        Float rightSize = this.rightButtonTextSize;
        if (rightSize != null) {
            rightSizeHash = rightSize.hashCode();
        }

        result = (result + rightSizeHash) * 31;
        int disabled = this.disableView ? 1 : 0;

        return result + disabled;
    }

    /**
     * Lists every field, so the popup options appear through their own toString.
     */
    public String toString() {
        return "BottomBarVo(leftButtonText=" + this.leftButtonText + ", leftButtonTextColor=" + this.leftButtonTextColor + ", rightButtonText=" + this.rightButtonText + ", rightButtonTextColor=" + this.rightButtonTextColor + ", moreOptions=" + this.moreOptions + ", leftButtonTextSize=" + this.leftButtonTextSize + ", rightButtonTextSize=" + this.rightButtonTextSize + ", disableView=" + this.disableView + ")";
    }
}
