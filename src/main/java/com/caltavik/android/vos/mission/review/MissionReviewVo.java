/*
 * A dashboard row for one submission awaiting or under review, holding the session and reviewer
 * state, dates, offline status, score data and the reviewed entity. Callers read its values
 * through getters and use three derived values: a reviewed flag from the reviewer state, a
 * pipe-joined key from the entity, user and submission ids, and a rounded percentage worked out by
 * PercentageScore. Like MissionReviewCount it keeps a mutable expanded flag and a child list that
 * starts empty. Neither takes part in equals or hashCode, which compare all 23 constructor values.
 */
package com.caltavik.android.vos.mission.review;

import com.caltavik.android.util.CommonUtilsKt;
import com.caltavik.android.database.enums.DueDateType;
import com.caltavik.android.parser.dwo.coaching.session.ReviewerState;
import com.caltavik.android.parser.dwo.coaching.session.SessionState;
import com.caltavik.android.vos.RecyclerRowItem;
import com.caltavik.android.vos.coaching.session.MinEntityVo;
import com.caltavik.felix.beans.enums.ResultType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MissionReviewVo extends MissionDashboardItem {
    private String id;
    private final String userId;
    private final MissionViewType type;
    private final SessionState sessionState;
    /**
     * Parser-side reviewer state; isReviewed is read from it.
     */
    private final ReviewerState reviewerState;
    private final String url;
    private final String title;
    private final Date submittedDate;
    private final Date dueDate;
    private final boolean offlineDownloaded;
    private final Long offlineReviewedOn;
    private final ResultType resultType;
    /**
     * A different type from reviewerState above, the felix beans enum, even though both share a
     * simple name; the full name keeps them apart.
     */
    private final com.caltavik.felix.beans.enums.ReviewerState formAction;
    private final Boolean isDirty;
    private final Boolean dueDateEnabled;
    private final DueDateType dueDateType;
    private final Long dueDateValue;
    /**
     * Like sessionState and the three due-date settings, this has no getter here and only shows up
     * in toString, equals and hashCode.
     */
    private final String duration;
    private Integer score;
    private Date reviewDate;
    private final MinEntityVo entityVo;
    private final String reviewerId;
    private Integer maxScore;
    private boolean isExpanded;
    private final List<RecyclerRowItem<String>> items;

    public MissionReviewVo(String id, String userId, MissionViewType type, SessionState sessionState,
                           ReviewerState reviewerState, String url, String title, Date submittedDate,
                           Date dueDate, boolean offlineDownloaded, Long offlineReviewedOn,
                           ResultType resultType, com.caltavik.felix.beans.enums.ReviewerState formAction,
                           Boolean isDirty, Boolean dueDateEnabled, DueDateType dueDateType,
                           Long dueDateValue, String duration, Integer score, Date reviewDate,
                           MinEntityVo entityVo, String reviewerId, Integer maxScore) {
        this.id = id;
        this.userId = userId;
        this.type = type;
        this.sessionState = sessionState;
        this.reviewerState = reviewerState;
        this.url = url;
        this.title = title;
        this.submittedDate = submittedDate;
        this.dueDate = dueDate;
        this.offlineDownloaded = offlineDownloaded;
        this.offlineReviewedOn = offlineReviewedOn;
        this.resultType = resultType;
        this.formAction = formAction;
        this.isDirty = isDirty;
        this.dueDateEnabled = dueDateEnabled;
        this.dueDateType = dueDateType;
        this.dueDateValue = dueDateValue;
        this.duration = duration;
        this.score = score;
        this.reviewDate = reviewDate;
        this.entityVo = entityVo;
        this.reviewerId = reviewerId;
        this.maxScore = maxScore;
        this.items = new ArrayList<>();
    }

    @Override
    public String getItemId() {
        // Never returns null: a missing id becomes "", so any code keyed on item ids always gets a
        // string.
        String id = getId();
        return id != null ? id : "";
    }

    @Override
    public MissionViewType getType() {
        return type;
    }

    @Override
    public boolean isExpanded() {
        return isExpanded;
    }

    @Override
    public void setExpanded(boolean isExpanded) {
        this.isExpanded = isExpanded;
    }

    @Override
    public List<RecyclerRowItem<String>> getItems() {
        return items;
    }

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public final String getSubmissionUrl() {
        return url;
    }

    public final String getTitle() {
        return title;
    }

    public final Date getSubmittedDate() {
        return submittedDate;
    }

    public final Date getDueDate() {
        return dueDate;
    }

    public final boolean getOfflineDownloaded() {
        return offlineDownloaded;
    }

    public final Long getOfflineReviewedOn() {
        return offlineReviewedOn;
    }

    public final ResultType getResultType() {
        return resultType;
    }

    public final com.caltavik.felix.beans.enums.ReviewerState getFormAction() {
        return formAction;
    }

    public final Boolean isDirty() {
        return isDirty;
    }

    public Integer getScore() {
        return score;
    }

    public Date getReviewDate() {
        return reviewDate;
    }

    public MinEntityVo getEntityVo() {
        return entityVo;
    }

    public String getReviewerId() {
        return reviewerId;
    }

    public Integer getMaxScore() {
        return maxScore;
    }

    public final boolean isReviewed() {
        // A missing reviewer state counts as not reviewed.
        return this.reviewerState != null ? this.reviewerState.isReviewed() : false;
    }

    public final String getUniqueId() {
        // Joins the entity id, user id and submission id with "|"; for entity e1, user u7 and
        // submission r3 this gives "e1|u7|r3". String concatenation turns a null user or
        // submission id into the text "null". Its entity id is read through getEntityVo(), so the
        // key is built from the entity as passed to the constructor.
        return this.getEntityVo().getId() + "|" + this.getUserId() + "|" + this.getId();
    }

    public final int getpercentageScore() {
        // Hands score and maxScore with PercentageScore to a shared helper; e.g. score 7 of 9
        // yields 78.
        Integer percentage = (Integer) CommonUtilsKt.withNonNull2(
                this.getScore(),
                this.getMaxScore(),
                PercentageScore.INSTANCE);
        // A null result from the helper is reported as 0, so callers always get a plain int.
        return percentage != null ? (int) percentage : 0;
    }

    @Override
    public String toString() {
        return "MissionReviewVo(id=" + getId() + ", userId=" + getUserId() + ", type=" + getType() +
                ", sessionState=" + sessionState + ", reviewerState=" + reviewerState + ", url=" +
                url + ", title=" + title + ", submittedDate=" + submittedDate + ", dueDate=" +
                dueDate + ", offlineDownloaded=" + offlineDownloaded + ", offlineReviewedOn=" +
                offlineReviewedOn + ", resultType=" + resultType + ", formAction=" + formAction +
                ", isDirty=" + isDirty + ", dueDateEnabled=" + dueDateEnabled + ", dueDateType=" +
                dueDateType + ", dueDateValue=" + dueDateValue + ", duration=" + duration +
                ", score=" + getScore() + ", reviewDate=" + getReviewDate() + ", entityVo=" +
                getEntityVo() + ", reviewerId=" + getReviewerId() + ", maxScore=" +
                getMaxScore() + ")";
    }

    @Override
    public int hashCode() {
        // Folds in every constructor value in declaration order with the usual factor of 31,
        // leaving out isExpanded and items just as equals does, so the two stay consistent.
        int result = (getId() != null ? getId().hashCode() : 0);
        result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
        result = 31 * result + (getType() != null ? getType().hashCode() : 0);
        result = 31 * result + (sessionState != null ? sessionState.hashCode() : 0);
        result = 31 * result + (reviewerState != null ? reviewerState.hashCode() : 0);
        result = 31 * result + (url != null ? url.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (submittedDate != null ? submittedDate.hashCode() : 0);
        result = 31 * result + (dueDate != null ? dueDate.hashCode() : 0);
        result = 31 * result + (offlineDownloaded ? 1 : 0);
        result = 31 * result + (offlineReviewedOn != null ? offlineReviewedOn.hashCode() : 0);
        result = 31 * result + (resultType != null ? resultType.hashCode() : 0);
        result = 31 * result + (formAction != null ? formAction.hashCode() : 0);
        result = 31 * result + (isDirty != null ? isDirty.hashCode() : 0);
        result = 31 * result + (dueDateEnabled != null ? dueDateEnabled.hashCode() : 0);
        result = 31 * result + (dueDateType != null ? dueDateType.hashCode() : 0);
        result = 31 * result + (dueDateValue != null ? dueDateValue.hashCode() : 0);
        result = 31 * result + (duration != null ? duration.hashCode() : 0);
        result = 31 * result + (getScore() != null ? getScore().hashCode() : 0);
        result = 31 * result + (getReviewDate() != null ? getReviewDate().hashCode() : 0);
        result = 31 * result + (getEntityVo() != null ? getEntityVo().hashCode() : 0);
        result = 31 * result + (getReviewerId() != null ? getReviewerId().hashCode() : 0);
        result = 31 * result + (getMaxScore() != null ? getMaxScore().hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MissionReviewVo) {
                MissionReviewVo vo = (MissionReviewVo) other;
                // Compares all 23 constructor values with null-safe equality; Date and other
                // reference fields are compared by their own equals, not by identity.
                if (Intrinsics.areEqual(getId(), vo.getId()) && Intrinsics.areEqual(getUserId(),
                        vo.getUserId()) && Intrinsics.areEqual(getType(),
                        vo.getType()) && Intrinsics.areEqual(sessionState, vo.sessionState)
                        && Intrinsics.areEqual(reviewerState,
                        vo.reviewerState) && Intrinsics.areEqual(url,
                        vo.url) && Intrinsics.areEqual(title, vo.title) && Intrinsics.areEqual(submittedDate,
                        vo.submittedDate) && Intrinsics.areEqual(dueDate,
                        vo.dueDate) && offlineDownloaded == vo.offlineDownloaded && Intrinsics.areEqual(
                        offlineReviewedOn,
                        vo.offlineReviewedOn) && Intrinsics.areEqual(resultType,
                        vo.resultType) && Intrinsics.areEqual(formAction,
                        vo.formAction) && Intrinsics.areEqual(isDirty,
                        vo.isDirty) && Intrinsics.areEqual(dueDateEnabled,
                        vo.dueDateEnabled) && Intrinsics.areEqual(dueDateType,
                        vo.dueDateType) && Intrinsics.areEqual(dueDateValue,
                        vo.dueDateValue) && Intrinsics.areEqual(
                        duration,
                        vo.duration) && Intrinsics.areEqual(getScore(),
                        vo.getScore()) && Intrinsics.areEqual(getReviewDate(),
                        vo.getReviewDate()) && Intrinsics.areEqual(getEntityVo(),
                        vo.getEntityVo()) && Intrinsics.areEqual(getReviewerId(),
                        vo.getReviewerId()) && Intrinsics.areEqual(getMaxScore(),
                        vo.getMaxScore())) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
