/*
 * Groups the content-related navigation destinations under one abstract parent: an announcement
 * that wraps a notification value object, and two series-related holders keyed by series and
 * entity identifiers. Every holder overrides toString, equals and hashCode over the same set of
 * fields, so two destinations with equal fields compare equal and hash alike as map keys. The
 * announcement is built through a validating constructor. The two series holders expose only a
 * protected no-argument constructor and read-only getters.
 */
package com.caltavik.android.navigation;

import com.caltavik.android.database.enums.EntityType;
import com.caltavik.android.database.enums.VisibilityType;
import com.caltavik.android.vos.notification.NotificationVo;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ContentDestination extends Destination {
  private ContentDestination(String name) {
    super(name, (DefaultConstructorMarker)null);
  }

  public ContentDestination(String name, DefaultConstructorMarker marker) {
    this(name);
  }

  public static final class Announcement extends ContentDestination {
    private final NotificationVo notificationVo;
    private final String name;


    public final NotificationVo getNotificationVo() {
      return this.notificationVo;
    }

    public String toString() {
      return "ANNOUNCEMENT(notificationVo=" + this.notificationVo + ", name=" + this.name + ')';
    }

    public int hashCode() {
      NotificationVo notification = this.notificationVo;
      // A null notification contributes 0 to the hash, which matches equals, where
      // Intrinsics.areEqual treats two nulls as equal.
      int result = (notification != null ? notification.hashCode() : 0) * 31;
      String nextValue = this.name;
      return result + (nextValue != null ? nextValue.hashCode() : 0);
    }

    public boolean equals(Object other) {
      if (this != other) {
         compare: {
            if (other instanceof Announcement) {
               Announcement that = (Announcement)other;
               if (Intrinsics.areEqual(this.notificationVo, that.notificationVo) && Intrinsics.areEqual(this.name, that.name)) {
                  break compare;
               }
            }

            return false;
         }
      }

      return true;
    }

    public Announcement(NotificationVo notificationVo, String name) {
      // The parent receives a fixed label rather than the name argument. The name passed in is
      // kept in this class's own field, where equals, hashCode and toString use it.
      super("AnnouncementNotification ", (DefaultConstructorMarker)null);
      Intrinsics.checkNotNullParameter(notificationVo, "notificationVo");
      Intrinsics.checkNotNullParameter(name, "name");
      this.notificationVo = notificationVo;
      this.name = name;
    }

    // Replaces the arguments whose bits are set in the mask with their defaults.
    public Announcement(NotificationVo notificationVo, String name, int mask, DefaultConstructorMarker marker) {
      // Only bit 2 (the second parameter, name) is read. A mask of 2 yields the name
      // "EntityDetail", while the notification is always taken as given and is still checked for
      // null.
      this(notificationVo, (mask & 2) != 0 ? "EntityDetail" : name);
    }
  }

  public static final class EntityDetailSeries extends ContentDestination {
    private String name;
    private String seriesId;
    private String entityId;
    private EntityType entityType;


    public final String getEntityId() {
      return this.entityId;
    }

    public final String getSeriesId() {
      return this.seriesId;
    }

    public String toString() {
      return "ENTITY_DETAIL_SERIES(seriesId=" + this.seriesId + ", entityId=" + this.entityId + ", entityType=" + this.entityType + ", name=" + this.name + ')';
    }

    public int hashCode() {
      // Folds seriesId, entityId, entityType and name in that order, with each null counting as 0.
      // With all four null the result is ((0*31+0)*31+0)*31+0 = 0.
      String value = this.seriesId;
      int result = (value != null ? value.hashCode() : 0) * 31;
      String nextValue = this.entityId;
      result = (result + (nextValue != null ? nextValue.hashCode() : 0)) * 31;
      EntityType type = this.entityType;
      result = (result + (type != null ? type.hashCode() : 0)) * 31;
      value = this.name;
      return result + (value != null ? value.hashCode() : 0);
    }

    public boolean equals(Object other) {
      if (this != other) {
         compare: {
            if (other instanceof EntityDetailSeries) {
               EntityDetailSeries that = (EntityDetailSeries)other;
               // Equality needs all four fields to match, and these are the same fields hashCode
               // uses, so equal objects always hash alike.
               if (Intrinsics.areEqual(this.seriesId, that.seriesId) && Intrinsics.areEqual(this.entityId, that.entityId) && Intrinsics.areEqual(this.entityType, that.entityType) && Intrinsics.areEqual(this.name, that.name)) {
                  break compare;
               }
            }

            return false;
         }
      }

      return true;
    }

    /**
     * Passes a null name to the parent, and the fields start out null; equals, hashCode and
     * toString all handle the null values.
     */
    protected EntityDetailSeries() {
      super(null, (DefaultConstructorMarker)null);
    }
  }

  public static final class SeriesDetail extends ContentDestination {
    private String name;
    private String seriesId;
    private VisibilityType visibilityType;


    public final String getSeriesId() {
      return this.seriesId;
    }

    public final VisibilityType getVisibilityType() {
      return this.visibilityType;
    }

    public String toString() {
      return "SERIES_DETAIL(seriesId=" + this.seriesId + ", visibilityType=" + this.visibilityType + ", name=" + this.name + ')';
    }

    public int hashCode() {
      // Uses the same 31-based folding over seriesId, visibilityType and name. For example, hashes
      // 1, 2 and 3 give (1*31+2)*31+3 = 1026.
      String value = this.seriesId;
      int result = (value != null ? value.hashCode() : 0) * 31;
      VisibilityType visibility = this.visibilityType;
      result = (result + (visibility != null ? visibility.hashCode() : 0)) * 31;
      value = this.name;
      return result + (value != null ? value.hashCode() : 0);
    }

    public boolean equals(Object other) {
      if (this != other) {
         compare: {
            if (other instanceof SeriesDetail) {
               SeriesDetail that = (SeriesDetail)other;
               if (Intrinsics.areEqual(this.seriesId, that.seriesId) && Intrinsics.areEqual(this.visibilityType, that.visibilityType) && Intrinsics.areEqual(this.name, that.name)) {
                  break compare;
               }
            }

            return false;
         }
      }

      return true;
    }

    /**
     * Like EntityDetailSeries, this is built with a null parent name and null fields.
     */
    protected SeriesDetail() {
      super(null, (DefaultConstructorMarker)null);
    }
  }
}
