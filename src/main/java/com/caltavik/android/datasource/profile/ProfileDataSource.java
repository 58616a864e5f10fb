package com.caltavik.android.datasource.profile;

import com.caltavik.android.beans.responses.profile.UserProfilePicResponse;
import com.caltavik.android.core.beans.ApiResponse;
import com.caltavik.android.database.entities.user.LearnerAccount;
import com.caltavik.android.database.entities.user.LearnerProfile;
import com.caltavik.android.vos.profile.ProfileEditVo;

import java.io.File;

import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.Pair;
import kotlin.coroutines.Continuation;

/**
 * Profile data source interface which defines the access for profile objects
 */
public interface ProfileDataSource {
    /**
     * Methods taking a Continuation and returning Object are Kotlin suspend functions as seen from
     * Java.
     */
    Object fetchProfile(Continuation<? super ApiResponse> continuation);

    Single<Boolean> observeStatus();

    /**
     * Returns the response directly rather than through a Continuation.
     */
    ApiResponse search(String query, int page, int pageSize);

    Object fetchUser(String userId, Continuation<? super ApiResponse> $completion);

    Observable<UserProfilePicResponse> uploadProfilePic(File photoFile);

    /**
     * Each emitted pair holds the account first and the profile second.
     */
    Observable<Pair<LearnerAccount, LearnerProfile>> observeProfile();

    Observable<ProfileEditVo> updateProfile(ProfileEditVo profileEditVo);

    Observable<Object> changePassword(String oldPassword, String newPassword);

    Observable<Object> sendFeedback(boolean attachLog, String email, String feedbackText);

    /**
     * Suspend functions over UserApi.getSelectedLanguage and UserApi.setLanguageCode: the
     * transcription language code the user picked (null when none), and whether a new code was
     * stored.
     */
    Object getSelectedLanguage(Continuation<? super String> continuation);

    Object setLanguageCode(String code, Continuation<? super Boolean> continuation);
}
