/*
 * Stores one user's progress on one learning object: identity keys, completion and state enums,
 * score and lifeline counts, answers and attempt histories, media references and sync bookkeeping.
 * Several fields are read from differently named JSON keys through Gson's SerializedName. The
 * three-argument constructor passes starting values to the full constructor, which also stamps the
 * update time. After construction, only the id, the lifeline answers, the dirty flag, the sync
 * time and the update time can be changed through methods. equals, hashCode and toString all work
 * over the same 41 values the full constructor takes, so the dirty flag and the two timestamps
 * never affect equality.
 */
package com.caltavik.android.database.entities.content;

import com.caltavik.android.core.annotation.FieldAnnotation;
import com.caltavik.android.database.entities.content.media.PlaySequence;
import com.caltavik.android.database.enums.CompletionState;
import com.caltavik.android.database.enums.EmbeddLearningObjectState;
import com.caltavik.android.database.enums.LearningObjectState;
import com.caltavik.android.database.enums.LikeDislikeState;
import com.caltavik.android.util.CalendarUtils;

import java.util.List;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class LearningObjectUserData {



    /**
     * Primary key of the record. It is the only field compared by equals that can be replaced
     * after construction, through setId, which refuses null even though the constructors accept
     * it.
     */
    @SerializedName("playableObjectId")
    private String id;

    @SerializedName("gamificationEntityId")
    private String entityId;

    private String groupId;

    private String type;

    /**
     * Neither constructor sets this, so it stays null until setLifelineAnswers is called. It is
     * also left out of equals, hashCode and toString, so two records that differ only here compare
     * equal.
     */
    @FieldAnnotation
    private List<Integer> lifelineAnswers;

    /**
     * The short constructor sets this and state to NONE. Both are compared with a null-safe check,
     * so a null state equals only another null state.
     */
    private CompletionState completionState;

    private LearningObjectState state;

    /**
     * Starts at 1 in the short constructor, while score, the other counters and size start at 0.
     */
    private int reattemptVersion;

    private int score;

    private int lifelinesUsed;

    private boolean hintUsed;


    /**
     * Holds the name of a {@link LikeDislikeState} value.
     */
    private String likeDislikeState;

    private boolean visitLater;

    private boolean attempted;

    private boolean visited;

    private int size;

    private String answer;

    /**
     * Both times are plain ints, unlike the long sync and update times below, and the short
     * constructor sets both to 0.
     */
    @SerializedName("starttime")
    private int startTime;

    @SerializedName("completiontime")
    private int completionTime;


    private List<Integer> correctAnswers;

    private List<Integer> wrongAnswers;

    private List<Integer> lifelineEliminations;

    private List<Integer> selectedOption;

    /**
     * Compared as a whole Map in equals, so key order does not matter, but every key and its count
     * must match.
     */
    private Map<String, Integer> optionCounts;

    private List<Integer> allAttemptsInt;

    private List<Integer> wrongAttemptsInt;

    private List<Integer> correctAttemptsInt;

    private List<String> wrongAttemptsString;

    private List<String> correctAttemptsString;

    private List<LabelMatch> allAttemptsLabel;

    private List<LabelMatch> wrongAttemptsLabel;

    private List<LabelMatch> correctAttemptsLabel;

    private List<String> keyboardKeysList;


    private List<String> wrongAttempts;

    private String correctAttempt;

    private String currentAttempt;

    private String lastAttempt;

    private List<PlaySequence> playSequence;

    @FieldAnnotation
    private List<String> refMediaIds;


    /**
     * The only final field: it is fixed at construction, has no setter, and is null for records
     * made by the short constructor.
     */
    private final String submittedText;

    private boolean starred;

    @SerializedName("refMediaObjects")
    private List<String> refMedia;

    /**
     * Defaults to false and changes only through setDirty. Like syncTime and updatedTime, it is
     * outside equals and hashCode, so marking a record dirty never changes how it compares or
     * hashes.
     */
    private boolean isDirty;

    /**
     * Stays 0 until setSyncTime is called, since neither constructor assigns it.
     */
    private long syncTime;

    /**
     * Set to the current time by the full constructor and afterwards only by setUpdatedTime; it is
     * outside equals.
     */
    private long updatedTime;

    private EmbeddLearningObjectState embedLoStatus;


    /**
     * Builds a fresh record. loId becomes the id, groupId and answer are empty strings, both
     * states are NONE, reattemptVersion is 1, the like state holds the NEUTRAL constant's name,
     * and all flags are false. Every list, the map, the three attempt strings, submittedText and
     * embedLoStatus are null, so code reading a fresh record must null-check those getters.
     */
    public LearningObjectUserData(String loId, String entityId,
                                  String type) {
        this(loId, entityId, "",
            type, CompletionState.NONE, LearningObjectState.NONE, 1, 0, 0, false,
            LikeDislikeState.NEUTRAL.name(), false, false, false, 0, "", 0, 0, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, false, null
        );
    }

    /**
     * Updated time is set to the current time on creation.
     */
    public LearningObjectUserData(String id, String entityId,
                                  String groupId, String type,
                                  CompletionState completionState,
                                  LearningObjectState state, int reattemptVersion,
                                  int score,
                                  int lifelinesUsed, boolean hintUsed,
                                  String likeDislikeState,
                                  boolean visitLater, boolean attempted,
                                  boolean visited,
                                  int size,
                                  String answer,
                                  int startTime,
                                  int completionTime,
                                  List<Integer> correctAnswers,
                                  List<Integer> wrongAnswers,
                                  List<Integer> lifelineEliminations,
                                  List<Integer> selectedOption,
                                  Map<String, Integer> optionCounts,
                                  List<Integer> allAttemptsInt,
                                  List<Integer> wrongAttemptsInt,
                                  List<Integer> correctAttemptsInt,
                                  List<String> wrongAttemptsString,
                                  List<String> correctAttemptsString,
                                  List<LabelMatch> allAttemptsLabel,
                                  List<LabelMatch> wrongAttemptsLabel,
                                  List<LabelMatch> correctAttemptsLabel,
                                  List<String> keyboardKeysList,
                                  List<String> wrongAttempts,
                                  String correctAttempt,
                                  String currentAttempt,
                                  String lastAttempt,
                                  List<PlaySequence> playSequence,
                                  List<String> refMediaIds,
                                  String submittedText,
                                  boolean starred,
                                  EmbeddLearningObjectState embedLoStatus
    ) {
        // Each list and the map are stored as the caller's own references, and the getters return
        // those same references. A list changed after it is stored therefore also changes what
        // equals and hashCode see.
        this.id = id;
        this.entityId = entityId;
        this.groupId = groupId;
        this.type = type;
        this.completionState = completionState;
        this.state = state;
        this.reattemptVersion = reattemptVersion;
        this.score = score;
        this.lifelinesUsed = lifelinesUsed;
        this.hintUsed = hintUsed;
        this.likeDislikeState = likeDislikeState;
        this.visitLater = visitLater;
        this.attempted = attempted;
        this.visited = visited;
        this.size = size;
        this.answer = answer;
        this.startTime = startTime;
        this.completionTime = completionTime;
        this.correctAnswers = correctAnswers;
        this.wrongAnswers = wrongAnswers;
        this.lifelineEliminations = lifelineEliminations;
        this.selectedOption = selectedOption;
        this.optionCounts = optionCounts;
        this.allAttemptsInt = allAttemptsInt;
        this.wrongAttemptsInt = wrongAttemptsInt;
        this.correctAttemptsInt = correctAttemptsInt;
        this.wrongAttemptsString = wrongAttemptsString;
        this.correctAttemptsString = correctAttemptsString;
        this.allAttemptsLabel = allAttemptsLabel;
        this.wrongAttemptsLabel = wrongAttemptsLabel;
        this.correctAttemptsLabel = correctAttemptsLabel;
        this.keyboardKeysList = keyboardKeysList;
        this.wrongAttempts = wrongAttempts;
        this.correctAttempt = correctAttempt;
        this.currentAttempt = currentAttempt;
        this.lastAttempt = lastAttempt;
        this.playSequence = playSequence;
        this.refMediaIds = refMediaIds;
        this.submittedText = submittedText;
        this.starred = starred;
        this.embedLoStatus = embedLoStatus;
        // Runs for both constructors, since the short one delegates here. syncTime and isDirty are
        // not touched, so a new record starts with sync time 0 and is not dirty.
        this.updatedTime=CalendarUtils.INSTANCE.currentTimeMillis();
    }


    @Override
    public boolean equals(Object other) {
        // A same-reference check returns before any of the 41 field comparisons.
        if (this == other) {
            return true;
        } else if (!(other instanceof LearningObjectUserData)) {
            return false;
        } else {
            LearningObjectUserData data = (LearningObjectUserData)other;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so lists
            // must match element by element in order. For example, a null wrongAnswers differs
            // from an empty one. The fields checked are exactly the constructor parameters, in the
            // same order hashCode folds them.
            if (!Intrinsics.areEqual(this.id, data.id)
                || !Intrinsics.areEqual(this.entityId, data.entityId)
                || !Intrinsics.areEqual(this.groupId, data.groupId)
                || !Intrinsics.areEqual(this.type, data.type)
                || !Intrinsics.areEqual(this.completionState, data.completionState)
                || !Intrinsics.areEqual(this.state, data.state)
                || this.reattemptVersion != data.reattemptVersion
                || this.score != data.score
                || this.lifelinesUsed != data.lifelinesUsed
                || this.hintUsed != data.hintUsed
                || !Intrinsics.areEqual(this.likeDislikeState, data.likeDislikeState)
                || this.visitLater != data.visitLater
                || this.attempted != data.attempted
                || this.visited != data.visited
                || this.size != data.size
                || !Intrinsics.areEqual(this.answer, data.answer)
                || this.startTime != data.startTime
                || this.completionTime != data.completionTime
                || !Intrinsics.areEqual(this.correctAnswers, data.correctAnswers)
                || !Intrinsics.areEqual(this.wrongAnswers, data.wrongAnswers)
                || !Intrinsics.areEqual(this.lifelineEliminations, data.lifelineEliminations)
                || !Intrinsics.areEqual(this.selectedOption, data.selectedOption)
                || !Intrinsics.areEqual(this.optionCounts, data.optionCounts)
                || !Intrinsics.areEqual(this.allAttemptsInt, data.allAttemptsInt)
                || !Intrinsics.areEqual(this.wrongAttemptsInt, data.wrongAttemptsInt)
                || !Intrinsics.areEqual(this.correctAttemptsInt, data.correctAttemptsInt)
                || !Intrinsics.areEqual(this.wrongAttemptsString, data.wrongAttemptsString)
                || !Intrinsics.areEqual(this.correctAttemptsString, data.correctAttemptsString)
                || !Intrinsics.areEqual(this.allAttemptsLabel, data.allAttemptsLabel)
                || !Intrinsics.areEqual(this.wrongAttemptsLabel, data.wrongAttemptsLabel)
                || !Intrinsics.areEqual(this.correctAttemptsLabel, data.correctAttemptsLabel)
                || !Intrinsics.areEqual(this.keyboardKeysList, data.keyboardKeysList)
                || !Intrinsics.areEqual(this.wrongAttempts, data.wrongAttempts)
                || !Intrinsics.areEqual(this.correctAttempt, data.correctAttempt)
                || !Intrinsics.areEqual(this.currentAttempt, data.currentAttempt)
                || !Intrinsics.areEqual(this.lastAttempt, data.lastAttempt)
                || !Intrinsics.areEqual(this.playSequence, data.playSequence)
                || !Intrinsics.areEqual(this.refMediaIds, data.refMediaIds)
                || !Intrinsics.areEqual(this.submittedText, data.submittedText)
                || this.starred != data.starred
                || !Intrinsics.areEqual(this.embedLoStatus, data.embedLoStatus)) {
                return false;
            }
            return true;
        }
    }

    public final List<Integer> getAllAttemptsInt() {
        return this.allAttemptsInt;
    }

    public final List<LabelMatch> getAllAttemptsLabel() {
        return this.allAttemptsLabel;
    }

    public final String getAnswer() {
        return this.answer;
    }

    public final boolean getAttempted() {
        return this.attempted;
    }

    public final CompletionState getCompletionState() {
        return this.completionState;
    }

    public final int getCompletionTime() {
        return this.completionTime;
    }

    /**
     * Returns null, not an empty list, for a record from the short constructor, as do the other
     * list getters.
     */
    public final List<Integer> getCorrectAnswers() {
        return this.correctAnswers;
    }

    public final String getCorrectAttempt() {
        return this.correctAttempt;
    }

    public final List<Integer> getCorrectAttemptsInt() {
        return this.correctAttemptsInt;
    }

    public final List<LabelMatch> getCorrectAttemptsLabel() {
        return this.correctAttemptsLabel;
    }

    public final List<String> getCorrectAttemptsString() {
        return this.correctAttemptsString;
    }

    public final String getCurrentAttempt() {
        return this.currentAttempt;
    }


    /**
     * Null for records from the short constructor.
     */
    public final EmbeddLearningObjectState getEmbedLoStatus() {
        return this.embedLoStatus;
    }

    public final String getEntityId() {
        return this.entityId;
    }

    public final String getGroupId() {
        return this.groupId;
    }

    public final boolean getHintUsed() {
        return this.hintUsed;
    }

    public final String getId() {
        return this.id;
    }


    public final List<String> getKeyboardKeysList() {
        return this.keyboardKeysList;
    }

    public final String getLastAttempt() {
        return this.lastAttempt;
    }

    /**
     * Returns null unless setLifelineAnswers was called, as no constructor assigns this field.
     */
    public final List<Integer> getLifelineAnswers() {
        return this.lifelineAnswers;
    }

    public final List<Integer> getLifelineEliminations() {
        return this.lifelineEliminations;
    }

    public final int getLifelinesUsed() {
        return this.lifelinesUsed;
    }

    /**
     * Returns the stored name string, not a LikeDislikeState, so nothing here checks the value
     * against that enum's constants.
     */
    public final String getLikeDislikeState() {
        return this.likeDislikeState;
    }

    public final Map<String, Integer> getOptionCounts() {
        return this.optionCounts;
    }

    public final List<PlaySequence> getPlaySequence() {
        return this.playSequence;
    }

    public final int getReattemptVersion() {
        return this.reattemptVersion;
    }

    public final List<String> getRefMediaIds() {
        return this.refMediaIds;
    }

    public final int getScore() {
        return this.score;
    }

    public final List<Integer> getSelectedOption() {
        return this.selectedOption;
    }

    public final int getSize() {
        return this.size;
    }

    public final boolean getStarred() {
        return this.starred;
    }

    public final int getStartTime() {
        return this.startTime;
    }

    public final LearningObjectState getState() {
        return this.state;
    }

    /**
     * Null for records made by the three-argument constructor.
     */
    public final String getSubmittedText() {
        return this.submittedText;
    }

    /**
     * 0 until setSyncTime runs.
     */
    public final long getSyncTime() {
        return this.syncTime;
    }

    public final String getType() {
        return this.type;
    }

    /**
     * Holds the constructor's timestamp until setUpdatedTime replaces it.
     */
    public final long getUpdatedTime() {
        return this.updatedTime;
    }

    public final boolean getVisitLater() {
        return this.visitLater;
    }

    public final boolean getVisited() {
        return this.visited;
    }

    public final List<Integer> getWrongAnswers() {
        return this.wrongAnswers;
    }

    public final List<String> getWrongAttempts() {
        return this.wrongAttempts;
    }

    public final List<Integer> getWrongAttemptsInt() {
        return this.wrongAttemptsInt;
    }

    public final List<LabelMatch> getWrongAttemptsLabel() {
        return this.wrongAttemptsLabel;
    }

    public final List<String> getWrongAttemptsString() {
        return this.wrongAttemptsString;
    }

    @Override
    public int hashCode() {
        // Folds the same 41 fields as equals, in the same order, as result = result * 31 +
        // fieldHash. A null field gives 0, a boolean gives 1 or 0, and an int is added as it is;
        // int overflow simply wraps. Keeping this field set equal to the one equals uses keeps
        // equal records' hashes equal, so a field added to one method must be added to the other.
        int result = this.id != null ? this.id.hashCode() : 0;
        result = result * 31 + (this.entityId != null ? this.entityId.hashCode() : 0);
        result = result * 31 + (this.groupId != null ? this.groupId.hashCode() : 0);
        result = result * 31 + (this.type != null ? this.type.hashCode() : 0);
        // completionState and state are enums, whose hashCode is identity-based. The whole result
        // can therefore change between app runs and should not be stored or compared across
        // processes, though it is stable within one run.
        result = result * 31 + (this.completionState != null ? this.completionState.hashCode() : 0);
        result = result * 31 + (this.state != null ? this.state.hashCode() : 0);
        result = result * 31 + this.reattemptVersion;
        result = result * 31 + this.score;
        result = result * 31 + this.lifelinesUsed;
        // Example: two records that differ only in hintUsed differ by 1 at this step. The 31 later
        // steps multiply that difference by 31 to the 31st power, an odd number, so the final
        // hashes still differ even after wrapping.
        result = result * 31 + (this.hintUsed ? 1 : 0);
        result = result * 31 + (this.likeDislikeState != null ? this.likeDislikeState.hashCode() : 0);
        result = result * 31 + (this.visitLater ? 1 : 0);
        result = result * 31 + (this.attempted ? 1 : 0);
        result = result * 31 + (this.visited ? 1 : 0);
        result = result * 31 + this.size;
        result = result * 31 + (this.answer != null ? this.answer.hashCode() : 0);
        result = result * 31 + this.startTime;
        result = result * 31 + this.completionTime;
        result = result * 31 + (this.correctAnswers != null ? this.correctAnswers.hashCode() : 0);
        result = result * 31 + (this.wrongAnswers != null ? this.wrongAnswers.hashCode() : 0);
        result = result * 31 + (this.lifelineEliminations != null ? this.lifelineEliminations.hashCode() : 0);
        result = result * 31 + (this.selectedOption != null ? this.selectedOption.hashCode() : 0);
        result = result * 31 + (this.optionCounts != null ? this.optionCounts.hashCode() : 0);
        result = result * 31 + (this.allAttemptsInt != null ? this.allAttemptsInt.hashCode() : 0);
        result = result * 31 + (this.wrongAttemptsInt != null ? this.wrongAttemptsInt.hashCode() : 0);
        result = result * 31 + (this.correctAttemptsInt != null ? this.correctAttemptsInt.hashCode() : 0);
        result = result * 31 + (this.wrongAttemptsString != null ? this.wrongAttemptsString.hashCode() : 0);
        result = result * 31 + (this.correctAttemptsString != null ? this.correctAttemptsString.hashCode() : 0);
        result = result * 31 + (this.allAttemptsLabel != null ? this.allAttemptsLabel.hashCode() : 0);
        result = result * 31 + (this.wrongAttemptsLabel != null ? this.wrongAttemptsLabel.hashCode() : 0);
        result = result * 31 + (this.correctAttemptsLabel != null ? this.correctAttemptsLabel.hashCode() : 0);
        result = result * 31 + (this.keyboardKeysList != null ? this.keyboardKeysList.hashCode() : 0);
        result = result * 31 + (this.wrongAttempts != null ? this.wrongAttempts.hashCode() : 0);
        result = result * 31 + (this.correctAttempt != null ? this.correctAttempt.hashCode() : 0);
        result = result * 31 + (this.currentAttempt != null ? this.currentAttempt.hashCode() : 0);
        result = result * 31 + (this.lastAttempt != null ? this.lastAttempt.hashCode() : 0);
        result = result * 31 + (this.playSequence != null ? this.playSequence.hashCode() : 0);
        result = result * 31 + (this.refMediaIds != null ? this.refMediaIds.hashCode() : 0);
        result = result * 31 + (this.submittedText != null ? this.submittedText.hashCode() : 0);
        result = result * 31 + (this.starred ? 1 : 0);
        return result * 31 + (this.embedLoStatus != null ? this.embedLoStatus.hashCode() : 0);
    }

    public final boolean isDirty() {
        return this.isDirty;
    }

    /**
     * Sets a flag only; it has no effect on equals, hashCode or toString.
     */
    public final void setDirty(boolean isDirty) {
        this.isDirty = isDirty;
    }

    public final void setId(String id) {
        // Throws at once on null through Kotlin's parameter check, while the constructors do not
        // check, so only this path guarantees a non-null id. Because id feeds equals and hashCode,
        // changing it on a record already stored as a hash-set element or map key leaves that
        // record unfindable there.
        Intrinsics.checkNotNullParameter(id,
            "<set-?>");
        this.id = id;
    }

    public final void setLifelineAnswers(List<Integer> lifelineAnswers) {
        this.lifelineAnswers = lifelineAnswers;
    }


    /**
     * Accepts any long without checks; sync time is not part of equals or hashCode.
     */
    public final void setSyncTime(long syncTime) {
        this.syncTime = syncTime;
    }

    /**
     * Overwrites the creation stamp, with no check that the new value is later.
     */
    public final void setUpdatedTime(long updatedTime) {
        this.updatedTime = updatedTime;
    }

    @Override
    public String toString() {
        // Prints the same 41 fields that equals compares, so lifelineAnswers, the dirty flag and
        // both timestamps never appear. Lists and the map print through their own toString.
        return "LearningObjectUserData(id=" + this.id + ", entityId=" + this.entityId
            + ", groupId=" + this.groupId + ", type=" + this.type + ", completionState="
            + this.completionState + ", state=" + this.state + ", reattemptVersion="
            + this.reattemptVersion + ", score=" + this.score + ", lifelinesUsed=" + this.lifelinesUsed
            + ", hintUsed=" + this.hintUsed + ", likeDislikeState=" + this.likeDislikeState
            + ", visitLater=" + this.visitLater + ", attempted=" + this.attempted + ", visited="
            + this.visited + ", size=" + this.size + ", answer=" + this.answer + ", startTime="
            + this.startTime + ", completionTime=" + this.completionTime + ", correctAnswers="
            + this.correctAnswers + ", wrongAnswers=" + this.wrongAnswers + ", lifelineEliminations="
            + this.lifelineEliminations + ", selectedOption=" + this.selectedOption
            + ", optionCounts=" + this.optionCounts + ", allAttemptsInt=" + this.allAttemptsInt
            + ", wrongAttemptsInt=" + this.wrongAttemptsInt + ", correctAttemptsInt="
            + this.correctAttemptsInt + ", wrongAttemptsString=" + this.wrongAttemptsString
            + ", correctAttemptsString=" + this.correctAttemptsString + ", allAttemptsLabel="
            + this.allAttemptsLabel + ", wrongAttemptsLabel=" + this.wrongAttemptsLabel
            + ", correctAttemptsLabel=" + this.correctAttemptsLabel
            + ", keyboardKeysList=" + this.keyboardKeysList
            + ", wrongAttempts=" + this.wrongAttempts + ", correctAttempt="
            + this.correctAttempt + ", currentAttempt=" + this.currentAttempt + ", lastAttempt="
            + this.lastAttempt + ", playSequence=" + this.playSequence + ", refMediaIds="
            + this.refMediaIds + ", submittedText=" + this.submittedText + ", starred="
            + this.starred + ", embedLoStatus=" + this.embedLoStatus + ")";
    }
}
