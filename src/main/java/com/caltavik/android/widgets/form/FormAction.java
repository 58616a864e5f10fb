/*
 * Defines form actions as an abstract base and two final nested subclasses, each wrapping a list
 * of Expandable<String> items. Both subclasses compare by value: two actions are equal only when
 * they are the same subclass and their item lists are equal. Each hashes from its list alone.
 */
package com.caltavik.android.widgets.form;

import com.caltavik.android.vos.coaching.Expandable;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class FormAction {
    private FormAction() { }

    // Constructor used by the nested subclasses; the marker argument is always null.
    public FormAction(DefaultConstructorMarker marker) {
        this();
    }

    public final static class FormActionSelection extends FormAction {
        /**
         * Holds the caller's list reference rather than a copy, so later changes to that list
         * change this action's equality and hash.
         */
        private final List<Expandable<String>> items;

        public FormActionSelection( List<? extends Expandable<String>> data) {
            super(null);
            Intrinsics.checkNotNullParameter(data, "data");
            // The double cast converts the wildcard-typed list to the field's type without
            // copying; it compiles only because generic types are erased.
            this.items = (List<Expandable<String>>) (List) data;
        }

        @Override
        public boolean equals( Object other) {
            if (this != other) {
                // Equality requires the same subclass, so a FormActionToggle holding an equal list
                // is still not equal to this selection.
                return other instanceof FormActionSelection ? Intrinsics.areEqual(this.items, ((FormActionSelection) other).items) : false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            List list = this.items;
            return list != null ? list.hashCode() : 0;
        }

        @Override
        public String toString() {
            // The text uses the FormSubmit label, the same label SubmitCommand prints.
            return "FormSubmit(data=" + this.items + ")";
        }
    }

    public final static class FormActionToggle extends FormAction {
        private final List<Expandable<String>> items;

        public FormActionToggle(List<? extends Expandable<String>> data) {
            super(null);
            Intrinsics.checkNotNullParameter(data, "data");
            // Same unchecked cast as in FormActionSelection, so the list stays shared with the
            // caller.
            this.items = (List<Expandable<String>>) (List) data;
        }

        @Override
        public boolean equals( Object other) {
            if (this != other) {
                return other instanceof FormActionToggle ? Intrinsics.areEqual(this.items, ((FormActionToggle) other).items) : false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            List list = this.items;
            return list != null ? list.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "SaveDraft(data=" + this.items + ")";
        }
    }
}
