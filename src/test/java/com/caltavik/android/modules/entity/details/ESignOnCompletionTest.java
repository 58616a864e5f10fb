package com.caltavik.android.modules.entity.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.work.WorkManager;

import com.caltavik.android.MTApplication;
import com.caltavik.android.ShadowRootBeer;
import com.caltavik.android.databinding.AccountPasswordBinding2;
import com.caltavik.android.databinding.EsignBottomSheetBinding;
import com.caltavik.android.datasource.learningobject.LearningObjectDataSource;
import com.caltavik.android.login.AppScreens;
import com.caltavik.android.login.LoginActivity;
import com.caltavik.android.login.password.AccountPasswordFragment;
import com.caltavik.android.modules.content.QuizScreens;
import com.caltavik.android.modules.content.detail.activity.ContentDetailActivity;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentFragment;
import com.caltavik.android.modules.content.quiz.truefalse.TrueFalseView;
import com.caltavik.android.modules.hof.summary.ActionSummaryItem;
import com.caltavik.android.modules.hof.summary.EntitySummaryFragment;
import com.caltavik.android.modules.hof.summary.SummaryRowItem;
import com.caltavik.android.vos.entity.ESignVo;
import com.caltavik.android.vos.entity.EntityVo;
import com.caltavik.android.widgets.adapter.DelegationAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.splunk.android.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import server.AppGraph;
import server.Store;
import server.TestServer;

/**
 * The learner opens from her home's due list a module that asks for her e-signature and answers its last learning object: past it the summary
 * asks her to sign and opens the e-sign sheet; she signs, the server opens a signing transaction for her,
 * and the sheet hands it to the signing login and closes. Her password there signs the module: the login's
 * result makes the player fetch the module again, and the summary shows it signed; her home's due list no longer lists it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRootBeer.class, qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ESignOnCompletionTest {

    private final MTApplication app = (MTApplication) RuntimeEnvironment.getApplication();

    @Test
    public void theCompletedModuleAsksForHerSignatureAndTheSummaryShowsItSigned() throws Exception {
        signTheCompletedModule(false);
    }

    /** She first types a wrong password (the login says so and stays; the player builds its summary page again meanwhile), then hers. */
    @Test
    public void herSignatureAfterAWrongPasswordReachesTheSummary() throws Exception {
        signTheCompletedModule(true);
    }

    private void signTheCompletedModule(boolean wrongPasswordFirst) throws Exception {
        Store store = TestServer.get().store();
        JsonObject company = store.company();
        JsonObject entities = store.object("entities");
        JsonObject objects = store.object("learningObjects");
        JsonObject[] kept = {company.deepCopy(), entities.deepCopy(), objects.deepCopy()};
        Map<String, String> transactions = new java.util.HashMap<>(store.eSignTransactions);
        // The company asks for e-signatures on courses, the course asks for one, and Ana has done all but its last object; it is due soon.
        company.add("eSignatureEnabledModuleTypes", JsonParser.parseString("[2]"));
        JsonObject module = Store.find(entities.getAsJsonArray("GAME_STATIC"), "id", "m-course");
        module.addProperty("eSignEnabled", true);
        LearnerLists.dueSoon(module);
        JsonObject learner = Store.find(entities.getAsJsonArray("ENTITY_LEARNER"), "id", "el-m-course-u-learner-1");
        learner.add("entityUserESignStatus", JsonParser.parseString("{\"isESigned\":false,\"eSignedOn\":0,\"eSignCertificateUrl\":\"\"}"));
        entities.getAsJsonArray("GAME_DATA").add(JsonParser.parseString("{\"gameId\":\"m-course\",\"version\":1,\"playableId\":\"m-course\",\"maxScore\":10}"));
        entities.getAsJsonArray("GAME_SETTINGS").add(JsonParser.parseString("{\"gameId\":\"m-course\",\"version\":1,\"mtentityType\":2,"
                + "\"contentScoring\":true,\"competetiveness\":0,\"socialLevel\":0,\"randomize\":false,\"timeLimit\":0,\"refMediaObjects\":[],"
                + "\"medals\":{\"badgeList\":[]},\"autoRedo\":false,\"pptUploadByAdmin\":false}"));
        JsonObject course = objects.getAsJsonObject("m-course");
        course.getAsJsonArray("USER_LO_TEXT").get(0).getAsJsonObject().addProperty("state", "COMPLETED");
        course.getAsJsonArray("USER_LO_MCQ_TXT").get(0).getAsJsonObject().addProperty("state", "COMPLETED");
        LearnerLists lists = null;
        try {
            // She logs in from the app's start, opens the course from the home's due list and taps its last object.
            LearnerLists home = LearnerLists.logIn();
            lists = home;
            AppScreens.waitUntil(() -> home.dueListShows("m-course"));
            AppScreens.screenshot(home.shown().requireView(), "home-due");
            EntityDetailsFragment details = lists.open("m-course");
            ContentDetailActivity player = LearnerLists.play(details, "lo-m-course-3");
            AppScreens.screenshot(details.requireView(), "module-details");
            NavHostFragment host = (NavHostFragment) player.getSupportFragmentManager().findFragmentById(R.id.mainNavigationFragment);
            waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof ContentFragment
                    && host.getChildFragmentManager().getPrimaryNavigationFragment().getView() != null);
            ViewPager pages = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.viewPager);
            waitFor(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 4);
            // She answers it ("The logo is blue": true) and moves on: the summary of the completed course asks for her signature.
            ContentFragment content = (ContentFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
            QuizScreens.page(content, TrueFalseView.class, page -> page.findViewById(R.id.answerTrue) != null).findViewById(R.id.answerTrue).performClick();
            QuizScreens.pause(300);
            QuizScreens.sent("m-course", "lo-m-course-3");
            pages.setCurrentItem(3);
            waitFor(() -> sheet(player) != null && sheet(player).getView() != null);
            RecyclerView list = summary(player).requireView().findViewById(R.id.list);
            assertTrue(((DelegationAdapter<?, ?>) list.getAdapter()).getItemAt(0) instanceof ActionSummaryItem);

            // She signs: the server opens a transaction for her, and the signing login starts with it.
            ESignBottomsheetFragment sheet = sheet(player);
            AppScreens.screenshot(sheet.requireView(), "esign-sheet");
            ((EsignBottomSheetBinding) DataBindingUtil.getBinding(sheet.requireView())).actionText.performClick();
            ShadowActivity shadow = shadowOf(player);
            List<Intent> started = new ArrayList<>();
            waitFor(() -> {
                ShadowActivity.IntentForResult next = shadow.getNextStartedActivityForResult();
                if (next != null && next.intent.getBooleanExtra("isLoginForESign", false)) {
                    started.add(next.intent);
                }
                return !started.isEmpty() && sheet(player) == null;
            });
            Intent login = started.get(0);
            ESignVo eSign = login.getParcelableExtra("eSignVo");
            assertEquals("m-course", eSign.getEntityId());
            assertEquals("u-learner-1", store.eSignTransactions.get(eSign.getTransactionId()));

            // The signing login asks for her password; the server checks it for the transaction and records her signature.
            LoginActivity signing = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
            AccountPasswordBinding2 password = AppScreens.waitForScreen(signing, AccountPasswordFragment.class).getBinding().passwordLayoutContainer;
            if (wrongPasswordFirst) {
                password.passwordInput.setText("learner321");
                password.toggleButton.performClick();
                AppScreens.waitUntil(() -> password.passwordLayout.getError() != null && password.passwordLayout.getError().length() > 0);
                assertFalse(signing.isFinishing());
            }
            password.passwordInput.setText("learner123");
            password.toggleButton.performClick();
            AppScreens.waitUntil(signing::isFinishing);
            assertEquals(Activity.RESULT_OK, shadowOf(signing).getResultCode());
            assertEquals("Ana Learner", store.eSignatures.get(eSign.getTransactionId()));

            // The login's result reaches the player, which fetches the module again: the summary no longer asks her to sign.
            shadow.receiveResult(login, shadowOf(signing).getResultCode(), shadowOf(signing).getResultIntent());
            waitFor(() -> summary(player) != null && firstRow(player) != null && !(firstRow(player) instanceof ActionSummaryItem));
            assertEquals(Boolean.TRUE, ((SummaryRowItem) firstRow(player)).getEntityVo().isESigned());
            // The module keeps her signature's certificate, which the e-sign sheet shows from now on.
            LearningObjectDataSource modules = component("combinedContentDataSourceProvider");
            EntityVo signed = AppGraph.offMain(() -> modules.getEntity("m-course").blockingGet());
            assertEquals(learner.getAsJsonObject("entityUserESignStatus").get("eSignCertificateUrl").getAsString(), signed.getESignCertificateUrl());
            // Back on her home, the completed course has left the dashboard's due list.
            player.finish();
            lists.home.get().getOnBackPressedDispatcher().onBackPressed();
            assertFalse(lists.dueListShows("m-course"));
        } finally {
            if (lists != null) {
                lists.close();
            }
            // The player's own syncs (WorkManager work) end first, so none reaches the store after it is put back.
            WorkManager work = WorkManager.getInstance(app);
            work.cancelAllWork();
            AppGraph.waitFor(() -> AppGraph.offMain(() -> work.getWorkInfosByTag("galriTiaManager").get()).stream().allMatch(info -> info.getState().isFinished()));
            synchronized (store) {
                store.eSignTransactions.clear();
                store.eSignTransactions.putAll(transactions);
                restore(company, kept[0]);
                restore(entities, kept[1]);
                restore(objects, kept[2]);
            }
        }
    }

    /** The summary page of the player's tabs. */
    private static EntitySummaryFragment summary(ContentDetailActivity player) {
        Fragment tabs = player.getSupportFragmentManager().findFragmentByTag("tagSummaryView");
        for (Fragment f : tabs == null ? List.<Fragment>of() : tabs.getChildFragmentManager().getFragments()) {
            if (f instanceof EntitySummaryFragment && f.getView() != null) {
                return (EntitySummaryFragment) f;
            }
        }
        return null;
    }

    /** The first row of the summary's list (the player builds its summary page again when it fetches the module). */
    private static Object firstRow(ContentDetailActivity player) {
        RecyclerView list = summary(player).requireView().findViewById(R.id.list);
        return list.getAdapter().getItemCount() == 0 ? null : ((DelegationAdapter<?, ?>) list.getAdapter()).getItemAt(0);
    }

    /** The e-sign sheet the summary shows. */
    private static ESignBottomsheetFragment sheet(ContentDetailActivity player) {
        EntitySummaryFragment summary = summary(player);
        return summary == null ? null : (ESignBottomsheetFragment) summary.getChildFragmentManager().findFragmentByTag("ESIGN_BOTTOMSHEET");
    }

    /** Waits (30 s at most), moving the main looper's clock 100 ms a poll: the player starts its pages with delays. */
    private static void waitFor(java.util.function.BooleanSupplier condition) {
        AppGraph.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** Puts a store row back as it was. */
    private static void restore(JsonObject row, JsonObject kept) {
        for (String key : new ArrayList<>(row.keySet())) {
            row.remove(key);
        }
        for (Map.Entry<String, JsonElement> e : kept.entrySet()) {
            row.add(e.getKey(), e.getValue());
        }
    }

    @SuppressWarnings("unchecked")
    private <T> T component(String provider) throws Exception {
        java.lang.reflect.Field field = app.appComponent().getClass().getDeclaredField(provider);
        field.setAccessible(true);
        return ((Provider<T>) field.get(app.appComponent())).get();
    }
}
