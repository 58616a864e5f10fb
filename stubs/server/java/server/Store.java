package server;

// Stand-in for the learning platform's back end (stubs/server): the in-memory store that the
// replacement server answers from. It is seeded from the JSON data file seed.json and changed by
// the app's posts; a test reads it through StubServer.store().

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class Store {

    /** The seeded data, changed in place: company, users, series, entities, learningObjects, ... */
    public final JsonObject data;

    /** Sessions: access token, refresh token and session key, each to its user id. */
    final Map<String, String> accessTokens = new HashMap<>();
    final Map<String, String> refreshTokens = new HashMap<>();
    final Map<String, String> sessionKeys = new HashMap<>();
    /** Verification codes of reset-password and activation mails: code to e-mail. */
    public final Map<String, String> verificationCodes = new HashMap<>();
    /** Codes already used. */
    final Map<String, Boolean> usedCodes = new HashMap<>();
    /** Mails "sent" (query_ls, register, reset_password): job id to e-mail. */
    public final Map<String, String> mails = new HashMap<>();
    /** Device tokens registered through snsRegister: token to device id. */
    public final Map<String, String> deviceTokens = new HashMap<>();
    /** Objects put into the upload bucket through the S3 calls: "bucket/key" to content. */
    public final Map<String, byte[]> objects = new HashMap<>();
    /** Session tokens of the upload credentials: token to user id. */
    final Map<String, String> uploadTokens = new HashMap<>();
    /** Test switches of the upload bucket (only tests set them, and clear them after): while failUploads is
     *  set each PUT is refused; while holdUploads is set each PUT waits for it (at most 60 s), then is refused. */
    public volatile boolean failUploads;
    public volatile java.util.concurrent.CountDownLatch holdUploads;
    /** Media registered through media/convert: id to media object. */
    public final Map<String, JsonObject> media = new HashMap<>();
    /** E-sign transactions: id to user id; their re-auth challenges: challenge to transaction; signed ones: id to signature name. */
    public final Map<String, String> eSignTransactions = new HashMap<>();
    final Map<String, String> reAuthChallenges = new HashMap<>();
    public final Map<String, String> eSignatures = new HashMap<>();
    /** Sessions of the notification socket (Api's qna-notifs host): packets waiting for the session's next poll, by session id. */
    final Map<String, java.util.concurrent.BlockingQueue<String>> socketQueues = new java.util.concurrent.ConcurrentHashMap<>();
    /** The user each socket session authenticated as ("mtauth"), by session id. */
    final Map<String, String> socketUsers = new java.util.concurrent.ConcurrentHashMap<>();

    public Store(JsonObject data) {
        this.data = data;
    }

    /** Reads the data file shipped beside this class (resources/seed.json). */
    public static Store seeded() {
        try (InputStream in = Store.class.getResourceAsStream("/seed.json")) {
            if (in == null) {
                throw new IllegalStateException("seed.json is not on the class path");
            }
            return new Store(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public JsonObject company() {
        return data.getAsJsonObject("company");
    }

    public JsonObject user(String id) {
        for (JsonElement u : array("users")) {
            if (id != null && id.equals(str(u.getAsJsonObject(), "id"))) {
                return u.getAsJsonObject();
            }
        }
        return null;
    }

    public JsonObject userByEmail(String email) {
        for (JsonElement u : array("users")) {
            if (email != null && email.equalsIgnoreCase(str(u.getAsJsonObject(), "email"))) {
                return u.getAsJsonObject();
            }
        }
        return null;
    }

    /** A top-level array of the data, created empty when missing. */
    public JsonArray array(String key) {
        return arrayIn(data, key);
    }

    /** A top-level object of the data, created empty when missing. */
    public JsonObject object(String key) {
        return objectIn(data, key);
    }

    static JsonArray arrayIn(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonArray()) {
            o.add(key, new JsonArray());
        }
        return o.getAsJsonArray(key);
    }

    static JsonObject objectIn(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonObject()) {
            o.add(key, new JsonObject());
        }
        return o.getAsJsonObject(key);
    }

    /** The first item of the array whose field has the value. */
    public static JsonObject find(JsonArray items, String field, String value) {
        for (JsonElement e : items) {
            if (e.isJsonObject() && value != null && value.equals(str(e.getAsJsonObject(), field))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** The content of a seeded file: real content of its type (Media), else its name repeated up to its size. */
    public static byte[] fileContent(JsonObject file) {
        byte[] media = Media.content(str(file, "name"), file.get("size").getAsInt());
        if (media != null) {
            return media; // an image, PDF, audio or video file, of its type
        }
        byte[] name = str(file, "name").getBytes(StandardCharsets.UTF_8);
        byte[] content = new byte[file.get("size").getAsInt()];
        for (int i = 0; i < content.length; i++) {
            content[i] = name[i % name.length];
        }
        return content;
    }

    /** Issues a new access token, refresh token and session key for the user (the login's authparams). */
    synchronized JsonObject newSession(String userId, String device, String appVersion) {
        long now = System.currentTimeMillis() / 1000;
        JsonObject p = new JsonObject();
        p.addProperty("deviceId", device == null ? "device" : device);
        p.addProperty("accessToken", token(accessTokens, userId));
        p.addProperty("accessTokenExpiry", now + 3600);
        p.addProperty("refreshToken", token(refreshTokens, userId));
        p.addProperty("refreshTokenExpiry", now + 30L * 24 * 3600);
        p.addProperty("deviceVersion", "Android");
        p.addProperty("appVersion", appVersion == null ? "" : appVersion);
        p.addProperty("sessionKey", token(sessionKeys, userId));
        p.addProperty("company", str(company(), "cname"));
        return p;
    }

    private static String token(Map<String, String> map, String userId) {
        String t = UUID.randomUUID().toString().replace("-", "");
        map.put(t, userId);
        return t;
    }

    /** The user id of an access token, or null. */
    public synchronized String userOfAccessToken(String token) {
        return accessTokens.get(token);
    }

    synchronized String userOfSessionKey(String key) {
        return sessionKeys.get(key);
    }

    /** Takes the refresh token: its user id, or null when it is unknown or already used. */
    synchronized String takeRefreshToken(String token) {
        return token == null ? null : refreshTokens.remove(token);
    }

    /** Ends every session of the user (e.g. after a password change). */
    synchronized void dropSessions(String userId) {
        accessTokens.values().removeIf(userId::equals);
        refreshTokens.values().removeIf(userId::equals);
        sessionKeys.values().removeIf(userId::equals);
    }

    synchronized String newCode(String email) {
        String code = UUID.randomUUID().toString().substring(0, 8);
        verificationCodes.put(code, email);
        return code;
    }

    /** The e-mail of an unused code; marks the code used when take is true. */
    synchronized String codeEmail(String code, boolean take) {
        if (code == null || usedCodes.containsKey(code)) {
            return null;
        }
        String email = verificationCodes.get(code);
        if (email != null && take) {
            usedCodes.put(code, true);
        }
        return email;
    }

    synchronized boolean codeUsed(String code) {
        return usedCodes.containsKey(code);
    }

    /**
     * What the platform does when a learner's SCORM engine course reports its score: sends
     * "update.aicc.score" with the learner's updated learning object to each socket session the
     * learner authenticated. Returns how many sessions it went to.
     */
    public int reportCourseScore(String userId, String entityId, String learningObjectId, int score) {
        JsonObject userLo = new JsonObject();
        userLo.addProperty("playableObjectId", learningObjectId);
        userLo.addProperty("gamificationEntityId", entityId);
        userLo.addProperty("userId", userId);
        userLo.addProperty("score", score);
        JsonObject updatedLo = new JsonObject();
        updatedLo.add("userLearningObjectVo", userLo);
        JsonObject message = new JsonObject();
        message.addProperty("entityId", entityId);
        message.addProperty("updatedLo", updatedLo.toString());
        JsonArray event = new JsonArray();
        event.add("update.aicc.score");
        event.add(message);
        int sent = 0;
        for (Map.Entry<String, String> socket : socketUsers.entrySet()) {
            java.util.concurrent.BlockingQueue<String> queue = socketQueues.get(socket.getKey());
            if (socket.getValue().equals(userId) && queue != null) {
                queue.add("42" + event);
                sent++;
            }
        }
        return sent;
    }
}
