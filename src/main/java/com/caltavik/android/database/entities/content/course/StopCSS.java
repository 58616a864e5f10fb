/*
 * Holds the width, height, background and position of a map stop's style, all changeable through
 * setters. The constructor and both string setters reject null, so background and position are
 * never null. The no-argument constructor gives 0, 0, "" and "". The deserializer starts from
 * those same values and overwrites them field by field.
 */
package com.caltavik.android.database.entities.content.course;

import kotlin.jvm.internal.Intrinsics;

public final class StopCSS {
    private String background;

    private int height;

    private String position;

    private int width;

    /**
     * The two ints come first, width before height; the two strings throw through Intrinsics when
     * null.
     */
    public StopCSS(int width, int height, String background, String position) {
        Intrinsics.checkNotNullParameter(background, "background");
        Intrinsics.checkNotNullParameter(position, "position");
        this.width = width;
        this.height = height;
        this.background = background;
        this.position = position;
    }

    public final String getBackground() {
        return this.background;
    }

    public final int getHeight() {
        return this.height;
    }

    public final String getPosition() {
        return this.position;
    }

    public final int getWidth() {
        return this.width;
    }

    public final void setBackground(String background) {
        // A null argument throws, and the message uses the generic "<set-?>" label instead of the
        // field name.
        Intrinsics.checkNotNullParameter(background, "<set-?>");
        this.background = background;
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    public final void setPosition(String position) {
        Intrinsics.checkNotNullParameter(position, "<set-?>");
        this.position = position;
    }

    public final void setWidth(int width) {
        this.width = width;
    }

    public StopCSS() {
        // Empty strings satisfy the non-null rule for background and position.
        this(0, 0, "", "");
    }
}
