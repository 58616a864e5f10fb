/*
 * Runs a profile edit screen as a view model: loads the profile, lets the user edit fields, pick
 * managers and upload a photo, then validates and saves. Fetch, save and photo upload requests are
 * pushed as events into one action subject, and each of three pipelines built in init handles its
 * own event type. All pipelines write the current ProfileEditVo into a behavior subject, which the
 * edit methods also read and replace, and the view reads it through observeEditVo. Unsaved edits
 * are kept in two lists so a refetch can reapply them, and the current mode and back-press flag
 * live in the SavedStateHandle.
 */
package com.caltavik.android.modules.profile.edit

import android.Manifest
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import com.caltavik.android.analytics.events.SettingsEvents
import com.caltavik.android.base.viewmodel.BaseNavigatorViewModel
import com.caltavik.android.base.viewmodel.ViewModelErrorConsumerKt.errorConsumer
import com.caltavik.android.base.viewmodel.factory.ViewModelCreator
import com.caltavik.android.beans.responses.profile.UserProfilePicResponse
import com.caltavik.android.core.analytics.AnalyticsRegistry
import com.caltavik.android.core.beans.Result
import com.caltavik.android.core.rx.RxMarker
import com.caltavik.android.core.rx.applyIOSchedulers
import com.caltavik.android.core.rx.transformErrorToResult
import com.caltavik.android.core.support.ResourceProvider
import com.caltavik.android.database.entities.user.ManagerDetails
import com.caltavik.android.database.entities.user.ManagerField
import com.caltavik.android.database.entities.user.ProfileFields
import com.caltavik.android.database.entities.user.ProfileViewState
import com.caltavik.android.datasource.profile.ProfileDataSource
import com.caltavik.android.navigation.AppTarget
import com.caltavik.android.navigation.Destination
import com.caltavik.android.util.PermissionStateChange
import com.caltavik.android.util.handleThrowable
import com.caltavik.android.util.isAllPermissionsGranted
import com.caltavik.android.util.requestPermissions
import com.caltavik.android.vos.profile.ProfileEditVo
import com.caltavik.android.vos.profile.ProfileMode
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import timber.log.Timber
import java.io.File

/**
 * Takes the saved-state handle for the mode and back-press flag, a data source for loading, saving
 * and uploading, and a resource provider passed to validation and conversion.
 */
class ProfileEditFragmentViewModel(
    private val handle: SavedStateHandle,
    private val profileDataSource: ProfileDataSource,
    private val resourceHelper: ResourceProvider,
    private val baseSchedulerProvider: RxMarker
) : BaseNavigatorViewModel<Any>() {

    /**
     * Holds the latest ProfileEditVo; its current value is the state that the edit, save and
     * back-press methods read, and it stays empty until the first fetch result is published.
     */
    private val profileDataStream = BehaviorSubject.create<ProfileEditVo>()
    /**
     * Single input for fetch, save and upload events; every pipeline filters this one stream by
     * event type.
     */
    private val actionSubject = BehaviorSubject.create<ProfileEditEvent>()
    /**
     * Status streams for save, photo upload and fetch; being behavior subjects, a view that
     * subscribes late still gets the last status.
     */
    private val saveStateSubject = BehaviorSubject.create<UploadStatus>()
    private val picUploadStateSubject = BehaviorSubject.create<UploadStatus>()
    private val fetchStateSubject = BehaviorSubject.create<UploadStatus>()

    /**
     * Emits true on save clicks, back presses and after a successful save; the view reads it as
     * hideKeyboardStream.
     */
    val backPressSubject = PublishSubject.create<Boolean>()
    /**
     * Unsaved edits, holding one entry per shortKey; they are reapplied over a refetched profile
     * and cleared on save, mode change and leaving view mode.
     */
    private val profileFieldEdits = mutableListOf<ProfileFields>()
    private val managerFieldEdits = mutableListOf<ManagerField>()

    /**
     * OpenFragment events on this stream drive the permission flow in observePermissionRequests.
     */
    val viewEvents = PublishSubject.create<ProfileEditNavigation>()

    /**
     * Gets every permission result list, including denials, before observePermissionRequests
     * filters them.
     */
    private val permissionResultsSubject = PublishSubject.create<List<PermissionStateChange>>()

    val fetchState: BehaviorSubject<UploadStatus>
        get() = fetchStateSubject

    val saveState: BehaviorSubject<UploadStatus>
        get() = saveStateSubject

    val picUploadState: BehaviorSubject<UploadStatus>
        get() = picUploadStateSubject

    val permissionResults: Observable<List<PermissionStateChange>>
        get() = permissionResultsSubject

    /**
     * Photo source chosen by the view; a plain var, so unlike the mode it is not kept in the
     * SavedStateHandle.
     */
    var state: PhotoSource = PhotoSource.NONE

    /**
     * The pipelines are subscribed before any event is pushed, so the first FetchData from
     * refreshProfile reaches the fetch pipeline.
     */
    init {
        val sharedActionStream: Observable<ProfileEditEvent> = actionSubject
        subscribeFetch(sharedActionStream)
        subscribeSave(sharedActionStream)
        subscribePicUpload(sharedActionStream)

        fetchState.onNext(UploadStatus.IN_PROGRESS)
        refreshProfile()
    }

    private fun subscribeFetch(sharedActionStream: Observable<ProfileEditEvent>) {
        // Each pipeline subscribes to the behavior subject itself, on the io scheduler, so after init
        // pushed the first FetchData: the subject replays it to every pipeline.
        sharedActionStream.applyIOSchedulers()
            .filter { action -> action is ProfileEditEvent.FetchData }
            .doOnNext {
                // Each FetchData, including ones sent by changeMode after a save, sets the fetch
                // status back to in progress.
                fetchState.onNext(UploadStatus.IN_PROGRESS)
            }.switchMap { action ->
                loadProfile(action).take(2)
            }.map { updatedProfileEditVo ->
                var profileMode = updatedProfileEditVo.profileMode
                // Validation without the flag marks errors on the returned copy; the mode is read
                // before it so it can be overridden below.
                val (hasAllValidField, updatedVo) = updatedProfileEditVo.validate(
                    resourceHelper,
                    false
                )
                // Invalid saved data forces the user into edit mode and blocks leaving it
                if (!hasAllValidField) {
                    profileMode = ProfileMode.EDIT
                    // Stored in the handle, so getProfileMode and observeEditVo show edit mode and
                    // onBackPressed refuses to leave until the data is valid.
                    handle["profileMode"] = profileMode
                    handle["isBackPressAllowed"] = false
                    Timber.i("Changing profile mode to ProfileMode.EDIT in fetch call")
                }
                // Unsaved edits are merged over the freshly loaded fields, so a refetch while
                // editing keeps what the user typed or picked.
                updatedVo.copy(
                    profileFields = mergeProfileFields(updatedVo),
                    profileMode = profileMode,
                    managerFields = mergeManagerFields(updatedVo)
                )
            }.subscribe(
                {
                    fetchState.onNext(UploadStatus.DONE)
                    publishProfileData(it)
                },
                {
                    // An error reaching this handler ends the subscription, after which later
                    // FetchData events are not processed by this pipeline.
                    fetchState.onNext(UploadStatus.ERROR)
                    errorConsumer(this).accept(it)
                }
            ).addTo(disposables)
    }

    /**
     * Dismiss events validate the current profile and, only if every field is valid, send it to
     * the data source.
     */
    private fun subscribeSave(sharedActionStream: Observable<ProfileEditEvent>) {
        sharedActionStream.applyIOSchedulers()
            .filter { action -> action is ProfileEditEvent.Dismiss }
            .filter { profileDataStream.value != null }
            .map {
                // Requires a published profile; a Dismiss before the first fetch result is
                // dropped by the filter above.
                profileDataStream.value!!
            }
            .map { validateItem ->
                val (hasAllValidField, updatedVo) = validateItem.validate(
                    resourceHelper, false
                )
                // Published even when invalid so the view shows the field error messages; the
                // invalid case then stops at the next filter.
                publishProfileData(updatedVo)
                if (!hasAllValidField) {
                    saveState.onNext(UploadStatus.ERROR)
                }
                Pair(updatedVo, hasAllValidField)
            }
            .filter { (_, hasAllValidField) -> hasAllValidField }
            .doOnNext {
                // switchMap means a second Dismiss while an update is running replaces that
                // update's result with the new one.
                saveState.onNext(UploadStatus.IN_PROGRESS)
            }.switchMap { (editVo, _) ->
                profileDataSource.updateProfile(editVo).transformErrorToResult()
            }
            .subscribe(
                { result ->
                when (result) {
                    is Result.Success -> {
                        AnalyticsRegistry.Analytics.track(SettingsEvents.INSTANCE.profileEditSaved())
                        Timber.i("Profiled edited successfully")
                        // Clears the modified flag on the objects held by the current value in
                        // place, without publishing a new value.
                        profileDataStream.value?.profileFields?.forEach {
                            it.modified = false
                        }
                        // Switches to view mode, which also clears edits and triggers a refetch in
                        // the new mode through a FetchData event.
                        changeMode(ProfileMode.VIEW_ONLY)
                        resetFieldEdits()
                        emitBackPressAllowed()
                        handle["isBackPressAllowed"] = true
                        saveState.onNext(UploadStatus.DONE)
                        handle["isBackPressAllowed"] = true
                    }
                    is Result.Error -> {
                        // On a failed update the mode and edits stay as they are, so the user can
                        // correct and save again.
                        val error = result.throwable
                        Timber.d(error)
                        saveState.onNext(UploadStatus.ERROR)
                        errorConsumer(this).accept(error)
                    }
                }
            },
                ::handleThrowable
            ).addTo(disposables)
    }

    /**
     * UploadFile events show the chosen file at once, then upload it and replace the picture value
     * with the server URL.
     */
    private fun subscribePicUpload(sharedActionStream: Observable<ProfileEditEvent>) {
        sharedActionStream.applyIOSchedulers()
            .filter { action -> action is ProfileEditEvent.UploadFile }
            .map { action ->
                picUploadState.onNext(UploadStatus.IN_PROGRESS)
                // The cast holds because the filter above lets only UploadFile events through.
                val file = (action as ProfileEditEvent.UploadFile).file
                // Show the local file right away while the upload runs
                setPicUrl(file.absolutePath)
                // flatMap keeps earlier uploads running when a new file is chosen, so each result
                // is applied in the order it arrives.
                file
            }.flatMap { file ->
                profileDataSource.uploadProfilePic(file).transformErrorToResult()
            }.subscribe(
                {
                    applyUploadResult(it)
                },
                {
                    // Only a stream error lands here; an upload failure delivered as a
                    // Result.Error is handled in applyUploadResult.
                    picUploadState.onNext(UploadStatus.ERROR)
                    Timber.d(it)
                }
            ).addTo(disposables)
    }

    fun onProfilePicSelected(file: File) {
        actionSubject.onNext(ProfileEditEvent.UploadFile(file))
    }

    /**
     * Applies a picked manager to a manager field, records it as an unsaved edit and republishes
     * the profile with it.
     */
    fun onManagerSelected(
        managerField: ManagerField,
        selectedManagerDetails: ManagerDetails
    ) {
        // Ignores picks on read-only fields and picks of the manager already set, compared by id.
        if (managerField.viewType == ProfileViewState.VIEW) return
        if (managerField.value?.id == selectedManagerDetails.id) return

        Timber.i("Updating : Field : ${managerField.displayName} : Name : ${selectedManagerDetails.name} : " +
                "Manager : ${selectedManagerDetails.email}")
        // Mutates the passed field object itself as well, so the stored edit and that object carry
        // the new manager.
        managerField.value = selectedManagerDetails
        managerField.errorMessage = ""

        // One edit per shortKey: a second pick for the same field replaces the first instead of
        // adding to the list.
        val editedIndex = managerFieldEdits.indexOfFirst { it.shortKey == managerField.shortKey }
        if (editedIndex > -1) {
            managerFieldEdits[editedIndex] = managerField
        } else {
            managerFieldEdits.add(managerField)
        }

        val current = profileDataStream.value
        current?.let {
            val index = current.managerFields.indexOfFirst { it.shortKey == managerField.shortKey }
            // Returns from the whole method; the edit is still recorded even when the field is
            // missing from the current profile.
            if (index < 0) return
            val managerFields = current.managerFields.toMutableList()
            managerFields[index] = managerField.copy(value = selectedManagerDetails)
            publishProfileData(current.copy(managerFields = managerFields))
        }
    }

    /**
     * Asks for storage and camera permissions and emits true only when all three are granted; a
     * denial emits nothing here.
     */
    private fun requestPermissions(fragment: Fragment): Observable<Boolean> {
        val rxPermissions: RxPermissions = RxPermissions(fragment)
        val PERMISSIONS = arrayListOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )
        return rxPermissions.requestPermissions(
            PERMISSIONS,
            fragment
        ).doOnNext {
            // Every result list is forwarded before filtering, so the view can react to denials
            // too.
            permissionResultsSubject.onNext(it)
        }.filter { permissionsList ->
            permissionsList.isAllPermissionsGranted()
        }
            .map { true }
    }

    /**
     * Turns OpenFragment view events into permission requests; events with animate set send the
     * user to the app settings instead.
     */
    fun observePermissionRequests(): Observable<Boolean> {
        return viewEvents.filter { it is ProfileEditNavigation.OpenFragment }
            .filter {
                val event = (it as ProfileEditNavigation.OpenFragment)
                if (event.animate) {
                    navigationRelay.accept(AppTarget.GoToAppSettings())
                }
                // Events with animate true stop here after the settings navigation, so no
                // permission request starts for them.
                !event.animate
            }.switchMap { navigationEvent ->
                val closePasscode = (navigationEvent as ProfileEditNavigation.OpenFragment)
                // switchMap drops a pending request when a newer OpenFragment event arrives; the
                // odd name is only the cast event.
                requestPermissions(closePasscode.fragment)
            }
    }

    /**
     * Applies typed text to a field, records it as an unsaved edit and updates the current
     * profile, with DROPDOWN and TEXT fields handled differently.
     */
    fun onFieldTextChanged(
        text: CharSequence,
        updatedProfileFields: ProfileFields
    ) {
        val current = profileDataStream.value
        current?.let {
            // Finds the field by shortKey whose stored value differs from the text; if none
            // differs the method does nothing.
            val indexProfileField = current.profileFields.indexOfFirst {
                it.shortKey == updatedProfileFields.shortKey && it.value != text
            }
            if (indexProfileField < 0) return
            // Also returns when the text equals the value on the passed field, e.g. a field with
            // value "Al" and text "Al" changes nothing, while text "Ali" goes on.
            if (text.toString() == updatedProfileFields.value) return

            val updatedProfileFieldsList = current.profileFields.toMutableList()
            val updatedProfileField = updatedProfileFields.copy(
                value = text.toString(),
                errorMessage = ""
            )
            // The copy is marked modified and its error is cleared so the previous validation
            // message disappears.
            updatedProfileField.modified = true
            updatedProfileFieldsList[indexProfileField] = updatedProfileField

            val editedProfileFieldIndex =
                profileFieldEdits.indexOfFirst { it.shortKey == updatedProfileFields.shortKey }
            if (editedProfileFieldIndex > -1) {
                profileFieldEdits[editedProfileFieldIndex] = updatedProfileField
            } else {
                profileFieldEdits.add(updatedProfileField)
            }
            // A dropdown change republishes the profile so the view redraws with the chosen value.
            if (updatedProfileFields.displayType == "DROPDOWN") {
                publishProfileData(
                    current.copy(profileFields = updatedProfileFieldsList)
                )
                return
            }
            // Text input updates the current value in place without re-emitting
            if (updatedProfileFields.displayType == "TEXT") {
                // Fields of any other display type are only recorded in profileFieldEdits and not
                // written into the current profile.
                profileDataStream.value?.profileFields = updatedProfileFieldsList
            }
        }
    }

    private fun resetFieldEdits() {
        profileFieldEdits.clear()
        managerFieldEdits.clear()
    }

    // Position of the first field with an error; manager fields are listed after profile fields
    private fun computeErrorPosition(vo: ProfileEditVo): Int {
        // Each index is -1 when that list has no field with a non-blank error message.
        val profileFieldErrorPosition =
            vo.profileFields.indexOfFirst { !it.errorMessage.isNullOrBlank() }
        val managerErrorPosition =
            vo.managerFields.indexOfFirst { !it.errorMessage.isNullOrBlank() }
        Timber.i("profileFieldErrorPosition : $profileFieldErrorPosition")
        Timber.i("managerErrorPosition : $managerErrorPosition")
        val scrollToPosition = when {
            profileFieldErrorPosition != -1 -> profileFieldErrorPosition
            // With 5 profile fields and an error on manager index 1, the position is 5 + 1 = 6; a
            // profile field error at index 2 gives 2 and takes priority.
            managerErrorPosition != -1 -> vo.profileFields.size + managerErrorPosition
            else -> -1
        }
        Timber.i("scrollToPosition : $scrollToPosition")
        return scrollToPosition
    }

    fun getProfileMode(): ProfileMode {
        // Falls back to view mode when no mode has been stored in the handle.
        return handle["profileMode"] ?: ProfileMode.VIEW_ONLY
    }

    /**
     * Maps every profile emission to a ProfileEditVo in the mode carried by the FetchData event;
     * the cast holds because only the fetch pipeline calls this.
     */
    private fun loadProfile(action: ProfileEditEvent): Observable<ProfileEditVo> {
        return profileDataSource.observeProfile().map {
            val userProfile = it.second
            userProfile.convertToProfileEditVo(
                resourceHelper,
                (action as ProfileEditEvent.FetchData).mode
            )
        }
    }

    private fun emitBackPressAllowed() {
        backPressSubject.onNext(true)
    }

    // Reapplies unsaved manager selections over freshly loaded fields
    private fun mergeManagerFields(vo: ProfileEditVo): List<ManagerField> {
        // Example: an edit for shortKey "mgr" replaces the value of the loaded field "mgr" and
        // leaves other fields as loaded; edits whose key is not loaded are left out of the result.
        if (managerFieldEdits.isEmpty()) return vo.managerFields
        val updatedManagerDetails = vo.managerFields.map { details ->
            val existingEditItem = managerFieldEdits.firstOrNull {
                it.shortKey == details.shortKey
            }
            var updatedDetails = details
            existingEditItem?.let {
                updatedDetails = updatedDetails.copy(
                    value = existingEditItem.value
                )
            }
            updatedDetails
        }
        return updatedManagerDetails
    }

    // Reapplies unsaved field edits over freshly loaded fields
    private fun mergeProfileFields(vo: ProfileEditVo): List<ProfileFields> {
        // Works like mergeManagerFields, reapplying only the value, so the loaded field's other
        // properties, such as its error message, stay as loaded.
        if (profileFieldEdits.isEmpty()) return vo.profileFields
        val updatedProfileFields = vo.profileFields.map { profileField ->
            val existingEditItem = profileFieldEdits.firstOrNull {
                it.shortKey == profileField.shortKey
            }
            var updatedProfileField = profileField
            existingEditItem?.let {
                updatedProfileField =
                    updatedProfileField.copy(value = existingEditItem.value)
            }
            updatedProfileField
        }
        return updatedProfileFields
    }

    /**
     * Every change to the profile state is published through here; the subject keeps it as the
     * value the other methods read.
     */
    private fun publishProfileData(vo: ProfileEditVo) {
        Timber.i("Updating data ${hashCode()}")
        profileDataStream.onNext(vo)
    }

    /**
     * A successful upload with a null URL sets an empty value; a failure leaves the local file
     * path set by the pipeline in place.
     */
    private fun applyUploadResult(result: Result<UserProfilePicResponse>) {
        when (result) {
            is Result.Success -> {
                val urlResult = result.data
                picUploadState.onNext(UploadStatus.DONE)
                val url = urlResult.url
                setPicUrl(url ?: "")
            }
            is Result.Error -> {
                Timber.d(result.throwable)
                picUploadState.onNext(UploadStatus.ERROR)
            }
        }
    }

    /**
     * Sets the value of every PIC field and marks it modified; nothing happens before a profile
     * has been published.
     */
    private fun setPicUrl(s: String) {
        val current = profileDataStream.value
        current?.let {
            val updatedProfileField = current.profileFields.map {
                if (it.displayType == "PIC") {
                    it.copy(value = s).apply {
                        modified = true
                    }
                } else {
                    it
                }
            }
            publishProfileData(current.copy(profileFields = updatedProfileField))
        }
    }

    /**
     * Each published profile is filtered for the current mode and given the scroll position of its
     * first error.
     */
    fun observeEditVo(): Observable<ProfileEditVo> {
        return profileDataStream.map { profileEditVo ->
            Timber.i("Profile Mode ${profileEditVo.profileMode}")
            // The mode comes from the handle, not the published value, so a mode stored by
            // changeMode or the fetch pipeline wins.
            val isEditMode = (getProfileMode() == ProfileMode.EDIT)
            val finalVo = profileEditVo.copy(
                profileFields = profileEditVo.getFilterProfileFields(isEditMode),
                profileMode = getProfileMode(),
                managerFields = profileEditVo.getFilterManagerFields(isEditMode)
            )
            // Computed on the filtered lists, so the position matches the rows the view shows.
            finalVo.scrollToPosition = computeErrorPosition(finalVo)
            finalVo
        }
    }

    fun isBackPressAllowed(): Boolean {
        // Defaults to true until the fetch pipeline stores false for invalid saved data.
        return handle["isBackPressAllowed"] ?: true
    }

    /**
     * Leaves the screen from view mode, and from edit mode either shows errors or returns to view
     * mode, depending on validity and the stored flag.
     */
    fun onBackPressed() {
        // Sent first on every back press, before any check below.
        emitBackPressAllowed()
        val vo = profileDataStream.value
        vo?.let {
            val isBackPressAllowed = isBackPressAllowed()
            Timber.i("isBackPressAllowed : $isBackPressAllowed")
            if (getProfileMode() == ProfileMode.VIEW_ONLY) {
                resetFieldEdits()
                navigationRelay.accept(AppTarget.GoBack())
                Timber.i("VIEW_ONLY GO_BACK")
                return
            }
            val (hasAllValidField, updatedVo) = vo.validate(resourceHelper, false)
            Timber.i("hasAllValidField : $hasAllValidField")
            // Invalid data with back press blocked stays on the screen with the errors shown;
            // valid data with back press blocked matches no branch and nothing happens.
            if (!hasAllValidField && !isBackPressAllowed) {
                publishProfileData(updatedVo)
                return
            }
            if (isBackPressAllowed) {
                resetFieldEdits()
                // Back from edit mode returns to view mode and refetches, dropping unsaved edits,
                // rather than leaving the screen.
                changeMode(ProfileMode.VIEW_ONLY)
                Timber.i("changeProfileViewMode(ProfileMode.VIEW_ONLY)")
                return
            }
        } ?: run {
            // With no profile loaded yet, back press always navigates away.
            navigationRelay.accept(AppTarget.GoBack())
            Timber.e("profileDataStream.value is null on cancelClicked")
        }
    }

    /**
     * Clears edits before the fetch so the refetched profile shows saved data, not merged edits,
     * in the new mode.
     */
    fun changeMode(mode: ProfileMode) {
        resetFieldEdits()
        handle["profileMode"] = mode
        actionSubject.onNext(
            ProfileEditEvent.FetchData(mode)
        )
    }

    fun isEditMode(): Boolean {
        return getProfileMode() == ProfileMode.EDIT
    }

    public override fun onReady() {
        super.onReady()
        // Sends another FetchData in the current mode each time onReady is called, in addition to
        // the one from init.
        refreshProfile()
    }

    fun onSaveClicked() {
        emitBackPressAllowed()
        // The save pipeline only runs once a profile has been published and every field passes
        // validation.
        actionSubject.onNext(
            ProfileEditEvent.Dismiss.INSTANCE
        )
    }

    fun refreshProfile() {
        // Uses the mode from the handle, so after the view model is recreated from saved state the
        // stored mode is fetched.
        actionSubject.onNext(
            ProfileEditEvent.FetchData(getProfileMode())
        )
    }

    // The screen reads the streams and actions above under these names.
    fun refresh() = refreshProfile()
    fun permissionResultStream() = permissionResults
    fun triggerStream() = observePermissionRequests()
    fun getProfileEditVo() = observeEditVo()
    fun saveDataActionStream(): Observable<UploadStatus> = saveState
    fun uploadPicActionStream(): Observable<UploadStatus> = picUploadState
    fun fetchDataActionStream(): Observable<UploadStatus> = fetchState
    fun hideKeyboardStream(): Observable<Boolean> = backPressSubject
    fun getNavigationStream(): Observable<Destination> = navigationRelay
    fun getNavigationSubject() = viewEvents
    fun getPhotoSource() = state
    fun setPhotoSource(source: PhotoSource) { state = source }
    /**
     * Passes the String as the CharSequence text, so the same checks as onFieldTextChanged apply.
     */
    fun updateProfileField(value: String, field: ProfileFields) = onFieldTextChanged(value, field)
    fun updateManager(field: ManagerField, manager: ManagerDetails) = onManagerSelected(field, manager)
    fun uploadProfilePic(file: File) = onProfilePicSelected(file)

    interface ViewModelFactory : ViewModelCreator<ProfileEditFragmentViewModel>
}
