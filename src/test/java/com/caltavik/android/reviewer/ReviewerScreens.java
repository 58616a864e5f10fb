package com.caltavik.android.reviewer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltavik.android.basebottomsheet.BaseFormBottomFragment;
import com.caltavik.android.databinding.AccountPasswordBinding2;
import com.caltavik.android.login.AppScreens;
import com.caltavik.android.login.LoginActivity;
import com.caltavik.android.login.learning.LearningFragment;
import com.caltavik.android.login.options.LoginOptionsFragment;
import com.caltavik.android.login.password.AccountPasswordFragment;
import com.caltavik.android.login.setup.SetupFragment;
import com.caltavik.android.reviewer.home.ReviewerHomeActivity;
import com.google.gson.JsonObject;
import com.splunk.android.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import server.StubServer;

/**
 * For the reviewer's screen tests: rita logs in through the login screens from the app's start, chooses the
 * reviewer role and gets ReviewerHomeActivity; the test then taps through the reviewer's screens. The server's
 * coaching rows are put back when the test ends.
 */
public final class ReviewerScreens {
    public final StubServer server = AppScreens.server();
    public final ReviewerHomeActivity home;
    private final ActivityController<ReviewerHomeActivity> controller;
    private final JsonObject rows = new JsonObject();

    public ReviewerScreens() {
        synchronized (server.store()) {
            for (String key : new String[]{"coaching", "rlr", "reviews"}) {
                rows.add(key, server.store().data.get(key).deepCopy());
            }
        }
        Intent next = AppScreens.openApp(null);
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class, next);
        List<Fragment> learning = new CopyOnWriteArrayList<>();
        login.get().getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
                if (f instanceof LearningFragment) {
                    learning.add(f);
                }
            }
        }, true);
        LoginActivity activity = login.setup().get();
        // The login screen's start opens the learning site screen a second time.
        AppScreens.waitUntil(() -> learning.size() == 2 && AppScreens.screen(activity) == learning.get(1));
        LearningFragment site = AppScreens.waitForScreen(activity, LearningFragment.class);
        AppScreens.waitUntil(() -> site.getViewModel().getGoClickedSubject().hasObservers());
        site.getBinding().btnSkip.performClick();
        site.getBinding().getStartedButton.performClick();
        LoginOptionsFragment options = AppScreens.waitForScreen(activity, LoginOptionsFragment.class);
        options.getBinding().inputEditText.setText("rita@learn.test");
        options.getBinding().actionButton.performClick();
        AccountPasswordBinding2 password = AppScreens.waitForScreen(activity, AccountPasswordFragment.class).getBinding().passwordLayoutContainer;
        password.passwordInput.setText("reviewer123");
        password.toggleButton.performClick();
        AppScreens.waitForScreen(activity, SetupFragment.class).getBinding().linkContentAsReviewerLayout.performClick();
        Intent intent = AppScreens.nextActivity();
        login.pause().stop().destroy();
        controller = Robolectric.buildActivity(ReviewerHomeActivity.class, intent).setup();
        home = controller.get();
    }

    /** The home closes; the server's coaching rows are as they were before the test. */
    public void close() {
        controller.pause().stop().destroy();
        com.caltavik.felix.core.AndroidConfig.androidConfig = null;
        synchronized (server.store()) {
            for (String key : rows.keySet()) {
                server.store().data.add(key, rows.get(key));
            }
        }
    }

    /** The home's current destination. */
    public Fragment screen() {
        Fragment host = home.getSupportFragmentManager().findFragmentById(R.id.reviewerNavigationFragment);
        return host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Waits until the home shows its start page (the Mission tab, the bottom menu's first item). */
    public void waitForHome() {
        waitForScreen(com.caltavik.android.reviewer.mission.review.ReviewerMissionDashboardFragment.class);
    }

    /** Waits until the home shows the destination, laid out. */
    public <T extends Fragment> T waitForScreen(Class<T> type) {
        try {
            AppScreens.waitUntil(() -> type.isInstance(screen()) && screen().getView() != null && layout(screen().getView()));
        } catch (AssertionError e) {
            throw new AssertionError("the home shows " + screen() + (screen() == null || screen().getView() == null ? ""
                    : ": " + texts(screen().getView())), e);
        }
        AppScreens.settle();
        return type.cast(screen());
    }

    /** Waits until a view of the screen shows the text, and taps it (or the row that holds it). */
    public View tap(View root, String text) {
        View[] found = new View[1];
        waitForText(root, text);
        found[0] = find(root, text);
        View target = found[0];
        while (!target.isClickable() && target.getParent() instanceof View && !(target.getParent() instanceof RecyclerView)) {
            target = (View) target.getParent();
        }
        target.performClick();
        idle(300);
        return found[0];
    }

    /** Waits until the screen shows the text. */
    public void waitForText(View root, String text) {
        try {
            AppScreens.waitUntil(() -> layout(root) && find(root, text) != null);
        } catch (AssertionError e) {
            throw new AssertionError("no " + text + " in " + texts(root), e);
        }
    }

    /** Waits for the bottom sheet the screen opened and taps its right (confirming) or left button. */
    public void answerSheet(boolean confirm) {
        BaseFormBottomFragment[] sheet = new BaseFormBottomFragment[1];
        AppScreens.waitUntil(() -> (sheet[0] = sheet(home.getSupportFragmentManager())) != null);
        (confirm ? sheet[0].binding.rightTextView : sheet[0].binding.leftTextView).performClick();
        AppScreens.waitUntil(() -> sheet(home.getSupportFragmentManager()) != sheet[0]);
    }

    private static BaseFormBottomFragment sheet(FragmentManager fragments) {
        for (Fragment f : fragments.getFragments()) {
            BaseFormBottomFragment found = f instanceof BaseFormBottomFragment && f.isResumed() ? (BaseFormBottomFragment) f
                    : sheet(f.getChildFragmentManager());
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Drags a slider (the form's rating bar) to where the fraction of its track lies, and lets go. */
    public static void slide(View bar, float fraction) {
        float x = bar.getWidth() * fraction;
        long now = android.os.SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, 1, 0));
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, 1, 0));
        idle(300);
    }

    /** The first view of the type under the root, or null. */
    public static <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root) && root.isShown()) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = first(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The reviewer's session rows of a module on the server, the last one the current. */
    public JsonObject lastReview(String entityId) {
        synchronized (server.store()) {
            com.google.gson.JsonArray rows = server.store().object("coaching").getAsJsonObject(entityId)
                    .getAsJsonArray("USER_REVIEWER_COACHING_ENTITY_SESSION");
            return rows.get(rows.size() - 1).getAsJsonObject();
        }
    }

    /** The app runs on (the main looper and its clock, and the background threads) for a while, as a user waits. */
    public static void idle(long millis) {
        for (long waited = 0; waited < millis; waited += 50) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The texts a view shows, with those of its children. */
    public static List<String> texts(View view) {
        List<String> into = new ArrayList<>();
        collect(view, into);
        return into;
    }

    private static void collect(View view, List<String> into) {
        if (view instanceof TextView && view.isShown()) {
            into.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), into);
        }
    }

    /** The view that shows the text, or null. */
    public static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Lays the screen out as a frame would, so that its lists bind their rows. */
    private static boolean layout(View root) {
        View top = root.getRootView();
        top.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        top.layout(0, 0, 1080, 4000);
        return true;
    }
}
