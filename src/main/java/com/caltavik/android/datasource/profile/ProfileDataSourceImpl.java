/*
 * Serves learner data held by two DAOs. observeProfile takes the profile stream from
 * LearnerProfileDao and the account stream from LearnerAccountDao. It combines their latest values
 * with ProfileCombiner and returns an Observable of pairs with the account first. The DAO
 * references are set once in the constructor and shared by every call.
 */
package com.caltavik.android.datasource.profile;

import com.caltavik.android.beans.responses.profile.UserProfilePicResponse;
import com.caltavik.android.core.beans.ApiResponse;
import com.caltavik.android.database.dao.LearnerAccountDao;
import com.caltavik.android.database.dao.LearnerProfileDao;
import com.caltavik.android.database.entities.user.LearnerAccount;
import com.caltavik.android.database.entities.user.LearnerProfile;
import com.caltavik.android.datasource.BaseDataSource;
import com.caltavik.android.vos.profile.ProfileEditVo;

import java.io.File;

import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.NotImplementedError;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implementation of profile data source
 *
 */

public class ProfileDataSourceImpl extends BaseDataSource implements ProfileDataSource {
    /**
     * Source of the profile Observable used by observeProfile.
     */
    private final LearnerProfileDao learnerProfileDao;
    /**
     * Source of the account stream; observeProfile converts the result of observeAccount with
     * toObservable before combining.
     */
    private final LearnerAccountDao learnerDao;

    public ProfileDataSourceImpl(LearnerProfileDao learnerProfileDao,
                                 LearnerAccountDao learnerDao) {
        super();
        // Both DAOs are required; a null argument throws before any field is set.
        Intrinsics.checkNotNullParameter(learnerProfileDao, "learnerProfileDao");
        Intrinsics.checkNotNullParameter(learnerDao, "learnerDao");
        this.learnerProfileDao = learnerProfileDao;
        this.learnerDao = learnerDao;
    }

    @Override
    public ApiResponse search(String query, int page, int pageSize) {
        Intrinsics.checkNotNullParameter(query, "query");
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    public Observable<UserProfilePicResponse> uploadProfilePic(File photoFile) {
        Intrinsics.checkNotNullParameter(photoFile, "photoFile");
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    public Observable<Object> changePassword(String oldPassword, String newPassword) {
        Intrinsics.checkNotNullParameter(oldPassword, "oldPassword");
        Intrinsics.checkNotNullParameter(newPassword, "newPassword");
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public Observable<Object> sendFeedback(boolean attachLog, String email, String feedbackText) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(feedbackText, "feedbackText");
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public Object fetchProfile(Continuation<? super ApiResponse> continuation) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public Single<Boolean> observeStatus() {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public Object fetchUser(String userId, Continuation<? super ApiResponse> $completion) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public Object getSelectedLanguage(Continuation<? super String> continuation) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public Object setLanguageCode(String code, Continuation<? super Boolean> continuation) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public Observable<Pair<LearnerAccount, LearnerProfile>> observeProfile() {
        io.reactivex.rxkotlin.Observables observables = io.reactivex.rxkotlin.Observables.INSTANCE;
        // The streams are requested anew on each call to observeProfile, and nothing is cached in
        // this class.
        Observable<LearnerProfile> profileObservable = this.learnerProfileDao.getProfile();
        // toObservable lets the account source join combineLatest, which here takes two
        // Observables.
        Observable<LearnerAccount> accountObservable = this.learnerDao.observeAccount().toObservable();
        // Throws if toObservable gave null; the label text does not change behaviour.
        Intrinsics.checkNotNullExpressionValue(accountObservable, "learnerDao.getLearnerAccount().toObservable()");
        // combineLatest emits nothing until both streams have emitted at least once, then emits a
        // new pair whenever either one emits, reusing the other's latest value. The profile stream
        // must come first because ProfileCombiner casts its first argument to LearnerProfile. An
        // error from either stream ends the combined stream.
        final Observable<Pair<LearnerAccount, LearnerProfile>> combined = Observable.combineLatest(profileObservable, accountObservable, (new ProfileCombiner<LearnerProfile, LearnerAccount, Pair<LearnerAccount, LearnerProfile>>()));
        // Throws if combineLatest returned null; the message string is only a label.
        Intrinsics.checkExpressionValueIsNotNull(combined, "Observable.combineLatest\u2026ombineFunction(t1, t2) })");
        return combined;
    }

    @Override
    public Observable<ProfileEditVo> updateProfile(ProfileEditVo profileEditVo) {
        Intrinsics.checkNotNullParameter(profileEditVo, "profileEditVo");
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }
}
