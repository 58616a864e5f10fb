/*
 * Holds the drafts branch of the navigation destinations: an abstract parent and one value holder
 * carrying an entity id, an optional entity value object and a name. Construction checks the id
 * and the name for null. equals and hashCode cover all three fields.
 */
package com.caltavik.android.navigation;

import com.caltavik.android.vos.entity.EntityVo;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class DraftDestination extends Destination {
  private DraftDestination(String name) {
    super(name, (DefaultConstructorMarker)null);
  }

  public DraftDestination(String name, DefaultConstructorMarker marker) {
    this(name);
  }

  public static final class AllDrafts extends DraftDestination {
    private final String entityID;
    private final EntityVo entityVo;
    private final String name;


    public final String getEntityID() {
      return this.entityID;
    }

    public final EntityVo getEntityVo() {
      return this.entityVo;
    }

    public String toString() {
      return "ALL_DRAFTS(entityID=" + this.entityID + ", entityVo=" + this.entityVo + ", name=" + this.name + ')';
    }

    public int hashCode() {
      String value = this.entityID;
      // entityVo is the only field allowed to be null at construction, and it adds 0 when absent.
      // For example, an id hashing to 5, a null entity and a name hashing to 7 give (5*31+0)*31+7
      // = 4812.
      int result = (value != null ? value.hashCode() : 0) * 31;
      EntityVo entity = this.entityVo;
      result = (result + (entity != null ? entity.hashCode() : 0)) * 31;
      value = this.name;
      return result + (value != null ? value.hashCode() : 0);
    }

    public boolean equals(Object other) {
      if (this != other) {
         compare: {
            if (other instanceof AllDrafts) {
               AllDrafts that = (AllDrafts)other;
               if (Intrinsics.areEqual(this.entityID, that.entityID) && Intrinsics.areEqual(this.entityVo, that.entityVo) && Intrinsics.areEqual(this.name, that.name)) {
                  break compare;
               }
            }

            return false;
         }
      }

      return true;
    }

    public AllDrafts(String entityID, EntityVo entityVo, String name) {
      super(name, (DefaultConstructorMarker)null);
      Intrinsics.checkNotNullParameter(entityID, "entityID");
      // entityVo is not checked here, so a null entity value object is accepted.
      Intrinsics.checkNotNullParameter(name, "name");
      this.entityID = entityID;
      this.entityVo = entityVo;
      this.name = name;
    }

    // Replaces the arguments whose bits are set in the mask with their defaults.
    public AllDrafts(String entityID, EntityVo entityVo, String name, int mask, DefaultConstructorMarker marker) {
      // Only bit 4 (the third parameter) is read: a mask of 4 puts "ALL_DRAFTS" in place of the
      // name. entityID must still be non-null.
      this(entityID, entityVo, (mask & 4) != 0 ? "ALL_DRAFTS" : name);
    }
  }
}
