package com.caltavik.android.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.caltavik.android.database.entities.user.LearnerAccount;
import com.caltavik.android.di.DatabaseDaoModule;
import com.caltavik.android.di.DatabaseModule;
import com.caltavik.android.dialog.BaseBindingFragment;
import com.caltavik.android.splash.SplashActivity;
import com.splunk.android.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import server.StubServer;
import server.TestServer;

/** For tests: starts the app from its launcher activity and follows it from screen to screen. */
public final class AppScreens {

    private AppScreens() {
    }

    /**
     * The replacement server, once it answers over TLS: the test thread makes the JVM's first TLS
     * connection, before the app's background threads make theirs.
     */
    public static StubServer server() {
        StubServer server = TestServer.get();
        try (Response settings = new OkHttpClient().newCall(new Request.Builder()
                .url("https://" + server.url() + "/mapi/v24/settings").build()).execute()) {
            if (!settings.isSuccessful()) {
                throw new AssertionError("the server answers " + settings.code());
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return server;
    }

    /** The device is online (a validated internet network), with a device id (Robolectric leaves both unset). */
    public static void online() {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "robolectric-device");
    }

    /** Starts the launcher activity (with the intent, e.g. a link's, or none) and returns the activity it starts. */
    public static Intent openApp(Intent launch) {
        online();
        (launch == null ? Robolectric.buildActivity(SplashActivity.class)
                : Robolectric.buildActivity(SplashActivity.class, launch)).setup();
        return nextActivity();
    }

    /** Starts the login screen as the splash screen asked for it. */
    public static LoginActivity openLogin(Intent launch) {
        Intent next = openApp(launch);
        if (!LoginActivity.class.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("the app opened " + next.getComponent().getClassName());
        }
        return Robolectric.buildActivity(LoginActivity.class, next).setup().get();
    }

    /** The next activity the app starts: the main looper runs (and its clock moves) until one is started. */
    public static Intent nextActivity() {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Runs the main looper, moving its clock on, until the condition holds (at most 30 s). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The login screen's current destination. */
    public static Fragment screen(FragmentActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.loginNavigationFragment);
        return host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Waits until the login screen shows the destination, with its view bound. */
    public static <T extends Fragment> T waitForScreen(FragmentActivity activity, Class<T> type) {
        waitUntil(() -> type.isInstance(screen(activity)) && screen(activity).getView() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        settle();
        Fragment screen = screen(activity);
        if (screen instanceof BaseBindingFragment) {
            // As the next frame would: the screen's views get their values and listeners.
            ((BaseBindingFragment<?, ?>) screen).getBinding().executePendingBindings();
        }
        return type.cast(screen);
    }

    /**
     * The moment a user takes before the first tap on a new screen, in which the screen's view model
     * subscribes its streams on the io scheduler.
     */
    public static void settle() {
        try {
            Thread.sleep(300);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The learner account the app stored, read off the main thread as Room asks. */
    public static LearnerAccount storedAccount() {
        Application app = RuntimeEnvironment.getApplication();
        LearnerAccount[] account = new LearnerAccount[1];
        Thread read = new Thread(() -> account[0] = new DatabaseDaoModule()
                .provideLearnerAccountDao(new DatabaseModule().provideMTDatabase(app)).getAccount());
        read.start();
        try {
            read.join();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        return account[0];
    }

    /**
     * Saves the screen's view as target/screens/NAME.png, drawn as StartTheAppTest draws one (the test runs in
     * GraphicsMode NATIVE): measured at 1080x1920 and drawn in software off the window, then put back.
     */
    public static void screenshot(View screen, String name) {
        ViewGroup parent = (ViewGroup) screen.getParent();
        int index = parent == null ? -1 : parent.indexOfChild(screen);
        ViewGroup.LayoutParams params = screen.getLayoutParams();
        if (parent != null) {
            parent.removeView(screen);
        }
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        screen.draw(canvas);
        File out = new File("target/screens/" + name + ".png");
        out.getParentFile().mkdirs();
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        if (parent != null) {
            parent.addView(screen, index, params);
        }
    }
}
