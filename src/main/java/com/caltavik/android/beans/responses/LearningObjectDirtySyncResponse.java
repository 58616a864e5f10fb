/*
 * Collects the results of a dirty sync of learning objects: a map from id to DataWrapper, plus an
 * optional company score and kscore. mapDataFromResponse fills this object from a raw JsonObject,
 * reading the two scores from fixed keys and converting the entry for each requested id with Gson.
 * The constructor's map is the one that gets filled, so it must support put.
 */
package com.caltavik.android.beans.responses;

import java.util.Map;
import java.util.Set;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class LearningObjectDirtySyncResponse {

    private final Map<String,DataWrapper> updatedData;

    private Integer company_score;
    private Integer kscore;

    public LearningObjectDirtySyncResponse(Map<String, DataWrapper> updatedData, Integer company_score, Integer kscore) {
        Intrinsics.checkNotNullParameter(updatedData, "updatedData");
        this.updatedData = updatedData;
        this.company_score = company_score;
        this.kscore = kscore;
    }

    public final Integer getKscore() {
        return kscore;
    }

    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof LearningObjectDirtySyncResponse)) return false;

        LearningObjectDirtySyncResponse other = (LearningObjectDirtySyncResponse) object;
        return Intrinsics.areEqual(this.updatedData, other.updatedData) && Intrinsics.areEqual(this.company_score, other.company_score) && Intrinsics.areEqual(this.kscore, other.kscore);
    }

    public int hashCode() {
        int result = this.updatedData != null ? this.updatedData.hashCode() : 0;
        result = result * 31 + (company_score != null ? this.company_score.hashCode() : 0);
        result = result * 31 + (kscore != null ? this.kscore.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "LearningObjectDirtySyncResponse(updatedData=" + updatedData + ", company_score=" + company_score + ", " +
                "kscore=" + kscore + ")";
    }

    public final Map<String, DataWrapper> getUpdatedData() {
        return updatedData;
    }

    /**
     * Mutates this object in place. Each score is overwritten only when its key is present. Each
     * id in keySet whose value is neither missing nor JSON null becomes a DataWrapper stored under
     * that id, replacing any earlier entry. For example, with response {"kscore": 12, "a": {...},
     * "b": null} and keySet {a, b}, kscore becomes 12, company_score keeps its old value, "a" is
     * added to the map and "b" is only logged.
     */
    public final void mapDataFromResponse(Set<String> keySet, JsonObject response, Gson gson) {
        Intrinsics.checkNotNullParameter(keySet, "keySet");
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(gson, "gson");

        if(response.has("company_score")){
            JsonElement companyScore = response.get("company_score");
            Intrinsics.checkNotNullExpressionValue(companyScore, "response.get(\"company_score\")");
            // getAsInt throws when the value cannot be read as an int. Because the scores are read
            // first, such a score stops the mapping before any entry is added.
            this.company_score = companyScore.getAsInt();
        }
        if(response.has("kscore")){
            JsonElement kscore = response.get("kscore");
            Intrinsics.checkNotNullExpressionValue(kscore, "response.get(\"kscore\")");
            this.kscore = kscore.getAsInt();
        }

        for (String uuid : keySet) {
            JsonElement loResponse = response.get(uuid);
            if(loResponse != null && !loResponse.isJsonNull() ){
                DataWrapper data = gson.fromJson(loResponse,DataWrapper.class);
                Intrinsics.checkNotNullExpressionValue(data, "data");
                updatedData.put(uuid, data);

            } else {
                Timber.e("loResponse is null. Response not saved in DB for dirty sync");
            }
        }
    }
}
