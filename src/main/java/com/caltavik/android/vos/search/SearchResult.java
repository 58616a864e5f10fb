/*
 * Carries one search match read by Gson: the matched text in result and its MatchType, bound to
 * the JSON keys result and resultType. There is no constructor, so both fields stay null unless
 * deserialization sets them. equals, hashCode and toString all accept those nulls.
 */
package com.caltavik.android.vos.search;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class SearchResult {
    @SerializedName("result")
    private String result;
    @SerializedName("resultType")
    private MatchType resultType;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SearchResult) {
                SearchResult searchResult = (SearchResult)other;
                if (!Intrinsics.areEqual(this.result, searchResult.result) || !Intrinsics.areEqual(this.resultType, searchResult.resultType)) {
                    return false;
                }
                return true;
            }
            return false;
        }else {
            return true;
        }
    }

    public final String getResult() {
        return this.result;
    }

    public final MatchType getResultType() {
        return this.resultType;
    }

    @Override
    public int hashCode() {
        String result = this.result;
        int resultTypeHash = 0;
        // The hash is result's hash times 31 plus resultType's hash, with each null counting as 0,
        // so an instance with both fields unset hashes to 0.
        int hash = (result == null ? 0 : result.hashCode()) * 0x1F;
        MatchType resultType = this.resultType;
        if (resultType != null) {
            resultTypeHash = resultType.hashCode();
        }
        return hash + resultTypeHash;
    }

    @Override
    public String toString() {
        return "SearchResult(result=" + this.result + ", resultType=" + this.resultType + ')';
    }
}
