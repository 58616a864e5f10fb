/*
 * Tests the check-in-by-code view model with dynamic proxies standing in for its two data sources.
 * The entity source answers checkInIlt with a fixed response parsed from JSON and records each
 * call's first three arguments. The learner source answers observeLearnerAccount with a stream
 * that never emits, and any other proxied method returns null. Each test submits a code and, where
 * the server is called, idles the main looper before reading the LiveData for navigation events
 * and errors.
 */
package com.caltavik.android.modules.entity.details.ilt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.SavedStateHandle;

import com.caltavik.android.beans.responses.IltCheckInResponse;
import com.caltavik.android.datasource.entity.EntityDataSource;
import com.caltavik.android.datasource.learner.LearnerLocalDataSource;
import com.caltavik.android.error.CheckinCodeWrongError;
import com.caltavik.android.error.CheckinNoMatchingManualSessionError;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * Check-in by typed code on the instructor-led training screen: the code length rule, the server
 * call and how its answer becomes the screen's event or error.
 */
@RunWith(RobolectricTestRunner.class)
public class IltCheckinCodeTest {

    /**
     * One entry per checkInIlt call, as "arg0/arg1/arg2", in call order.
     */
    private final List<String> checkInCalls = new ArrayList<>();

    private IltCheckinFragmentViewModel viewModel(String serverAnswer) {
        IltCheckInResponse response = new Gson().fromJson(serverAnswer, IltCheckInResponse.class);
        EntityDataSource entities = (EntityDataSource) Proxy.newProxyInstance(EntityDataSource.class.getClassLoader(),
                new Class<?>[]{EntityDataSource.class}, (proxy, method, args) -> {
                    // observeEntity returns Flowable.never() so the view model's subscription
                    // stays open without emitting; hashCode returns 0 because a null result for a
                    // primitive return type would throw on unboxing.
                    switch (method.getName()) {
                        case "checkInIlt":
                            checkInCalls.add(args[0] + "/" + args[1] + "/" + args[2]);
                            return Single.just(response);
                        case "observeEntity":
                            return Flowable.never();
                        case "hashCode":
                            return 0;
                        default:
                            return null;
                    }
                });
        LearnerLocalDataSource learners = (LearnerLocalDataSource) Proxy.newProxyInstance(LearnerLocalDataSource.class.getClassLoader(),
                new Class<?>[]{LearnerLocalDataSource.class}, (proxy, method, args) -> method.getName().equals("observeLearnerAccount") ? Flowable.never() : null);
        Map<String, Object> args = new HashMap<>();
        args.put("com.caltavik:ARG:Course:ENTITY_ID", "entity-1");
        args.put("com.caltavik:ARG:Series:SERIES_ID", "series-1");
        // The SavedStateHandle holds the entity and series ids the screen's arguments would carry;
        // the fourth constructor argument is null.
        IltCheckinFragmentViewModel vm = new IltCheckinFragmentViewModel(new SavedStateHandle(args), entities, learners, null);
        // The model state is set directly with the same entity and series ids.
        vm.updateModelState(new IltCheckinModelState("entity-1", "series-1", true));
        return vm;
    }

    @Test
    public void manualCodeAcceptedByServerChecksIn() {
        IltCheckinFragmentViewModel vm = viewModel("{}");

        vm.submitCode("123456");
        shadowOf(Looper.getMainLooper()).idle(); // the answer is handled on the main thread

        // The recorded call shows the argument order: series id, entity id, then the code.
        assertEquals(List.of("series-1/entity-1/123456"), checkInCalls);
        assertTrue(vm.getNavigationEvents().getValue() instanceof IltCheckinEvent.ManualCheckInSuccess);
        assertNull(vm.getErrorState().getValue());
    }

    @Test
    public void codeOutsideSixToEightCharactersIsRefusedWithoutCall() {
        IltCheckinFragmentViewModel vm = viewModel("{}");

        // Five characters is one below the six-character minimum; the error is set at once, with
        // no looper idling.
        vm.submitCode("12345");
        assertEquals(CheckinNoMatchingManualSessionError.INSTANCE, vm.getErrorState().getValue());
        // Nine characters is one above the eight-character maximum; the error stays the same and
        // neither code causes a call.
        vm.submitCode("123456789");

        assertTrue(checkInCalls.isEmpty());
        assertEquals(CheckinNoMatchingManualSessionError.INSTANCE, vm.getErrorState().getValue());
    }

    @Test
    public void serverErrorCodeShowsItsErrorAndFails() {
        // The parsed response carries errorCode SELF_CHECKIN_CODE_WRONG, which the view model
        // turns into CheckinCodeWrongError and a failed event.
        IltCheckinFragmentViewModel vm = viewModel("{\"errorCode\":\"SELF_CHECKIN_CODE_WRONG\"}");

        // Eight characters is within the length rule, so this code does reach the server call.
        vm.submitCode("ABCDEFGH");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(CheckinCodeWrongError.INSTANCE, vm.getErrorState().getValue());
        assertTrue(vm.getNavigationEvents().getValue() instanceof IltCheckinEvent.ManualCheckInFailed);
    }
}
