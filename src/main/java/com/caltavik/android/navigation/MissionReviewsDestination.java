/*
 * Defines the mission-review navigation destinations. A sessions list is keyed by reviewer,
 * learner and entity ids plus version and session numbers, and a mission-reviews screen is
 * identified only by a name. Both holders are immutable, reject null strings in their validating
 * constructors, and base equals and hashCode on all their fields. MissionReviews can also be built
 * without arguments; that path goes through a mask-driven constructor that supplies its default
 * name.
 */
package com.caltavik.android.navigation;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class MissionReviewsDestination extends Destination {
  private MissionReviewsDestination(String name) {
    super(name, (DefaultConstructorMarker)null);
  }

  public MissionReviewsDestination(String name, DefaultConstructorMarker marker) {
    this(name);
  }

  public static final class SessionsList extends MissionReviewsDestination {
    private final String reviewerId;
    private final String learnerId;
    private final String entityId;
    private final int entityVersion;
    private final int sessionNo;
    private final int latestSession;


    public final String getReviewerId() {
      return this.reviewerId;
    }

    public final String getLearnerId() {
      return this.learnerId;
    }

    public final String getEntityId() {
      return this.entityId;
    }

    public final int getEntityVersion() {
      return this.entityVersion;
    }

    public final int getSessionNo() {
      return this.sessionNo;
    }

    public final int getLatestSession() {
      return this.latestSession;
    }

    public String toString() {
      return "SESSIONS_LIST(reviewerId=" + this.reviewerId + ", learnerId=" + this.learnerId + ", entityId=" + this.entityId + ", version=" + this.entityVersion + ", sessionNo=" + this.sessionNo + ", latestSession=" + this.latestSession + ')';
    }

    public int hashCode() {
      String value = this.reviewerId;
      int result = (value != null ? value.hashCode() : 0) * 31;
      String nextValue = this.learnerId;
      result = (result + (nextValue != null ? nextValue.hashCode() : 0)) * 31;
      nextValue = this.entityId;
      // After the three strings, entityVersion, sessionNo and latestSession are added as raw ints,
      // with a multiplier of 31 between them. With zero string hashes and the values 1, 2 and 3,
      // the result is (1*31+2)*31+3 = 1026.
      return (((result + (nextValue != null ? nextValue.hashCode() : 0)) * 31 + this.entityVersion) * 31 + this.sessionNo) * 31 + this.latestSession;
    }

    public boolean equals(Object other) {
      if (this != other) {
         compare: {
            if (other instanceof SessionsList) {
               SessionsList that = (SessionsList)other;
               // latestSession takes part in equality, so two lists that differ only in their
               // latest session are distinct.
               if (Intrinsics.areEqual(this.reviewerId, that.reviewerId) && Intrinsics.areEqual(this.learnerId, that.learnerId) && Intrinsics.areEqual(this.entityId, that.entityId) && this.entityVersion == that.entityVersion && this.sessionNo == that.sessionNo && this.latestSession == that.latestSession) {
                  break compare;
               }
            }

            return false;
         }
      }

      return true;
    }

    public SessionsList(String reviewerId, String learnerId, String entityId, int entityVersion, int sessionNo, int latestSession) {
      // The parent receives entityId as its name, and this holder has no separate name field.
      super(entityId, (DefaultConstructorMarker)null);
      Intrinsics.checkNotNullParameter(reviewerId, "reviewerId");
      Intrinsics.checkNotNullParameter(learnerId, "learnerId");
      Intrinsics.checkNotNullParameter(entityId, "entityId");
      this.reviewerId = reviewerId;
      this.learnerId = learnerId;
      this.entityId = entityId;
      this.entityVersion = entityVersion;
      this.sessionNo = sessionNo;
      this.latestSession = latestSession;
    }
  }

  public static final class MissionReviews extends MissionReviewsDestination {
    private final String name;


    public String toString() {
      return "MISSION_REVIEWS(name=" + this.name + ')';
    }

    public int hashCode() {
      String value = this.name;
      return value != null ? value.hashCode() : 0;
    }

    public boolean equals(Object other) {
      if (this != other) {
         compare: {
            if (other instanceof MissionReviews) {
               MissionReviews that = (MissionReviews)other;
               if (Intrinsics.areEqual(this.name, that.name)) {
                  break compare;
               }
            }

            return false;
         }
      }

      return true;
    }

    public MissionReviews() {
      // Mask 1 marks the name argument as omitted, so the null passed here is replaced by
      // "missionReviews" before the null check runs.
      this(null, 1, null);
    }

    public MissionReviews(String name) {
      super(name, (DefaultConstructorMarker)null);
      Intrinsics.checkNotNullParameter(name, "name");
      this.name = name;
    }

    // Replaces the arguments whose bits are set in the mask with their defaults.
    public MissionReviews(String name, int mask, DefaultConstructorMarker marker) {
      // Bit 1 is the only bit read. Without it, the given name passes through unchanged and must
      // be non-null.
      this((mask & 1) != 0 ? "missionReviews" : name);
    }
  }
}
