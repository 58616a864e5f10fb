/*
 * Holds a parent link for an entity: a required series id and entity id, a lock flag, a display
 * order, optional due and invited values as nullable Longs, and an exist flag. Gson reads seriesId
 * from the JSON key "series" and isLocked from "locked", while the other fields map by their own
 * names. The class is only built through its constructors and read through getters.
 */
package com.caltavik.android.database.entities.base;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EntityParent {
   @SerializedName("series")
   private final String seriesId;
   private String entityId;

   @SerializedName("locked")
   private final boolean isLocked;
   private long displayOrder;
   private Long dueOn;
   private Long invitedOn;
   private boolean exist;

   public EntityParent(String seriesId, String entityId, boolean isLocked, long displayOrder, Long dueOn, Long invitedOn, boolean exist) {
      // A null seriesId or entityId fails here, before any field is set, so objects built by this
      // constructor return non-null from both getters.
      Intrinsics.checkNotNullParameter(seriesId, "seriesId");
      Intrinsics.checkNotNullParameter(entityId, "entityId");
      this.seriesId = seriesId;
      this.entityId = entityId;
      this.isLocked = isLocked;
      this.displayOrder = displayOrder;
      this.dueOn = dueOn;
      this.invitedOn = invitedOn;
      this.exist = exist;
   }

   // Default-arguments constructor: set bits in mask select the default for that parameter.
   public EntityParent(String seriesId, String entityId, boolean isLocked, long displayOrder, Long dueOn, Long invitedOn, boolean exist, int mask, DefaultConstructorMarker marker) {
      // Bit 4 stands for the third parameter, isLocked, which defaults to false. Bit 64 stands for
      // the seventh, exist, which defaults to true. No other bit changes anything here, so mask 68
      // applies both defaults whatever isLocked and exist were passed.
      this(seriesId, entityId, (mask & 4) != 0 ? false : isLocked, displayOrder, dueOn, invitedOn, (mask & 64) != 0 ? true : exist);
   }

   public final long getDisplayOrder() {
      return this.displayOrder;
   }

   public final Long getDueOn() {
      return this.dueOn;
   }

   public final String getEntityId() {
      return this.entityId;
   }

   public final boolean getExist() {
      return this.exist;
   }

   public final Long getInvitedOn() {
      return this.invitedOn;
   }

   public final String getSeriesId() {
      return this.seriesId;
   }

   public final boolean isLocked() {
      return this.isLocked;
   }
}
