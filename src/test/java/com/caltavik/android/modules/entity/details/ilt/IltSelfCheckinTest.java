/*
 * Walks the learner home, under Robolectric, to an instructor-led module's self check-in chooser,
 * then checks the learner in two ways and reads the stub server's store to confirm the attendance.
 * One way types the code into the manual sheet. The other feeds a generated QR frame straight into
 * the scanner's camera source. Both tests share openCheckinChooser, which logs in and syncs
 * through the app's own repositories before it builds the activity. The "ilt" part of the store is
 * copied before each test and put back after it, so one test's attendance is gone before the next
 * test starts.
 */
package com.caltavik.android.modules.entity.details.ilt;

import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.navigation.fragment.NavHostFragment;

import com.caltavik.android.MTApplication;
import com.caltavik.android.datasource.login.LoginRepository;
import com.caltavik.android.modules.entity.details.EntityDetailsFragment;
import com.caltavik.android.modules.entity.details.ilt.qrCode.QRCodeScannerFragment;
import com.caltavik.android.modules.entity.details.ilt.qrcodescanner.CameraSource;
import com.caltavik.android.modules.entity.details.ilt.qrcodescanner.FrameMetadata;
import com.caltavik.android.modules.home.LearnerHomeActivity;
import com.caltavik.android.vos.entity.EntitySyncType;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.splunk.android.R;

import java.nio.ByteBuffer;
import java.util.Arrays;

import javax.inject.Provider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import server.AppGraph;
import server.StubServer;
import server.TestServer;

/**
 * A learner checks in to the classroom session of an instructor-led training module, opened from
 * the learner home: by typing the session's code, or by scanning its QR code with the camera.
 */
@RunWith(RobolectricTestRunner.class)
public class IltSelfCheckinTest {

    /**
     * The same code is typed in one test and encoded into the QR image in the other, so both paths
     * submit an identical session code.
     */
    private static final String CODE = "ILT2468";

    /**
     * Robolectric's application instance; component() reads its appComponent, so every repository
     * the tests use comes from the app's real graph.
     */
    private final MTApplication app = (MTApplication) RuntimeEnvironment.getApplication();
    /**
     * A stub server shared across tests; check-in writes into its store, which is why the store is
     * saved and restored around each test.
     */
    private final StubServer server = TestServer.get();
    private JsonObject sessionsBefore;
    /**
     * Stays null until openCheckinChooser builds the activity, so teardown only runs for tests
     * that got that far.
     */
    private ActivityController<LearnerHomeActivity> home;

    @Before
    public void keepSessions() {
        // Locks on the store object, the same lock that restoreSessions and attended() take, so
        // the copy is not taken while code holding that lock is changing the store.
        synchronized (server.store()) {
            // deepCopy detaches the snapshot, so the check-in's later edits to the live object
            // leave it unchanged.
            sessionsBefore = server.store().object("ilt").deepCopy();
        }
    }

    @After
    public void restoreSessions() {
        // A test that fails before opening the home leaves this null, and the restore below still
        // runs.
        if (home != null) {
            // Drives the activity down through the lifecycle in order, so its fragments and
            // dialogs are released before the next test builds a new one.
            home.pause().stop().destroy();
        }
        synchronized (server.store()) {
            // JsonObject.add replaces the existing "ilt" member, so the attendance that the test
            // added is dropped.
            server.store().data.add("ilt", sessionsBefore);
        }
    }

    @Test
    public void aTypedCodeChecksTheLearnerIn() throws Exception {
        // On return, the chooser dialog is showing and the returned fragment hosts the manual
        // check-in binding.
        IltCheckinFragment ilt = openCheckinChooser();

        // The chooser is the newest dialog; its manual block opens the code-entry sheet.
        ShadowDialog.getLatestDialog().findViewById(R.id.manual_code_block).performClick();
        // The binding is null until that sheet is inflated, so the field cannot be filled any
        // earlier.
        AppGraph.waitFor(() -> ilt.getManualCheckInbinding() != null);
        ilt.getManualCheckInbinding().inputField.setText(CODE);
        // With the code entered, this click on clearButton is what the test relies on to send the
        // check-in; the wait below only passes once the sheet switches to its result.
        ilt.getManualCheckInbinding().clearButton.performClick();

        // The sheet turns from the code field to its success message.
        AppGraph.waitFor(() -> ilt.getManualCheckInbinding().contentLayout.getVisibility() == View.GONE);
        // Reads the server's store and not the UI, so this confirms the check-in really reached
        // the server.
        assertTrue(attended());
    }

    @Test
    public void aScannedQrCodeChecksTheLearnerIn() throws Exception {
        // Granted before the scanner opens, so it starts the camera without any permission prompt.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        openCheckinChooser();

        // The QR block navigates the learner nav host to the scanner fragment.
        ShadowDialog.getLatestDialog().findViewById(R.id.qr_code_block).performClick();
        NavHostFragment host = (NavHostFragment) home.get().getSupportFragmentManager().findFragmentById(R.id.learnerNavigationFragment);
        // Navigation completes asynchronously; the primary navigation fragment becomes the scanner
        // only once the transaction has run.
        AppGraph.waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof QRCodeScannerFragment);
        QRCodeScannerFragment scanner = (QRCodeScannerFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // cameraSource is private, so it is read by reflection in order to push a frame into it
        // directly.
        java.lang.reflect.Field field = QRCodeScannerFragment.class.getDeclaredField("cameraSource");
        field.setAccessible(true);
        CameraSource camera = (CameraSource) field.get(scanner);
        // A frame pushed into a camera that has not started would prove nothing, so the test stops
        // here if it has not started.
        assertTrue(camera.isStarted());

        // The camera's next frame shows the session's QR code: its NV21 grey plane, then neutral colour.
        BitMatrix qr = new QRCodeWriter().encode(CODE, BarcodeFormat.QR_CODE, 240, 240);
        // NV21 holds a full-size luma plane followed by interleaved chroma at a quarter of the
        // resolution: 240*240 = 57600 luma bytes plus 28800 chroma bytes gives 86400.
        byte[] nv21 = new byte[240 * 240 * 3 / 2];
        // 128 is the mid value of a chroma byte, so the chroma plane carries no colour; the luma
        // bytes are overwritten below.
        Arrays.fill(nv21, (byte) 128);
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 240; x++) {
                // Row-major luma: a dark module becomes 0 (black) and a light one becomes 255
                // (white); for example, pixel (x=3, y=2) lands at index 483.
                nv21[y * 240 + x] = qr.get(x, y) ? 0 : (byte) 255;
            }
        }
        // Width and height match the buffer built above, and the facing is copied from the camera,
        // so the frame is described as that camera's own.
        camera.onFrame(ByteBuffer.wrap(nv21), new FrameMetadata(240, 240, 0, camera.getCameraFacing()));

        // The success block appears only after the scanned code is accepted, and only then is the
        // store checked.
        AppGraph.waitFor(() -> scanner.requireView().findViewById(R.id.qrCodeSuccessBlock).getVisibility() == View.VISIBLE);
        assertTrue(attended());
    }

    /** Logs Ana in, syncs her modules, opens the ILT module from the learner home and its self check-in choices. */
    private IltCheckinFragment openCheckinChooser() throws Exception {
        new AppGraph(app); // online, with a device id
        LoginRepository login = component("loginRepositoryProvider");
        // Company settings are fetched from the stub server's URL before login, and blockingGet
        // holds the test thread until they arrive.
        login.fetchCompanySettings(server.url(), true).blockingGet();
        // The login and the syncs below each end in blockingGet, so they finish in order and the
        // local data is in place before the activity is built.
        AppGraph.offMain(() -> login.loginWithEmail("ana@learn.test", "learner123", "1.8.0").blockingGet());
        app.sync.fetch.SyncRepository sync = component("fetchSyncRepositoryProvider");
        AppGraph.offMain(() -> sync.fetchByVisibility(com.caltavik.android.database.enums.VisibilityType.INVITE_ONLY).toList().blockingGet());
        AppGraph.offMain(() -> sync.fetchByType(EntitySyncType.FULL).toList().blockingGet());
        AppGraph.offMain(() -> sync.fetchSeriesEntity("m-ilt", false, "s-onboard", true).toList().blockingGet());

        // setup() runs create, start and resume, so the nav host fragment exists for the lookup
        // below.
        home = Robolectric.buildActivity(LearnerHomeActivity.class).setup();
        NavHostFragment host = (NavHostFragment) home.get().getSupportFragmentManager().findFragmentById(R.id.learnerNavigationFragment);
        Bundle args = new Bundle();
        // These argument keys and ids must match the module and series synced above, or the
        // details screen has nothing to show.
        args.putString("com.caltavik:ARG:Course:ENTITY_ID", "m-ilt");
        args.putString("com.caltavik:ARG:Series:SERIES_ID", "s-onboard");
        args.putString("fromScreen", "DASHBOARD");
        host.getNavController().navigate(R.id.action_dashboardFragment_to_entityDetailsFragment, args);
        // navigate() only queues the transaction; the details fragment is the primary one only
        // after the looper has run it.
        AppGraph.waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof EntityDetailsFragment);
        EntityDetailsFragment details = (EntityDetailsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The details screen adds its child for the module type asynchronously; the first child is
        // then cast to the check-in fragment, and the cast fails if the module is not
        // instructor-led.
        AppGraph.waitFor(() -> !details.getChildFragmentManager().getFragments().isEmpty());
        IltCheckinFragment ilt = (IltCheckinFragment) details.getChildFragmentManager().getFragments().get(0);

        // The self check-in action, which the ILT screen puts below the details.
        FrameLayout bottom = details.requireView().findViewById(R.id.bottomContainerView);
        // The action is added to the bottom container after the details load, so the wait covers
        // both its being added and its being shown.
        AppGraph.waitFor(() -> bottom.getChildCount() > 0 && bottom.getChildAt(0).isShown());
        View selfCheckin = bottom.getChildAt(0);
        // The previous latest dialog is remembered so that the wait can tell a newly opened
        // chooser from an older dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        selfCheckin.performClick();
        // Requires a new dialog that is also showing, since getLatestDialog can return a dialog
        // that has already been dismissed.
        AppGraph.waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        return ilt;
    }

    /** Whether the server stored Ana's attendance of the session. */
    private boolean attended() {
        synchronized (server.store()) {
            // Follows "ilt" → "m-ilt" → "sessions"[0]; a missing step throws and fails the test
            // instead of returning false.
            JsonObject session = server.store().object("ilt").getAsJsonObject("m-ilt").getAsJsonArray("sessions").get(0).getAsJsonObject();
            // JsonArray.contains compares with equals, so a new primitive holding the same id
            // string matches.
            return session.getAsJsonArray("attended").contains(new JsonPrimitive("u-learner-1"));
        }
    }

    /** An object of the application's component (its provider of that name). */
    @SuppressWarnings("unchecked")
    private <T> T component(String provider) throws Exception {
        // getDeclaredField is looked up on the component's runtime class, where the named provider
        // field is declared; a wrong name throws NoSuchFieldException.
        java.lang.reflect.Field field = app.appComponent().getClass().getDeclaredField(provider);
        field.setAccessible(true);
        // The cast is unchecked, so a wrong T only fails at the caller's assignment.
        return ((Provider<T>) field.get(app.appComponent())).get();
    }
}
