package server;

import java.io.File;
import java.io.IOException;

/** The replacement server for tests: one a class loader, started on first use, in ${stub.server.dir}. */
public final class TestServer {
    private static StubServer server;

    private TestServer() {
    }

    public static synchronized StubServer get() {
        if (server == null) {
            try {
                server = new StubServer(new File(System.getProperty("stub.server.dir", "target/stub-server"))).start();
                // The JVM's default TLS context (HttpsURLConnection's, which the S3 SDK uses) read the trust
                // store setting before the server wrote its certificate there: have it read the setting again.
                javax.net.ssl.SSLContext context = javax.net.ssl.SSLContext.getInstance("TLS");
                context.init(null, null, null);
                javax.net.ssl.SSLContext.setDefault(context);
                javax.net.ssl.HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
            } catch (IOException | java.security.GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }
}
