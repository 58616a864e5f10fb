package app.sync.dirty;

import com.google.gson.Gson;

public final class GalriTiaRequestKt {
    /**
     * Parses a JSON string into a GalriTiaRequest. Gson yields null for null or empty input and
     * throws JsonSyntaxException for malformed JSON.
     */
    public static final GalriTiaRequest toGalriTiaRequest(String json, Gson gson) {
        Object fromJson = gson.fromJson(json, GalriTiaRequest.class);
        return (GalriTiaRequest) fromJson;
    }
}
