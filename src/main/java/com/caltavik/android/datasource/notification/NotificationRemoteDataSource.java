/*
 * Network-backed notification source built on the same interface as the local store, where only
 * the token and push calls are meaningful. Every remote call first reads the stored company
 * settings, builds an https URL from their host value plus a fixed API path, and issues the
 * request through NotificationApi. The response is then narrowed to a single value by one of the
 * small mapper classes in this package. pushNotifications also writes back to the local store
 * before it emits, so this class depends on the local implementation as well as on the API.
 */
package com.caltavik.android.datasource.notification;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.caltavik.android.beans.request.NotificationRequestData;
import com.caltavik.android.beans.request.NotificationUpdateRequest;
import com.caltavik.android.beans.responses.login.CompanySetting;
import com.caltavik.android.core.rx.ObservableExtensions;
import com.caltavik.android.core.support.DeviceIdProvider;
import com.caltavik.android.database.entities.notification.Notification;
import com.caltavik.android.database.enums.NotificationState;
import com.caltavik.android.network.NotificationApi;
import com.caltavik.android.utils.adapter.CompanySettingConverter;
import com.caltavik.android.vos.notification.NotificationVo;

import androidx.paging.DataSource;

import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.NotImplementedError;

public final class NotificationRemoteDataSource implements NotificationLocalDataSource {

    /**
     * Supplies the Android id that is appended to the token registration URL in saveGcmToken.
     */
    private final DeviceIdProvider deviceUtils;


    private final NotificationApi notificationApi;

    private final RxSharedPreferences rxSharedPreferences;

    private final CompanySettingConverter companySettingConverter;


    /**
     * Used only by pushNotifications, which writes accepted ids back to local rows before emitting
     * them.
     */
    private final NotificationLocalDataSourceImpl notificationLocalDataSource;


    public NotificationRemoteDataSource(DeviceIdProvider deviceUtils, NotificationApi notificationApi, RxSharedPreferences rxSharedPreferences, CompanySettingConverter companySettingConverter, NotificationLocalDataSourceImpl notificationLocalDataSource) {
        this.deviceUtils = deviceUtils;
        this.notificationApi = notificationApi;
        this.rxSharedPreferences = rxSharedPreferences;
        this.companySettingConverter = companySettingConverter;
        this.notificationLocalDataSource = notificationLocalDataSource;
    }

    /**
     * Reads the company settings stored under a fixed preference key, defaulting to a blank
     * CompanySetting when none is stored, and decoding the value through the converter. The
     * resulting observable emits the current value and then emits again whenever the preference
     * changes. Each remote call below is driven by this stream.
     */
    public Observable<CompanySetting> getCompanySettings() {
        Preference<CompanySetting> companySettingPreferences =
                rxSharedPreferences.getObject("Pref:com.caltavik.COMPANY_SETTINGS", new CompanySetting(), companySettingConverter);
        return companySettingPreferences.asObservable();
    }

    @Override
    public Single<String> getGcmToken() {
        // Single.create defers the Firebase request until subscription, so each subscriber
        // triggers its own token lookup.
        Single<String> tokenSingle = Single.create(FcmTokenSource.INSTANCE);
        return tokenSingle;
    }

    @Override
    public Single<List<String>> pushNotifications(List<NotificationRequestData> requestData) {
        NotificationUpdateRequest updateRequest = new NotificationUpdateRequest(requestData);
        // switchMapSingle starts a new request for each settings emission and disposes of any
        // request still in flight. A settings change during a call therefore restarts the call
        // against the new host. SuccessfulIdsMapper then reduces the response to the ids that were
        // sent, or to an empty list if the status is not success.
        Observable<List<String>> result = getCompanySettings()
                .switchMapSingle(companySettings -> notificationApi.updateNotification("https://" + companySettings.getUrl() + "/mapi/v24/bulkUpdateNotificationState", updateRequest))
                .map(new SuccessfulIdsMapper<>(requestData))
                .map(notificationIdsList -> {
                    // The accepted ids are marked clean before they are passed on, so subscribers
                    // get the list only after the local rows have been updated.
                    notificationLocalDataSource.updateNotifications(notificationIdsList, 0).blockingAwait();
                    // blockingAwait stalls whichever thread runs this map until the local update
                    // finishes or fails, and a failure propagates as an error on the stream.
                    return notificationIdsList;
                })
                .map(IdListIdentityMapper.INSTANCE);

        return ObservableExtensions.toSingle(result);
    }

    @Override
    public Single<String> deleteGcmToken(String token) {
        // The token becomes the last path segment of the deregistration URL, and the response body
        // is discarded by EmptyStringMapper.
        Observable<String> result = getCompanySettings()
                .switchMapSingle(companySettings -> notificationApi.deregisterToken("https://" + companySettings.getUrl() + "/mapi/v24/snsDeregister/" + token))
                .map(EmptyStringMapper.INSTANCE);
        return ObservableExtensions.toSingle(result);
    }

    @Override
    public Single<String> saveGcmToken(String token) {
        // The registration URL carries the platform segment, then the token, then the device's
        // Android id. The emitted value is the response status string taken by StatusMapper.
        Observable<String> result = getCompanySettings()
                .switchMapSingle(companySettings -> notificationApi.registerToken("https://" + companySettings.getUrl() + "/mapi/v24/snsRegister/ANDROID/" + token + "/" + deviceUtils.getAndroidId()))
                .map(StatusMapper.INSTANCE);

        return ObservableExtensions.toSingle(result);
    }


    // Notification Pagination. Not currently available for remote.
    @Override
    public Flowable<Integer> getUnreadCount() {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public DataSource.Factory<Integer, NotificationVo> getBroadcastNotificationsPaged() {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public DataSource.Factory<Integer, NotificationVo> getCourseNotificationsPaged() {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public Single<List<NotificationVo>> getCourseNotifications() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public Single<List<NotificationVo>> getBroadcastNotifications() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public Single<List<Notification>> getAllNotifications() {
        // Fetches the learner's notifications from the settings host and emits only the list held
        // in the response, dropping the wrapper object.
        Observable<List<Notification>> result = getCompanySettings()
                .switchMapSingle(companySettings -> notificationApi.getNotifications("https://" + companySettings.getUrl() + "/mapi/v24/getLearnerNotifications"))
                .map(NotificationsExtractor.INSTANCE);

        return ObservableExtensions.toSingle(result);
    }

    @Override
    public boolean hasDirtyNotifications() {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public Single<List<String>> getDirtyNotificationIds() {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public Single<Integer> updateNotificationStates(List<String> id, NotificationState state) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public Single<List<Long>> insertNotifications(List<Notification> notifications) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }


}
