/*
 * Backs the e-sign bottom sheet. It reads the user name, course entity id, completion flag and
 * certificate URL from the saved-state handle, asks the remote source to create a signing
 * transaction, and builds the signature-image URL and auth headers for a web view. updateSignState
 * picks a UiState from connectivity and the completion flag, then posts it. onSignCompleted posts
 * Loading and pushes true into a BehaviorSubject, so a subscriber that arrives after the emission
 * still sees it. Learner account results become header maps, with an empty map when the read
 * fails.
 */
package com.caltavik.android.modules.entity.details;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.caltavik.android.UserSession;
import com.caltavik.android.base.viewmodel.BaseViewModel;
import com.caltavik.android.base.viewmodel.factory.ViewModelCreator;
import com.caltavik.android.beans.responses.esign.CreateESignTransactionResponse;
import com.caltavik.android.core.beans.Result;
import com.caltavik.android.core.support.NetworkUtils;
import com.caltavik.android.database.entities.user.LearnerAccount;
import com.caltavik.android.datasource.learner.LearnerLocalDataSource;
import com.caltavik.android.datasource.features.esign.ESignRemoteDataSource;
import com.caltavik.android.ui.ESignPendingError;
import com.caltavik.android.error.NoInternet;
import com.caltavik.android.error.ScreenError;
import com.caltavik.android.state.UiState;
import com.caltavik.android.util.WebViewHelper;
import com.splunk.android.R;

import java.util.Collections;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;

public final class ESignBottomsheetFragmentViewModel extends BaseViewModel {
    private final SavedStateHandle handle;
    private final ESignRemoteDataSource eSignDataSource;
    private final Context context;
    private final LearnerLocalDataSource learnerRepository;
    private final UserSession userContext;

    /**
     * Replays its latest value to new subscribers, but holds nothing until onSignCompleted first
     * runs.
     */
    private final BehaviorSubject<Boolean> completionSubject;

    public interface Factory extends ViewModelCreator<ESignBottomsheetFragmentViewModel> {
    }


    public ESignBottomsheetFragmentViewModel(SavedStateHandle handle,
                                             ESignRemoteDataSource eSignDataSource,
                                             Context context,
                                             LearnerLocalDataSource learnerRepository,
                                             UserSession userContext) {
        this.handle = handle;
        this.eSignDataSource = eSignDataSource;
        this.context = context;
        this.learnerRepository = learnerRepository;
        this.userContext = userContext;
        completionSubject = BehaviorSubject.create();
    }

    /**
     * Joins the entity id and the user name, with the name's spaces turned into underscores. For
     * example, id "42" and user "Ann Lee" give "42 + Ann_Lee". With no saved user name, the key
     * ends in " + ".
     */
    public final String getEntityKey(String entityId) {
        return entityId + " + " + getUserName().replace(" ", "_");
    }

    /**
     * A missing saved argument yields an empty string rather than null, so getEntityKey can call
     * replace on the result.
     */
    public final String getUserName() {
        final String username = handle.get("com.caltavik:ARGS:LoginOptionsFragment:USER_NAME");
        return username == null ? "" : username;
    }

    public final boolean isOnline() {
        return NetworkUtils.isConnected(context);
    }

    public final boolean isESignCompleted() {
        // An unset flag counts as not completed.
        Boolean isCompleted = handle.get("isESignCompleted");
        return isCompleted == null ? false : isCompleted;
    }

    public final void onSignCompleted() {
        postViewState(new UiState.Loading());
        completionSubject.onNext(true);
    }

    /**
     * There are three outcomes. Offline gives the NoInternet error with a try-again action label.
     * Online and completed gives an empty state with the certificate-being-generated message.
     * Online and not completed gives the pending e-sign error. Connectivity is checked first, so a
     * completed signature still shows the offline error when there is no network.
     */
    public final void updateSignState() {
        if (!isOnline()) {
            ScreenError screenError = NoInternet.INSTANCE;
            screenError.setActionRes(R.string.try_again);
            postViewState(new UiState.Error(screenError));
        } else {
            UiState state;
            if (isESignCompleted()) {
                String errorMessage = context.getResources().getString(R.string.esign_ceritificate_being_generated);
                state = new UiState.Empty(R.drawable.ic_empty_e_sign, errorMessage);
            } else {
                state = new UiState.Error(ESignPendingError.INSTANCE);
            }
            postViewState(state);
        }
    }

    public final Single<CreateESignTransactionResponse> createTransaction(String entityId) {
        return eSignDataSource.createESignTransaction(entityId);
    }

    public final String getCertificateUrl() {
        final String certificateUrl = handle.get("eSignCertificateUrl");
        return certificateUrl == null ? "" : certificateUrl;
    }

    public final String getSignatureImageUrl() {
        // The host comes from the company settings URL and the path is fixed, so the result
        // changes only when that setting changes.
        final String format = String.format("https://%s/mapi/v24/eSign/generateSignatureImage/signatureText",
                userContext.getCompanySettings().getUrl());
        return format;
    }

    public final String getCourseEntityId() {
        final String entityId = handle.get("com.caltavik:ARG:Course:ENTITY_ID");
        return entityId == null ? "" : entityId;
    }

    /**
     * Maps each learner account result through LearnerAccountMapper and converts the source to an
     * Observable of header maps.
     */
    public final Observable<Map<String, String>> getLearnerDetails() {
        return learnerRepository
                .getLearnerAccountResult()
                .map(
                        LearnerAccountMapper.INSTANCE
                )
                .toObservable();
    }

    public final BehaviorSubject<Boolean> getCompletionSubject() {
        return completionSubject;
    }

    /**
     * Holds no state, so one shared instance serves every call.
     */
    private static final class LearnerAccountMapper implements Function<Result<LearnerAccount>, Map<String, String>> {
        public static final LearnerAccountMapper INSTANCE = new LearnerAccountMapper();
        @Override
        public Map<String, String> apply(Result<LearnerAccount> result) {
            // Any result other than Success is logged and gives an empty map, so a failed read
            // yields no headers instead of an error in the stream.
            if (result instanceof Result.Success) {
                final LearnerAccount account = ((Result.Success<LearnerAccount>) result).getData();
                return WebViewHelper.INSTANCE.authHeaders(account);
            } else {
                timber.log.Timber.d("Error in getting Learner Account");
                return Collections.emptyMap();
            }
        }
    }
}
