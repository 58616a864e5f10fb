/*
 * Holds the row data shared by learner form entries: the item type, the place in a list, the
 * progress state, and the hidden and editable flags. Subclasses implement the selectable-row and
 * expandable interfaces and decide how an answer is cleared and when the row counts as filled.
 * Type and state are set only through the constructors and have no setter. Hidden, editable and
 * position can be changed afterwards.
 */
package com.caltavik.android.vos.coaching.learnerform;

import com.caltavik.android.database.enums.FormItemState;
import com.caltavik.android.database.enums.FormItemType;
import com.caltavik.android.vos.SelectableRecyclerRowItem;
import com.caltavik.android.vos.coaching.Expandable;
import com.caltavik.android.vos.coaching.Position;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class LearnerBaseFormItem implements SelectableRecyclerRowItem<String>, Expandable<String> {
    private FormItemType type;
    private Position position;
    private FormItemState state;
    private boolean hidden;
    private boolean editable;

    public abstract void clearAnswer();

    /**
     * Whether the row counts as answered: an item by its answer, a section by its compulsory items.
     */
    public abstract boolean isFilled();

    public LearnerBaseFormItem(FormItemType type, Position position, FormItemState state, boolean hidden, boolean editable) {
        // A null type, position or state is rejected before any field is assigned.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(position, "position");
        Intrinsics.checkNotNullParameter(state, "state");
        this.type = type;
        this.position = position;
        this.state = state;
        this.hidden = hidden;
        this.editable = editable;
    }

    // The Kotlin callers' form with the defaults: state IN_PROGRESS, not hidden, editable.
    public LearnerBaseFormItem(FormItemType type, Position position) {
        this(type, position, FormItemState.IN_PROGRESS, false, true);
    }

    // Fills in defaults for the arguments whose bit is set in the mask.
    public LearnerBaseFormItem(FormItemType formItemType, Position position, FormItemState formItemState, boolean hidden, boolean editable, int mask, DefaultConstructorMarker marker) {
        // Bit n of the mask stands for the n-th parameter, counted from zero: 2 resets position to
        // MIDDLE, 4 resets state to IN_PROGRESS, 8 sets hidden to false and 16 sets editable to
        // true. Type has no bit and is always passed through. With mask 24, as LearnerFormItemVO
        // passes, only hidden and editable are replaced.
        this(formItemType, (mask & 2) != 0 ? Position.MIDDLE : position, (mask & 4) != 0 ? FormItemState.IN_PROGRESS : formItemState, (mask & 8) != 0 ? false : hidden, (mask & 16) != 0 ? true : editable);
    }

    public final FormItemType getType() {
        return this.type;
    }

    public final Position getPosition() {
        return this.position;
    }

    public final FormItemState getState() {
        return this.state;
    }

    public final boolean getHidden() {
        return this.hidden;
    }

    public final boolean getEditable() {
        return this.editable;
    }

    public final void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public final void setEditable(boolean editable) {
        this.editable = editable;
    }

    public final void setPosition(Position position) {
        // Keeps the constructor's rule that position is never null.
        Intrinsics.checkNotNullParameter(position, "<set-?>");
        this.position = position;
    }
}
