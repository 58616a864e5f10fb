// Stand-in for Firebase Remote Config (firebase-config), which no registry serves here.
// Written from the app's calls: getInstance, setDefaultsAsync(xml), setConfigSettingsAsync,
// fetchAndActivate, getString and getBoolean. Firebase's servers can't be had: fetchAndActivate GETs
// the project's values from the URL that the system property firebase.remoteconfig.url names
// (default https://remote-config.example/config, a host of the replacement server, stubs/server),
// an answer {"entries": {key: value}}, and activates them over the in-app defaults. It fetches on
// every call (no minimum fetch interval), on the calling thread.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

public class FirebaseRemoteConfig {
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);

    private static FirebaseRemoteConfig instance;

    private final Context context;
    private final Map<String, String> values = new ConcurrentHashMap<>();
    /** The fetched values last activated; they win over the defaults. */
    private volatile Map<String, String> active = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig(Context context) {
        this.context = context;
    }

    /** The config of the default FirebaseApp, which must be initialized first. */
    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig(FirebaseApp.getInstance().getApplicationContext());
        }
        return instance;
    }

    /** Reads the defaults XML: a defaultsMap of entry elements, each with a key and a value. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        try (XmlResourceParser parser = context.getResources().getXml(resourceId)) {
            String element = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    element = parser.getName();
                } else if (event == XmlPullParser.TEXT && "key".equals(element)) {
                    key = parser.getText().trim();
                } else if (event == XmlPullParser.TEXT && "value".equals(element)) {
                    value = parser.getText();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) {
                        values.put(key, value == null ? "" : value);
                        key = null;
                        value = null;
                    }
                    element = null;
                }
            }
            return Tasks.forResult(null);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Fetches the values and activates them: true when they differ from the ones active before. */
    public Task<Boolean> fetchAndActivate() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty(
                    "firebase.remoteconfig.url", "https://remote-config.example/config")).openConnection();
            int timeout = (int) (settings.getFetchTimeoutInSeconds() * 1000);
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            Map<String, String> fetched = new HashMap<>();
            try (InputStreamReader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                JsonElement entries = JsonParser.parseReader(in).getAsJsonObject().get("entries");
                if (entries != null && entries.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> entry : entries.getAsJsonObject().entrySet()) {
                        fetched.put(entry.getKey(), entry.getValue().getAsString());
                    }
                }
            } finally {
                connection.disconnect();
            }
            boolean changed = !fetched.equals(active);
            active = fetched;
            return Tasks.forResult(changed);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    /** The active value for the key, else its default, or "" when there is none. */
    public String getString(String key) {
        String value = active.containsKey(key) ? active.get(key) : values.get(key);
        return value == null ? "" : value;
    }

    /** True for 1, true, t, yes, y or on (any case); false otherwise or when there is no value. */
    public boolean getBoolean(String key) {
        return TRUE.matcher(getString(key)).matches();
    }
}
