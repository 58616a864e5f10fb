/*
 * Models the reviewer's mission-form destination as an immutable holder of reviewer, learner and
 * entity identifiers, the entity version, a session number and three flags. The constructor
 * rejects null identifiers and always hands the parent the fixed label "MISSION_FORM", whatever
 * the field values are. equals and hashCode cover all eight fields, so two instances are equal
 * only when every id, number and flag matches.
 */
package com.caltavik.android.navigation;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class MissionFormDestination extends Destination {
  private MissionFormDestination(String name) {
    super(name, (DefaultConstructorMarker)null);
  }

  public MissionFormDestination(String name, DefaultConstructorMarker marker) {
    this(name);
  }

  public static final class ReviewerMissionDetails extends MissionFormDestination {
    private final String reviewerId;
    private final String learnerId;
    private final String entityId;
    private final int entityVersion;
    private final int sessionNo;
    private final boolean specificSession;
    private final boolean openSpecificSession;
    private final boolean isReviewed;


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

    public final boolean isSpecificSession() {
      return this.specificSession;
    }

    public final boolean isOpenSpecificSession() {
      return this.openSpecificSession;
    }

    public final boolean isReviewed() {
      return this.isReviewed;
    }

    public String toString() {
      return "MISSION_DETAILS_REVIEWER(reviewerId=" + this.reviewerId + ", learnerId=" + this.learnerId + ", entityId=" + this.entityId + ", entityVersion=" + this.entityVersion + ", sessionNo=" + this.sessionNo + ", specificSession=" + this.specificSession + ", openSpecificSession=" + this.openSpecificSession + ", isReviewed=" + this.isReviewed + ')';
    }

    public int hashCode() {
      String value = this.reviewerId;
      // Strings enter through their own hashCode, ints are added as they are, and each flag adds 1
      // or 0, with the running total multiplied by 31 at every step. Int overflow simply wraps
      // around without error.
      int result = (value != null ? value.hashCode() : 0) * 31;
      String nextValue = this.learnerId;
      result = (result + (nextValue != null ? nextValue.hashCode() : 0)) * 31;
      nextValue = this.entityId;
      // Example: with all id hashes 0, version 2, session 3 and every flag false, this line yields
      // (2*31+3)*31*31 = 62465. The return multiplies by 31 once more, giving 1936415.
      result = ((((result + (nextValue != null ? nextValue.hashCode() : 0)) * 31 + this.entityVersion) * 31 + this.sessionNo) * 31 + (this.specificSession ? 1 : 0)) * 31 + (this.openSpecificSession ? 1 : 0);
      return result * 31 + (this.isReviewed ? 1 : 0);
    }

    public boolean equals(Object other) {
      if (this != other) {
         compare: {
            if (other instanceof ReviewerMissionDetails) {
               ReviewerMissionDetails that = (ReviewerMissionDetails)other;
               // Ids are compared null-safely, and numbers and flags with ==. Any single
               // difference, even in isReviewed alone, makes the instances unequal.
               if (Intrinsics.areEqual(this.reviewerId, that.reviewerId) && Intrinsics.areEqual(this.learnerId, that.learnerId) && Intrinsics.areEqual(this.entityId, that.entityId) && this.entityVersion == that.entityVersion && this.sessionNo == that.sessionNo && this.specificSession == that.specificSession && this.openSpecificSession == that.openSpecificSession && this.isReviewed == that.isReviewed) {
                  break compare;
               }
            }

            return false;
         }
      }

      return true;
    }

    public ReviewerMissionDetails(String reviewerId, String learnerId, String entityId, int entityVersion, int sessionNo, boolean specificSession, boolean openSpecificSession, boolean isReviewed) {
      // The parent label is constant and does not depend on the ids passed in.
      super("MISSION_FORM", (DefaultConstructorMarker)null);
      Intrinsics.checkNotNullParameter(reviewerId, "reviewerId");
      Intrinsics.checkNotNullParameter(learnerId, "learnerId");
      Intrinsics.checkNotNullParameter(entityId, "entityId");
      this.reviewerId = reviewerId;
      this.learnerId = learnerId;
      this.entityId = entityId;
      this.entityVersion = entityVersion;
      this.sessionNo = sessionNo;
      this.specificSession = specificSession;
      this.openSpecificSession = openSpecificSession;
      this.isReviewed = isReviewed;
    }
  }
}
