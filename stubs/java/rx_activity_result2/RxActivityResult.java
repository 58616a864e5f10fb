// Stand-in for the JitPack-only RxActivityResult library, which no registry serves.
// The app only calls register(Application) at start-up; nothing in it asks for a result through
// this library, so the stand-in only keeps the application that it is given.
package rx_activity_result2;

import android.app.Application;

public final class RxActivityResult {
    private static Application application;

    private RxActivityResult() {
    }

    public static void register(Application app) {
        application = app;
    }
}
