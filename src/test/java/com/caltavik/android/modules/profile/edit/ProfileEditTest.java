package com.caltavik.android.modules.profile.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caltavik.android.database.entities.user.ManagerField;
import com.caltavik.android.database.entities.user.ProfileFields;
import com.caltavik.android.database.entities.user.ProfileViewState;
import com.caltavik.android.databinding.ProfileEditFieldBinding;
import com.caltavik.android.databinding.ProfileEditManagerFieldBinding;
import com.caltavik.android.ShadowRootBeer;
import com.caltavik.android.modules.home.LearnerHomeActivity;
import com.caltavik.android.modules.home.LearnerHomeScreens;
import com.caltavik.android.modules.profile.search.managers.SearchManagerVo;
import com.caltavik.android.modules.profile.view.ProfileFragment;
import com.caltavik.android.widgets.adapter.DelegationAdapter;
import com.caltavik.android.widgets.adapter.EntityAdapter;
import com.caltavik.android.widgets.adapter.holder.BindingViewHolder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.splunk.android.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import server.AppGraph;
import server.Store;
import server.StubServer;
import server.TestServer;

/**
 * Edit profile, opened from the profile page (the learner's picture and name, then her manager
 * field): a manager found by the search sheet (her name typed key by key) is saved to the server; a blank name is refused on
 * save (the name row shows its error, the page stays in edit mode); a required field left blank
 * has the home open the page in edit mode.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowRootBeer.class})
public class ProfileEditTest {

    private ActivityController<LearnerHomeActivity> screen;

    @After
    public void stopTheScreen() {
        if (screen != null) {
            screen.pause().stop();
        }
    }

    @Test
    public void aManagerFoundBySearchIsSavedToTheProfile() throws Exception {
        StubServer server = TestServer.get();
        JsonObject ana = server.store().user("u-learner-1");
        JsonObject profile = ana.getAsJsonObject("profile").deepCopy();
        JsonObject managers = ana.getAsJsonObject("managers").deepCopy();
        try {
            ProfileEditFragment page = openEditMode(server);
            DelegationAdapter<?, ?> rows = (DelegationAdapter<?, ?>) page.getBinding().itemList.getAdapter();
            rowBinding(page, ProfileEditManagerFieldBinding.class, 2).managerFieldAC.performClick();

            // The manager search sheet finds Rita by her name, typed key by key; her row is picked.
            AppGraph.waitFor(() -> page.getChildFragmentManager().findFragmentByTag("SearchManagersBottomSheetFragment") != null
                    && page.getChildFragmentManager().findFragmentByTag("SearchManagersBottomSheetFragment").isResumed());
            Fragment sheet = page.getChildFragmentManager().findFragmentByTag("SearchManagersBottomSheetFragment");
            EditText search = sheet.requireView().findViewById(R.id.searchEt);
            for (char key : "rita".toCharArray()) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(400); // a moment between keys, shorter than the search's pause
                search.append(String.valueOf(key));
            }
            RecyclerView results = sheet.requireView().findViewById(R.id.dataContainerView);
            AppGraph.waitFor(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // lays the rows out
                EntityAdapter<?, ?> found = (EntityAdapter<?, ?>) results.getAdapter();
                return found.getCurrentList() != null && !found.getCurrentList().isEmpty()
                        && found.getCurrentList().get(0) instanceof SearchManagerVo
                        && results.findViewHolderForAdapterPosition(0) != null;
            });
            results.findViewHolderForAdapterPosition(0).itemView.performClick();
            AppGraph.waitFor(() -> ((ManagerField) rows.getItemAt(2)).getValue() != null);
            assertEquals("u-reviewer-1", ((ManagerField) rows.getItemAt(2)).getValue().getId());

            // The page's save.
            page.getBinding().emptyText.performClick();
            AppGraph.waitFor(() -> ana.getAsJsonObject("managers").has("manager"));
            assertEquals("u-reviewer-1", ana.getAsJsonObject("managers").get("manager").getAsString());
        } finally {
            ana.add("profile", profile);
            ana.add("managers", managers);
        }
    }

    @Test
    public void aBlankNameIsRefusedAndThePageStaysInEditMode() {
        ProfileEditFragment page = openEditMode(TestServer.get());
        DelegationAdapter<?, ?> rows = (DelegationAdapter<?, ?>) page.getBinding().itemList.getAdapter();
        rowBinding(page, ProfileEditFieldBinding.class, 1).inputField.setText("");
        page.getBinding().emptyText.performClick(); // the page's save

        AppGraph.waitFor(() -> {
            String error = ((ProfileFields) rows.getItemAt(1)).getErrorMessage();
            return error != null && !error.isEmpty();
        });
        assertTrue(page.getViewModel().isEditMode());
    }

    /** The learner's profile tab, its name clicked (the edit page), then the toolbar's Edit. */
    private ProfileEditFragment openEditMode(StubServer server) {
        screen = LearnerHomeScreens.logIn();
        LearnerHomeActivity activity = screen.get();
        activity.getBottomNavigation().setSelectedItemId(R.id.actionProfile);
        LearnerHomeScreens.waitForShown(activity, ProfileFragment.class).getBinding().name.performClick();
        ProfileEditFragment page = LearnerHomeScreens.waitForShown(activity, ProfileEditFragment.class);
        DelegationAdapter<?, ?> rows = (DelegationAdapter<?, ?>) page.getBinding().itemList.getAdapter();
        // In view mode: her picture and name (no manager yet).
        AppGraph.waitFor(() -> rows.getItemCount() == 2);
        assertEquals("Ana Learner", ((ProfileFields) rows.getItemAt(1)).getValue());

        shadowOf(activity).getOptionsMenu().findItem(R.id.edit).getActionView().performClick();
        AppGraph.waitFor(() -> rows.getItemCount() == 3 && rows.getItemAt(2) instanceof ManagerField
                && ((ProfileFields) rows.getItemAt(1)).getViewType() == ProfileViewState.EDIT);
        return page;
    }

    /** A required profile field she left blank: the home opens the profile page in edit mode. */
    @Test
    public void aBlankRequiredFieldOpensTheProfileForEditing() {
        StubServer server = TestServer.get();
        JsonObject announcement = Store.find(server.store().array("notifications"), "id", "n-2");
        server.store().array("staticProfileFields").add(JsonParser.parseString("{\"displayName\":\"Department\",\"shortKey\":\"department\","
                + "\"displayType\":\"TEXT\",\"validationType\":\"\",\"isRequired\":true,\"isEnabled\":true,\"learnersCanEdit\":true,\"displayParams\":[]}"));
        announcement.addProperty("notificationState", "READ");
        try {
            screen = LearnerHomeScreens.openHome();
            ProfileEditFragment page = LearnerHomeScreens.waitForShown(screen.get(), ProfileEditFragment.class);
            AppGraph.waitFor(page.getViewModel()::isEditMode);
        } finally {
            server.store().data.remove("staticProfileFields");
            announcement.addProperty("notificationState", "UNREAD");
        }
    }

    /** The binding of the page's row at this position, once it is laid out. */
    private static <B> B rowBinding(ProfileEditFragment page, Class<B> type, int position) {
        RecyclerView list = page.getBinding().itemList;
        AppGraph.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // lays the rows out
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return type.cast(((BindingViewHolder) list.findViewHolderForAdapterPosition(position)).getBinding());
    }

}
