/*
 * Raw RxJava map step that adds a "syncTime" property to each object in the response's
 * SERIES_MILESTONE array. It changes the response in place and returns the same Option. An absent
 * or JSON-null key is skipped, but a non-array value or a non-object item makes Gson throw. The
 * value is read through getOptionValue with no emptiness check.
 */
package app.sync.fetch;

import com.caltavik.android.core.result.ResultExtensionsKt;
import com.caltavik.android.vos.FetchObject;

import arrow.core.Option;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.functions.Function;

final class SeriesMilestoneMapper<T, R> implements Function {
     final long syncTime;

    SeriesMilestoneMapper(long syncTime) {
        super();
        this.syncTime = syncTime;
    }

    @Override
    public Option apply(Object response) {
        return this.addSyncTime((Option<FetchObject>) response);
    }

    public final Option<FetchObject> addSyncTime(Option<FetchObject> response) {
        JsonElement data = ResultExtensionsKt.getOptionValue(response).getResponse();
        JsonObject seriesResponse = data.getAsJsonObject();
        if (seriesResponse.has("SERIES_MILESTONE")) {
            JsonElement element = seriesResponse.get("SERIES_MILESTONE");
            if (!element.isJsonNull() ) {
                JsonElement milestones = seriesResponse.get("SERIES_MILESTONE");
                for (JsonElement milestoneJson : milestones.getAsJsonArray()) {
                    milestoneJson.getAsJsonObject().addProperty("syncTime", syncTime);
                }
            }
        }
        return response;
    }
}
