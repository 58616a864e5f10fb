/*
 * Holds a Parcelable snapshot of one entity record and derives display decisions from it: the due
 * date in milliseconds and its expiry action, whether a reattempt is allowed and how many remain,
 * the lock state, and whether e-sign should show. Instances come from the full constructor or from
 * the mask-driven constructor that fills in defaults. They cross Android component boundaries
 * because writeToParcel writes every field and CREATOR rebuilds them in the same order. Coaching
 * missions take their due date and action from the learner-specific fields, while all other entity
 * types use dueDate and dueDateAction.
 */
package com.caltavik.android.vos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.caltavik.android.database.enums.DueDateType;
import com.caltavik.android.database.enums.EntityStatus;
import com.caltavik.android.database.enums.EntityType;
import com.caltavik.android.database.enums.ExpiryAction;
import com.caltavik.android.parser.dwo.coaching.session.SessionState;
import com.caltavik.android.vos.PassingCutOffVo;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

/**
 * The constructor rejects null id, entityType, status and seriesId. A parcel that carries null for
 * any of these therefore fails inside createFromParcel. The other reference fields may be null,
 * and every derived method handles that null explicitly.
 */
public final class EntityVoLite implements Parcelable {
    private final String id;
    private final String entityName;
    /**
     * Drives most derived logic: the coaching-mission branch for due dates, which types may
     * reattempt, which types support e-sign, and the integer value looked up in
     * shouldDisplayESign.
     */
    private final EntityType entityType;
    private final EntityStatus status;
    private String seriesName;
    private String seriesId;
    /**
     * A tri-state flag: only Boolean.TRUE lets entityLocked take effect in isEntityLockedValue, so
     * null behaves like false.
     */
    private Boolean sequentialUnlockingEnabled;
    private boolean entityLocked;
    /**
     * Only Boolean.TRUE enables reattempts; null and FALSE both make remainingAttemptsCount return
     * 0 and canReattempt return false.
     */
    private Boolean isReattemptAllowed;
    /**
     * This field, reattemptVersion and graceReattempts feed the formula in remainingAttemptsCount,
     * which reads a null as 0.
     */
    private Integer numberOfAllowedReattempts;
    private Integer reattemptVersion;
    private Integer graceReattempts;
    /**
     * Kept as a raw double; getCompletionPercentage rounds it only when it is read.
     */
    private double percentageCompletion;
    private Boolean eSignEnabled;
    private Boolean isESigned;
    private Long eSignedOn;
    private String eSignCertificateUrl;
    private int maxScore;
    private PassingCutOffVo passingCutOff;
    /**
     * How this is read depends on learnerDueDateType: minutes after addedOn, or an absolute value
     * in seconds. It is used only when the entity is a coaching mission.
     */
    private long learnerDueDate;
    private DueDateType learnerDueDateType;
    private ExpiryAction learnerDueDateAction;
    /**
     * learnerDueDateEnabled, missionSessionNo and sessionState are only stored, parcelled,
     * compared and printed here; none of the derived methods read them.
     */
    private Boolean learnerDueDateEnabled;
    private final Integer missionSessionNo;
    private SessionState sessionState;
    /**
     * Seconds; getDueDateInMillis multiplies it by 1000 for entities that are not coaching
     * missions.
     */
    private long dueDate;
    private ExpiryAction dueDateAction;
    private String thumbUrl;
    /**
     * Seconds; the base that minute offsets are added to when learnerDueDateType is
     * NUM_MINUTES_AFTER_INVITATION.
     */
    private long addedOn;

    // region Getters

    public final String getId() {
        return this.id;
    }

    public final EntityType getEntityType() {
        return this.entityType;
    }

    public final EntityStatus getStatus() {
        return this.status;
    }

    /**
     * Maps a null name to an empty string so callers can render it without their own null check.
     */
    public final String getValidEntityName() {
        String entityName = this.entityName;
        return entityName != null ? entityName : "";
    }

    public final String getSeriesId() {
        return this.seriesId;
    }

    public final String getSeriesName() {
        return this.seriesName;
    }

    public final int getCompletionPercentage() {
        // roundToInt rounds half up, so 49.5 gives 50 and 49.4 gives 49; a NaN value makes it
        // throw IllegalArgumentException.
        return MathKt.roundToInt(this.percentageCompletion);
    }

    public final int getMaxScore() {
        return this.maxScore;
    }

    public final PassingCutOffVo getPassingCutOff() {
        return this.passingCutOff;
    }

    public final String getThumbUrl() {
        return this.thumbUrl;
    }

    // endregion

    // region Computed

    public final long getDueDateInMillis() {
        long millisInternal;

        // Coaching missions resolve their date from the learner type and value, which can depend
        // on addedOn; every other type uses the fixed dueDate.
        if (this.isCoachingMission()) {
            millisInternal = this.getDueDateInMillisInternal(this.learnerDueDateType, this.learnerDueDate);
        } else {
            // dueDate is in seconds, so 90 becomes 90000 milliseconds; a dueDate of 0 stays 0.
            millisInternal = this.dueDate * 1000;
        }

        return millisInternal;
    }

    public final ExpiryAction getEntityDueDateAction() {
        // Chooses its source with the same coaching-mission test as getDueDateInMillis, so the
        // date and the action always come from the same pair of fields.
        return this.isCoachingMission() ? this.learnerDueDateAction : this.dueDateAction;
    }

    public final boolean isEntityFreezed() {
        // A null action from either source compares unequal to FREEZE, so a missing action never
        // counts as frozen.
        return getEntityDueDateAction() == ExpiryAction.FREEZE;
    }

    private final boolean isCoachingMission() {
        return this.entityType.isCoachingMission();
    }

    // Resolves the due date in seconds (minutes after addedOn, or a fixed date) and converts it to millis.
    private final long getDueDateInMillisInternal(DueDateType dueDateType, long dueDate) {
        // Starts at 0 so that a null type falls through to return 0 without scaling; 0 is the "no
        // due date" result for both the null type and the default branch.
        long returnDate = 0;

        if (dueDateType != null) {
            switch (dueDateType) {
                case NUM_MINUTES_AFTER_INVITATION:
                    returnDate = this.addedOn + dueDate * 60;
                    break;
                case SPECIFIC_DATE:
                    // The stored value is already taken to be an absolute number of seconds, so
                    // only the conversion to milliseconds follows.
                    returnDate = dueDate;
                    break;
                default:
                    // Any other enum constant yields 0 rather than a scaled value, the same as a
                    // missing type.
                    return 0L;
            }
            return returnDate * 1000;
        }
        return returnDate;
    }

    public final boolean canReattempt() {
        // Types other than COURSE and ASSESSMENT never allow a reattempt, whatever their reattempt
        // fields hold.
        if (this.entityType != EntityType.COURSE &&
            this.entityType != EntityType.ASSESSMENT) {
            return false;
        }

        // All three conditions must hold: reattempts are explicitly enabled, at least one attempt
        // remains, and the status reports a completed submission. remainingAttemptsCount repeats
        // the TRUE check, so a null flag stops at the first clause.
        return Intrinsics.areEqual(this.isReattemptAllowed, Boolean.TRUE) &&
               this.remainingAttemptsCount() > 0 &&
               this.status.isCompletedWithSubmission();
    }

    public final int remainingAttemptsCount() {
        // Without an explicit TRUE, no attempts remain, even if the count fields are set.
        if (!Intrinsics.areEqual(this.isReattemptAllowed, Boolean.TRUE)) {
            return 0;
        }

        // Allowed reattempts plus the original attempt plus grace reattempts, minus the current
        // version. For example, 2 allowed, 1 grace and version 3 give 2 + 1 + 1 - 3 = 1. If the
        // version exceeds that total the result goes negative, and canReattempt reads any value
        // not above 0 as exhausted.
        return (this.numberOfAllowedReattempts != null ? this.numberOfAllowedReattempts : 0) + 1 +
                (this.graceReattempts != null ? this.graceReattempts : 0) -
                (this.reattemptVersion != null ? this.reattemptVersion : 0);
    }

    public final boolean isEntityLockedValue() {
        // The lock flag only counts when sequential unlocking is explicitly TRUE; with null or
        // FALSE, the entity reads as unlocked.
        return Intrinsics.areEqual(this.sequentialUnlockingEnabled, Boolean.TRUE) && this.entityLocked;
    }

    // endregion

    public final Boolean isESigned() {
        return this.isESigned;
    }

    public final boolean isESigningEnabled() {
        // Returns true only when at least one e-sign detail (signed time, certificate URL or
        // signed flag) is present, e-sign is explicitly TRUE, and the type is UPDATE or COURSE.
        if ((this.eSignedOn != null || this.eSignCertificateUrl != null || this.isESigned != null) &&
                Intrinsics.areEqual(this.eSignEnabled, Boolean.TRUE) && (this.entityType == EntityType.UPDATE || this.entityType == EntityType.COURSE)) {
            return true;
        }

        return false;
    }

    public final boolean shouldDisplayESign(List<Integer> typesToHideESign) {
        // A null list gives false. Otherwise the entity type's integer value is boxed and looked
        // up in the list, and the result is true only when that value is present, e-signing is
        // enabled and the status reports completion.
        return (typesToHideESign != null ? typesToHideESign.contains(Integer.valueOf(this.entityType.getValue())) : false) &&
                this.isESigningEnabled() &&
                this.status.isCompleted();
    }

    public EntityVoLite(
            String id,
            String entityName,
            EntityType entityType,
            EntityStatus status,
            String seriesName,
            String seriesId,
            Boolean sequentialUnlockingEnabled,
            boolean entityLocked,
            Boolean isReattemptAllowed,
            Integer numberOfAllowedReattempts,
            Integer reattemptVersion,
            Integer graceReattempts,
            double percentageCompletion,
            Boolean eSignEnabled,
            Boolean isESigned,
            Long eSignedOn,
            String eSignCertificateUrl,
            int maxScore,
            PassingCutOffVo passingCutOff,
            long learnerDueDate,
            DueDateType learnerDueDateType,
            ExpiryAction learnerDueDateAction,
            Boolean learnerDueDateEnabled,
            Integer missionSessionNo,
            SessionState sessionState,
            long dueDate,
            ExpiryAction dueDateAction,
            String thumbUrl,
            long addedOn
    ) {
        super();

        // These checks throw before any field is assigned, so no half-built instance can escape.
        // seriesId is checked here even though its getter and field are declared without final.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(entityType, "entityType");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(seriesId, "seriesId");

        this.id = id;
        this.entityName = entityName;
        this.entityType = entityType;
        this.status = status;
        this.seriesName = seriesName;
        this.seriesId = seriesId;
        this.sequentialUnlockingEnabled = sequentialUnlockingEnabled;
        this.entityLocked = entityLocked;
        this.isReattemptAllowed = isReattemptAllowed;
        this.numberOfAllowedReattempts = numberOfAllowedReattempts;
        this.reattemptVersion = reattemptVersion;
        this.graceReattempts = graceReattempts;
        this.percentageCompletion = percentageCompletion;
        this.eSignEnabled = eSignEnabled;
        this.isESigned = isESigned;
        this.eSignedOn = eSignedOn;
        this.eSignCertificateUrl = eSignCertificateUrl;
        this.maxScore = maxScore;
        this.passingCutOff = passingCutOff;
        this.learnerDueDate = learnerDueDate;
        this.learnerDueDateType = learnerDueDateType;
        this.learnerDueDateAction = learnerDueDateAction;
        this.learnerDueDateEnabled = learnerDueDateEnabled;
        this.missionSessionNo = missionSessionNo;
        this.sessionState = sessionState;
        this.dueDate = dueDate;
        this.dueDateAction = dueDateAction;
        this.thumbUrl = thumbUrl;
        this.addedOn = addedOn;
    }

    // Applies the default value for every argument whose bit is set in defaultsMask.
    public EntityVoLite(
            String id,
            String entityName,
            EntityType entityType,
            EntityStatus status,
            String seriesName,
            String seriesId,
            Boolean sequentialUnlockingEnabled,
            boolean entityLocked,
            Boolean isReattemptAllowed,
            Integer numberOfAllowedReattempts,
            Integer reattemptAttemptNo,
            Integer graceReattempts,
            double percentageCompletion,
            Boolean eSignEnabled,
            Boolean isESigned,
            Long eSignedOn,
            String eSignCertificateUrl,
            int maxScore,
            PassingCutOffVo passingCutOff,
            long learnerDueDate,
            DueDateType learnerDueDateType,
            ExpiryAction learnerDueDateAction,
            Boolean learnerDueDateEnabled,
            Integer missionSessionNo,
            SessionState sessionState,
            long dueDate,
            ExpiryAction dueDateAction,
            String thumbUrl,
            long addedOn,
            int defaultsMask,
            DefaultConstructorMarker marker
    ) {
        // Bits 1, 4 and 8 are never tested, so id, entityType and status are always passed through
        // unchanged. For example, a mask of 1026 (2 | 1024) replaces entityName with "" and
        // reattemptAttemptNo with 1 and keeps every other argument. The marker argument is not
        // read.
        this(
                id,
                (defaultsMask & 2) == 0 ? entityName : "",
                entityType,
                status,
                (defaultsMask & 16) == 0 ? seriesName : null,
                (defaultsMask & 32) == 0 ? seriesId : "",
                (defaultsMask & 64) == 0 ? sequentialUnlockingEnabled : null,
                (defaultsMask & 128) == 0 ? entityLocked : false,
                (defaultsMask & 256) == 0 ? isReattemptAllowed : Boolean.FALSE,
                (defaultsMask & 512) == 0 ? numberOfAllowedReattempts : Integer.valueOf(0),
                (defaultsMask & 1024) == 0 ? reattemptAttemptNo : Integer.valueOf(1),
                (defaultsMask & 2048) == 0 ? graceReattempts : Integer.valueOf(0),
                (defaultsMask & 4096) == 0 ? percentageCompletion : 0.0D,
                (defaultsMask & 8192) == 0 ? eSignEnabled : null,
                (defaultsMask & 16384) == 0 ? isESigned : null,
                (defaultsMask & 32768) == 0 ? eSignedOn : null,
                (defaultsMask & 65536) == 0 ? eSignCertificateUrl : null,
                (defaultsMask & 131072) == 0 ? maxScore : 0,
                (defaultsMask & 262144) == 0 ? passingCutOff : null,
                (defaultsMask & 524288) == 0 ? learnerDueDate : 0L,
                (defaultsMask & 1048576) == 0 ? learnerDueDateType : null,
                (defaultsMask & 2097152) == 0 ? learnerDueDateAction : null,
                (defaultsMask & 4194304) == 0 ? learnerDueDateEnabled : null,
                (defaultsMask & 8388608) == 0 ? missionSessionNo : null,
                (defaultsMask & 16777216) == 0 ? sessionState : null,
                (defaultsMask & 33554432) == 0 ? dueDate : 0L,
                (defaultsMask & 67108864) == 0 ? dueDateAction : null,
                (defaultsMask & 134217728) == 0 ? thumbUrl : null,
                (defaultsMask & 268435456) == 0 ? addedOn : 0L
        );
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The Intrinsics call throws at once if parcel is null, before anything is written.
        Intrinsics.checkNotNullParameter(parcel, "parcel");

        // The order of writes here is a contract with Creator.createFromParcel: each field must be
        // read back in exactly this sequence and with the same primitive type.
        parcel.writeString(this.id);
        parcel.writeString(this.entityName);
        // Enums are written by constant name and read back with valueOf, so the reading side must
        // define a constant with the same name or valueOf throws.
        parcel.writeString(this.entityType.name());
        parcel.writeString(this.status.name());
        parcel.writeString(this.seriesName);
        parcel.writeString(this.seriesId);

        // Nullable non-String fields use a leading int flag (1 means a value follows, 0 means
        // null) so the reader knows whether to consume a value.
        if (this.sequentialUnlockingEnabled != null) {
            parcel.writeInt(1);
            parcel.writeInt(this.sequentialUnlockingEnabled ? 1 : 0);
        } else {
            parcel.writeInt(0);
        }

        // entityLocked is a primitive, so it is written directly with no presence flag.
        parcel.writeInt(this.entityLocked ? 1 : 0);

        if (this.isReattemptAllowed != null) {
            parcel.writeInt(1);
            parcel.writeInt(this.isReattemptAllowed ? 1 : 0);
        } else {
            parcel.writeInt(0);
        }

        if (this.numberOfAllowedReattempts != null) {
            parcel.writeInt(1);
            parcel.writeInt(this.numberOfAllowedReattempts);
        } else {
            parcel.writeInt(0);
        }

        if (this.reattemptVersion != null) {
            parcel.writeInt(1);
            parcel.writeInt(this.reattemptVersion);
        } else {
            parcel.writeInt(0);
        }

        if (this.graceReattempts != null) {
            parcel.writeInt(1);
            parcel.writeInt(this.graceReattempts);
        } else {
            parcel.writeInt(0);
        }

        // percentageCompletion is always present as a primitive double, so no flag precedes it.
        parcel.writeDouble(this.percentageCompletion);

        if (this.eSignEnabled != null) {
            parcel.writeInt(1);
            parcel.writeInt(this.eSignEnabled ? 1 : 0);
        } else {
            parcel.writeInt(0);
        }

        if (this.isESigned != null) {
            parcel.writeInt(1);
            parcel.writeInt(this.isESigned ? 1 : 0);
        } else {
            parcel.writeInt(0);
        }

        if (this.eSignedOn != null) {
            parcel.writeInt(1);
            parcel.writeLong(this.eSignedOn);
        } else {
            parcel.writeInt(0);
        }

        // Strings need no presence flag because writeString and readString carry null themselves.
        parcel.writeString(this.eSignCertificateUrl);
        parcel.writeInt(this.maxScore);

        // The nested cut-off object writes its own fields inline after the flag, and
        // PassingCutOffVo.CREATOR must read them in that same order.
        if (this.passingCutOff != null) {
            parcel.writeInt(1);
            this.passingCutOff.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }

        // learnerDueDate is a primitive and always present, so it is written with no presence
        // flag.
        parcel.writeLong(this.learnerDueDate);


        if (this.learnerDueDateType != null) {
            parcel.writeInt(1);
            parcel.writeString(this.learnerDueDateType.name());
        } else {
            parcel.writeInt(0);
        }

        if (this.learnerDueDateAction != null) {
            parcel.writeInt(1);
            parcel.writeString(this.learnerDueDateAction.name());
        } else {
            parcel.writeInt(0);
        }

        if (this.learnerDueDateEnabled != null) {
            parcel.writeInt(1);
            parcel.writeInt(this.learnerDueDateEnabled ? 1 : 0);
        } else {
            parcel.writeInt(0);
        }

        if (this.missionSessionNo != null) {
            parcel.writeInt(1);
            parcel.writeInt(this.missionSessionNo);
        } else {
            parcel.writeInt(0);
        }
        if (this.sessionState != null) {
            parcel.writeInt(1);
            parcel.writeString(this.sessionState.name());
        } else {
            parcel.writeInt(0);
        }

        // dueDate is a primitive and always present, so it is written with no presence flag.
        parcel.writeLong(this.dueDate);

        if (this.dueDateAction != null) {
            parcel.writeInt(1);
            parcel.writeString(this.dueDateAction.name());
        } else {
            parcel.writeInt(0);
        }

        parcel.writeString(this.thumbUrl);
        // addedOn is the last value written, matching the final readLong in createFromParcel.
        parcel.writeLong(this.addedOn);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written into the parcel, so no content flags are reported.
        return 0;
    }

    /**
     * Android finds the creator of a Parcelable through this public static field named CREATOR, so
     * its name and modifiers must stay as they are.
     */
    public static final Parcelable.Creator CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // The Intrinsics call rejects a null parcel before any read.
            Intrinsics.checkNotNullParameter(parcel, "in");

            // Java evaluates constructor arguments left to right, so each presence flag is read
            // immediately before the value it guards, mirroring writeToParcel. Moving an argument,
            // or a field's write, misaligns every read after it.
            return new EntityVoLite(
                    parcel.readString(),
                    parcel.readString(),
                    EntityType.valueOf(parcel.readString()),
                    EntityStatus.valueOf(parcel.readString()),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0 ? parcel.readInt() != 0 : null,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0 ? parcel.readInt() != 0 : null,
                    parcel.readInt() != 0 ? parcel.readInt() : null,
                    parcel.readInt() != 0 ? parcel.readInt() : null,
                    parcel.readInt() != 0 ? parcel.readInt() : null,
                    parcel.readDouble(),
                    parcel.readInt() != 0 ? parcel.readInt() != 0 : null,
                    parcel.readInt() != 0 ? parcel.readInt() != 0 : null,
                    parcel.readInt() != 0 ? parcel.readLong() : null,
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt() != 0 ? PassingCutOffVo.CREATOR.createFromParcel(parcel) : null,
                    parcel.readLong(),
                    parcel.readInt() != 0 ? DueDateType.valueOf(parcel.readString()) : null,
                    parcel.readInt() != 0 ? ExpiryAction.valueOf(parcel.readString()) : null,
                    parcel.readInt() != 0 ? parcel.readInt() != 0 : null,
                    parcel.readInt() != 0 ? parcel.readInt() : null,
                    parcel.readInt() != 0 ? SessionState.valueOf(parcel.readString()) : null,
                    parcel.readLong(),
                    parcel.readInt() != 0 ? ExpiryAction.valueOf(parcel.readString()) : null,
                    parcel.readString(),
                    parcel.readLong()
            );
        }

        @Override
        public final Object[] newArray(int size) {
            // Returns an array of nulls for the framework to fill with instances built by
            // createFromParcel.
            return new EntityVoLite[size];
        }
    }

    @Override
    public boolean equals(Object other) {
        // A check for the same reference avoids comparing all the fields when an object is
        // compared with itself.
        if (this == other) return true;
        // instanceof also rejects null, and because the class is final no subclass can break
        // symmetry.
        if (!(other instanceof EntityVoLite)) return false;

        EntityVoLite entity = (EntityVoLite) other;

        // Every stored field takes part. Double.compare treats NaN as equal to NaN and 0.0 as
        // different from -0.0, which matches Double.hashCode and keeps equals and hashCode
        // consistent.
        return Intrinsics.areEqual(this.id, entity.id)
                && Intrinsics.areEqual(this.entityName, entity.entityName)
                && Intrinsics.areEqual(this.entityType, entity.entityType)
                && Intrinsics.areEqual(this.status, entity.status)
                && Intrinsics.areEqual(this.seriesName, entity.seriesName)
                && Intrinsics.areEqual(this.seriesId, entity.seriesId)
                && Intrinsics.areEqual(this.sequentialUnlockingEnabled, entity.sequentialUnlockingEnabled)
                && this.entityLocked == entity.entityLocked
                && Intrinsics.areEqual(this.isReattemptAllowed, entity.isReattemptAllowed)
                && Intrinsics.areEqual(this.numberOfAllowedReattempts, entity.numberOfAllowedReattempts)
                && Intrinsics.areEqual(this.reattemptVersion, entity.reattemptVersion)
                && Intrinsics.areEqual(this.graceReattempts, entity.graceReattempts)
                && Double.compare(this.percentageCompletion, entity.percentageCompletion) == 0
                && Intrinsics.areEqual(this.eSignEnabled, entity.eSignEnabled)
                && Intrinsics.areEqual(this.isESigned, entity.isESigned)
                && Intrinsics.areEqual(this.eSignedOn, entity.eSignedOn)
                && Intrinsics.areEqual(this.eSignCertificateUrl, entity.eSignCertificateUrl)
                && this.maxScore == entity.maxScore
                && Intrinsics.areEqual(this.passingCutOff, entity.passingCutOff)
                && this.learnerDueDate == entity.learnerDueDate
                && Intrinsics.areEqual(this.learnerDueDateType, entity.learnerDueDateType)
                && Intrinsics.areEqual(this.learnerDueDateAction, entity.learnerDueDateAction)
                && Intrinsics.areEqual(this.learnerDueDateEnabled, entity.learnerDueDateEnabled)
                && Intrinsics.areEqual(this.missionSessionNo, entity.missionSessionNo)
                && Intrinsics.areEqual(this.sessionState, entity.sessionState)
                && this.dueDate == entity.dueDate
                && Intrinsics.areEqual(this.dueDateAction, entity.dueDateAction)
                && Intrinsics.areEqual(this.thumbUrl, entity.thumbUrl)
                && this.addedOn == entity.addedOn;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Each field is folded into the hash in the same order that equals compares them, using
        // the usual multiplier of 31 and 0 for a null field.
        int result = 0;

        result = prime * result + (this.id != null ? this.id.hashCode() : 0);
        result = prime * result + (this.entityName != null ? this.entityName.hashCode() : 0);
        result = prime * result + (this.entityType != null ? this.entityType.hashCode() : 0);
        result = prime * result + (this.status != null ? this.status.hashCode() : 0);
        result = prime * result + (this.seriesName != null ? this.seriesName.hashCode() : 0);
        result = prime * result + (this.seriesId != null ? this.seriesId.hashCode() : 0);
        result = prime * result + (this.sequentialUnlockingEnabled != null ? this.sequentialUnlockingEnabled.hashCode() : 0);
        // The boolean contributes 1 or 0, so equal lock states always hash the same.
        result = prime * result + (this.entityLocked ? 1 : 0);
        result = prime * result + (this.isReattemptAllowed != null ? this.isReattemptAllowed.hashCode() : 0);
        result = prime * result + (this.numberOfAllowedReattempts != null ? this.numberOfAllowedReattempts.hashCode() : 0);
        result = prime * result + (this.reattemptVersion != null ? this.reattemptVersion.hashCode() : 0);
        result = prime * result + (this.graceReattempts != null ? this.graceReattempts.hashCode() : 0);
        result = prime * result + Double.hashCode(this.percentageCompletion);
        result = prime * result + (this.eSignEnabled != null ? this.eSignEnabled.hashCode() : 0);
        result = prime * result + (this.isESigned != null ? this.isESigned.hashCode() : 0);
        result = prime * result + (this.eSignedOn != null ? this.eSignedOn.hashCode() : 0);
        result = prime * result + (this.eSignCertificateUrl != null ? this.eSignCertificateUrl.hashCode() : 0);
        result = prime * result + this.maxScore;
        result = prime * result + (this.passingCutOff != null ? this.passingCutOff.hashCode() : 0);
        result = prime * result + Long.hashCode(this.learnerDueDate);
        result = prime * result + (this.learnerDueDateType != null ? this.learnerDueDateType.hashCode() : 0);
        result = prime * result + (this.learnerDueDateAction != null ? this.learnerDueDateAction.hashCode() : 0);
        result = prime * result + (this.learnerDueDateEnabled != null ? this.learnerDueDateEnabled.hashCode() : 0);
        result = prime * result + (this.missionSessionNo != null ? this.missionSessionNo.hashCode() : 0);
        result = prime * result + (this.sessionState != null ? this.sessionState.hashCode() : 0);
        result = prime * result + Long.hashCode(this.dueDate);
        result = prime * result + (this.dueDateAction != null ? this.dueDateAction.hashCode() : 0);
        result = prime * result + (this.thumbUrl != null ? this.thumbUrl.hashCode() : 0);
        result = prime * result + Long.hashCode(this.addedOn);

        return result;
    }

    @Override
    public String toString() {
        // Every stored field is printed under its field name, nulls as "null", and
        // percentageCompletion is shown unrounded.
        return "EntityVoLite(" +
                "id=" + this.id + ", " +
                "entityName=" + this.entityName + ", " +
                "entityType=" + this.entityType + ", " +
                "status=" + this.status + ", " +
                "seriesName=" + this.seriesName + ", " +
                "seriesId=" + this.seriesId + ", " +
                "sequentialUnlockingEnabled=" + this.sequentialUnlockingEnabled + ", " +
                "entityLocked=" + this.entityLocked + ", " +
                "isReattemptAllowed=" + this.isReattemptAllowed + ", " +
                "numberOfAllowedReattempts=" + this.numberOfAllowedReattempts + ", " +
                "reattemptVersion=" + this.reattemptVersion + ", " +
                "graceReattempts=" + this.graceReattempts + ", " +
                "percentageCompletion=" + this.percentageCompletion + ", " +
                "eSignEnabled=" + this.eSignEnabled + ", " +
                "isESigned=" + this.isESigned + ", " +
                "eSignedOn=" + this.eSignedOn + ", " +
                "eSignCertificateUrl=" + this.eSignCertificateUrl + ", " +
                "maxScore=" + this.maxScore + ", " +
                "passingCutOff=" + this.passingCutOff + ", " +
                "learnerDueDate=" + this.learnerDueDate + ", " +
                "learnerDueDateType=" + this.learnerDueDateType + ", " +
                "learnerDueDateAction=" + this.learnerDueDateAction + ", " +
                "learnerDueDateEnabled=" + this.learnerDueDateEnabled + ", " +
                "missionSessionNo=" + this.missionSessionNo + ", " +
                "sessionState=" + this.sessionState + ", " +
                "dueDate=" + this.dueDate + ", " +
                "dueDateAction=" + this.dueDateAction + ", " +
                "thumbUrl=" + this.thumbUrl + ", " +
                "addedOn=" + this.addedOn +
                ")";
    }
}
