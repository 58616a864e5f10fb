/*
 * Holds one entity's learning object error summary as a value object. The constructor sets six
 * final fields and the getters return them as stored. equals, hashCode and toString read the same
 * six fields, so two instances built from equal arguments compare equal, hash alike and print the
 * same text.
 */
package app.dirtysync.learningobject;

import com.caltavik.android.core.beans.error.ErrorCodes;

import java.util.Objects;

/**
 * Immutable summary of learning object errors for one entity. All six fields take part in equals,
 * hashCode and toString.
 */
public final class LearningObjectErrorVo {


    /**
     * Each argument is stored as given: null strings or a null error code are accepted, and
     * numberOfLoWithError is not range checked.
     */
    public LearningObjectErrorVo(String entityId, ErrorCodes errorCode,
    int numberOfLoWithError, String firstErrorLoTitle,
    String firstErrorLoId, String seriesId) {
        this.entityId = entityId;
        this.errorCode = errorCode;
        this.numberOfLoWithError = numberOfLoWithError;
        this.firstErrorLoTitle = firstErrorLoTitle;
        this.firstErrorLoId = firstErrorLoId;
        this.seriesId = seriesId;
    }

    public String getEntityId() {
        return entityId;
    }

    public ErrorCodes getErrorCode() {
        return errorCode;
    }

    public int getNumberOfLoWithError() {
        return numberOfLoWithError;
    }

    public String getFirstErrorLoTitle() {
        return firstErrorLoTitle;
    }

    public String getFirstErrorLoId() {
        return firstErrorLoId;
    }

    public String getSeriesId() {
        return seriesId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The instanceof test also returns false for null, so equals(null) returns false rather
        // than throwing.
        if (!(o instanceof LearningObjectErrorVo)) {
            return false;
        }
        // Because the class is final, the instanceof check only lets this exact class through,
        // which keeps equals symmetric.
        LearningObjectErrorVo other = (LearningObjectErrorVo) o;
        // Null fields are equal only to null. Keep this field list in step with hashCode.
        return Objects.equals(entityId, other.entityId)
                && Objects.equals(errorCode, other.errorCode)
                && numberOfLoWithError == other.numberOfLoWithError
                && Objects.equals(firstErrorLoTitle, other.firstErrorLoTitle)
                && Objects.equals(firstErrorLoId, other.firstErrorLoId)
                && Objects.equals(seriesId, other.seriesId);
    }

    @Override
    public int hashCode() {
        // A null field adds 0. For example, all fields null and numberOfLoWithError 3 give 3, 93,
        // 2883, 89373. Larger values wrap around silently in int arithmetic.
        int result = entityId != null ? entityId.hashCode() : 0;
        result = result * 31 + (errorCode != null ? errorCode.hashCode() : 0);
        // The count is mixed in as its raw int value with no hashing step, so counts that differ
        // by one change the result by a multiple of 31 to the fourth power.
        result = result * 31 + numberOfLoWithError;
        result = result * 31 + (firstErrorLoTitle != null ? firstErrorLoTitle.hashCode() : 0);
        result = result * 31 + (firstErrorLoId != null ? firstErrorLoId.hashCode() : 0);
        result = result * 31 + (seriesId != null ? seriesId.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as the text null, for example entityId=null.
        return "LearningObjectErrorVo(entityId=" + entityId + ", errorCode=" + errorCode
                + ", numberOfLoWithError=" + numberOfLoWithError
                + ", firstErrorLoTitle=" + firstErrorLoTitle + ", firstErrorLoId=" + firstErrorLoId
                + ", seriesId=" + seriesId + ")";
    }


    /**
     * All six fields are final, so an instance never changes after construction and its hashCode
     * stays fixed while it sits in a set or map.
     */
    private final String entityId;
    private final ErrorCodes errorCode;
    private final int numberOfLoWithError;
    private final String firstErrorLoTitle;
    private final String firstErrorLoId;
    private final String seriesId;

}
