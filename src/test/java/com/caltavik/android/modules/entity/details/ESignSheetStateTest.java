/*
 * Checks how the e-sign sheet's view model turns network state and the saved "completed" flag into
 * a UI state, and how it builds its entity key. Each state test runs in a fixed order: fake the
 * active network's capabilities, build a view model from a fresh SavedStateHandle, call
 * updateSignState, then drain the main looper before reading the view state. If the looper is not
 * drained, getValue would not yet hold the state that was posted.
 */
package com.caltavik.android.modules.entity.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.lifecycle.SavedStateHandle;

import com.caltavik.android.error.NoInternet;
import com.caltavik.android.state.UiState;
import com.caltavik.android.ui.ESignPendingError;
import com.splunk.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The e-sign sheet's state rules: offline always shows a retryable no-internet error; online, a
 * completed signature shows the "certificate being generated" state and a pending one the
 * pending error. The sheet's user key replaces spaces in the name.
 */
@RunWith(RobolectricTestRunner.class)
public class ESignSheetStateTest {

    /**
     * The same application context backs both the ConnectivityManager shadow and the view model,
     * so the view model sees the capabilities set here.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The active network stays in place either way. Online means its capabilities include
     * NET_CAPABILITY_INTERNET, and offline gives it an empty capability set, so code that checks
     * for the internet capability sees none.
     */
    private void setOnline(boolean online) {
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (online) {
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /**
     * The handle keys must match the argument names the view model reads. The remaining three
     * constructor collaborators are passed as null.
     */
    private ESignBottomsheetFragmentViewModel sheet(boolean completed, String userName) {
        SavedStateHandle handle = new SavedStateHandle();
        handle.set("isESignCompleted", completed);
        handle.set("com.caltavik:ARGS:LoginOptionsFragment:USER_NAME", userName);
        return new ESignBottomsheetFragmentViewModel(handle, null, context, null, null);
    }

    @Test
    public void offlineShowsRetryableNoInternetEvenWhenSigned() {
        setOnline(false);
        ESignBottomsheetFragmentViewModel model = sheet(true, "ab cd");
        model.updateSignState();
        shadowOf(Looper.getMainLooper()).idle(); // the view state is posted to the main thread
        UiState state = model.getViewState().getValue();
        assertTrue(state instanceof UiState.Error);
        // assertSame is used because the error is a singleton instance, so identity is what the
        // screen's error handling gets.
        assertSame(NoInternet.INSTANCE, ((UiState.Error) state).getBaseError());
    }

    @Test
    public void onlineCompletedShowsCertificateBeingGenerated() {
        setOnline(true);
        ESignBottomsheetFragmentViewModel model = sheet(true, "ab cd");
        model.updateSignState();
        shadowOf(Looper.getMainLooper()).idle(); // the view state is posted to the main thread
        UiState state = model.getViewState().getValue();
        assertTrue(state instanceof UiState.Empty);
        assertEquals(R.drawable.ic_empty_e_sign, ((UiState.Empty) state).getEmptyImage());
        assertEquals(context.getString(R.string.esign_ceritificate_being_generated),
                ((UiState.Empty) state).getEmptyMessage());
    }

    @Test
    public void onlinePendingShowsPendingError() {
        setOnline(true);
        ESignBottomsheetFragmentViewModel model = sheet(false, "ab cd");
        model.updateSignState();
        shadowOf(Looper.getMainLooper()).idle(); // the view state is posted to the main thread
        UiState state = model.getViewState().getValue();
        assertTrue(state instanceof UiState.Error);
        assertSame(ESignPendingError.INSTANCE, ((UiState.Error) state).getBaseError());
    }

    @Test
    public void entityKeyJoinsIdAndUserNameWithUnderscores() {
        // Worked example: id "42" with name "ab cd ef" gives "42 + ab_cd_ef". Each space in the
        // name becomes an underscore, and the id is joined to the name with " + ".
        assertEquals("42 + ab_cd_ef", sheet(false, "ab cd ef").getEntityKey("42"));
        // With no user name in the handle, the key ends right after the separator as "42 + ", not
        // with the text "null".
        assertEquals("42 + ", new ESignBottomsheetFragmentViewModel(new SavedStateHandle(), null, context, null, null).getEntityKey("42"));
    }
}
