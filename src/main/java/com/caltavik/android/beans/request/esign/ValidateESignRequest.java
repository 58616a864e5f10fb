/*
 * Packs the values for an e-sign validation call, eight required strings and two int version
 * counters, into one immutable request body keyed by the field names. Construction fails on any
 * null string, and equals and hashCode cover all ten fields in constructor order, so requests
 * differing only in entityVersion or reattemptVersion are distinct. toString lists the same fields
 * in the same order.
 */
package com.caltavik.android.beans.request.esign;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ValidateESignRequest {
    @SerializedName("companyId")
    private final String companyId;
    @SerializedName("entityId")
    private final String entityId;
    @SerializedName("entityName")
    private final String entityName;
    /**
     * As a primitive int this cannot be null, so the constructor skips it and equals compares it
     * with != instead of areEqual.
     */
    @SerializedName("entityVersion")
    private final int entityVersion;
    @SerializedName("orgId")
    private final String orgId;
    @SerializedName("reAuthChallenge")
    private final String reAuthChallenge;
    @SerializedName("reattemptVersion")
    private final int reattemptVersion;
    @SerializedName("signatureName")
    private final String signatureName;
    @SerializedName("transactionId")
    private final String transactionId;
    @SerializedName("userId")
    private final String userId;

    /**
     * Positional order is orgId, companyId, entityId, userId, reAuthChallenge, transactionId,
     * signatureName, entityVersion, reattemptVersion, entityName; the two ints sit between
     * signatureName and entityName, and the seven leading Strings can be swapped without a compile
     * error.
     */
    public ValidateESignRequest(String orgId, String companyId, String entityId, String userId, String reAuthChallenge, String transactionId, String signatureName, int entityVersion, int reattemptVersion, String entityName) {
        Intrinsics.checkNotNullParameter(orgId, "orgId");
        Intrinsics.checkNotNullParameter(companyId, "companyId");
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(reAuthChallenge, "reAuthChallenge");
        Intrinsics.checkNotNullParameter(transactionId, "transactionId");
        Intrinsics.checkNotNullParameter(signatureName, "signatureName");
        Intrinsics.checkNotNullParameter(entityName, "entityName");
        this.orgId = orgId;
        this.companyId = companyId;
        this.entityId = entityId;
        this.userId = userId;
        this.reAuthChallenge = reAuthChallenge;
        this.transactionId = transactionId;
        this.signatureName = signatureName;
        this.entityVersion = entityVersion;
        this.reattemptVersion = reattemptVersion;
        this.entityName = entityName;
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true; otherwise a ValidateESignRequest must match on every field,
        // strings null-safely and the two version ints by value, stopping at the first difference.
        if (this != other) {
            if (other instanceof ValidateESignRequest) {
                ValidateESignRequest validateESignRequest = (ValidateESignRequest) other;
                if (!Intrinsics.areEqual(this.orgId, validateESignRequest.orgId) || !Intrinsics.areEqual(this.companyId, validateESignRequest.companyId) || !Intrinsics.areEqual(this.entityId, validateESignRequest.entityId) || !Intrinsics.areEqual(this.userId, validateESignRequest.userId) || !Intrinsics.areEqual(this.reAuthChallenge, validateESignRequest.reAuthChallenge) || !Intrinsics.areEqual(this.transactionId, validateESignRequest.transactionId) || !Intrinsics.areEqual(this.signatureName, validateESignRequest.signatureName) || this.entityVersion != validateESignRequest.entityVersion || this.reattemptVersion != validateESignRequest.reattemptVersion || !Intrinsics.areEqual(this.entityName, validateESignRequest.entityName)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Applies the 31-multiplier fold across all ten fields in constructor order, each int
        // contributing its own value through Integer.hashCode; overflow wraps silently, which
        // leaves hash consistency intact.
        String orgId = this.orgId;
        int entityNameHash = 0;
        int afterOrgId = (orgId != null ? orgId.hashCode() : 0) * 31;
        String companyId = this.companyId;
        int afterCompanyId = (afterOrgId + (companyId != null ? companyId.hashCode() : 0)) * 31;
        String entityId = this.entityId;
        int afterEntityId = (afterCompanyId + (entityId != null ? entityId.hashCode() : 0)) * 31;
        String userId = this.userId;
        int afterUserId = (afterEntityId + (userId != null ? userId.hashCode() : 0)) * 31;
        String reAuthChallenge = this.reAuthChallenge;
        int afterReAuthChallenge = (afterUserId + (reAuthChallenge != null ? reAuthChallenge.hashCode() : 0)) * 31;
        String transactionId = this.transactionId;
        int afterTransactionId = (afterReAuthChallenge + (transactionId != null ? transactionId.hashCode() : 0)) * 31;
        String signatureName = this.signatureName;
        // Adds signatureName, multiplies by 31, adds entityVersion, multiplies, adds
        // reattemptVersion and multiplies again before entityName; from a running value of 0 with
        // signatureName "a", entityVersion 2 and reattemptVersion 1 this gives 97*31=3007,
        // +2=3009, *31=93279, +1=93280, *31=2891680.
        int afterVersions = (((((afterTransactionId + (signatureName != null ? signatureName.hashCode() : 0)) * 31) + Integer.hashCode(this.entityVersion)) * 31) + Integer.hashCode(this.reattemptVersion)) * 31;
        String entityName = this.entityName;
        if (entityName != null) {
            entityNameHash = entityName.hashCode();
        }
        return afterVersions + entityNameHash;
    }

    @Override
    public String toString() {
        return "ValidateESignRequest(orgId=" + this.orgId + ", companyId=" + this.companyId + ", entityId=" + this.entityId + ", userId=" + this.userId + ", reAuthChallenge=" + this.reAuthChallenge + ", transactionId=" + this.transactionId + ", signatureName=" + this.signatureName + ", entityVersion=" + this.entityVersion + ", reattemptVersion=" + this.reattemptVersion + ", entityName=" + this.entityName + ")";
    }
}
