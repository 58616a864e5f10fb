/*
 * Parses a JSON string into a DirtySyncRequest with the given Gson.
 */
package app.sync.dirty;

import com.google.gson.Gson;

public final class DirtySyncRequestKt {
    public static final DirtySyncRequest toDirtySyncRequest(String json, Gson gson) {
        return gson.fromJson(json, DirtySyncRequest.class);
    }
}
