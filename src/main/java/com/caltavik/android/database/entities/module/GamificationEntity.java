/*
 * Holds the state of one playable object: answer and attempt counters, scores, badge and
 * certificate details, lifelines, time values, referenced media, the next challenge and a keyed
 * history of ChallengeInfo. A single positional constructor sets every field and null-checks four
 * strings. The isDirty flag is the exception: it starts false and is the only field with a setter.
 * equals and hashCode cover every field except isDirty, in constructor order, so changing the
 * dirty flag never affects equality or hashing.
 */
package com.caltavik.android.database.entities.module;

import java.util.List;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class GamificationEntity {
    private final boolean active;
    /**
     * Compared with Map.equals, which ignores entry order but requires the same keys mapped to
     * equal ChallengeInfo values; a null map is not equal to an empty one.
     */
    private final Map<String, ChallengeInfo> allChallengeHistory;
    /**
     * Boxed so that it can be absent. A null hashes to 0 and equals only another null, while a
     * present value is compared with Long.equals.
     */
    private final Long certificateExpiringOn;
    /**
     * The annotation keeps this exact spelling as the JSON key, so renaming the field does not
     * change what Gson reads or writes.
     */
    @SerializedName("certificateRecieved")
    private final boolean certificateRecieved;
    private final String certificateUrl;
    private final long completedOn;
    private final String completionStatus;
    private final int currentBadgeAchievedOn;
    private final int currentBadgeIdx;
    /**
     * Part of equals and hashCode, unlike isDirty, so two entities that differ only in this
     * timestamp are unequal.
     */
    private final long dirtUpdateTimeStamp;
    /**
     * Read from and written to the JSON key gamificationEntityId rather than id; the constructor
     * rejects a null value.
     */
    @SerializedName("gamificationEntityId")
    private final String id;
    /**
     * The constructor does not set this flag, so it starts false. It is left out of equals,
     * hashCode and toString.
     */
    private boolean isDirty;
    private final int graceReattempts;
    private final int invitedOn;
    private final int lastActivityOn;
    private final int maxScore;
    /**
     * Compared with ChallengeInfo.equals, which covers all of its counters and badges, so any
     * difference inside it makes two entities unequal.
     */
    private final ChallengeInfo nextChallengeInfo;
    /**
     * Compared with Double.compare and hashed with Double.hashCode, so NaN equals NaN and 0.0
     * differs from -0.0, which keeps equals and hashCode consistent.
     */
    private final double percentageCompletion;
    private final String playableObjectId;
    private final String playableObjectType;
    /**
     * Taken from the JSON key refMediaObjects. The field is not final, but no setter is declared
     * here, and list equality depends on element order.
     */
    @SerializedName("refMediaObjects")
    private List<String> refMedia;
    private final int reattemptVersion;
    /**
     * startedOn, completedOn, timeoutTime and dirtUpdateTimeStamp are long while the other time
     * fields are int, so moving a value between them needs a cast.
     */
    private final long startedOn;
    private final String status;
    private final long timeoutTime;
    private final int totalAttempts;
    private final int totalCorrect;
    private final int totalLearningObjects;
    private final int totalLifelines;
    private final int totalPartialCorrect;
    private final int totalScore;
    private final int totalSkipped;
    private final int totalUsedLifelines;
    private final int totalWrong;
    private final int updatedTime;
    private final int version;

    /**
     * Arguments are positional and many neighbouring parameters share an int or long type, so
     * callers must keep this exact order; the compiler does not flag two swapped counters.
     */
    public GamificationEntity(String id, int version, int reattemptVersion, int graceReattempts, String playableObjectId, String playableObjectType, String status, int totalCorrect, int totalPartialCorrect, int totalSkipped, int totalWrong, int totalAttempts, int totalScore, int currentBadgeIdx, int currentBadgeAchievedOn, boolean certificateRecieved, String certificateUrl, Long certificateExpiringOn, int totalLifelines, int totalUsedLifelines, boolean active, long startedOn, long completedOn, int lastActivityOn, double percentageCompletion, long timeoutTime, int totalLearningObjects, int maxScore, int invitedOn, int updatedTime, List<String> refMedia, ChallengeInfo nextChallengeInfo, Map<String, ChallengeInfo> allChallengeHistory, long dirtUpdateTimeStamp, String completionStatus) {
        // All four checks run before any field is written, so a null id, playableObjectId,
        // playableObjectType or status throws without leaving a partly set object.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(playableObjectId, "playableObjectId");
        Intrinsics.checkNotNullParameter(playableObjectType, "playableObjectType");
        Intrinsics.checkNotNullParameter(status, "status");
        this.id = id;
        this.version = version;
        this.reattemptVersion = reattemptVersion;
        this.graceReattempts = graceReattempts;
        this.playableObjectId = playableObjectId;
        this.playableObjectType = playableObjectType;
        this.status = status;
        this.totalCorrect = totalCorrect;
        this.totalPartialCorrect = totalPartialCorrect;
        this.totalSkipped = totalSkipped;
        this.totalWrong = totalWrong;
        this.totalAttempts = totalAttempts;
        this.totalScore = totalScore;
        this.currentBadgeIdx = currentBadgeIdx;
        this.currentBadgeAchievedOn = currentBadgeAchievedOn;
        this.certificateRecieved = certificateRecieved;
        // certificateUrl, certificateExpiringOn and the reference fields further down may be null;
        // only the four strings above are checked.
        this.certificateUrl = certificateUrl;
        this.certificateExpiringOn = certificateExpiringOn;
        this.totalLifelines = totalLifelines;
        this.totalUsedLifelines = totalUsedLifelines;
        this.active = active;
        this.startedOn = startedOn;
        this.completedOn = completedOn;
        this.lastActivityOn = lastActivityOn;
        this.percentageCompletion = percentageCompletion;
        this.timeoutTime = timeoutTime;
        this.totalLearningObjects = totalLearningObjects;
        this.maxScore = maxScore;
        this.invitedOn = invitedOn;
        this.updatedTime = updatedTime;
        // The list, ChallengeInfo and map are stored by reference, so later changes made through
        // the caller's own references show up in the getters, equals and hashCode.
        this.refMedia = refMedia;
        this.nextChallengeInfo = nextChallengeInfo;
        this.allChallengeHistory = allChallengeHistory;
        this.dirtUpdateTimeStamp = dirtUpdateTimeStamp;
        this.completionStatus = completionStatus;
    }

    public final boolean getActive() {
        return this.active;
    }

    public final Map<String, ChallengeInfo> getAllChallengeHistory() {
        return this.allChallengeHistory;
    }

    public final Long getCertificateExpiringOn() {
        return this.certificateExpiringOn;
    }

    public final boolean getCertificateRecieved() {
        return this.certificateRecieved;
    }

    public final String getCertificateUrl() {
        return this.certificateUrl;
    }

    public final long getCompletedOn() {
        return this.completedOn;
    }

    public final String getCompletionStatus() {
        return this.completionStatus;
    }

    public final int getCurrentBadgeAchievedOn() {
        return this.currentBadgeAchievedOn;
    }

    public final int getCurrentBadgeIdx() {
        return this.currentBadgeIdx;
    }

    public final long getDirtUpdateTimeStamp() {
        return this.dirtUpdateTimeStamp;
    }

    public final int getGraceReattempts() {
        return this.graceReattempts;
    }

    public final String getId() {
        return this.id;
    }

    public final int getInvitedOn() {
        return this.invitedOn;
    }

    public final int getLastActivityOn() {
        return this.lastActivityOn;
    }

    public final int getMaxScore() {
        return this.maxScore;
    }

    public final ChallengeInfo getNextChallengeInfo() {
        return this.nextChallengeInfo;
    }

    public final double getPercentageCompletion() {
        return this.percentageCompletion;
    }

    public final String getPlayableObjectId() {
        return this.playableObjectId;
    }

    public final String getPlayableObjectType() {
        return this.playableObjectType;
    }

    public final int getReattemptVersion() {
        return this.reattemptVersion;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public final List<String> getRefMedia() {
        return this.refMedia;
    }

    public final long getStartedOn() {
        return this.startedOn;
    }

    public final String getStatus() {
        return this.status;
    }

    public final long getTimeoutTime() {
        return this.timeoutTime;
    }

    public final int getTotalAttempts() {
        return this.totalAttempts;
    }

    public final int getTotalCorrect() {
        return this.totalCorrect;
    }

    public final int getTotalLearningObjects() {
        return this.totalLearningObjects;
    }

    public final int getTotalLifelines() {
        return this.totalLifelines;
    }

    public final int getTotalPartialCorrect() {
        return this.totalPartialCorrect;
    }

    public final int getTotalScore() {
        return this.totalScore;
    }

    public final int getTotalSkipped() {
        return this.totalSkipped;
    }

    public final int getTotalUsedLifelines() {
        return this.totalUsedLifelines;
    }

    public final int getTotalWrong() {
        return this.totalWrong;
    }

    public final int getUpdatedTime() {
        return this.updatedTime;
    }

    public final int getVersion() {
        return this.version;
    }

    /**
     * Reflects only calls to setDirty, since nothing else in this class writes the flag.
     */
    public final boolean isDirty() {
        return this.isDirty;
    }

    public final void setDirty(boolean isDirty) {
        this.isDirty = isDirty;
    }

    @Override
    public String toString() {
        // Lists every field except isDirty, in constructor order; nested ChallengeInfo values and
        // the map print through their own toString.
        return "GamificationEntity(id=" + this.id + ", version=" + this.version + ", reattemptVersion=" + this.reattemptVersion + ", graceReattempts=" + this.graceReattempts + ", playableObjectId=" + this.playableObjectId + ", playableObjectType=" + this.playableObjectType + ", status=" + this.status + ", totalCorrect=" + this.totalCorrect + ", totalPartialCorrect=" + this.totalPartialCorrect + ", totalSkipped=" + this.totalSkipped + ", totalWrong=" + this.totalWrong + ", totalAttempts=" + this.totalAttempts + ", totalScore=" + this.totalScore + ", currentBadgeIdx=" + this.currentBadgeIdx + ", currentBadgeAchievedOn=" + this.currentBadgeAchievedOn + ", certificateRecieved=" + this.certificateRecieved + ", certificateUrl=" + this.certificateUrl + ", certificateExpiringOn=" + this.certificateExpiringOn + ", totalLifelines=" + this.totalLifelines + ", totalUsedLifelines=" + this.totalUsedLifelines + ", active=" + this.active + ", startedOn=" + this.startedOn + ", completedOn=" + this.completedOn + ", lastActivityOn=" + this.lastActivityOn + ", percentageCompletion=" + this.percentageCompletion + ", timeoutTime=" + this.timeoutTime + ", totalLearningObjects=" + this.totalLearningObjects + ", maxScore=" + this.maxScore + ", invitedOn=" + this.invitedOn + ", updatedTime=" + this.updatedTime + ", refMedia=" + this.refMedia + ", nextChallengeInfo=" + this.nextChallengeInfo + ", allChallengeHistory=" + this.allChallengeHistory + ", dirtUpdateTimeStamp=" + this.dirtUpdateTimeStamp + ", completionStatus=" + this.completionStatus + ")";
    }

    /**
     * Applies result = result * 31 + fieldHash over 35 fields in constructor order, the same
     * fields equals compares, using 0 for null references and letting int overflow wrap.
     */
    @Override
    public int hashCode() {
        String id = this.id;
        // Each step ends with * 31 so that the next field is added to an already shifted total;
        // leaving out one multiplier would change every hash this method produces.
        int result = ((((((id != null ? id.hashCode() : 0) * 31) + this.version) * 31) + this.reattemptVersion) * 31 + this.graceReattempts) * 31;
        String playableObjectId = this.playableObjectId;
        result = (result + (playableObjectId != null ? playableObjectId.hashCode() : 0)) * 31;
        String playableObjectType = this.playableObjectType;
        result = (result + (playableObjectType != null ? playableObjectType.hashCode() : 0)) * 31;
        String status = this.status;
        result = (((((((((((((((((result + (status != null ? status.hashCode() : 0)) * 31) + this.totalCorrect) * 31) + this.totalPartialCorrect) * 31) + this.totalSkipped) * 31) + this.totalWrong) * 31) + this.totalAttempts) * 31) + this.totalScore) * 31) + this.currentBadgeIdx) * 31) + this.currentBadgeAchievedOn) * 31;
        // A boolean adds 1 when true and 0 when false; active is treated the same way further
        // down.
        result = (result + (this.certificateRecieved ? 1 : 0)) * 31;
        String certificateUrl = this.certificateUrl;
        result = (result + (certificateUrl != null ? certificateUrl.hashCode() : 0)) * 31;
        Long certificateExpiringOn = this.certificateExpiringOn;
        result = (((((result + (certificateExpiringOn != null ? certificateExpiringOn.hashCode() : 0)) * 31) + this.totalLifelines) * 31) + this.totalUsedLifelines) * 31;
        // Long fields go through Long.hashCode, which XORs the high and low 32 bits. For example,
        // startedOn 5000000000 adds 705032705, because its high half is 1 and its low half is
        // 705032704.
        result = (((((((((((((((((((result + (this.active ? 1 : 0)) * 31) + Long.hashCode(this.startedOn)) * 31) + Long.hashCode(this.completedOn)) * 31) + this.lastActivityOn) * 31) + Double.hashCode(this.percentageCompletion)) * 31) + Long.hashCode(this.timeoutTime)) * 31) + this.totalLearningObjects) * 31) + this.maxScore) * 31) + this.invitedOn) * 31) + this.updatedTime) * 31;
        List<String> refMedia = this.refMedia;
        // A null refMedia adds 0, while an empty list adds the 1 that List.hashCode gives it, so
        // the two also hash apart.
        result = (result + (refMedia != null ? refMedia.hashCode() : 0)) * 31;
        ChallengeInfo nextChallengeInfo = this.nextChallengeInfo;
        result = (result + (nextChallengeInfo != null ? nextChallengeInfo.hashCode() : 0)) * 31;
        Map<String, ChallengeInfo> allChallengeHistory = this.allChallengeHistory;
        result = (((result + (allChallengeHistory != null ? allChallengeHistory.hashCode() : 0)) * 31) + Long.hashCode(this.dirtUpdateTimeStamp)) * 31;
        String completionStatus = this.completionStatus;
        // completionStatus is the last field, so it is added without a final * 31.
        return result + (completionStatus != null ? completionStatus.hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference returns true at once, without running the 35 comparisons.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof GamificationEntity)) {
            return false;
        }
        GamificationEntity gamificationEntity = (GamificationEntity) obj;
        // Conditions are tested left to right and stop at the first mismatch. Reference fields use
        // null-safe Intrinsics.areEqual, ints, longs and booleans use !=, and the double uses
        // Double.compare.
        if (!Intrinsics.areEqual(this.id, gamificationEntity.id) || this.version != gamificationEntity.version || this.reattemptVersion != gamificationEntity.reattemptVersion || this.graceReattempts != gamificationEntity.graceReattempts || !Intrinsics.areEqual(this.playableObjectId, gamificationEntity.playableObjectId) || !Intrinsics.areEqual(this.playableObjectType, gamificationEntity.playableObjectType) || !Intrinsics.areEqual(this.status, gamificationEntity.status) || this.totalCorrect != gamificationEntity.totalCorrect || this.totalPartialCorrect != gamificationEntity.totalPartialCorrect || this.totalSkipped != gamificationEntity.totalSkipped || this.totalWrong != gamificationEntity.totalWrong || this.totalAttempts != gamificationEntity.totalAttempts || this.totalScore != gamificationEntity.totalScore || this.currentBadgeIdx != gamificationEntity.currentBadgeIdx || this.currentBadgeAchievedOn != gamificationEntity.currentBadgeAchievedOn || this.certificateRecieved != gamificationEntity.certificateRecieved || !Intrinsics.areEqual(this.certificateUrl, gamificationEntity.certificateUrl) || !Intrinsics.areEqual(this.certificateExpiringOn, gamificationEntity.certificateExpiringOn) || this.totalLifelines != gamificationEntity.totalLifelines || this.totalUsedLifelines != gamificationEntity.totalUsedLifelines || this.active != gamificationEntity.active || this.startedOn != gamificationEntity.startedOn || this.completedOn != gamificationEntity.completedOn || this.lastActivityOn != gamificationEntity.lastActivityOn || Double.compare(this.percentageCompletion, gamificationEntity.percentageCompletion) != 0 || this.timeoutTime != gamificationEntity.timeoutTime || this.totalLearningObjects != gamificationEntity.totalLearningObjects || this.maxScore != gamificationEntity.maxScore || this.invitedOn != gamificationEntity.invitedOn || this.updatedTime != gamificationEntity.updatedTime || !Intrinsics.areEqual(this.refMedia, gamificationEntity.refMedia) || !Intrinsics.areEqual(this.nextChallengeInfo, gamificationEntity.nextChallengeInfo) || !Intrinsics.areEqual(this.allChallengeHistory, gamificationEntity.allChallengeHistory) || this.dirtUpdateTimeStamp != gamificationEntity.dirtUpdateTimeStamp || !Intrinsics.areEqual(this.completionStatus, gamificationEntity.completionStatus)) {
            return false;
        }
        return true;
    }
}
