package server;

import java.io.File;
import java.io.IOException;

/** The replacement server for tests: one a class loader, started on first use, in ${stub.server.dir}. */
public final class TestServer {
    private static StubServer server;

    private TestServer() {
    }

    public static synchronized StubServer get() {
        // Robolectric gives each test configuration its own class loader, so its own server: the fixed
        // hosts' port 443 goes to the server of the running test's class loader, the other one stops.
        if (server == null || System.getProperties().get("stub.server.owner") != TestServer.class) {
            try {
                Runnable other = (Runnable) System.getProperties().get("stub.server.stop");
                if (other != null) {
                    other.run();
                }
                server = (server != null ? server : new StubServer(new File(System.getProperty("stub.server.dir", "target/stub-server")))).start();
                StubServer started = server;
                System.getProperties().put("stub.server.owner", TestServer.class);
                System.getProperties().put("stub.server.stop", (Runnable) () -> {
                    try {
                        started.stop();
                    } catch (IOException e) {
                        throw new IllegalStateException(e);
                    }
                });
                // The JVM's default TLS context (HttpsURLConnection's, which the S3 SDK uses) read the trust
                // store setting before the server wrote its certificate there: have it read the setting again.
                javax.net.ssl.SSLContext context = javax.net.ssl.SSLContext.getInstance("TLS");
                // Robolectric's first provider is Conscrypt, whose default trust managers read only the JDK's
                // cacerts: take the JDK's own, which read the trust store setting.
                javax.net.ssl.TrustManagerFactory trust = javax.net.ssl.TrustManagerFactory.getInstance("PKIX", "SunJSSE");
                trust.init((java.security.KeyStore) null);
                context.init(null, trust.getTrustManagers(), null);
                javax.net.ssl.SSLContext.setDefault(context);
                javax.net.ssl.HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
            } catch (IOException | java.security.GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    /**
     * Puts the store back to the seed as each test's app starts: a test's answers and progress, which the app's
     * own syncs send, would otherwise stay in the one store of the JVM and change what a later test's learner has.
     */
    public static synchronized void reset() {
        if (server == null) {
            return;
        }
        com.google.gson.JsonObject data = server.store().data;
        synchronized (server.store()) {
            for (String key : new java.util.ArrayList<>(data.keySet())) {
                data.remove(key);
            }
            Store.seeded().data.entrySet().forEach(entry -> data.add(entry.getKey(), entry.getValue()));
            if (System.getProperties().get("stub.server.owner") != TestServer.class) {
                return; // stopped for another class loader's server: its next start writes the urls
            }
            server.store().company().addProperty("url", server.url());
            for (com.google.gson.JsonElement file : server.store().array("files")) {
                file.getAsJsonObject().addProperty("url", "https://" + server.url() + "/mapi/v24/files/"
                        + file.getAsJsonObject().get("id").getAsString() + "/content");
            }
        }
    }
}
