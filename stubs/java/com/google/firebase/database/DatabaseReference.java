// Stand-in for firebase-database's DatabaseReference (not served here): a path in the tree of
// the FirebaseDatabase stand-in. Written from the app's calls: child and setValue.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.io.OutputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String[] path;

    DatabaseReference(FirebaseDatabase database, String[] path) {
        this.database = database;
        this.path = path;
    }

    /** The reference one or more levels below this one; "a/b" goes down two levels. */
    public DatabaseReference child(String pathString) {
        String[] parts = pathString.split("/");
        String[] childPath = Arrays.copyOf(path, path.length + parts.length);
        System.arraycopy(parts, 0, childPath, path.length, parts.length);
        return new DatabaseReference(database, childPath);
    }

    /**
     * Replaces the value at this (child) path on the server; null removes it. The task fails when
     * the server does not take it.
     */
    public Task<Void> setValue(Object value) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(
                    database.url + "/" + String.join("/", path) + ".json").openConnection();
            connection.setRequestMethod("PUT");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(new Gson().toJson(plain(value)).getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            connection.disconnect();
            return code == 200 ? Tasks.forResult(null) : Tasks.forException(new IllegalStateException("HTTP " + code));
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    /** The value as the database stores it: strings, numbers and booleans as they are, other objects by their public getters. */
    private static JsonElement plain(Object value) throws ReflectiveOperationException {
        if (value == null) {
            return JsonNull.INSTANCE;
        }
        if (value instanceof String || value instanceof Number || value instanceof Boolean) {
            return new Gson().toJsonTree(value);
        }
        JsonObject object = new JsonObject();
        for (Method m : value.getClass().getMethods()) {
            String name = m.getName();
            int prefix = name.startsWith("get") ? 3 : name.startsWith("is") ? 2 : 0;
            if (prefix > 0 && name.length() > prefix && m.getParameterCount() == 0
                    && !Modifier.isStatic(m.getModifiers()) && m.getDeclaringClass() != Object.class) {
                object.add(Character.toLowerCase(name.charAt(prefix)) + name.substring(prefix + 1), plain(m.invoke(value)));
            }
        }
        return object;
    }
}
