/*
 * Abstract base for coaching form rows that carry a type, a position, a progress state and hidden
 * and editable flags. Subclasses supply setItemEditable, while the base keeps editable in one
 * field that setEditable, getEditable and isEditable share. Every constructor ends in the
 * five-argument one, which does the not-null checks.
 */
package com.caltavik.android.vos.coaching;

import com.caltavik.android.database.enums.FormItemState;
import com.caltavik.android.database.enums.FormItemType;
import com.caltavik.android.vos.SelectableRecyclerRowItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseFormItem implements SelectableRecyclerRowItem<String>, FormItemProperties {
    /**
     * Both getEditable and isEditable return this same value.
     */
    private boolean editable;
    private Position position;
    private boolean hidden;
    private FormItemState state;
    private FormItemType type;

    /**
     * All other constructors chain here, so these not-null checks on type, position and state run
     * for each of them.
     */
    public BaseFormItem(FormItemType type, Position position, FormItemState state, boolean hidden, boolean editable) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(position, "position");
        Intrinsics.checkNotNullParameter(state, "state");
        this.type = type;
        this.position = position;
        this.state = state;
        this.hidden = hidden;
        this.editable = editable;
    }

    // The Kotlin callers' forms with the defaults: state IN_PROGRESS, not hidden, editable.
    public BaseFormItem(FormItemType type, Position position, FormItemState state) {
        this(type, position, state, false, true);
    }

    public BaseFormItem(FormItemType type, Position position) {
        this(type, position, FormItemState.IN_PROGRESS);
    }

    public Position getPosition() {
        return this.position;
    }

    public FormItemState getState() {
        return this.state;
    }

    public FormItemType getType() {
        return this.type;
    }

    public boolean getEditable() {
        return this.editable;
    }

    public boolean isEditable() {
        return this.editable;
    }

    public boolean getHidden() {
        return this.hidden;
    }

    /**
     * Rejects null, so state stays non-null for the life of the item.
     */
    public void setState(FormItemState formItemState) {
        Intrinsics.checkNotNullParameter(formItemState, "<set-?>");
        this.state = formItemState;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public BaseFormItem(FormItemType formItemType, Position position, FormItemState formItemState, boolean hidden, boolean editable, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 is not tested here because type has no default, and bit 2 defaults position to
        // MIDDLE. For example, mask 6 keeps type, sets position to MIDDLE and state to
        // IN_PROGRESS, and keeps the hidden and editable arguments.
        this(formItemType, (mask & 2) != 0 ? Position.MIDDLE : position, (mask & 4) != 0 ? FormItemState.IN_PROGRESS : formItemState, (mask & 8) != 0 ? false : hidden, (mask & 16) != 0 ? true : editable);
    }

    /**
     * Separate from setEditable, which only sets the base field; each subclass decides what this
     * does.
     */
    public abstract void setItemEditable(boolean editable);
}
