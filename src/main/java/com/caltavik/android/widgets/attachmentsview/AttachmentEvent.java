/*
 * Events raised by an attachments view: a click on the overflow entry, which carries the
 * attachment list, or a click on one attachment, which carries its id string. Both are value types
 * whose equality, hash code and text form depend only on their single field.
 */
package com.caltavik.android.widgets.attachmentsview;

import com.caltavik.android.vos.AttachmentItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class AttachmentEvent {

    /**
     * The private constructor means only the nested classes can extend AttachmentEvent, so a
     * handler has exactly these two cases to match.
     */
    private AttachmentEvent(){};

    public static final class MoreClicked extends AttachmentEvent {
        private final List<AttachmentItem> docs;

        public MoreClicked(List<AttachmentItem> docs) {
            super();
            this.docs = docs;
        }

        /**
         * Returns a human-readable String representation of the AttachmentEvent.
         */
        public String toString() {
            return "MoreClicked(docs=" + this.docs + ")";
        }

        /**
         * Returns an integer hash code representing this object.
         */
        public int hashCode() {
            List<AttachmentItem> docs = this.docs;
            // A null list hashes to 0, in line with equals treating two null lists as equal.
            return docs != null ? docs.hashCode() : 0;
        }

        /**
         * Compares this object with another object to evaluate equality.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof MoreClicked) {
                    MoreClicked otherEvent = (MoreClicked) other;
                    // Intrinsics.areEqual compares null-safely, so events whose docs are both null
                    // are equal and no NullPointerException arises.
                    if (Intrinsics.areEqual(this.docs, otherEvent.docs)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    public static final class AttachmentClicked extends AttachmentEvent {
        private final String id;

        public AttachmentClicked(String id) {
            super();
            this.id = id;
        }

        public final String getId() {
            return this.id;
        }

        /**
         * Returns a human-readable String representation of the AttachmentEvent.
         */
        public String toString() {
            return "AttachmentClicked(id=" + this.id + ")";
        }

        /**
         * Returns an integer hash code representing this object.
         */
        public int hashCode() {
            String id = this.id;
            // A null id hashes to 0.
            return id != null ? id.hashCode() : 0;
        }

        /**
         * Compares this object with another object to evaluate equality.
         */
        public boolean equals(Object other) {
            // Same reference is equal at once; otherwise only another AttachmentClicked with an
            // equal, or equally null, id is equal.
            if (this != other) {
                if (other instanceof AttachmentClicked) {
                    AttachmentClicked otherEvent = (AttachmentClicked) other;
                    if (Intrinsics.areEqual(this.id, otherEvent.id)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }
}
