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
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }
}
