/*
 * Bundles four required identifiers, orgId, companyId, entityId and userId, into an immutable
 * request body whose JSON keys match the field names. The constructor rejects nulls, and equals,
 * hashCode and toString all walk the fields in constructor order, so two requests built from the
 * same four strings compare and hash alike.
 */
package com.caltavik.android.beans.request.esign;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class CreateESignTransactionRequest {
    @SerializedName("companyId")
    private final String companyId;
    @SerializedName("entityId")
    private final String entityId;
    @SerializedName("orgId")
    private final String orgId;
    @SerializedName("userId")
    private final String userId;

    /**
     * Parameters arrive as orgId, companyId, entityId, userId, not in field declaration order; all
     * four are Strings, so a swapped argument compiles and silently builds a different request.
     */
    public CreateESignTransactionRequest(String orgId, String companyId, String entityId, String userId) {
        Intrinsics.checkNotNullParameter(orgId, "orgId");
        Intrinsics.checkNotNullParameter(companyId, "companyId");
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.orgId = orgId;
        this.companyId = companyId;
        this.entityId = entityId;
        this.userId = userId;
    }

    @Override
    public boolean equals(Object other) {
        // The same instance returns true at once; null or any other class fails instanceof;
        // otherwise the four fields are compared null-safely and the first mismatch returns false.
        if (this != other) {
            if (other instanceof CreateESignTransactionRequest) {
                CreateESignTransactionRequest createESignTransactionRequest = (CreateESignTransactionRequest) other;
                if (!Intrinsics.areEqual(this.orgId, createESignTransactionRequest.orgId) || !Intrinsics.areEqual(this.companyId, createESignTransactionRequest.companyId) || !Intrinsics.areEqual(this.entityId, createESignTransactionRequest.entityId) || !Intrinsics.areEqual(this.userId, createESignTransactionRequest.userId)) {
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
        // Folds the string hashes as ((orgId*31 + companyId)*31 + entityId)*31 + userId with int
        // wraparound; for "a","b","c","d" (97 to 100) this runs 3007, 3105, 96255, 96354, 2986974
        // and ends at 2987074.
        String orgId = this.orgId;
        int userIdHash = 0;
        int afterOrgId = (orgId != null ? orgId.hashCode() : 0) * 31;
        String companyId = this.companyId;
        int afterCompanyId = (afterOrgId + (companyId != null ? companyId.hashCode() : 0)) * 31;
        String entityId = this.entityId;
        int afterEntityId = (afterCompanyId + (entityId != null ? entityId.hashCode() : 0)) * 31;
        String userId = this.userId;
        if (userId != null) {
            userIdHash = userId.hashCode();
        }
        return afterEntityId + userIdHash;
    }

    @Override
    public String toString() {
        return "CreateESignTransactionRequest(orgId=" + this.orgId + ", companyId=" + this.companyId + ", entityId=" + this.entityId + ", userId=" + this.userId + ")";
    }
}
