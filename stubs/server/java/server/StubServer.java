package server;

// Stand-in for the learning platform's back end (stubs/server): a small HTTPS server on this
// machine that answers the app's calls (see Api) from an in-memory Store seeded by seed.json.
// The app reaches it through settings only: a hosts file maps the company host and the app's fixed
// hosts to 127.0.0.1 (-Djdk.net.hosts.file) and a trust store holds its self-signed certificate
// (-Djavax.net.ssl.trustStore). The fixed hosts are called without a port, so they need port 443.

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;

public final class StubServer {

    /** The company host that the user types on the learning site screen. */
    public static final String COMPANY_HOST = "learn.test";
    /** Hosts the app calls by name. */
    public static final String[] FIXED_HOSTS = {
            "oauth.login-service.example", "oauth.service.example", "governance-gql.example",
            "remote-config.example", "realtime-db.example", // Firebase's servers (Api.firebase)
            "coaching-gql.example", "qna-notifs.example", "updates.example", "www.learning-host.example"};
    /** The upload bucket that the credentials answer names; the S3 SDK calls it by these host names. */
    public static final String S3_BUCKET = "stub-uploads";
    public static final String[] S3_HOSTS = {"s3.amazonaws.com", S3_BUCKET + ".s3.amazonaws.com"};
    public static final String TRUST_STORE_PASSWORD = "changeit";

    private final File dir;
    private final Store store;
    private MockWebServer server;
    private File hostsFile;
    private File trustStore;

    /** A server seeded from seed.json that writes its hosts file and trust store into dir. */
    public StubServer(File dir) {
        this(dir, Store.seeded());
    }

    public StubServer(File dir, Store store) {
        this.dir = dir;
        this.store = store;
    }

    /**
     * Starts on port 443 (what the fixed hosts need), or on any free port when 443 can't be had.
     * Test JVMs of several builds may run at once, each with its own hosts file: one that finds
     * 127.0.0.1:443 taken takes 443 on the next loopback address, and its hosts file says so.
     */
    public StubServer start() throws IOException {
        String kept = System.getProperty("stub.server.address");
        if (kept != null) {
            // A second server of this JVM (another class loader): the one that had 443 has been stopped (TestServer).
            try {
                return start(InetAddress.getByName(kept), 443);
            } catch (IOException taken) {
                // another JVM took that address meanwhile: look for a free one as below
            }
        }
        for (int i = 1; i < 255; i++) {
            InetAddress address = InetAddress.getByAddress(new byte[]{127, 0, 0, (byte) i});
            try {
                start(address, 443);
                System.setProperty("stub.server.address", address.getHostAddress());
                return this;
            } catch (IOException taken) {
                // next address
            }
        }
        return start(0);
    }

    public StubServer start(int port) throws IOException {
        return start(InetAddress.getByAddress(new byte[]{127, 0, 0, 1}), port);
    }

    public synchronized StubServer start(InetAddress address, int port) throws IOException {
        HeldCertificate.Builder builder = new HeldCertificate.Builder().commonName(COMPANY_HOST)
                .addSubjectAlternativeName(COMPANY_HOST).addSubjectAlternativeName("localhost")
                .addSubjectAlternativeName("127.0.0.1");
        for (String host : FIXED_HOSTS) {
            builder.addSubjectAlternativeName(host);
        }
        for (String host : S3_HOSTS) {
            builder.addSubjectAlternativeName(host);
        }
        // One certificate a JVM: the JVM reads its trust store once, and test classes may start servers
        // from more than one class loader (Robolectric's sandbox), so the key pair is kept in a system property.
        Object[] kept = (Object[]) System.getProperties().get("stub.server.certificate");
        HeldCertificate certificate = kept != null
                ? new HeldCertificate((java.security.KeyPair) kept[0], (java.security.cert.X509Certificate) kept[1])
                : builder.build();
        System.getProperties().put("stub.server.certificate",
                new Object[]{certificate.keyPair(), certificate.certificate()});
        HandshakeCertificates handshake = new HandshakeCertificates.Builder()
                .heldCertificate(certificate).build();
        MockWebServer s = new MockWebServer();
        s.useHttps(handshake.sslSocketFactory(), false);
        s.setDispatcher(new Api(store, this));
        s.start(address, port);
        server = s;

        dir.mkdirs();
        hostsFile = new File(dir, "stub-hosts");
        StringBuilder hosts = new StringBuilder("127.0.0.1 localhost\n" + address.getHostAddress() + " " + COMPANY_HOST);
        for (String host : FIXED_HOSTS) {
            hosts.append(' ').append(host);
        }
        for (String host : S3_HOSTS) {
            hosts.append(' ').append(host);
        }
        // Written whole and then moved in place: a lookup made meanwhile (an earlier test's background work)
        // would find an empty file, and the JVM keeps that "unknown host" for the next lookups.
        File written = new File(dir, "stub-hosts.new");
        Files.write(written.toPath(), (hosts + "\n").getBytes(StandardCharsets.UTF_8));
        Files.move(written.toPath(), hostsFile.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING,
                java.nio.file.StandardCopyOption.ATOMIC_MOVE);

        trustStore = new File(dir, "stub-truststore.jks");
        try (OutputStream out = new FileOutputStream(trustStore)) {
            KeyStore ks = KeyStore.getInstance("JKS");
            ks.load(null, null);
            ks.setCertificateEntry("stub-server", certificate.certificate());
            ks.store(out, TRUST_STORE_PASSWORD.toCharArray());
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException(e);
        }
        // The settings answer carries this host:port as the company url.
        store.company().addProperty("url", url());
        // Each file's download url, served with HTTP ranges from the store.
        for (com.google.gson.JsonElement file : store.array("files")) {
            file.getAsJsonObject().addProperty("url", "https://" + url() + "/mapi/v24/files/"
                    + file.getAsJsonObject().get("id").getAsString() + "/content");
        }
        return this;
    }

    public int port() {
        return server.getPort();
    }

    /** The company url (host, with :port unless 443): what the app's settings carry. */
    public String url() {
        return port() == 443 ? COMPANY_HOST : COMPANY_HOST + ":" + port();
    }

    /** Takes the requests served since the last call (MockWebServer records each), oldest first. */
    public java.util.List<okhttp3.mockwebserver.RecordedRequest> takeRequests() throws InterruptedException {
        java.util.List<okhttp3.mockwebserver.RecordedRequest> taken = new java.util.ArrayList<>();
        for (okhttp3.mockwebserver.RecordedRequest r; (r = server.takeRequest(0, java.util.concurrent.TimeUnit.SECONDS)) != null; ) {
            taken.add(r);
        }
        return taken;
    }

    public File hostsFile() {
        return hostsFile;
    }

    public File trustStore() {
        return trustStore;
    }

    public Store store() {
        return store;
    }

    /** The JVM settings that make the app reach this server. */
    public String jvmSettings() {
        return "-Djdk.net.hosts.file=" + hostsFile.getAbsolutePath()
                + " -Djavax.net.ssl.trustStore=" + trustStore.getAbsolutePath()
                + " -Djavax.net.ssl.trustStorePassword=" + TRUST_STORE_PASSWORD
                + " -Djavax.net.ssl.trustStoreType=JKS";
    }

    public synchronized void stop() throws IOException {
        if (server != null) {
            server.shutdown();
            server = null;
        }
    }

    /** Starts the server and waits: args [port] [dir] (defaults 443 and target/stub-server). */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 443;
        File dir = new File(args.length > 1 ? args[1] : "target/stub-server");
        StubServer s = new StubServer(dir).start(port);
        System.out.println("Stub server on https://" + s.url() + "/mapi/v24/ (127.0.0.1:" + s.port() + ")");
        System.out.println("Company host to type: " + s.url());
        System.out.println("JVM settings: " + s.jvmSettings());
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            try {
                s.stop();
            } catch (IOException ignored) {
                // exiting anyway
            }
        }));
        Thread.currentThread().join();
    }
}
