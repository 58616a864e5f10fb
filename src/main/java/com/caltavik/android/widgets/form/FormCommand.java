/*
 * Mirrors FormAction as a set of commands: an abstract base and two final nested subclasses,
 * SubmitCommand and SaveDraftCommand. Each carries a list of Expandable<String> items, exposed
 * through getItems. Equality and hashing depend only on the subclass and the list, so commands
 * built from equal lists of the same kind compare equal.
 */
package com.caltavik.android.widgets.form;

import com.caltavik.android.vos.coaching.Expandable;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class FormCommand {
    private FormCommand() { }

    // Constructor used by the nested subclasses; the marker argument is always null.
    public FormCommand(DefaultConstructorMarker marker) {
        this();
    }

    public final static class SubmitCommand extends FormCommand {
        /**
         * Unlike the SaveDraftCommand field, this one is not final and its constructor performs no
         * null check, so items may be null.
         */
        private List<Expandable<String>> items;

        public final List<Expandable<String>> getItems() {
            // Returns the stored reference, so a caller that modifies the list also changes this
            // command's equality and hash.
            return this.items;
        }

        @Override
        public boolean equals( Object other) {
            if (this != other) {
                return other instanceof SubmitCommand ? Intrinsics.areEqual(this.items, ((SubmitCommand) other).items) : false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            List list = this.items;
            // A null items list hashes to 0, and two SubmitCommands that both hold null compare
            // equal through Intrinsics.areEqual.
            return list != null ? list.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "FormSubmit(data=" + this.items + ")";
        }

        /**
         * The list is kept by reference, as in SaveDraftCommand.
         */
        public SubmitCommand(List<? extends Expandable<String>> data) {
            super(null);
            // An unchecked double cast; the caller's list is stored directly.
            this.items = (List<Expandable<String>>) (List) data;
        }
    }

    public final static class SaveDraftCommand extends FormCommand {
        private final List<Expandable<String>> items;

        public SaveDraftCommand(List<? extends Expandable<String>> data) {
            super(null);
            // Throws before the field is assigned when data is null, so items is never null after
            // construction.
            Intrinsics.checkNotNullParameter(data, "data");
            this.items = (List<Expandable<String>>) (List) data;
        }

        public final List<Expandable<String>> getItems() {
            return this.items;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                // A SubmitCommand holding an equal list is still not equal, because the instanceof
                // test requires a SaveDraftCommand.
                return other instanceof SaveDraftCommand ? Intrinsics.areEqual(this.items, ((SaveDraftCommand) other).items) : false;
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
