/*
 * Carries a tooltip's text and an int position. The four nested classes differ only in their type.
 * MessageTooltipPopup reads getText for the label and compares getPosition with 3 to choose the
 * arrow and the gravity.
 */
package com.caltavik.android.widgets.popup;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PopUpPosition {
    private final String text;
    private final int position;

    /**
     * The marker argument is ignored; construction goes on to the private constructor, which
     * stores the text and the position.
     */
    public PopUpPosition(String text, Pair pair, int position, DefaultConstructorMarker marker) {
        this(text, pair, position);
    }

    public final String getText() {
        return this.text;
    }

    public final int getPosition() {
        return this.position;
    }

    private PopUpPosition(String text, Pair<Integer, Integer> pair, int position) {
        this.text = text;
        this.position = position;
    }

    public static final class BottomPosition extends PopUpPosition {
        public BottomPosition(String text, int position) {
            super(text, null, position, null);
        }
    }

    public static final class LeftPosition extends PopUpPosition {
        public LeftPosition(String text, int position) {
            super(text, null, position, null);
        }
    }

    public static final class RightPosition extends PopUpPosition {
        public RightPosition(String text, int position) {
            super(text, null, position, null);
        }
    }

    public static final class TopPosition extends PopUpPosition {
        public TopPosition(String text, int position) {
            super(text, null, position, null);
        }
    }
}
