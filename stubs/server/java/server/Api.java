/*
 * Answers the app's HTTP calls from the in-memory Store as an OkHttp MockWebServer dispatcher.
 * dispatch reads each request into a Call (host without its port, path without the /mapi/v24
 * prefix, body parsed as JSON when it parses), then routes it by host and path. Upload and
 * notification-socket calls are handled before the Store's lock is taken, because they may block
 * on a test latch or on queued socket packets; other calls run synchronized on the Store, so the
 * handlers read and change its JSON trees without further locking. Calls that need no user go
 * through open, the rest through signedIn and then coaching; a signed-in call that none of them
 * matches gets a 404, and a RuntimeException in any handler becomes a 400.
 */
package server;

// Stand-in for the learning platform's back end (stubs/server): the request dispatcher of the
// replacement server. It answers the app's calls (/work/shared/server-api.md) from the Store:
// login and tokens, the sync pages in the FetchObject envelope keyed as the app's parsers read
// them, the posts that change the store, the two GraphQL endpoints and a few plain pages.

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import static server.Store.arrayIn;
import static server.Store.find;
import static server.Store.objectIn;
import static server.Store.str;

final class Api extends Dispatcher {

    private static final String PREFIX = "/mapi/v24";
    private static final Gson GSON = new Gson();

    private final Store store;
    private final StubServer server;

    Api(Store store, StubServer server) {
        this.store = store;
        this.server = server;
    }

    /** One request: its method, host, path (less /mapi/v24), query, body and user. */
    private static final class Call {
        String method;
        String host;
        String path;
        HttpUrl url;
        JsonElement body;
        String rawBody;
        byte[] bytes;
        RecordedRequest request;
        String userId;
        Matcher m;

        String q(String name) {
            return url.queryParameter(name);
        }

        int qi(String name, int def) {
            String v = q(name);
            try {
                return v == null ? def : Integer.parseInt(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        String b(String name) {
            return body != null && body.isJsonObject() ? str(body.getAsJsonObject(), name) : null;
        }

        boolean is(String method, String regex) {
            if (!this.method.equals(method)) {
                return false;
            }
            m = Pattern.compile(regex).matcher(path);
            return m.matches();
        }
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        Call c = new Call();
        c.method = request.getMethod();
        // HTTP/2 requests carry the host as :authority
        String host = request.getHeader("Host") != null ? request.getHeader("Host") : request.getHeader(":authority");
        c.host = host == null ? "" : host.replaceAll(":\\d+$", "");
        c.url = request.getRequestUrl();
        c.path = c.url.encodedPath().startsWith(PREFIX) ? c.url.encodedPath().substring(PREFIX.length()) : c.url.encodedPath();
        c.request = request;
        c.bytes = request.getBody().readByteArray();
        c.rawBody = new String(c.bytes, java.nio.charset.StandardCharsets.UTF_8);
        try {
            c.body = c.rawBody.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(c.rawBody);
        } catch (RuntimeException notJson) {
            c.body = JsonNull.INSTANCE;
        }
        c.userId = authenticate(request);
        try {
            // Store.failUploads / holdUploads, test switches: the upload is refused (held first, outside the store's lock).
            java.util.concurrent.CountDownLatch hold = store.holdUploads;
            if (c.host.endsWith(".amazonaws.com") && c.method.equals("PUT") && (hold != null || store.failUploads)) {
                try {
                    if (hold != null) {
                        hold.await(60, java.util.concurrent.TimeUnit.SECONDS);
                    }
                } catch (InterruptedException stopped) {
                    Thread.currentThread().interrupt();
                }
                return s3Error(403, "AccessDenied", "Access Denied");
            }
            if (c.host.equals("qna-notifs.example")) {
                return socketIo(c); // its polls wait for packets, outside the store's lock
            }
            synchronized (store) {
                if (c.host.endsWith(".amazonaws.com")) {
                    return s3(c);
                }
                if (c.host.equals("remote-config.example") || c.host.equals("realtime-db.example")) {
                    return firebase(c);
                }
                // While the company is under maintenance every call but the settings answers 503 (APP_DOWN).
                if (store.company().has("maintenanceConfig") && !c.is("GET", "/settings")) {
                    return error(503, "APP_DOWN", "The learning site is under maintenance");
                }
                MockResponse open = open(c);
                if (open != null) {
                    return open;
                }
                if (c.userId == null) {
                    return error(401, "INVALID_AUTHENTICATION", "Invalid authentication");
                }
                MockResponse r = signedIn(c);
                return r != null ? r : error(404, "RESOURCE_NOT_FOUND", c.method + " " + c.path);
            }
        } catch (RuntimeException e) {
            return error(400, "INVALID_REQUEST", String.valueOf(e));
        }
    }

    /**
     * The notification socket (qna-notifs host): Socket.IO 4 over Engine.IO 4 long-polling, as the
     * app's socket.io client 2.0 speaks it (the handshake offers no upgrade, so it stays on polling).
     * A poll waits up to the ping interval for packets, then pings. "mtauth" ties the session to
     * the user whose token it carries; Store.reportCourseScore sends that user the score events.
     */
    private MockResponse socketIo(Call c) {
        String sid = c.q("sid");
        java.util.concurrent.BlockingQueue<String> queue = sid == null ? null : store.socketQueues.get(sid);
        if (sid == null && c.method.equals("GET")) {
            sid = UUID.randomUUID().toString();
            store.socketQueues.put(sid, new java.util.concurrent.LinkedBlockingQueue<>());
            return new MockResponse().setHeader("Content-Type", "text/plain; charset=UTF-8").setBody("0{\"sid\":\"" + sid
                    + "\",\"upgrades\":[],\"pingInterval\":2000,\"pingTimeout\":20000,\"maxPayload\":1000000}");
        }
        if (queue == null) {
            return new MockResponse().setResponseCode(400).setBody("{\"code\":1,\"message\":\"Session ID unknown\"}");
        }
        if (c.method.equals("GET")) {
            String first;
            try {
                first = queue.poll(2000, java.util.concurrent.TimeUnit.MILLISECONDS);
            } catch (InterruptedException stopped) { // the server shuts down
                first = "6";
            }
            List<String> packets = new ArrayList<>();
            packets.add(first == null ? "2" : first);
            queue.drainTo(packets);
            return new MockResponse().setHeader("Content-Type", "text/plain; charset=UTF-8").setBody(String.join("\u001e", packets));
        }
        // Sessions are never timed out here: a pong that does not come does not close one, unlike
        // an Engine.IO server, which drops a session that sends no pong within pingInterval plus
        // pingTimeout.
        for (String packet : c.rawBody.split("\u001e")) {
            if (packet.equals("1")) { // the client closes: its waiting poll ends
                store.socketQueues.remove(sid);
                store.socketUsers.remove(sid);
                queue.add("6");
            } else if (packet.startsWith("40")) {
                queue.add("40{\"sid\":\"" + sid + "-io\"}");
            } else if (packet.startsWith("42")) {
                JsonArray event = JsonParser.parseString(packet.substring(2)).getAsJsonArray();
                // mtauth: company name, user id, "", device id, access token
                if (event.get(0).getAsString().equals("mtauth") && event.size() > 5
                        && event.get(2).getAsString().equals(store.userOfAccessToken(event.get(5).getAsString()))) {
                    store.socketUsers.put(sid, event.get(2).getAsString());
                }
            }
        }
        return new MockResponse().setHeader("Content-Type", "text/plain; charset=UTF-8").setBody("ok");
    }

    /** Answers "100 Continue" to a request that asks for it (the S3 SDK's uploads may). */
    @Override
    public MockResponse peek() {
        return new MockResponse().setSocketPolicy(okhttp3.mockwebserver.SocketPolicy.EXPECT_CONTINUE);
    }

    /** The user of the Bearer token (learnerId:deviceId:accessToken) or of the x-token session key. */
    private String authenticate(RecordedRequest request) {
        String auth = request.getHeader("Authorization");
        if (auth != null && auth.startsWith("Bearer ")) {
            String token = auth.substring(auth.lastIndexOf(':') + 1).trim();
            String user = store.userOfAccessToken(token);
            if (user != null) {
                return user;
            }
        }
        String key = request.getHeader("x-token");
        return key == null ? null : store.userOfSessionKey(key);
    }

    // ---- calls without a signed-in user: settings, login, passwords, plain pages ----

    private MockResponse open(Call c) {
        if (c.host.equals("oauth.service.example") && c.is("GET", "/company/search")) {
            String prefix = c.q("startsWith") == null ? "" : c.q("startsWith").toLowerCase();
            JsonObject r = new JsonObject();
            boolean exists = !prefix.isEmpty() && (StubServer.COMPANY_HOST.startsWith(prefix)
                    || str(store.company(), "cname").toLowerCase().startsWith(prefix));
            r.addProperty("exists", exists);
            r.addProperty("name", exists ? server.url() : null);
            return json(r);
        }
        if (c.is("GET", "/settings")) {
            return json(store.company());
        }
        if (c.is("GET", "/query_ls")) {
            JsonObject r = new JsonObject();
            r.addProperty("mail_job", store.userByEmail(c.q("email")) == null ? "" : mail(c.q("email")));
            return json(r);
        }
        if (c.is("POST", "/verifyEmail")) {
            JsonObject user = store.userByEmail(c.b("email"));
            if (user == null) {
                return error(404, "NO_USER", "No user with this e-mail");
            }
            JsonObject r = new JsonObject();
            r.addProperty("name", str(user, "name"));
            r.addProperty("pic", str(user, "pic"));
            return json(r);
        }
        if (c.is("POST", "/login")) {
            JsonObject user = store.userByEmail(c.b("email"));
            if (user == null) {
                return error(404, "NO_USER", "No user with this e-mail");
            }
            if (!"ACTIVE".equals(str(user, "state"))) {
                return error(403, "USER_NOT_ACTIVATED", "The account is not activated");
            }
            if (!str(user, "password").equals(c.b("password"))) {
                return error(401, "INCORRECT_EMAIL_PASSWORD", "Incorrect e-mail or password");
            }
            return json(login(user, c.b("device"), c.b("appVersion")));
        }
        if (c.is("POST", "/register")) {
            JsonObject user = store.userByEmail(c.b("email"));
            if (user == null) {
                return error(404, "NO_USER", "No user with this e-mail");
            }
            if ("ACTIVE".equals(str(user, "state"))) {
                return error(409, "ALREADY_REGISTERED", "Already registered");
            }
            JsonObject r = new JsonObject();
            r.addProperty("mail_job", mail(str(user, "email")));
            return json(r);
        }
        if (c.is("POST", "/refresh_tokens")) {
            String user = store.takeRefreshToken(c.b("refreshToken"));
            if (user == null || !user.equals(c.b("userId"))) {
                return error(401, "EXPIRED_REFRESH_TOKEN", "The refresh token is not valid");
            }
            JsonObject r = new JsonObject();
            r.add("authparams", store.newSession(user, c.b("device"), null));
            return json(r);
        }
        if (c.is("POST", "/login/crossapp/auth")) {
            JsonObject user = store.user(store.userOfAccessToken(c.b("access_token")));
            if (user == null) {
                return error(401, "INVALID_AUTHENTICATION", "Invalid access token");
            }
            return json(login(user, c.b("device"), c.b("appVersion")));
        }
        if (c.is("POST", "/login/googlessonew/auth")) {
            // Google's sign-in service is not rebuilt: this stand-in reads the id token (a JWT) without
            // checking its signature and logs in the known user that its e-mail claim names.
            JsonObject user = null;
            try {
                String claims = c.b("idTokenString").split("\\.")[1];
                user = store.userByEmail(str(JsonParser.parseString(new String(java.util.Base64.getUrlDecoder().decode(claims),
                        java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject(), "email"));
            } catch (RuntimeException notAToken) {
                // no user
            }
            if (user == null) {
                return error(401, "INVALID_GOOGLE_CODE", "The Google token names no user");
            }
            return json(login(user, c.b("device"), c.b("appVersion")));
        }
        if (c.is("POST", "/reset_password")) {
            JsonObject user = store.userByEmail(c.b("email"));
            JsonObject r = new JsonObject();
            r.addProperty("email", c.b("email"));
            r.addProperty("valid", user != null);
            if (user != null) {
                mail(str(user, "email"));
            }
            return json(r);
        }
        if (c.is("POST", "/verify/reset_password")) {
            String code = c.b("verification");
            JsonObject r = new JsonObject();
            r.addProperty("status", store.codeEmail(code, false) != null ? "RESET_PASSWORD_NOT_VERIFIED"
                    : store.codeUsed(code) ? "RESET_PASSWORD_VERIFIED" : "NONE");
            return json(r);
        }
        if (c.is("POST", "/login/activation") || c.is("POST", "/login/reset_password")) {
            String email = store.codeEmail(c.b("verification"), true);
            JsonObject user = store.userByEmail(email);
            if (user == null || (c.b("email") != null && !email.equalsIgnoreCase(c.b("email")))) {
                return error(400, "ACTIVATION_LINK_ALREADY_USED", "The link is not valid any more");
            }
            if (c.b("password") != null) {
                user.addProperty("password", c.b("password"));
                store.dropSessions(str(user, "id"));
            }
            user.addProperty("state", "ACTIVE");
            return json(login(user, c.b("device_id") != null ? c.b("device_id") : c.b("device"),
                    c.b("app_version") != null ? c.b("app_version") : c.b("appVersion")));
        }
        if (c.is("GET", "/login/sso/(\\w+)")) {
            return html("<form method='post'><input name='email'/><input name='password' type='password'/>"
                    + "<button type='submit'>Sign in</button></form>");
        }
        if (c.is("POST", "/login/sso/(\\w+)")) {
            Map<String, String> form = new java.util.HashMap<>();
            for (String pair : c.rawBody.split("&")) {
                String[] kv = pair.split("=", 2);
                form.put(kv[0], kv.length > 1 ? java.net.URLDecoder.decode(kv[1], java.nio.charset.StandardCharsets.UTF_8) : "");
            }
            JsonObject user = store.userByEmail(form.get("email"));
            String pre = user != null && str(user, "password").equals(form.get("password"))
                    ? login(user, c.q("device"), null).toString() : "{\"errorCode\":\"INVALID_SAML_RESPONSE\"}";
            return html("<pre>" + pre.replace("&", "&amp;").replace("<", "&lt;") + "</pre>");
        }
        if (c.is("GET", "/files/([^/]+)/content")) {
            // Download urls are signed links: the downloader sends no credentials.
            JsonObject file = find(store.array("files"), "id", c.m.group(1));
            // Sent at a steady 160 KB/s, as from a distant content network, so a download takes its time.
            return file == null ? error(404, "RESOURCE_NOT_FOUND", "No such file")
                    : ranged(c, Store.fileContent(file)).throttleBody(16384, 100, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        if (c.is("GET", "/(privacy|terms)")) {
            // The app's privacy policy and terms of service pages (privacy_url, term_of_service_url).
            return html("<h1>" + str(store.company(), "displayName") + ": " + (c.m.group(1).equals("privacy") ? "Privacy policy" : "Terms of service") + "</h1>");
        }
        if (c.is("GET", "/load_module") || c.is("GET", "/show_helpdesk")) {
            StringBuilder page = new StringBuilder("<h1>" + c.path.substring(1) + "</h1><dl>");
            for (String name : c.url.queryParameterNames()) {
                page.append("<dt>").append(name).append("</dt><dd>").append(c.q(name)).append("</dd>");
            }
            return html(page.append("</dl>").toString());
        }
        return null;
    }

    /** A "sent" mail: a job id, with a verification code for its links. */
    private String mail(String email) {
        String job = UUID.randomUUID().toString();
        store.mails.put(job, email);
        store.newCode(email);
        return job;
    }

    /** The login answer: new tokens and the learner. */
    private JsonObject login(JsonObject user, String device, String appVersion) {
        JsonObject r = profile(user);
        r.add("authparams", store.newSession(str(user, "id"), device, appVersion));
        return r;
    }

    /** The learner with the company's profile and manager fields and the user's managers (login and GET /profile). */
    private JsonObject profile(JsonObject user) {
        JsonObject r = new JsonObject();
        JsonObject learner = new JsonObject();
        for (String key : new String[]{"id", "name", "pic", "email", "company_score", "kscore", "roles", "profile", "managers"}) {
            learner.add(key, user.has(key) ? user.get(key) : new JsonObject());
        }
        // The dashboard the learner lands on (NEW: the web dashboard); the native one when the row names none
        // (GET /profile's reader requires it).
        learner.add("landingPageSettings", user.has("landingPageSettings") ? user.get("landingPageSettings")
                : JsonParser.parseString("{\"view\":\"OLD\",\"allowLearnersToSwitch\":false,\"web_view_ttl\":240}"));
        JsonObject state = new JsonObject();
        state.addProperty("timestamp", System.currentTimeMillis() / 1000);
        state.addProperty("current", str(user, "state"));
        state.addProperty("prev", str(user, "state"));
        learner.add("state", state);
        r.add("learner", learner);
        r.add("static_profile_fields", store.array("staticProfileFields"));
        r.add("static_manager_fields", store.array("staticManagerFields"));
        JsonArray managers = new JsonArray();
        if (user.has("managers") && user.get("managers").isJsonObject()) {
            for (Map.Entry<String, JsonElement> m : user.getAsJsonObject("managers").entrySet()) {
                JsonObject manager = m.getValue().isJsonNull() ? null : store.user(m.getValue().getAsString());
                if (manager != null) {
                    managers.add(managerItem(manager));
                }
            }
        }
        r.add("manager_list", managers);
        r.add("permissions", user.has("permissions") ? user.get("permissions") : new JsonObject());
        return r;
    }

    /** A user as the manager search and the manager list show it. */
    private static JsonObject managerItem(JsonObject u) {
        JsonObject item = new JsonObject();
        item.addProperty("id", str(u, "id"));
        item.addProperty("displayName", str(u, "name"));
        item.addProperty("email", str(u, "email"));
        return item;
    }

    // ---- calls of a signed-in user ----

    private MockResponse signedIn(Call c) {
        if (c.host.equals("governance-gql.example") && c.is("POST", "/graphql")) {
            return accreditations(c);
        }
        if (c.host.equals("coaching-gql.example") && c.is("POST", "/graphql")) {
            return reviews(c);
        }
        if (c.is("GET", "/series")) {
            return seriesPage(c);
        }
        if (c.is("GET", "/entities")) {
            return entitiesPage(c);
        }
        if (c.is("GET", "/rlr/(reviewer|learner)")) {
            boolean reviewer = c.m.group(1).equals("reviewer");
            List<JsonElement> rlr = new ArrayList<>();
            for (JsonElement e : store.array("rlr")) {
                if (c.userId.equals(str(e.getAsJsonObject(), reviewer ? "reviewerId" : "learnerId"))) {
                    rlr.add(e);
                }
            }
            int offset = c.qi("offset", 0);
            List<JsonElement> page = slice(rlr, offset, c.qi("size", 50));
            JsonObject r = new JsonObject();
            r.add(reviewer ? "ReviewerLearnerRelationship" : "ReviewerLearnerRelationshipForLearner", toArray(page));
            JsonArray users = new JsonArray();
            for (JsonElement e : page) {
                JsonObject other = store.user(str(e.getAsJsonObject(), reviewer ? "learnerId" : "reviewerId"));
                if (other != null) {
                    users.add(publicUser(other));
                }
            }
            r.add("USERS", users);
            return envelope(r, offset, page.size(), rlr.size());
        }
        if (c.is("POST", "/entity/([^/]+)/reattempt")) {
            // The learner starts the module again: the progress of their objects is reset under the next attempt's
            // version (the first attempt is 1), and the answer is the module's objects as the bulk fetch gives them.
            JsonObject el = entityLearner(c.m.group(1), c.userId);
            if (el == null) {
                return error(404, "NO_ENTITY_LEARNER", "Not assigned");
            }
            el.addProperty("reattemptVersion", (el.has("reattemptVersion") ? el.get("reattemptVersion").getAsInt() : 1) + 1);
            for (Map.Entry<String, JsonElement> key : objectIn(store.object("learningObjects"), c.m.group(1)).entrySet()) {
                for (JsonElement e : key.getKey().startsWith("USER_LO_") ? where(key.getValue().getAsJsonArray(), "userId", c.userId) : List.<JsonElement>of()) {
                    JsonObject row = e.getAsJsonObject();
                    row.addProperty("state", "NOT_STARTED");
                    row.addProperty("completionState", "NONE");
                    row.addProperty("score", 0);
                    row.addProperty("visited", false);
                    row.addProperty("attempted", false);
                    row.add("reattemptVersion", el.get("reattemptVersion"));
                }
            }
            c.method = "GET";
            c.path = "/entity/" + c.m.group(1) + "/fetchLearningObjects/bulk";
            return signedIn(c);
        }
        if (c.is("GET", "/entity/([^/]+)/fetchLearningObjects/bulk")) {
            JsonObject los = objectIn(store.object("learningObjects"), c.m.group(1));
            JsonObject r = forUser(los, c.userId, null);
            JsonObject el = entityLearner(c.m.group(1), c.userId);
            if (el != null) {
                // The learner's progress in the module (mt_entity_gamification), which the dirty sync's answer updates.
                JsonObject d = entityData(los, el, c.userId);
                JsonObject course = los.has("COURSE") && los.getAsJsonArray("COURSE").size() > 0
                        ? los.getAsJsonArray("COURSE").get(0).getAsJsonObject() : null;
                JsonObject g = new JsonObject();
                g.addProperty("gamificationEntityId", c.m.group(1));
                g.addProperty("playableObjectId", course == null ? c.m.group(1) : str(course, "id"));
                g.addProperty("playableObjectType", "COURSE");
                g.addProperty("status", allCompleted(los, c.userId) || "COMPLETED".equals(str(el, "entityState")) ? "COMPLETED"
                        : "ACTIVE".equals(str(el, "entityState")) ? "IN_PROGRESS" : "NOT_STARTED");
                g.add("version", el.get("entityVersion"));
                if (el.has("reattemptVersion")) {
                    g.add("reattemptVersion", el.get("reattemptVersion")); // the attempt the learner is on, once reattempted
                }
                g.add("totalScore", d.get("totalScore"));
                // The module's most points, from its GAME_DATA row (0 without one).
                JsonObject game = find(arrayIn(store.object("entities"), "GAME_DATA"), "gameId", c.m.group(1));
                g.addProperty("maxScore", game == null || !game.has("maxScore") ? 0 : game.get("maxScore").getAsInt());
                g.add("percentageCompletion", d.get("percentageCompletion"));
                g.addProperty("active", true);
                if (el.has("timeoutTime")) {
                    g.add("timeoutTime", el.get("timeoutTime"));
                }
                r.add("GAMIFICATION_ENTITY", toArray(List.of(g)));
                if ("true".equals(c.q("startEntity"))) {
                    // attachParent (sent as startEntity): the module's own rows go along, its static and the learner's row.
                    r.add("GAME_STATIC", toArray(List.of(find(arrayIn(store.object("entities"), "GAME_STATIC"), "id", c.m.group(1)))));
                    r.add("ENTITY_LEARNER", toArray(List.of(el)));
                }
            }
            return envelope(r, 0, 0, 0);
        }
        if (c.is("POST", "/entity/([^/]+)/type/([^/]+)/start")) {
            JsonObject el = entityLearner(c.m.group(1), c.userId);
            if (el == null) {
                return error(404, "NO_ENTITY_LEARNER", "Not assigned");
            }
            if ("ADDED".equals(str(el, "entityState")) || "INVITED".equals(str(el, "entityState"))) {
                setState(el, "ACTIVE");
                el.addProperty("startedOn", c.qi("startedOn", 0));
                // A timed assessment's time (its GAME_SETTINGS timeLimit, in seconds) runs from the start.
                JsonObject timed = find(arrayIn(store.object("entities"), "GAME_SETTINGS"), "gameId", c.m.group(1));
                if (timed != null && timed.has("timeLimit") && timed.get("timeLimit").getAsInt() > 0) {
                    el.addProperty("timeoutTime", System.currentTimeMillis() / 1000 + timed.get("timeLimit").getAsInt());
                }
            }
            JsonObject r = new JsonObject();
            r.add("ENTITY_LEARNER", toArray(List.of(el)));
            return envelope(r, 0, 1, 1);
        }
        if (c.is("POST", "/entity/([^/]+)/sync")) {
            return dirtySync(c, c.m.group(1));
        }
        if (c.is("POST", "/entity/([^/]+)/submit_assessment")) {
            // The learner submits the assessment: her learner row is completed and sent back.
            JsonObject el = entityLearner(c.m.group(1), c.userId);
            if (el == null) {
                return error(404, "NO_ENTITY_LEARNER", "Not assigned");
            }
            setState(el, "COMPLETED");
            JsonObject r = new JsonObject();
            r.add("ENTITY_LEARNER", toArray(List.of(el)));
            return envelope(r, 0, 1, 1);
        }
        if (c.is("GET", "/entity/([^/]+)/assessment_result")) {
            // The caller's learner row of the assessment: its state says whether the submission is processed.
            JsonObject el = entityLearner(c.m.group(1), c.userId);
            JsonObject r = new JsonObject();
            r.add("ENTITY_LEARNER", el == null ? new JsonArray() : toArray(List.of(el)));
            return envelope(r, 0, r.getAsJsonArray("ENTITY_LEARNER").size(), r.getAsJsonArray("ENTITY_LEARNER").size());
        }
        if (c.is("POST", "/entity/([^/]+)/markAttendance")) {
            // The caller's session of the module whose check-in code was sent: its attendance is stored.
            JsonObject session = iltSession(c.m.group(1), c.userId, c.b("checkInCode"));
            JsonObject r = new JsonObject();
            if (session == null) {
                r.addProperty("errorCode", "SELF_CHECKIN_CODE_WRONG");
                return json(r);
            }
            session.getAsJsonArray("attended").add(c.userId);
            JsonObject vo = new JsonObject();
            vo.addProperty("type", "ILT");
            vo.addProperty("userId", c.userId);
            vo.addProperty("gamificationEntityId", c.m.group(1));
            vo.addProperty("state", "ATTENDED");
            r.add("userSessionVo", vo);
            return json(r);
        }
        if (c.is("GET", "/get_tag_details")) {
            return fromPage(c, "TAGS", store.array("tags"), c.qi("size", 50));
        }
        if (c.is("GET", "/get_tag_resource_mappings")) {
            return fromPage(c, "TAG_RESOURCE_MAPPINGS", store.array("tagMappings"), c.qi("size", 100));
        }
        if (c.is("GET", "/list_featured_categories")) {
            JsonObject r = new JsonObject();
            r.add("FEATURED_CATEGORIES", store.array("featuredCategories"));
            return envelope(r, 0, r.getAsJsonArray("FEATURED_CATEGORIES").size(), r.getAsJsonArray("FEATURED_CATEGORIES").size());
        }
        if (c.is("GET", "/([^/]+)/list_tags")) {
            List<JsonElement> tags = where(store.array("featuredCategoryTags"), "categoryId", c.m.group(1));
            int start = c.qi("start", 0);
            List<JsonElement> page = slice(tags, start, c.qi("count", 15));
            JsonObject r = new JsonObject();
            r.add("FEATURED_CATEGORY_TAGS", toArray(page));
            return envelope(r, start, page.size(), tags.size());
        }
        if (c.is("GET", "/([^/]+)/list_series_by_tag")) {
            List<JsonElement> series = where(store.array("tagSeries"), "tagID", c.m.group(1));
            JsonObject r = new JsonObject();
            r.add("TAG_SERIES_DETAIL", toArray(series));
            return envelope(r, 0, series.size(), series.size());
        }
        if (c.is("GET", "/getLearnerNotifications")) {
            JsonObject r = new JsonObject();
            r.add("notifications", toArray(where(store.array("notifications"), "userId", c.userId)));
            return json(r);
        }
        if (c.is("PUT", "/bulkUpdateNotificationState")) {
            boolean all = true;
            for (JsonElement op : c.body.getAsJsonObject().getAsJsonArray("operations")) {
                JsonObject n = find(store.array("notifications"), "id", str(op.getAsJsonObject(), "notificationId"));
                if (n == null || !c.userId.equals(str(n, "userId"))) {
                    all = false;
                } else {
                    n.addProperty("notificationState", str(op.getAsJsonObject(), "state"));
                }
            }
            return status(all ? "success" : "partial");
        }
        if (c.is("POST", "/snsRegister/ANDROID/([^/]+)/([^/]+)") || c.is("GET", "/snsRegister/ANDROID/([^/]+)/([^/]+)")
                || c.is("PUT", "/snsRegister/ANDROID/([^/]+)/([^/]+)")) {
            store.deviceTokens.put(c.m.group(1), c.m.group(2));
            return status("success");
        }
        if (c.path.startsWith("/snsDeregister/") && c.is(c.method, "/snsDeregister/([^/]+)")) {
            return status(store.deviceTokens.remove(c.m.group(1)) != null ? "success" : "failure");
        }
        if (c.is("POST", "/change_password")) {
            JsonObject user = store.user(c.userId);
            if (!str(user, "password").equals(c.b("old_password"))) {
                return error(400, "INCORRECT_CURRENT_PASSWORD", "The old password is not the user's password");
            }
            user.addProperty("password", c.b("new_password"));
            return status("success");
        }
        if (c.is("POST", "/feedback")) {
            JsonObject feedback = c.body.getAsJsonObject().deepCopy();
            feedback.addProperty("userId", c.userId);
            store.array("feedback").add(feedback);
            return status("success");
        }
        if (c.is("GET", "/cname/([^/]*)/user/([^/]+)/leaderboard/getoptedstate")) {
            JsonObject r = new JsonObject();
            r.addProperty("optedState", store.user(c.m.group(2)).has("lbOptedState")
                    ? str(store.user(c.m.group(2)), "lbOptedState") : "OPT_IN");
            return json(r);
        }
        if (c.is("POST", "/cname/([^/]*)/user/([^/]+)/leaderboard/optio")) {
            store.user(c.m.group(2)).addProperty("lbOptedState", c.b("LB_OPTED_STATUS"));
            JsonObject r = new JsonObject();
            r.addProperty("LB_OPTED_STATUS", c.b("LB_OPTED_STATUS"));
            return json(r);
        }
        if (c.is("GET", "/entity/([^/]+)/settings")) {
            // The module's leaderboard settings, from its static row.
            JsonObject game = find(arrayIn(store.object("entities"), "GAME_STATIC"), "id", c.m.group(1));
            if (game == null) {
                return error(404, "NO_ENTITY", "No such module");
            }
            JsonObject r = new JsonObject();
            r.addProperty("leaderboard_type", str(game, "leaderboardType"));
            r.add("isDiscussion", game.get("isDiscussion"));
            r.add("medals", new JsonArray());
            r.add("isHallofFame", game.get("isHallofFame"));
            return json(r);
        }
        if (c.is("GET", "/entity/([^/]+)/leaderboard/aggregated")) {
            // The learner's rank in each section of the module's leaderboard, keyed "<section code>.<section number>".
            JsonObject map = new JsonObject();
            for (JsonElement e : store.array("leaderboardSections")) {
                JsonObject row = e.getAsJsonObject();
                if (c.m.group(1).equals(str(row, "entityId")) && c.userId.equals(str(row, "userId"))) {
                    map.add(str(row, "uniqueKey"), row);
                }
            }
            JsonObject r = new JsonObject();
            r.add("aggRankMap", map);
            return json(r);
        }
        if (c.is("POST", "/entity/([^/]+)/leaderboard")) {
            // A section's ranks: the module's leaderboard rows in the posted sections ("<code>" or "<code>.<n>" with its value), by rank.
            List<JsonElement> rows = new ArrayList<>();
            for (JsonElement e : store.array("leaderboardSections")) {
                JsonObject row = e.getAsJsonObject();
                boolean in = c.m.group(1).equals(str(row, "entityId"));
                for (JsonElement f : c.body.getAsJsonObject().has("profiles") ? c.body.getAsJsonObject().getAsJsonArray("profiles") : new JsonArray()) {
                    String key = str(f.getAsJsonObject(), "key");
                    in &= (str(row, "uniqueKey").equals(key) || str(row, "uniqueKey").startsWith(key + "."))
                            && str(row, "value").equals(str(f.getAsJsonObject(), "value"));
                }
                JsonObject user = store.user(str(row, "userId"));
                if (in && user != null) {
                    JsonObject vo = new JsonObject();
                    vo.addProperty("id", str(user, "id"));
                    vo.addProperty("name", str(user, "name"));
                    vo.addProperty("pic", str(user, "pic"));
                    vo.add("rank", row.get("rank"));
                    vo.add("score", user.get("company_score"));
                    vo.addProperty("optedState", user.has("lbOptedState") ? str(user, "lbOptedState") : "OPT_IN");
                    rows.add(vo);
                }
            }
            rows.sort(java.util.Comparator.comparingInt(e -> e.getAsJsonObject().get("rank").getAsInt()));
            JsonObject r = new JsonObject();
            r.add("lbDetails", toArray(slice(rows, c.body.getAsJsonObject().get("start").getAsInt(),
                    Math.max(1, c.body.getAsJsonObject().get("count").getAsInt()))));
            r.addProperty("totalLearners", rows.size());
            return json(r);
        }
        if (c.is("GET", "/entity/([^/]+)/leaderboardfilters")) {
            // The module's sections as profile filters: each section's value, with its count of ranked learners.
            Map<String, JsonObject> filters = new java.util.LinkedHashMap<>();
            for (JsonElement e : store.array("leaderboardSections")) {
                JsonObject row = e.getAsJsonObject();
                if (c.m.group(1).equals(str(row, "entityId"))) {
                    String code = str(row, "uniqueKey").split("\\.")[0];
                    JsonObject filter = filters.computeIfAbsent(code + "=" + str(row, "value"), k -> new JsonObject());
                    filter.addProperty("shortKey", code);
                    filter.addProperty("value", str(row, "value"));
                    filter.addProperty("count", filter.has("count") ? filter.get("count").getAsInt() + 1 : 1);
                    filter.addProperty("filterType", "profile");
                    filter.addProperty("displayName", str(row, "displayName"));
                }
            }
            JsonObject r = new JsonObject();
            r.add("lbFilters", toArray(new ArrayList<>(filters.values())));
            return json(r);
        }
        if (c.is("GET", "/mobile_landing_asset_dashboard")) {
            // The asset hub's page: the company's assets.
            StringBuilder page = new StringBuilder("<h1>Assets</h1><ul>");
            for (JsonElement e : store.array("assets")) {
                page.append("<li id='").append(str(e.getAsJsonObject(), "id")).append("'>").append(str(e.getAsJsonObject(), "name")).append("</li>");
            }
            return html(page.append("</ul>").toString());
        }
        if (c.is("GET", "/profile")) {
            return json(profile(store.user(c.userId)));
        }
        if (c.is("POST", "/profile")) {
            // The edited profile fields and managers (short key to value / manager id; null clears) go into the user's row.
            JsonObject user = store.user(c.userId);
            for (String part : new String[]{"profile", "managers"}) {
                JsonObject posted = c.body.getAsJsonObject().has(part) ? c.body.getAsJsonObject().getAsJsonObject(part) : new JsonObject();
                for (Map.Entry<String, JsonElement> e : posted.entrySet()) {
                    if (e.getValue().isJsonNull()) {
                        objectIn(user, part).remove(e.getKey());
                    } else {
                        objectIn(user, part).add(e.getKey(), e.getValue());
                    }
                }
            }
            return json(new JsonObject());
        }
        if (c.is("GET", "/users")) {
            // The manager search of the profile: users whose name or e-mail holds the search value.
            String search = c.q("searchValue") == null ? "" : c.q("searchValue").toLowerCase(java.util.Locale.ROOT);
            List<JsonElement> found = new ArrayList<>();
            for (JsonElement e : store.array("users")) {
                JsonObject u = e.getAsJsonObject();
                if (String.valueOf(str(u, "name")).toLowerCase(java.util.Locale.ROOT).contains(search)
                        || String.valueOf(str(u, "email")).toLowerCase(java.util.Locale.ROOT).contains(search)) {
                    found.add(managerItem(u));
                }
            }
            JsonObject r = new JsonObject();
            r.addProperty("total", found.size());
            r.add("items", toArray(slice(found, c.qi("from", 0), c.qi("size", 20))));
            return json(r);
        }
        if (c.is("POST", "/eSign/createReauthTransaction(%20)?")) {
            JsonObject r = new JsonObject();
            r.addProperty("transactionId", UUID.randomUUID().toString());
            store.eSignTransactions.put(r.get("transactionId").getAsString(), c.userId);
            return json(r);
        }
        if (c.is("POST", "/mapi/re-auth-verify/creds")) {
            // Re-authentication for an e-signature: the user's own password gives a challenge for the transaction.
            JsonObject user = store.user(c.userId);
            if (!c.userId.equals(store.eSignTransactions.get(c.b("transaction_id"))) || !str(user, "password").equals(c.b("password"))) {
                return error(401, "INCORRECT_EMAIL_PASSWORD", "Incorrect e-mail or password");
            }
            JsonObject r = new JsonObject();
            r.addProperty("re_auth_challenge", UUID.randomUUID().toString());
            store.reAuthChallenges.put(r.get("re_auth_challenge").getAsString(), c.b("transaction_id"));
            return json(r);
        }
        if (c.is("POST", "/eSign/validateAndUpdateStatus")) {
            String transaction = store.reAuthChallenges.remove(String.valueOf(c.b("reAuthChallenge")));
            boolean signed = transaction != null && transaction.equals(c.b("transactionId"));
            if (signed) {
                store.eSignatures.put(transaction, c.b("signatureName"));
                // The learner's row of the module is signed from now on (ENTITY_LEARNER's entityUserESignStatus).
                JsonObject el = entityLearner(String.valueOf(c.b("entityId")), c.userId);
                if (el != null) {
                    JsonObject status = new JsonObject();
                    status.addProperty("isESigned", true);
                    status.addProperty("eSignedOn", System.currentTimeMillis() / 1000);
                    status.addProperty("eSignCertificateUrl", "https://" + server.url() + PREFIX + "/eSign/certificate/" + transaction);
                    el.add("entityUserESignStatus", status);
                }
            }
            JsonObject result = new JsonObject();
            result.addProperty("eSignSuccessful", signed);
            JsonObject r = new JsonObject();
            r.add("response", result);
            return json(r);
        }
        if (c.is("GET", "/creds/([^/]+)")) {
            JsonObject creds = new JsonObject();
            creds.addProperty("accessKeyId", "stub-" + c.userId);
            creds.addProperty("secretAccessKey", UUID.randomUUID().toString());
            creds.addProperty("sessionToken", UUID.randomUUID().toString());
            creds.addProperty("region", "us-east-1");
            creds.addProperty("bucket", StubServer.S3_BUCKET);
            store.uploadTokens.put(creds.get("sessionToken").getAsString(), c.userId);
            JsonObject r = new JsonObject();
            r.add("creds", creds);
            return json(r);
        }
        if (c.is("POST", "/entity/([^/]+)/media/convert")) {
            String path = c.b("path");
            JsonObject media = new JsonObject();
            media.addProperty("id", UUID.randomUUID().toString());
            media.addProperty("uuid", media.get("id").getAsString());
            media.addProperty("type", typeOf(path));
            media.addProperty("status", 0);
            byte[] content = store.objects.get(StubServer.S3_BUCKET + "/" + path);
            media.addProperty("size", content == null ? 0 : content.length);
            media.addProperty("contentParts", 1);
            media.addProperty("original_path", path);
            media.addProperty("title", c.b("actual_name"));
            media.addProperty("entityId", c.m.group(1));
            store.media.put(media.get("id").getAsString(), media);
            return json(media);
        }
        if (c.is("GET", "/[^/]+/media/([^/]+)/status")) {
            JsonObject media = store.media.get(c.m.group(1));
            if (media == null) {
                return error(404, "MEDIA_NOT_FOUND", "No such media");
            }
            // The conversion succeeds when the uploaded object is in the bucket.
            return status(str(media, "original_path") != null
                    && store.objects.containsKey(StubServer.S3_BUCKET + "/" + str(media, "original_path")) ? "SUCCESS" : "FAILED");
        }
        if (c.is("POST", "/createMissionMedia")) {
            JsonObject media = c.body.getAsJsonObject().deepCopy();
            media.addProperty("id", UUID.randomUUID().toString());
            media.addProperty("status", "SUCCESS");
            store.media.put(media.get("id").getAsString(), media);
            return json(media);
        }
        if (c.is("GET", "/jitredirect")) {
            JsonObject r = new JsonObject();
            r.addProperty("entityId", c.q("moduleId"));
            r.addProperty("seriesId", c.q("seriesId"));
            return json(r);
        }
        if (c.is("POST", "/([^/]+)/add_open_series_to_my_board")) {
            JsonObject s = find(store.array("series"), "id", c.m.group(1));
            if (s == null || !"OPEN".equals(str(s, "visibility"))) {
                return error(404, "RESOURCE_NOT_FOUND", "No open series");
            }
            s.addProperty("inviteType", "SELF");
            s.addProperty("addedOn", System.currentTimeMillis() / 1000);
            s.addProperty("state", "ADDED");
            return json(s);
        }
        if (c.is("POST", "/series/toggle_pins")) {
            JsonObject s = find(store.array("series"), "id", c.b("seriesId"));
            if (s == null) {
                return error(404, "RESOURCE_NOT_FOUND", "No series");
            }
            s.addProperty("pinned", Boolean.parseBoolean(c.b("pin")));
            return responseObject(s);
        }
        if (c.is("POST", "/series/([^/]+)/rate")) {
            JsonObject s = find(store.array("series"), "id", c.m.group(1));
            if (s == null) {
                return error(404, "RESOURCE_NOT_FOUND", "No series");
            }
            JsonObject ratings = objectIn(s, "ratingsByUser");
            ratings.addProperty(c.userId, Integer.parseInt(c.b("rating")));
            double sum = 0;
            for (Map.Entry<String, JsonElement> e : ratings.entrySet()) {
                sum += e.getValue().getAsInt();
            }
            JsonObject rating = objectIn(s, "rating");
            rating.addProperty("average", (float) (sum / ratings.size()));
            rating.addProperty("totalCount", ratings.size());
            rating.addProperty("rating", Integer.parseInt(c.b("rating")));
            s.addProperty("lastUpdatedTime", c.b("timeStamp") == null ? 0 : Long.parseLong(c.b("timeStamp")));
            return responseObject(s);
        }
        if (c.is("POST", "/search/(series|modules|files)")) {
            return search(c, c.m.group(1));
        }
        if (c.is("POST", "/suggestions")) {
            // Top results: the first five hits of each kind, with their totals.
            JsonObject r = new JsonObject();
            int total = 0;
            for (String what : new String[]{"series", "modules", "files"}) {
                JsonObject section = searchSection(c, what, 0, 5);
                total += section.get("total").getAsInt();
                r.add(what.toUpperCase(), section);
            }
            return envelope(r, 0, total, total);
        }
        return coaching(c);
    }

    // ---- sync pages ----

    /** Series of the user (contentAssignmentType ACCESSIBLE) or open ones (OPEN), as SERIES_V2. */
    private MockResponse seriesPage(Call c) {
        boolean open = "OPEN".equals(c.q("contentAssignmentType"));
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement e : store.array("series")) {
            JsonObject s = e.getAsJsonObject();
            if (open ? "OPEN".equals(str(s, "visibility")) : str(s, "state") != null) {
                JsonObject out = s.deepCopy();
                out.remove("ratingsByUser");
                JsonObject rating = objectIn(out, "rating");
                JsonElement mine = objectIn(s, "ratingsByUser").get(c.userId);
                rating.add("rating", mine);
                arrayIn(out, "milestones");
                list.add(out);
            }
        }
        return fromPage(c, "SERIES_V2", toArray(list), c.qi("size", 25));
    }

    /** Modules of the user (ENTITY_LEARNER) with their statics and series links, a page at a time. */
    private MockResponse entitiesPage(Call c) {
        String seriesId = c.q("seriesId");
        JsonObject entities = store.object("entities");
        Set<String> inSeries = new HashSet<>();
        for (JsonElement e : arrayIn(entities, "USER_SERIES_ENTITY")) {
            if (seriesId == null || seriesId.equals(str(e.getAsJsonObject(), "series"))) {
                inSeries.add(str(e.getAsJsonObject(), "entityId"));
            }
        }
        List<JsonElement> mine = new ArrayList<>();
        for (JsonElement e : arrayIn(entities, "ENTITY_LEARNER")) {
            JsonObject el = e.getAsJsonObject();
            if (c.userId.equals(str(el, "userId")) && (seriesId == null || inSeries.contains(str(el, "entityId")))) {
                mine.add(el);
            }
        }
        int offset = c.qi("from", 0);
        int size = c.qi("size", 20);
        List<JsonElement> page = slice(mine, offset, size);
        Set<String> ids = new HashSet<>();
        for (JsonElement e : page) {
            ids.add(str(e.getAsJsonObject(), "entityId"));
        }
        JsonObject r = new JsonObject();
        for (Map.Entry<String, JsonElement> key : entities.entrySet()) {
            JsonArray items = new JsonArray();
            for (JsonElement e : key.getValue().getAsJsonArray()) {
                if (ids.contains(idOf(e.getAsJsonObject())) && mineOrShared(e.getAsJsonObject(), c.userId)) {
                    items.add(e);
                }
            }
            r.add(key.getKey(), items);
        }
        // One series' modules come with its milestones: the app drops those its fetch did not store.
        JsonObject series = seriesId == null ? null : find(store.array("series"), "id", seriesId);
        if (series != null) {
            JsonArray milestones = new JsonArray();
            for (JsonElement m : arrayIn(series, "milestones")) {
                JsonObject out = m.getAsJsonObject().deepCopy();
                out.addProperty("seriesId", seriesId);
                milestones.add(out);
            }
            r.add("SERIES_MILESTONE", milestones);
        }
        FetchPage p = new FetchPage(offset, page.size(), mine.size());
        return p.answer(r);
    }

    /** A page of one key by from/size; hasMore and total tell the rest. */
    private MockResponse fromPage(Call c, String key, JsonArray all, int defSize) {
        List<JsonElement> list = new ArrayList<>();
        all.forEach(list::add);
        int from = c.qi("from", 0);
        List<JsonElement> page = slice(list, from, c.qi("size", defSize));
        JsonObject r = new JsonObject();
        r.add(key, toArray(page));
        return new FetchPage(from, page.size(), list.size()).answer(r);
    }

    private static final class FetchPage {
        final int offset;
        final int size;
        final int total;

        FetchPage(int offset, int size, int total) {
            this.offset = offset;
            this.size = size;
            this.total = total;
        }

        MockResponse answer(JsonObject response) {
            return envelope(response, offset, size, total);
        }
    }

    /** The FetchObject envelope that every sync answer has. */
    private static MockResponse envelope(JsonObject response, int offset, int size, int total) {
        return json(envelopeOf(response, offset, size, total));
    }

    private static JsonObject envelopeOf(JsonObject response, int offset, int size, int total) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 200);
        o.add("response", response);
        o.addProperty("offset", offset);
        o.addProperty("size", size);
        o.addProperty("total", total);
        o.addProperty("numTotalObjects", total);
        o.addProperty("lastUpdatedTimestamp", System.currentTimeMillis() / 1000);
        o.addProperty("hasMore", offset + size < total);
        o.addProperty("isCompleted", offset + size >= total);
        return o;
    }

    // ---- posts that change the store ----

    /** Dirty sync: the posted learning object states go into the user's USER_LO_* rows. */
    private MockResponse dirtySync(Call c, String entityId) {
        JsonObject los = objectIn(store.object("learningObjects"), entityId);
        JsonObject user = store.user(c.userId);
        JsonObject el = entityLearner(entityId, c.userId);
        JsonObject r = new JsonObject();
        List<JsonObject> updated = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : c.body.getAsJsonObject().entrySet()) {
            JsonObject posted = e.getValue().getAsJsonObject();
            JsonObject result = new JsonObject();
            JsonObject row = userRow(los, e.getKey(), c.userId, entityId);
            if (el == null || row == null) {
                result.addProperty("errorCode", el == null ? "NO_ENTITY_LEARNER" : "LEARNING_OBJECT_NOT_FOUND");
            } else {
                int before = row.has("score") ? row.get("score").getAsInt() : 0;
                for (Map.Entry<String, JsonElement> field : posted.entrySet()) {
                    row.add(field.getKey().equals("learningObjectType") ? "type" : field.getKey(), field.getValue());
                }
                int after = row.has("score") ? row.get("score").getAsInt() : 0;
                user.addProperty("company_score", user.get("company_score").getAsInt() + after - before);
                result.add("userData", row);
                updated.add(result);
            }
            r.add(e.getKey(), result);
        }
        if (el != null) {
            // An assessment's dirty sync is its submission once its time is up; before, submit_assessment submits it.
            boolean timeUp = "ASSESSMENT".equals(str(el, "entityType")) && el.has("timeoutTime")
                    && el.get("timeoutTime").getAsLong() <= System.currentTimeMillis() / 1000;
            setState(el, allCompleted(los, c.userId) || timeUp ? "COMPLETED" : "ACTIVE");
            JsonObject entityData = entityData(los, el, c.userId);
            for (JsonObject result : updated) {
                result.add("entityData", entityData);
            }
        }
        r.add("company_score", user.get("company_score"));
        r.add("kscore", user.get("kscore"));
        return json(r);
    }

    /** The user's row of a learning object, made from its static row when there is none yet. */
    private static JsonObject userRow(JsonObject los, String loId, String userId, String entityId) {
        for (Map.Entry<String, JsonElement> key : los.entrySet()) {
            if (key.getKey().startsWith("USER_LO_")) {
                for (JsonElement e : key.getValue().getAsJsonArray()) {
                    JsonObject row = e.getAsJsonObject();
                    if (loId.equals(str(row, "playableObjectId")) && userId.equals(str(row, "userId"))) {
                        return row;
                    }
                }
            }
        }
        for (Map.Entry<String, JsonElement> key : los.entrySet()) {
            if (key.getKey().startsWith("LO_") && find(key.getValue().getAsJsonArray(), "id", loId) != null) {
                JsonObject row = new JsonObject();
                row.addProperty("playableObjectId", loId);
                row.addProperty("gamificationEntityId", entityId);
                row.addProperty("userId", userId);
                row.addProperty("groupId", "");
                row.addProperty("type", key.getKey().substring(3));
                arrayIn(los, "USER_" + key.getKey()).add(row);
                return row;
            }
        }
        return null;
    }

    /** The module's progress as the dirty sync answers it: state, completion and score. */
    private static JsonObject entityData(JsonObject los, JsonObject el, String userId) {
        int total = 0;
        int done = 0;
        int score = 0;
        for (Map.Entry<String, JsonElement> key : los.entrySet()) {
            if (key.getKey().startsWith("LO_")) {
                for (JsonElement lo : key.getValue().getAsJsonArray()) {
                    JsonArray rows = los.has("USER_" + key.getKey()) ? los.getAsJsonArray("USER_" + key.getKey()) : new JsonArray();
                    JsonObject row = findIn(where(rows, "userId", userId), "playableObjectId", str(lo.getAsJsonObject(), "id"));
                    total++;
                    done += row != null && "COMPLETED".equals(str(row, "state")) ? 1 : 0;
                    score += row != null && row.has("score") ? row.get("score").getAsInt() : 0;
                }
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("state", str(el, "entityState"));
        d.addProperty("percentageCompletion", total == 0 ? 0f : 100f * done / total);
        d.addProperty("completedOn", "COMPLETED".equals(str(el, "entityState")) ? System.currentTimeMillis() : 0);
        d.addProperty("totalScore", score);
        d.addProperty("certificateRecieved", false);
        d.addProperty("certificateUrl", "");
        return d;
    }

    private static boolean allCompleted(JsonObject los, String userId) {
        for (Map.Entry<String, JsonElement> key : los.entrySet()) {
            if (key.getKey().startsWith("LO_")) {
                for (JsonElement lo : key.getValue().getAsJsonArray()) {
                    JsonArray rows = los.has("USER_" + key.getKey()) ? los.getAsJsonArray("USER_" + key.getKey()) : new JsonArray();
                    JsonObject row = findIn(where(rows, "userId", userId), "playableObjectId", str(lo.getAsJsonObject(), "id"));
                    if (row == null || !"COMPLETED".equals(str(row, "state"))) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    private static void setState(JsonObject entityLearner, String state) {
        entityLearner.addProperty("entityState", state);
        objectIn(entityLearner, "state").addProperty("current", state);
    }

    /** The type of a coaching's activity node (a *_ACTIVITY row) as a string, or null. */
    private static String activityType(JsonObject mission, String activityId) {
        for (Map.Entry<String, JsonElement> key : mission.entrySet()) {
            if (key.getKey().endsWith("_ACTIVITY") && key.getValue().isJsonArray()) {
                JsonObject node = find(key.getValue().getAsJsonArray(), "id", activityId);
                if (node != null) {
                    return str(node, "type");
                }
            }
        }
        return null;
    }

    /** The ILT session of the module (ilt.{entityId}) with that check-in code that the user is enrolled in and has not attended. */
    private JsonObject iltSession(String entityId, String userId, String code) {
        JsonObject module = store.object("ilt").getAsJsonObject(entityId);
        for (JsonElement e : module == null ? new JsonArray() : module.getAsJsonArray("sessions")) {
            JsonObject s = e.getAsJsonObject();
            if (s.getAsJsonArray("enrolled").contains(new com.google.gson.JsonPrimitive(userId))
                    && !s.getAsJsonArray("attended").contains(new com.google.gson.JsonPrimitive(userId))
                    && code != null && code.equals(str(s, "checkInCode"))) {
                return s;
            }
        }
        return null;
    }

    private JsonObject entityLearner(String entityId, String userId) {
        for (JsonElement e : arrayIn(store.object("entities"), "ENTITY_LEARNER")) {
            JsonObject el = e.getAsJsonObject();
            if (entityId.equals(str(el, "entityId")) && userId.equals(str(el, "userId"))) {
                return el;
            }
        }
        return null;
    }

    // ---- coaching ----

    private MockResponse coaching(Call c) {
        JsonObject all = store.object("coaching");
        if (c.is("GET", "/coaching/([^/]+)/bulk")) {
            return envelope(forUser(objectIn(all, c.m.group(1)), c.userId, null), 0, 0, 0);
        }
        if (c.is("GET", "/coachingNodes")) {
            JsonObject r = new JsonObject();
            for (Map.Entry<String, JsonElement> key : objectIn(all, c.q("gameId")).entrySet()) {
                if (!key.getKey().startsWith("USER_")) {
                    r.add(key.getKey(), key.getValue());
                }
            }
            return envelope(r, 0, 0, 0);
        }
        if (c.is("GET", "/coachingSession") || c.is("GET", "/entitySummary")) {
            String learner = c.q("learnerId") != null ? c.q("learnerId") : c.userId;
            JsonObject r = new JsonObject();
            for (Map.Entry<String, JsonElement> key : forUser(objectIn(all, c.q("gameId")), learner, c.q("sessionNo")).entrySet()) {
                if (key.getKey().startsWith("USER_") && (c.path.equals("/coachingSession") || key.getKey().contains("COACHING_ENTITY"))) {
                    r.add(key.getKey(), key.getValue());
                }
            }
            // The learner and the reviewers of these rows, as the review form reads them.
            Set<String> people = new HashSet<>(List.of(learner));
            for (JsonElement e : arrayIn(r, "USER_REVIEWER_COACHING_ENTITY_SESSION")) {
                people.add(str(e.getAsJsonObject(), "reviewerId"));
            }
            // felix reads a learner's sessions under the module-typed key, each with its refCertificate (null: none).
            for (JsonElement e : c.path.equals("/coachingSession") ? arrayIn(r, "USER_COACHING_ENTITY_SESSION") : new JsonArray()) {
                JsonObject typed = e.getAsJsonObject().deepCopy();
                typed.add("refCertificate", JsonNull.INSTANCE);
                arrayIn(r, "USER_" + str(e.getAsJsonObject(), "type") + "_ENTITY_SESSION").add(typed);
            }
            // The media of the learner's records (each record's mediaVos carry them) also under MEDIAS, as felix stores them.
            for (JsonElement e : c.path.equals("/coachingSession") && r.has("USER_ACTIVITY_RECORDS") ? r.getAsJsonArray("USER_ACTIVITY_RECORDS") : new JsonArray()) {
                JsonElement vos = e.getAsJsonObject().get("mediaVos");
                for (JsonElement m : vos != null && vos.isJsonArray() ? vos.getAsJsonArray() : new JsonArray()) {
                    if (m.isJsonObject() && m.getAsJsonObject().has("media")) {
                        arrayIn(r, "MEDIAS").add(m.getAsJsonObject().get("media"));
                    }
                }
            }
            arrayIn(r, "USER_REVIEWER_COACHING_ENTITY");
            arrayIn(r, "USER_COACHING_ENTITY");
            JsonArray users = arrayIn(r, "USERS");
            for (String id : people) {
                if (store.user(id) != null) {
                    users.add(publicUser(store.user(id)));
                }
            }
            return c.path.equals("/coachingSession") ? nullsKept(envelopeOf(r, 0, 0, 0)) : envelope(r, 0, 0, 0);
        }
        if (c.is("POST", "/entitySummary/bulk")) {
            JsonObject r = new JsonObject();
            for (JsonElement item : c.body.getAsJsonArray()) {
                String id = item.isJsonObject() ? idOf(item.getAsJsonObject()) : item.getAsString();
                String learner = item.isJsonObject() && str(item.getAsJsonObject(), "learnerId") != null
                        ? str(item.getAsJsonObject(), "learnerId") : c.userId;
                for (Map.Entry<String, JsonElement> key : forUser(objectIn(all, id), learner, null).entrySet()) {
                    if (key.getKey().startsWith("USER_") && key.getKey().contains("COACHING_ENTITY")) {
                        arrayIn(r, key.getKey()).addAll(key.getValue().getAsJsonArray());
                    }
                }
            }
            return envelope(r, 0, 0, 0);
        }
        if (c.is("GET", "/coaching/([^/]+)/learner/([^/]+)/activityRecord/([^/]+)")) {
            JsonObject record = find(arrayIn(objectIn(all, c.m.group(1)), "USER_ACTIVITY_RECORDS"), "id", c.m.group(3));
            JsonObject r = new JsonObject();
            r.add("USER_ACTIVITY_RECORDS", record == null ? new JsonArray() : toArray(List.of(record)));
            return envelope(r, 0, 0, 0);
        }
        if (c.is("GET", "/coaching/([^/]+)/topSubmissions")) {
            JsonObject r = new JsonObject();
            r.add("USER_ACTIVITY_RECORDS", toArray(where(arrayIn(objectIn(all, c.m.group(1)), "USER_ACTIVITY_RECORDS"), "topSubmission", "true")));
            // The app reads the ranked submissions under TOP_SUBMISSIONS (learnerId, learnerName, score, maxScore, thumb).
            JsonElement top = objectIn(all, c.m.group(1)).get("TOP_SUBMISSIONS");
            r.add("TOP_SUBMISSIONS", top != null && top.isJsonArray() ? top.deepCopy() : new JsonArray());
            return envelope(r, 0, 0, 0);
        }
        if (c.is("GET", "/coaching/([^/]+)/users/([^/]+)/sessions")) {
            // A learner's older reviews of a coaching: a session for each reviewer row, with the reviewers as users.
            JsonArray sessions = new JsonArray();
            JsonObject users = new JsonObject();
            for (JsonElement e : where(arrayIn(objectIn(all, c.m.group(1)), "USER_REVIEWER_COACHING_ENTITY_SESSION"), "userId", c.m.group(2))) {
                JsonObject row = e.getAsJsonObject();
                JsonObject reviewer = new JsonObject();
                reviewer.add("learnerId", row.get("userId"));
                for (String key : new String[]{"entityId", "reviewerId", "sessionNo", "entityVersion", "score", "maxScore"}) {
                    reviewer.add(key, row.get(key));
                }
                reviewer.addProperty("reviewState", str(row.getAsJsonObject("reviewerState"), "current"));
                for (String key : new String[]{"scheduledFrom", "scheduledUntil", "assignedOn", "reviewedOn", "scheduledOn",
                        "actualActivityOn", "createdOn", "updatedOn"}) {
                    reviewer.add(key, row.has(key) ? row.get(key) : com.google.gson.JsonNull.INSTANCE);
                }
                JsonObject session = new JsonObject();
                session.add("reviewers", toArray(List.of(reviewer)));
                sessions.add(session);
                JsonObject user = store.user(str(row, "reviewerId"));
                if (user != null) {
                    users.add(str(row, "reviewerId"), publicUser(user));
                }
            }
            JsonObject object = new JsonObject();
            object.add("sessions", sessions);
            JsonObject meta = new JsonObject();
            meta.add("users", users);
            JsonObject response = new JsonObject();
            response.add("object", object);
            response.add("meta", meta);
            JsonObject r = new JsonObject();
            r.add("response", response);
            // felix reads every key of a reviewer, the empty dates as null.
            return nullsKept(r);
        }
        if (c.is("POST", "/coaching/([^/]+)/users/([^/]+)/startSessionUser")) {
            JsonObject mission = objectIn(all, c.m.group(1));
            String learner = c.m.group(2);
            JsonArray sessions = arrayIn(mission, "USER_COACHING_ENTITY_SESSION");
            // The learner's open (in progress, not yet submitted) session is answered again.
            for (JsonElement s : where(sessions, "userId", learner)) {
                if ("LEARNER_IN_PROGRESS".equals(str(s.getAsJsonObject().getAsJsonObject("sessionState"), "current"))) {
                    JsonObject r = new JsonObject();
                    r.add("USER_COACHING_ENTITY_SESSION", toArray(List.of(s)));
                    return envelope(r, 0, 1, 1);
                }
            }
            int sessionNo = where(sessions, "userId", learner).size() + 1;
            JsonObject session = c.body.isJsonObject() ? c.body.getAsJsonObject().deepCopy() : new JsonObject();
            session.addProperty("entityId", c.m.group(1));
            session.addProperty("userId", learner);
            session.addProperty("sessionNo", sessionNo);
            JsonObject state = new JsonObject();
            state.addProperty("current", "LEARNER_IN_PROGRESS");
            state.addProperty("prev", "NOT_STARTED");
            state.addProperty("timestamp", System.currentTimeMillis() / 1000);
            session.add("sessionState", state);
            session.addProperty("type", c.q("entityType"));
            session.addProperty("score", 0);
            session.addProperty("maxScore", 0);
            sessions.add(session);
            // The learner's row of the mission follows her latest session, and is answered with it.
            JsonArray rows = arrayIn(mission, "USER_COACHING_ENTITY");
            List<JsonElement> learnerRows = where(rows, "userId", learner);
            JsonObject row = learnerRows.isEmpty() ? session.deepCopy() : learnerRows.get(0).getAsJsonObject();
            if (learnerRows.isEmpty()) {
                rows.add(row);
            }
            row.addProperty("sessionNo", sessionNo);
            row.addProperty("completed", false);
            JsonObject r = new JsonObject();
            r.add("USER_COACHING_ENTITY_SESSION", toArray(List.of(session)));
            r.add("USER_COACHING_ENTITY", toArray(List.of(row)));
            return envelope(r, 0, 1, 1);
        }
        if (c.is("POST", "/coaching/([^/]+)/version/([^/]+)/learner/([^/]+)/activity/([^/]+)/session/([^/]+)/submitRecord")) {
            JsonObject mission = objectIn(all, c.m.group(1));
            JsonObject record = c.body.getAsJsonObject().deepCopy();
            record.addProperty("id", UUID.randomUUID().toString());
            record.addProperty("entityId", c.m.group(1));
            record.addProperty("userId", c.m.group(3));
            record.addProperty("activityId", c.m.group(4));
            record.addProperty("sessionNo", Integer.parseInt(c.m.group(5)));
            record.addProperty("submittedOn", System.currentTimeMillis() / 1000);
            record.addProperty("entityVersion", Integer.parseInt(c.m.group(2)));
            if (!record.has("refUserNode") || record.get("refUserNode").isJsonNull()) {
                // The activity node the record answers, with the node's type (felix reads both).
                JsonObject node = new JsonObject();
                node.addProperty("nodeId", c.m.group(4));
                node.addProperty("type", activityType(mission, c.m.group(4)));
                record.add("refUserNode", node);
            }
            arrayIn(mission, "USER_ACTIVITY_RECORDS").add(record);
            for (JsonElement s : arrayIn(mission, "USER_COACHING_ENTITY_SESSION")) {
                JsonObject session = s.getAsJsonObject();
                if (c.m.group(3).equals(str(session, "userId")) && c.m.group(5).equals(str(session, "sessionNo"))) {
                    JsonObject state = new JsonObject();
                    state.addProperty("current", "SUBMITTED");
                    state.addProperty("prev", str(session.getAsJsonObject("sessionState"), "current"));
                    state.addProperty("timestamp", System.currentTimeMillis() / 1000);
                    session.add("sessionState", state);
                    session.addProperty("submittedOn", System.currentTimeMillis() / 1000);
                }
            }
            JsonObject r = new JsonObject();
            r.add("USER_ACTIVITY_RECORDS", toArray(List.of(record)));
            return envelope(r, 0, 1, 1);
        }
        if (c.is("POST", "/coaching/([^/]+)/reviewers/([^/]+)/users/([^/]+)/startSession")) {
            // The reviewer's current session with the learner; a new one once the last is completed.
            JsonObject mission = objectIn(all, c.m.group(1));
            JsonObject row = null;
            for (JsonElement e : where(arrayIn(mission, "USER_REVIEWER_COACHING_ENTITY_SESSION"), "userId", c.m.group(3))) {
                if (c.m.group(2).equals(str(e.getAsJsonObject(), "reviewerId")) && (row == null
                        || e.getAsJsonObject().get("sessionNo").getAsInt() > row.get("sessionNo").getAsInt())) {
                    row = e.getAsJsonObject();
                }
            }
            if (row == null || "COMPLETED".equals(str(row.getAsJsonObject("reviewerState"), "current"))) {
                int sessionNo = row == null ? 1 : row.get("sessionNo").getAsInt() + 1;
                row = new JsonObject();
                row.addProperty("type", typeOfMission(c.m.group(1)));
                row.addProperty("userId", c.m.group(3));
                row.addProperty("entityId", c.m.group(1));
                row.addProperty("sessionNo", sessionNo);
                row.add("entityVersion", c.body.getAsJsonObject().get("entityVersion"));
                row.addProperty("reviewerId", c.m.group(2));
                JsonObject state = new JsonObject();
                state.addProperty("current", "REVIEW_IN_PROGRESS");
                row.add("reviewerState", state);
                row.addProperty("score", 0);
                row.addProperty("maxScore", 5);
                row.add("reviewDocs", new JsonArray());
                arrayIn(mission, "USER_REVIEWER_COACHING_ENTITY_SESSION").add(row);
                JsonObject session = new JsonObject();
                for (String key : new String[]{"type", "userId", "entityId", "sessionNo", "entityVersion", "score", "maxScore"}) {
                    session.add(key, row.get(key));
                }
                JsonObject sessionState = new JsonObject();
                sessionState.addProperty("current", "UNSCHEDULED");
                session.add("sessionState", sessionState);
                session.addProperty("deleted", false);
                session.addProperty("freeze", false);
                arrayIn(mission, "USER_COACHING_ENTITY_SESSION").add(session);
            }
            schedule(row, c.body.getAsJsonObject());
            JsonObject summary = new JsonObject();
            summary.add("reviewerSessionSummary", row);
            JsonObject sessions = new JsonObject();
            sessions.add(c.m.group(2), summary);
            JsonObject object = new JsonObject();
            object.add("reviewerSessions", sessions);
            JsonObject response = new JsonObject();
            response.add("object", object);
            JsonObject r = new JsonObject();
            r.add("response", response);
            return json(r);
        }
        if (c.is("POST", "/coaching/([^/]+)/reviewers/([^/]+)/users/([^/]+)/sessions/([^/]+)/(review|redo|decline)")
                || c.is("PUT", "/coaching/([^/]+)/reviewers/([^/]+)/users/([^/]+)/sessions/([^/]+)/(schedule)")) {
            JsonObject mission = objectIn(all, c.m.group(1));
            JsonObject row = null;
            for (JsonElement e : where(arrayIn(mission, "USER_REVIEWER_COACHING_ENTITY_SESSION"), "userId", c.m.group(3))) {
                if (c.m.group(2).equals(str(e.getAsJsonObject(), "reviewerId")) && c.m.group(4).equals(str(e.getAsJsonObject(), "sessionNo"))) {
                    row = e.getAsJsonObject();
                }
            }
            if (row == null) {
                return error(404, "NO_SESSION_FOUND", "No such review");
            }
            JsonObject body = c.body.getAsJsonObject();
            if (c.m.group(5).equals("schedule")) {
                schedule(row, body);
            } else if (c.m.group(5).equals("review")) {
                int score = 0;
                for (Map.Entry<String, JsonElement> e : objectIn(body, "evalParams").entrySet()) {
                    JsonElement s = e.getValue().getAsJsonObject().get("score");
                    score += s == null || s.isJsonNull() ? 0 : s.getAsInt();
                }
                row.getAsJsonObject("reviewerState").addProperty("current", "COMPLETED");
                row.addProperty("reviewedOn", System.currentTimeMillis());
                row.addProperty("score", score);
                for (String key : new String[]{"evalParams", "reviewDocs", "reviewerDuration"}) {
                    if (body.has(key)) {
                        row.add(key, body.get(key));
                    }
                }
                for (JsonElement e : where(arrayIn(mission, "USER_COACHING_ENTITY_SESSION"), "userId", c.m.group(3))) {
                    if (c.m.group(4).equals(str(e.getAsJsonObject(), "sessionNo"))) {
                        JsonObject state = new JsonObject();
                        state.addProperty("current", "COMPLETED");
                        state.addProperty("prev", str(e.getAsJsonObject().getAsJsonObject("sessionState"), "current"));
                        state.addProperty("timestamp", System.currentTimeMillis() / 1000);
                        e.getAsJsonObject().add("sessionState", state);
                        e.getAsJsonObject().addProperty("score", score);
                    }
                }
            } else {
                row.getAsJsonObject("reviewerState").add("current", body.get("reviewerState"));
            }
            JsonObject response = new JsonObject();
            response.addProperty("success", true);
            JsonObject r = new JsonObject();
            r.add("response", response);
            return json(r);
        }
        if (c.is("PUT", "/coaching/([^/]+)/users/([^/]+)/session")) {
            // Closes (or reopens) the reviewer's relationship with the learner on this module.
            boolean close = c.body.getAsJsonObject().has("close") && c.body.getAsJsonObject().get("close").getAsBoolean();
            for (JsonElement e : where(store.array("rlr"), "learnerId", c.m.group(2))) {
                if (c.m.group(1).equals(str(e.getAsJsonObject(), "entityId")) && c.userId.equals(str(e.getAsJsonObject(), "reviewerId"))) {
                    e.getAsJsonObject().addProperty("moduleState", close ? "COMPLETED" : "ACTIVE");
                }
            }
            // The coaching GraphQL's reviews carry the same relationship (the dashboard reloads from them).
            for (JsonElement e : where(store.array("reviews"), "userId", c.m.group(2))) {
                if (c.m.group(1).equals(str(e.getAsJsonObject().getAsJsonObject("module"), "id")) && c.userId.equals(str(e.getAsJsonObject(), "reviewerId"))) {
                    JsonObject outcome = e.getAsJsonObject().getAsJsonObject("moduleActivity").getAsJsonObject("coachingOutcome");
                    outcome.addProperty("entityState", close ? "COMPLETED" : "ACTIVE");
                    for (JsonElement rlr : where(outcome.getAsJsonArray("reviewers"), "reviewerId", c.userId)) {
                        rlr.getAsJsonObject().addProperty("entityState", close ? "COMPLETED" : "ACTIVE");
                    }
                }
            }
            JsonObject response = new JsonObject();
            response.addProperty("success", true);
            JsonObject r = new JsonObject();
            r.add("response", response);
            return json(r);
        }
        if (c.is("PUT", "/coaching/([^/]+)/reviewers/([^/]+)/sessions/([^/]+)/learner_feedback")) {
            for (JsonElement s : arrayIn(objectIn(all, c.m.group(1)), "USER_REVIEWER_COACHING_ENTITY_SESSION")) {
                JsonObject review = s.getAsJsonObject();
                if (c.m.group(2).equals(str(review, "reviewerId")) && c.m.group(3).equals(str(review, "sessionNo"))
                        && c.userId.equals(str(review, "userId"))) {
                    JsonObject approval = new JsonObject();
                    approval.add("comment", c.body.getAsJsonObject().get("comment"));
                    approval.add("approved", c.body.getAsJsonObject().get("approved"));
                    review.add("learnerApproval", approval);
                    // The app reads the session under its sync key.
                    JsonObject r = new JsonObject();
                    r.add("USER_REVIEWER_COACHING_ENTITY_SESSION", review);
                    return json(r);
                }
            }
            return error(404, "NO_SESSION_FOUND", "No such review");
        }
        return null;
    }

    /** Keeps the schedule and agenda that the body gives (not null). */
    private static void schedule(JsonObject row, JsonObject body) {
        for (String key : new String[]{"scheduledFrom", "scheduledUntil", "agenda"}) {
            if (body.has(key) && !body.get(key).isJsonNull()) {
                row.add(key, body.get(key));
            }
        }
    }

    /** The module type (mtentityType) of a coaching module. */
    private String typeOfMission(String entityId) {
        return str(find(arrayIn(store.object("entities"), "GAME_STATIC"), "id", entityId), "mtentityType");
    }

    // ---- GraphQL ----

    /** Governance: the user's accreditations, in the shape of the app's query. */
    private MockResponse accreditations(Call c) {
        JsonObject vars = c.body.getAsJsonObject().getAsJsonObject("variables");
        String userId = str(vars, "userId") == null ? c.userId : str(vars, "userId");
        JsonObject pagination = vars.getAsJsonObject("pagination");
        List<JsonElement> mine = where(store.array("accreditations"), "userId", userId);
        int from = pagination.get("from").getAsInt();
        List<JsonElement> page = slice(mine, from, pagination.get("size").getAsInt());
        JsonObject list = new JsonObject();
        list.addProperty("total", mine.size());
        list.addProperty("cursor", from + page.size());
        list.addProperty("hasMore", from + page.size() < mine.size());
        list.add("ACCREDITATIONS", toArray(page));
        JsonObject counts = new JsonObject();
        for (JsonElement e : mine) {
            String state = str(e.getAsJsonObject(), "evaluationState");
            counts.addProperty(state, counts.has(state) ? counts.get(state).getAsInt() + 1 : 1);
        }
        JsonArray aggregate = new JsonArray();
        for (Map.Entry<String, JsonElement> e : counts.entrySet()) {
            JsonObject a = new JsonObject();
            a.addProperty("candidateEvaluationState", e.getKey());
            a.add("count", e.getValue());
            aggregate.add(a);
        }
        JsonObject user = new JsonObject();
        user.addProperty("accreditationCount", mine.size());
        user.add("accreditationAgrregate", aggregate);
        user.add("listCandidates", list);
        JsonObject response = new JsonObject();
        response.add("user", user);
        JsonObject data = new JsonObject();
        data.add("response", response);
        JsonObject r = new JsonObject();
        r.add("data", data);
        return json(r);
    }

    /** Coaching ListReview: the reviews matching reviewFilter (userIds, coachingIdList, coachingStates). */
    private MockResponse reviews(Call c) {
        JsonObject vars = c.body.getAsJsonObject().getAsJsonObject("variables");
        JsonObject filter = vars != null && vars.has("reviewFilter") ? vars.getAsJsonObject("reviewFilter") : new JsonObject();
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement e : store.array("reviews")) {
            JsonObject review = e.getAsJsonObject();
            if (matches(filter, "userIds", str(review, "userId"))
                    && matches(filter, "coachingIdList", str(review.getAsJsonObject("module"), "id"))
                    && matches(filter, "coachingStates", str(review, "state"))
                    && c.userId.equals(str(review, "reviewerId"))) {
                found.add(withSessions(review));
            }
        }
        int from = vars != null && vars.has("from") ? vars.get("from").getAsInt() : 0;
        int size = vars != null && vars.has("size") ? vars.get("size").getAsInt() : found.size();
        JsonObject data = new JsonObject();
        data.add("reviews", toArray(slice(found, from, size)));
        JsonObject r = new JsonObject();
        r.add("data", data);
        return json(r);
    }

    /** A coaching review whose attempts are the reviewer's sessions with the learner that the store holds (state, score, schedule). */
    private JsonObject withSessions(JsonObject review) {
        JsonObject activity = review.getAsJsonObject("moduleActivity");
        JsonObject mission = store.object("coaching").getAsJsonObject(str(activity, "entityId"));
        if (!activity.has("coachingAttempts") || mission == null) {
            return review;
        }
        JsonArray attempts = new JsonArray();
        for (JsonElement e : where(arrayIn(mission, "USER_REVIEWER_COACHING_ENTITY_SESSION"), "userId", str(review, "userId"))) {
            JsonObject row = e.getAsJsonObject();
            if (!str(review, "reviewerId").equals(str(row, "reviewerId"))) {
                continue;
            }
            JsonObject session = new JsonObject();
            session.addProperty("__typename", "CoachingReviewerSession");
            for (String key : new String[]{"userId", "entityId", "sessionNo", "entityVersion", "reviewerId", "score", "maxScore"}) {
                session.add(key, row.get(key));
            }
            JsonObject state = row.getAsJsonObject("reviewerState").deepCopy();
            state.addProperty("__typename", "ReviewerState");
            session.add("reviewerState", state);
            // The app stores times in milliseconds; the GraphQL dates are in seconds.
            JsonObject schedule = new JsonObject();
            schedule.addProperty("__typename", "ScheduleInformation");
            for (String key : new String[]{"scheduledFrom", "scheduledUntil"}) {
                if (row.has(key)) {
                    schedule.addProperty(key, row.get(key).getAsLong() / 1000);
                }
            }
            session.add("scheduleInformation", schedule);
            JsonObject outcome = new JsonObject();
            outcome.addProperty("__typename", "CoachingSessionAttemptOutcome");
            for (String key : new String[]{"entityId", "userId", "sessionNo", "entityVersion"}) {
                outcome.add(key, row.get(key));
            }
            outcome.addProperty("freeze", false);
            // The attempt's state (UNSCHEDULED, SCHEDULED, REVIEW_IN_PROGRESS, COMPLETED) is the reviewer's.
            outcome.add("sessionState", state.get("current"));
            JsonObject node = new JsonObject();
            node.addProperty("__typename", "UserNode");
            outcome.add("refUserNodeId", node);
            outcome.add("refUserNodeType", node);
            outcome.add("reviewerSession", session);
            JsonObject attempt = new JsonObject();
            attempt.addProperty("__typename", "CoachingSessionAttempt");
            attempt.add("outcome", outcome);
            attempts.add(attempt);
        }
        JsonObject copy = review.deepCopy();
        copy.getAsJsonObject("moduleActivity").add("coachingAttempts", attempts);
        return copy;
    }

    private static boolean matches(JsonObject filter, String field, String value) {
        if (!filter.has(field) || !filter.get(field).isJsonArray() || filter.getAsJsonArray(field).size() == 0) {
            return true;
        }
        for (JsonElement e : filter.getAsJsonArray(field)) {
            if (e.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    // ---- Firebase: Remote Config and the Realtime Database ----

    /**
     * What the app's Firebase stand-ins (stubs/java) call: Remote Config's fetch (GET /config on
     * remote-config.example) answers the store's "remoteConfig" values as its entries; a Realtime
     * Database write (PUT /{path}.json on realtime-db.example) sets the value at that path of the
     * store's "firebaseDatabase" tree (null removes it).
     */
    private MockResponse firebase(Call c) {
        if (c.host.equals("remote-config.example") && c.is("GET", "/config")) {
            JsonObject answer = new JsonObject();
            answer.add("entries", store.object("remoteConfig").deepCopy());
            return json(answer);
        }
        List<String> path = c.url.pathSegments();
        if (c.host.equals("realtime-db.example") && c.is("PUT", "/.+\\.json")) {
            JsonObject node = store.object("firebaseDatabase");
            for (String name : path.subList(0, path.size() - 1)) {
                node = objectIn(node, name);
            }
            String last = path.get(path.size() - 1).replaceAll("\\.json$", "");
            if (c.body.isJsonNull()) {
                node.remove(last);
            } else {
                node.add(last, c.body);
            }
            return json(c.body);
        }
        return error(404, "RESOURCE_NOT_FOUND", c.method + " " + c.path);
    }

    // ---- S3: the upload bucket ----

    /**
     * The bucket's objects, by virtual-host or path style: PUT stores one (the SDK's aws-chunked
     * body decoded), GET and HEAD read it, with HTTP ranges. Calls must carry an issued session token.
     */
    private MockResponse s3(Call c) {
        String path = c.url.encodedPath().substring(1);
        String bucket = c.host.equals("s3.amazonaws.com") ? path.substring(0, Math.max(0, path.indexOf('/')))
                : c.host.substring(0, c.host.length() - ".s3.amazonaws.com".length());
        String key = c.host.equals("s3.amazonaws.com") ? path.substring(bucket.length() + 1) : path;
        key = java.net.URLDecoder.decode(key.replace("+", "%2B"), java.nio.charset.StandardCharsets.UTF_8);
        // Only the x-amz-security-token header is checked against the issued session tokens; the
        // request's SigV4 signature is not verified, unlike S3, which refuses a request whose
        // signature does not match.
        if (store.uploadTokens.get(c.request.getHeader("x-amz-security-token")) == null) {
            return s3Error(403, "InvalidToken", "The provided token is malformed or otherwise invalid.");
        }
        String name = bucket + "/" + key;
        if (c.method.equals("PUT")) {
            String sha = c.request.getHeader("x-amz-content-sha256");
            byte[] content = sha != null && sha.startsWith("STREAMING-") ? unchunk(c.bytes) : c.bytes;
            store.objects.put(name, content);
            return new MockResponse().setResponseCode(200).setHeader("ETag", "\"" + md5(content) + "\"");
        }
        byte[] content = store.objects.get(name);
        if (content == null) {
            return s3Error(404, "NoSuchKey", "The specified key does not exist.");
        }
        MockResponse r = ranged(c, content).setHeader("ETag", "\"" + md5(content) + "\"");
        return c.method.equals("HEAD") ? r.setBody("").setHeader("Content-Length", content.length) : r;
    }

    /** The data of an aws-chunked body: "size-in-hex;chunk-signature=...\r\n" data "\r\n", up to a 0 chunk. */
    private static byte[] unchunk(byte[] body) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        int i = 0;
        while (i < body.length) {
            int eol = i;
            while (eol + 1 < body.length && !(body[eol] == '\r' && body[eol + 1] == '\n')) {
                eol++;
            }
            String header = new String(body, i, eol - i, java.nio.charset.StandardCharsets.US_ASCII);
            int size = Integer.parseInt(header.split(";")[0].trim(), 16);
            if (size == 0) {
                break;
            }
            out.write(body, eol + 2, size);
            i = eol + 2 + size + 2;
        }
        return out.toByteArray();
    }

    private static String md5(byte[] content) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("MD5").digest(content)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static MockResponse s3Error(int code, String errorCode, String message) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/xml")
                .setBody("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>" + errorCode + "</Code><Message>"
                        + message + "</Message></Error>");
    }

    /** The content, or the part that a "Range: bytes=from-[to]" header asks for (206; 416 past the end). */
    private static MockResponse ranged(Call c, byte[] content) {
        String range = c.request.getHeader("Range");
        // Only the forms bytes=from- and bytes=from-to match; a suffix range such as bytes=-500
        // gets the whole content with 200 here, unlike S3, which answers it with the last bytes
        // and 206.
        Matcher m = range == null ? null : Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(range.trim());
        MockResponse r = new MockResponse().setHeader("Content-Type", "application/octet-stream")
                .setHeader("Accept-Ranges", "bytes");
        if (m == null || !m.matches()) {
            return r.setResponseCode(200).setBody(new okio.Buffer().write(content));
        }
        long from = Long.parseLong(m.group(1));
        long to = m.group(2).isEmpty() ? content.length - 1 : Math.min(Long.parseLong(m.group(2)), content.length - 1);
        if (from >= content.length) {
            return r.setResponseCode(416).setHeader("Content-Range", "bytes */" + content.length);
        }
        return r.setResponseCode(206).setHeader("Content-Range", "bytes " + from + "-" + to + "/" + content.length)
                .setBody(new okio.Buffer().write(content, (int) from, (int) (to - from + 1)));
    }

    // ---- search ----

    private MockResponse search(Call c, String what) {
        int from = c.qi("from", 0);
        JsonObject result = searchSection(c, what, from, c.qi("size", 20));
        JsonObject r = new JsonObject();
        r.add(what.toUpperCase(), result);
        return envelope(r, from, result.getAsJsonArray("entities").size(), result.get("total").getAsInt());
    }

    /** The hits of one kind whose name holds searchText: a page of them and their total. */
    private JsonObject searchSection(Call c, String what, int from, int size) {
        String text = c.q("searchText") == null ? "" : c.q("searchText").toLowerCase();
        JsonArray source = what.equals("series") ? store.array("series")
                : what.equals("files") ? store.array("files") : arrayIn(store.object("entities"), "GAME_STATIC");
        List<JsonElement> hits = new ArrayList<>();
        for (JsonElement e : source) {
            String name = str(e.getAsJsonObject(), "name");
            if (name != null && name.toLowerCase().contains(text)) {
                hits.add(e);
            }
        }
        JsonObject result = new JsonObject();
        result.add("entities", toArray(slice(hits, from, size)));
        result.addProperty("total", hits.size());
        return result;
    }

    // ---- helpers ----

    /** The keys of a group with each user row limited to the user (and the session number, if given). */
    private static JsonObject forUser(JsonObject group, String userId, String sessionNo) {
        JsonObject r = new JsonObject();
        for (Map.Entry<String, JsonElement> key : group.entrySet()) {
            JsonArray items = new JsonArray();
            for (JsonElement e : key.getValue().getAsJsonArray()) {
                JsonObject item = e.getAsJsonObject();
                if (mineOrShared(item, userId) && (sessionNo == null || !item.has("sessionNo")
                        || sessionNo.equals(str(item, "sessionNo")))) {
                    items.add(item);
                }
            }
            r.add(key.getKey(), items);
        }
        return r;
    }

    /** Rows without a user are shared; rows with userId/learnerId belong to that user. */
    private static boolean mineOrShared(JsonObject item, String userId) {
        String owner = str(item, "userId") != null ? str(item, "userId") : str(item, "learnerId");
        return owner == null || owner.equals(userId) || userId.equals(str(item, "reviewerId"));
    }

    private static String idOf(JsonObject item) {
        for (String f : new String[]{"entityId", "gameId", "id"}) {
            if (str(item, f) != null) {
                return str(item, f);
            }
        }
        return null;
    }

    /** The media type (the app's MediaType names) of an uploaded file by its extension (the app writes .3gp for voice-over audio only). */
    private static String typeOf(String path) {
        String p = path == null ? "" : path.toLowerCase();
        return p.matches(".*\\.(mp4|mov|webm)$") ? "VIDEO" : p.matches(".*\\.(jpg|jpeg|png|gif)$") ? "IMAGE"
                : p.matches(".*\\.(3gp|mp3|m4a|aac|wav)$") ? "AUDIO" : p.endsWith(".pdf") ? "DOCUMENT_PDF"
                : p.matches(".*\\.pptx?$") ? "DOCUMENT_PPT" : p.matches(".*\\.xlsx?$") ? "DOCUMENT_XLS" : "DOCUMENT_WORD";
    }

    private static JsonObject publicUser(JsonObject user) {
        JsonObject u = user.deepCopy();
        u.remove("password");
        if (u.has("state") && u.get("state").isJsonPrimitive()) { // felix's UserDto reads state as {"current": ...}
            JsonObject state = new JsonObject();
            state.add("current", u.get("state"));
            u.add("state", state);
        }
        return u;
    }

    private static List<JsonElement> where(JsonArray items, String field, String value) {
        List<JsonElement> r = new ArrayList<>();
        for (JsonElement e : items) {
            if (value != null && value.equals(str(e.getAsJsonObject(), field))) {
                r.add(e);
            }
        }
        return r;
    }

    private static JsonObject findIn(List<JsonElement> items, String field, String value) {
        return find(toArray(items), field, value);
    }

    private static List<JsonElement> slice(List<JsonElement> list, int from, int size) {
        int start = Math.max(0, Math.min(from, list.size()));
        return new ArrayList<>(list.subList(start, Math.min(list.size(), start + Math.max(0, size))));
    }

    private static JsonArray toArray(List<? extends JsonElement> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    private static MockResponse status(String status) {
        JsonObject r = new JsonObject();
        r.addProperty("status", status);
        return json(r);
    }

    private static MockResponse responseObject(JsonObject response) {
        JsonObject r = new JsonObject();
        r.addProperty("status", "success");
        r.addProperty("statusMessage", "");
        r.add("response", response);
        return json(r);
    }

    private static MockResponse json(JsonElement body) {
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(GSON.toJson(body));
    }

    /** A JSON answer that writes its null values out (readers that require the key). */
    private static MockResponse nullsKept(JsonElement body) {
        return json(body).setBody(new com.google.gson.GsonBuilder().serializeNulls().create().toJson(body));
    }

    private static MockResponse html(String body) {
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<!DOCTYPE html><html><body>" + body + "</body></html>");
    }

    private static MockResponse error(int code, String errorCode, String message) {
        JsonObject r = new JsonObject();
        r.addProperty("errorCode", errorCode);
        r.addProperty("errorMessage", message);
        return json(r).setResponseCode(code);
    }
}
