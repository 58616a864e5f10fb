/*
 * Serves profile data by passing most calls straight to the remote ProfileDataSource and adding
 * local storage in two flows. observeProfile gives a NetworkBoundResource a local stream of the
 * stored account and profile, plus a remote fetch that runs alongside a company-settings refresh.
 * The fetched values are merged into the stored records and saved, and the pair is handed on.
 * updateProfile sends an edit remotely, then writes the returned name and picture, and the edit's
 * remaining fields, into the first stored profile before emitting the server's result.
 */
package com.caltavik.android.datasource.profile

import com.caltavik.android.UserSession
import com.caltavik.android.beans.responses.login.CompanySetting
import com.caltavik.android.beans.responses.profile.UserProfilePicResponse
import com.caltavik.android.core.beans.ApiResponse
import com.caltavik.android.core.rx.NetworkBoundResource
import com.caltavik.android.core.rx.Resource
import com.caltavik.android.core.rx.toSingle
import com.caltavik.android.database.entities.user.LearnerAccount
import com.caltavik.android.database.entities.user.LearnerProfile
import com.caltavik.android.database.entities.user.ProfileFields
import com.caltavik.android.datasource.learner.LearnerLocalDataSource
import com.caltavik.android.datasource.login.LoginDataSource
import com.caltavik.android.vos.profile.ProfileEditVo
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.io.File

/**
 * Implements the same ProfileDataSource interface as the remote source it wraps, so callers can
 * use either one. UserSession supplies the company URL for the settings refresh.
 */
class ProfileRepository(
    private val profileRemoteDataSource: ProfileDataSource,
    private val learnerLocalDataSource: LearnerLocalDataSource,
    private val loginDataSource: LoginDataSource,
    private val userContext: UserSession
) : ProfileDataSource {

    /**
     * This method and the others through setLanguageCode forward to the remote source unchanged,
     * with no local caching.
     */
    override fun search(query: String, page: Int, size: Int): ApiResponse<*> {
        return profileRemoteDataSource.search(query, page, size)
    }

    override fun uploadProfilePic(photoFile: File): Observable<UserProfilePicResponse> {
        return profileRemoteDataSource.uploadProfilePic(photoFile)
    }

    override fun changePassword(
        oldPassword: String,
        newPassword: String
    ): Observable<Any> {
        return profileRemoteDataSource.changePassword(oldPassword, newPassword)
    }

    override fun sendFeedback(
        sendCopy: Boolean,
        email: String,
        feedbackText: String
    ): Observable<Any> {
        return profileRemoteDataSource.sendFeedback(sendCopy, email, feedbackText)
    }

    override suspend fun fetchProfile() = profileRemoteDataSource.fetchProfile()

    override fun observeStatus(): Single<Boolean> {
        return profileRemoteDataSource.observeStatus()
    }

    override suspend fun fetchUser(userId: String) = profileRemoteDataSource.fetchUser(userId)

    override suspend fun getSelectedLanguage(): String? = profileRemoteDataSource.getSelectedLanguage()

    override suspend fun setLanguageCode(code: String): Boolean = profileRemoteDataSource.setLanguageCode(code)

    override fun observeProfile(): Observable<Pair<LearnerAccount, LearnerProfile>> {
        // The anonymous NetworkBoundResource gets the emitter at construction and no reference to
        // it is kept here, so its results reach subscribers only through that emitter.
        val observable = Observable.create<Resource<Pair<LearnerAccount, LearnerProfile>>> { emitter ->
            object :
                NetworkBoundResource<Pair<LearnerAccount, LearnerProfile>, Pair<LearnerAccount, LearnerProfile>>(emitter) {
                override fun loadLocal(): Observable<Pair<LearnerAccount, LearnerProfile>> {
                    return buildAccountProfileStream()
                }

                override fun loadRemote(): Single<Pair<LearnerAccount, LearnerProfile>> {
                    // Both requests subscribe on the io scheduler. Single.zip fails if either one
                    // fails, so a failed settings refresh also fails the profile load even though
                    // its value is discarded.
                    val companySetting = loginDataSource.fetchCompanySettings(userContext.fetchCompanyUrl(), true)
                        .subscribeOn(Schedulers.io())
                    val remoteProfile = profileRemoteDataSource.observeProfile().subscribeOn(Schedulers.io())
                    // Company settings are refreshed alongside the profile; only the profile is emitted
                    return Single.zip(companySetting, remoteProfile.toSingle(),
                        BiFunction<CompanySetting, Pair<LearnerAccount, LearnerProfile>, Pair<LearnerAccount, LearnerProfile>> { _, profile ->
                            profile
                        })
                }

                // Identity mapping: it rebuilds the same (account, profile) pair, so the remote
                // and local types can stay the same.
                override fun mapper(): Function<Pair<LearnerAccount, LearnerProfile>, Pair<LearnerAccount, LearnerProfile>> =
                    Function {
                        val account = it.first
                        val profile = it.second

                        Pair(account, profile)
                    }

                // Reads the current stored profile and account once each, then overwrites only the
                // server-owned fields and keeps every other locally stored value.
                override fun saveRemote(data: Pair<LearnerAccount, LearnerProfile>): Single<Pair<LearnerAccount, LearnerProfile>> {
                    val remoteProfile = data.second
                    val remoteAccount = data.first
                    return Single.zip(learnerLocalDataSource.observeLearnerProfile().toSingle(),
                        learnerLocalDataSource.observeLearnerAccount().toSingle(),
                        BiFunction<LearnerProfile, LearnerAccount, Pair<LearnerProfile, LearnerAccount>> { profile, account ->
                            Pair(profile, account)
                        })
                        .map {
                            val local = it.first
                            val account = it.second

                            // Merge the remote values into the locally stored account and profile
                            val updatedAccount = account.copy(
                                accountState = remoteAccount.accountState,
                                roles = remoteAccount.roles,
                                kScore = remoteAccount.kScore,
                                permissions = remoteAccount.permissions
                            )
                            val updatedProfile = local.copy(
                                name = remoteProfile.name,
                                profilePic = remoteProfile.profilePic,
                                certifications = remoteProfile.certifications,
                                dashboardPageSettings = remoteProfile.dashboardPageSettings
                            ).run {
                                // These two lists are assigned on the copy after copy() returns
                                // rather than being passed as copy() arguments.
                                this.profileFields = remoteProfile.profileFields
                                this.managerFields = remoteProfile.managerFields
                                return@run this
                            }
                            Pair(updatedProfile, updatedAccount)

                        }.flatMap {
                            val profile = it.first
                            val account = it.second
                            learnerLocalDataSource.saveLearnerProfile(profile)
                            learnerLocalDataSource.saveLearnerAccount(account)
                            // Re-pairs as (account, profile) to match the declared result type.
                            // For example, the zipped (P, A) comes out as (A, P).
                            Single.just(Pair(account, profile))
                        }
                }

            }
        }
        // Unwraps each Resource to its value, so subscribers get only the pair and not the
        // resource's status.
        return observable.map { resource -> resource.value }
    }

    private fun buildAccountProfileStream(): Observable<Pair<LearnerAccount, LearnerProfile>> {
        // combineLatest first emits once both sources have produced a value. After that it
        // re-emits the latest pair whenever either the account or the profile changes.
        return Observable.combineLatest(
            learnerLocalDataSource.observeLearnerAccount().toObservable(),
            learnerLocalDataSource.observeLearnerProfile(),
            BiFunction<LearnerAccount, LearnerProfile, Pair<LearnerAccount, LearnerProfile>> { account, profile ->
                Pair(account, profile)
            })
    }

    override fun updateProfile(
        profileEditVo: ProfileEditVo
    ): Observable<ProfileEditVo> {
        // For each server response, take(1) pairs it with the current stored profile only, so
        // later local updates don't emit it again.
        return profileRemoteDataSource.updateProfile(profileEditVo).flatMap {
            learnerLocalDataSource.observeLearnerProfile()
                .take(1)
                .map { learnerProfile ->
                    Pair(it, learnerProfile)
                }
        }.flatMap {
            Observable.create<ProfileEditVo> { emitter ->
                it.second.profilePic = it.first.getPicProfileField()?.value ?: ""
                it.second.name = it.first.getNameProfileField()?.value ?: ""
                val fields = mutableListOf<ProfileFields>()
                // Copies the fields from the caller's edit, not from the response, and skips the
                // "pic" and "name" keys because those were just stored in their own properties.
                // For example, keys [name, pic, dept] are stored as [dept].
                for (value in profileEditVo.profileFields) {
                    if (value.shortKey != "pic"
                        && value.shortKey != "name")
                        fields.add(value)
                }
                it.second.profileFields = fields
                it.second.managerFields = profileEditVo.managerFields
                // The profile is saved before the returned edit is emitted, so subscribers react
                // only after the local write has been requested.
                learnerLocalDataSource.saveLearnerProfile(it.second)
                emitter.onNext(it.first)
            }
        }
    }


}
