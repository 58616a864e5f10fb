/*
 * Represents one parent-to-child link in a coaching mission tree: a node id, the id of a single
 * child, and the node's type. It can be built from plain values, or from parsed Node and Children
 * objects, in which case CoachingMissionNodeType.Companion.from converts the type. Equality and
 * hashing cover all three fields, so two links match only when node, child and type all agree.
 */
package com.caltavik.android.database.entities.coaching.nodes;

import com.caltavik.android.database.enums.CoachingMissionNodeType;
import com.caltavik.android.parser.dwo.coaching.Children;
import com.caltavik.android.parser.dwo.coaching.Node;

import kotlin.jvm.internal.Intrinsics;

public final class CoachingMissionNode {

    private final String id;
    private String child;
    private CoachingMissionNodeType type;

    public final String getChild() {
        return this.child;
    }

    public final String getId() {
        return this.id;
    }

    public final CoachingMissionNodeType getType() {
        return this.type;
    }

    /**
     * Intrinsics.checkNotNullParameter throws on a null argument, so every instance built here
     * starts with three non-null fields.
     */
    public CoachingMissionNode(String id, String child, CoachingMissionNodeType type) {
        super();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(child, "child");
        Intrinsics.checkNotNullParameter(type, "type");
        this.id = id;
        this.child = child;
        this.type = type;
    }

    public CoachingMissionNode(Node node, Children child) {
        // Only one child id fits in an instance, so a node with several children needs one
        // instance per child.
        this(node.getId(), child.getId(), CoachingMissionNodeType.Companion.from(node.getType()));
    }

    @Override
    public boolean equals(Object o) {
        if(this != o) {
            if(o instanceof CoachingMissionNode) {
                CoachingMissionNode node = (CoachingMissionNode)o;
                if(Intrinsics.areEqual(this.id, node.id) && Intrinsics.areEqual(this.child, node.child) && Intrinsics.areEqual(this.type, node.type)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Fields are folded with multiplier 31, and a null counts as 0; for example, hashes 1, 2
        // and 3 give (1*31+2)*31+3 = 1026.
        int result = this.id != null?this.id.hashCode():0;
        String child = this.child;
        result = (result * 31 + (child != null?child.hashCode():0)) * 31;
        CoachingMissionNodeType type = this.type;
        return result + (type != null?type.hashCode():0);
    }

    @Override
    public String toString() {
        return "CoachingMissionNode(id=" + this.id + ", child=" + this.child + ", type=" + this.type + ")";
    }
}
