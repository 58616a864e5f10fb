/*
 * Bundles an EntityStatic, an EntityLearner and a list of EntityParent records into one holder
 * with value equality. The constructor stores each reference as given, with no null checks, so any
 * field may be null. The getters hand back those same references. Equality and hashing compare all
 * three fields, nulls included.
 */
package com.caltavik.android.badge.model;

import com.caltavik.android.database.entities.base.EntityParent;
import com.caltavik.android.parser.dwo.module.base.EntityLearner;
import com.caltavik.android.parser.dwo.module.base.EntityStatic;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class EntityDataObject {
    private final EntityStatic entityStatic;
    private final EntityLearner entityLearner;
    /**
     * The list reference is kept as passed in, so later changes made through another reference to
     * that list show through getEntityParents and change hashCode.
     */
    private final List<EntityParent> entityParents;

    public EntityDataObject(EntityStatic entityStatic, EntityLearner entityLearner, List<EntityParent> entityParents) {
        this.entityStatic = entityStatic;
        this.entityLearner = entityLearner;
        this.entityParents = entityParents;
    }

    public final EntityLearner getEntityLearner() {
        return this.entityLearner;
    }

    public final List<EntityParent> getEntityParents() {
        return this.entityParents;
    }

    public final EntityStatic getEntityStatic() {
        return this.entityStatic;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof EntityDataObject) {
                EntityDataObject entityDataObject = (EntityDataObject) other;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls the fields'
                // own equals.
                if (!Intrinsics.areEqual(this.entityStatic, entityDataObject.entityStatic) || !Intrinsics.areEqual(this.entityLearner, entityDataObject.entityLearner) || !Intrinsics.areEqual(this.entityParents, entityDataObject.entityParents)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        EntityStatic entityStatic = this.entityStatic;
        int i = 0;
        // Null fields count as 0, so an object whose three fields are all null hashes to 0;
        // otherwise the result is (static*31 + learner)*31 + parents.
        int hashCode = (entityStatic != null ? entityStatic.hashCode() : 0) * 31;
        EntityLearner entityLearner = this.entityLearner;
        int hashCode2 = (hashCode + (entityLearner != null ? entityLearner.hashCode() : 0)) * 31;
        List<EntityParent> entityParents = this.entityParents;
        if (entityParents != null) {
            i = entityParents.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        return "EntityDataObject(entityStatic=" + this.entityStatic + ", entityLearner=" + this.entityLearner + ", entityParents=" + this.entityParents + ")";
    }
}
