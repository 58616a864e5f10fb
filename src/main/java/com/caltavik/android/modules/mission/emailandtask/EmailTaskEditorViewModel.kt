/*
 * Drives an editor where a learner writes an email text and attaches files for a mission, then
 * submits both. `loadMissionDetails` fetches the mission, builds the upload constraint and loads
 * the stored draft. `missionEntityDetailsVo.draft` is the shared working copy: picking files,
 * editing text and removing items each replace or mutate it, then persist it through
 * `saveMissionDraftAsync`. That method re-posts the email text, the attachment list with pending
 * placeholders and the view mode. `onSubmitClicked` checks the draft against the constraint and
 * posts either the final attachment list or an empty list alongside an error.
 * `missionEntityDetailsVo` must be assigned before any of this runs.
 */
package com.caltavik.android.modules.mission.emailandtask

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.caltavik.android.UserSession
import com.caltavik.android.analytics.mission.MissionAnalyticsHolder
import com.caltavik.android.analytics.mission.MissionAnalyticsTracker
import com.caltavik.android.core.rx.toTry
import com.caltavik.android.database.entities.coaching.activities.DocumentUploadCriteria
import com.caltavik.android.database.entities.coaching.activities.DocumentUploadCriteriaType
import com.caltavik.android.database.entities.coaching.session.entity.CoachingMissionEntitySessionSummary
import com.caltavik.android.database.enums.EntityType
import com.caltavik.android.database.enums.LearningObjectType
import com.caltavik.android.datasource.mission.MissionService
import com.caltavik.android.error.AllowedFilesFromStorageError
import com.caltavik.android.error.EmptyDraftError
import com.caltavik.android.error.EmptyEmailError
import com.caltavik.android.error.ExtraAttachmentsError
import com.caltavik.android.error.FileAlreadyAttachedError
import com.caltavik.android.error.FilePathNotFoundError
import com.caltavik.android.error.FilesNotExistError
import com.caltavik.android.error.LessAttachmentsError
import com.caltavik.android.error.NoAttachmentsError
import com.caltavik.android.error.ScreenError
import com.caltavik.android.error.UnexpectedErrorRetryCloud
import com.caltavik.android.navigation.AppTarget
import com.caltavik.android.modules.mission.submission.WorkerMissionSubmitter
import com.caltavik.android.modules.mission.viewmodel.AbstractMissionViewModel
import com.caltavik.android.util.CalendarUtils
import com.caltavik.android.util.ErrorHandler
import com.caltavik.android.util.MimeType
import com.caltavik.android.util.PermissionStateChange
import com.caltavik.android.util.isAllPermissionsGranted
import com.caltavik.android.util.requestPermissions
import com.caltavik.android.util.toArrayList
import com.caltavik.android.vos.coaching.CoachingMissionLearnerQueryData
import com.caltavik.android.vos.coaching.networkobjects.CreateSessionRequestObject
import com.caltavik.android.vos.content.media.AttachmentVo
import com.caltavik.android.vos.entity.EntityVo
import com.caltavik.android.vos.mission.entity.EmailTaskMissionVo
import com.caltavik.android.vos.mission.submission.MissionDraftVo
import com.caltavik.android.vos.mission.submission.MissionType
import com.caltavik.android.modules.mission.emailandtask.DocumentUploadConstraints
import com.caltavik.android.modules.mission.emailandtask.EmailTaskEvent
import com.caltavik.android.modules.mission.emailandtask.EmailTaskMode
import com.caltavik.android.widgets.form.FormCommand
import com.splunk.android.R
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import com.jakewharton.rxrelay2.BehaviorRelay
import arrow.core.Try
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.io.File
import java.util.ArrayList
import java.util.Date

class EmailTaskEditorViewModel(
    val coachingMissionDataSource: MissionService,
    private val userContext: UserSession,
    missionAnalyticsHelper: MissionAnalyticsHolder,
    private val missionSubmitter: WorkerMissionSubmitter,
    private val context: Context,
) : AbstractMissionViewModel<FormCommand>(
    missionAnalyticsHelper
) {

    /**
     * Set by the screen and read by `submitAttachments`; while it is null, submitting does
     * nothing.
     */
    private var queryData: CoachingMissionLearnerQueryData? = null
    /**
     * Null until `loadMissionDetails` or a caller sets it; every check below then falls back to 0
     * media and no text.
     */
    private var constraint: DocumentUploadConstraints? = null
    /**
     * Only `ShowFragmentEvent` items pushed here are acted on, by `observeTurnOnPermission`.
     */
    private val viewEvents = PublishSubject.create<EmailTaskEvent>()
    /**
     * Receives every permission result, including denials that `requestStoragePermissions` then
     * filters out.
     */
    private val permissionResults = PublishSubject.create<List<PermissionStateChange>>()
    private val viewStates = PublishSubject.create<EmailTaskMode>()
    lateinit var missionEntityDetailsVo: EmailTaskMissionVo
    /**
     * Set to true while picked files are being resolved on the IO thread and back to false when
     * the loop ends.
     */
    private val permissionRelay = BehaviorRelay.create<Boolean>()
    /**
     * Serializes draft writes, so saves launched from separate coroutines reach the data source
     * one at a time.
     */
    private val draftSaveMutex = Mutex()

    private val eventLiveData = MutableLiveData<ScreenError>()

    fun getEventLiveData(): LiveData<ScreenError> = eventLiveData

    fun postError(screenError: ScreenError) {
        // Uses `postValue`, so it can be called from the IO coroutines that resolve files and
        // check submissions.
        eventLiveData.postValue(screenError)
    }

    private val attachmentsLiveData = MutableLiveData<List<AttachmentVo>>()

    fun getAttachmentsLiveData(): LiveData<List<AttachmentVo>> = attachmentsLiveData

    fun postAttachments(attachments: ArrayList<AttachmentVo>) {
        attachmentsLiveData.postValue(attachments)
    }

    private val emailContentLiveData = MutableLiveData<String>()

    fun getEmailContentLiveData(): LiveData<String> = emailContentLiveData

    /**
     * The value comes from the stored draft's html text and is empty when there is no draft.
     */
    private fun setEmailContentValue(value: String) {
        emailContentLiveData.postValue(value)
    }

    /**
     * Posted by `onSubmitClicked`: an empty list means validation failed, and a non-empty list is
     * the content ready to submit.
     */
    private val attachmentsState = MutableLiveData<List<AttachmentVo>>()

    /**
     * Returned as the mutable type, so observers can also write to it.
     */
    fun getAttachmentsState(): MutableLiveData<List<AttachmentVo>> = attachmentsState

    private var entity: EntityVo? = null

    private var emailContent: String = ""

    fun getConstraint() = constraint

    fun getQueryData(): CoachingMissionLearnerQueryData? = queryData

    fun getContent() = emailContent

    fun getViewEvents() = viewEvents

    fun getViewStates() = viewStates

    fun getPermissionResults(): Observable<List<PermissionStateChange>> = permissionResults

    private fun emitViewState(state: EmailTaskMode) {
        viewStates.onNext(state)
    }

    fun setConstraint(constraint: DocumentUploadConstraints) {
        this.constraint = constraint
    }

    fun setQueryData(queryData: CoachingMissionLearnerQueryData?) {
        this.queryData = queryData
    }

    fun setContent(content: String) {
        this.emailContent = content
    }

    fun setEntity(entity: EntityVo?) {
        this.entity = entity
    }

    /**
     * Uses substring matching on the stored local path, so a stored "/x/a/b.pdf" counts as already
     * holding "/a/b.pdf".
     */
    private fun hasAttachmentWithPath(path: String): Boolean =
        missionEntityDetailsVo.draft?.attachmentMedias?.any { it.localPath.contains(path) } == true

    private fun requestStoragePermissions(
        fragment: Fragment,
    ): Observable<Boolean> {
        // Every result batch is forwarded to `permissionResults` first; the returned stream emits
        // true only when all requested permissions were granted and stays silent otherwise.
        return RxPermissions(fragment).requestPermissions(
            listOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            ).toArrayList(),
            fragment,
        ).doOnNext { permissions -> permissionResults.onNext(permissions) }
            .filter { it.isAllPermissionsGranted() }
            .map { true }
    }

    private fun updateViewState() {
        // Examples: min 2 with text allowed gives `EmailAndTask`; min 0 with text allowed gives
        // `EmailOnly`; min 1 without text gives `TaskOnly`; min 0 without text, or no constraint
        // at all, gives `NoSubmission`.
        val state = constraint?.let { c ->
            when {
                c.minMediaCount <= 0 && !c.textAllowed -> EmailTaskMode.NoSubmission()
                c.textAllowed && c.minMediaCount > 0 -> EmailTaskMode.EmailAndTask()
                c.textAllowed -> EmailTaskMode.EmailOnly()
                else -> EmailTaskMode.TaskOnly()
            }
        } ?: EmailTaskMode.NoSubmission()
        emitViewState(state)
    }

    fun removeAttachment(item: AttachmentVo) {
        // Matches on exact local path and removes only the first match, changing the draft's list
        // in place before persisting it.
        missionEntityDetailsVo.draft?.attachmentMedias
            ?.firstOrNull { it.localPath == item.localPath }
            ?.let { attachment ->
                missionEntityDetailsVo.draft?.attachmentMedias?.remove(attachment)
                saveMissionDraftUtil(missionEntityDetailsVo.draft!!)
            }
    }

    // Returns true when the file is already attached to the draft
    private fun appendAttachmentFromUri(uri: Uri, attachments: ArrayList<AttachmentVo>): Boolean {
        // Runs on the IO thread from `processPickedUris`; an unresolvable path posts an error and
        // is not counted as a duplicate.
        val path = ErrorHandler.getRealPath(uri, context)
        if (path.isNullOrEmpty()) {
            postError(FilePathNotFoundError.instance)
            return false
        }
        if (hasAttachmentWithPath(path)) {
            return true
        }
        // If the content resolver gives no MIME type, the resolved path is tried as a file Uri;
        // when neither gives one, the type stays `NONE`.
        var mime = ErrorHandler.getMimeType(uri, context)
        if (mime.isNullOrEmpty()) {
            mime = ErrorHandler.getMimeType(Uri.fromFile(File(path)), context)
        }
        var type = LearningObjectType.NONE
        if (!mime.isNullOrEmpty()) {
            val mimeType = MimeType.Companion.findByMimeType(mime)
            type = MimeType.Companion.toLearningObjectType(mimeType)
        }
        // The id joins the path with the current time in milliseconds, so picking the same file at
        // different times gives different ids, while duplicates are caught above by path.
        attachments.add(
            AttachmentVo(
                path + CalendarUtils.currentTimeMillis(),
                type.id,
                path,
            ),
        )
        return false
    }

    private fun createFilePickerIntent(): Intent =
        Intent(Intent.ACTION_GET_CONTENT).apply {
            // The broad type is narrowed by `EXTRA_MIME_TYPES` to documents, archives, images,
            // audio and video.
            type = "*/*"
            val mimeTypes = mutableListOf<String>().apply {
                addAll(MimeType.MS_WORD.type)
                addAll(MimeType.MS_POWERPOINT.type)
                addAll(MimeType.PDF.type)
                addAll(MimeType.MS_EXCEL.type)
                addAll(MimeType.ZIP.type)
                addAll(MimeType.IMAGE.type)
                addAll(MimeType.AUDIO.type)
                addAll(MimeType.VIDEO.type)
            }
            addCategory(Intent.CATEGORY_OPENABLE)
            putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.toTypedArray())
            // Lets the picker return several files, which then arrive through `clipData` in
            // `handleActivityResult`.
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        }

    private fun processPickedUris(uris: List<Uri>) {
        if (uris.isEmpty()) return
        // Example: mediaCount 3 with 1 file already attached leaves 2 free slots, so picking 3
        // files posts `AllowedFilesFromStorageError(2)` and adds nothing.
        val maxMedia = constraint?.mediaCount ?: 0
        val currentMedia = missionEntityDetailsVo.draft?.attachmentMedias?.size ?: 0
        val available = maxMedia - currentMedia
        if (uris.size > available && available > 0) {
            return postError(AllowedFilesFromStorageError(available))
        }

        val attachments = arrayListOf<AttachmentVo>()
        var duplicates = 0
        permissionRelay.accept(true)
        // Paths and MIME types are resolved off the main thread; duplicates are counted and
        // reported once, in a single error, after the loop.
        viewModelScope.launch(Dispatchers.IO) {
            for (uri in uris) {
                val duplicate = appendAttachmentFromUri(uri, attachments)
                if (duplicate) duplicates++
            }
            permissionRelay.accept(false)
            if (duplicates > 0) {
                postError(
                    FileAlreadyAttachedError(
                        duplicates
                    )
                )
            }
            // The merged draft is assigned on the main thread and then persisted, which also
            // refreshes the attachment LiveData.
            withContext(Dispatchers.Main) {
                buildDraftFromAttachments(attachments)
                    ?.let { built ->
                        missionEntityDetailsVo.draft = built
                        saveMissionDraftUtil(built)
                    }
            }
        }
    }

    private fun buildDraftFromAttachments(attachments: ArrayList<AttachmentVo>?): MissionDraftVo? {
        // Returns null when nothing new was resolved, so the caller neither changes nor saves the
        // draft.
        if (attachments.isNullOrEmpty()) return null
        val current = missionEntityDetailsVo.draft
        val htmlText = missionEntityDetailsVo.draft?.htmlText ?: ""
        val existing = current?.attachmentMedias
        // New files are appended after the existing ones, and the draft's html text is kept
        // unchanged.
        if (current != null && !existing.isNullOrEmpty()) {
            val merged = ArrayList<AttachmentVo>().apply {
                addAll(existing)
                addAll(attachments)
            }
            return createDraft(merged, htmlText)
        }
        return createDraft(attachments, htmlText)
    }

    private fun setDraftFromDb(draft: MissionDraftVo?) {
        applyDraftToState(draft)
    }

    /**
     * The media URL returned here is used as the playable id for the basic-details request.
     */
    private fun fetchPlayableIdObservable(entityId: String, entityVersion: Int): Observable<String> =
        coachingMissionDataSource.fetchMediaUrl(entityId, entityVersion).toObservable()

    fun onSubmitClicked(htmlText: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            // Persists the typed text before validating, and sets the draft synchronously, so the
            // draft read next already holds this text unless text is disallowed.
            updateEmailContent(htmlText ?: "")

            val draft = missionEntityDetailsVo.draft

            when {
                draft != null -> {
                    // Draft Available
                    val email = missionEntityDetailsVo.draft?.htmlText
                    val textAllowed = constraint?.textAllowed == true
                    when {
                        // Checks run in this order, and the first failure posts its error plus an
                        // empty list: missing text, too many files, then too few files.
                        textAllowed && email.isNullOrEmpty() -> {
                            errorRelay.accept(EmptyEmailError.INSTANCE)
                            attachmentsState.postValue(listOf())
                            return@launch
                        }

                        constraint?.mediaCount ?: 0 > 0 &&
                            (
                                missionEntityDetailsVo.draft?.attachmentMedias?.size
                                    ?: 0
                                ) > (constraint?.mediaCount ?: 0) -> {
                            // Example: mediaCount 2 with 3 attachments gives
                            // `ExtraAttachmentsError(1)`.
                            val excess = (
                                missionEntityDetailsVo.draft?.attachmentMedias
                                    ?.size ?: 0
                                ) - (constraint?.mediaCount ?: 0)
                            errorRelay.accept(ExtraAttachmentsError(excess))
                            attachmentsState.postValue(listOf())
                            return@launch
                        }

                        (constraint?.minMediaCount ?: 0) > 0 &&
                            (
                                missionEntityDetailsVo.draft?.attachmentMedias?.size
                                    ?: 0
                                ) < (constraint?.minMediaCount ?: 0) -> {
                            // Example: minMediaCount 3 with 1 attachment gives a missing count of
                            // 2; RANGE criteria pick the range wording of the message.
                            val missingCount = (constraint?.minMediaCount ?: 0) -
                                (
                                    missionEntityDetailsVo.draft?.attachmentMedias
                                        ?.size ?: 0
                                    )
                            val error = when {
                                constraint?.type == DocumentUploadCriteriaType.RANGE ->
                                    LessAttachmentsError(
                                        constraint?.minMediaCount ?: 0,
                                        missingCount,
                                        R.string.less_attachment_range_error,
                                    )

                                else ->
                                    LessAttachmentsError(
                                        constraint?.minMediaCount ?: 0,
                                        missingCount,
                                        R.string.less_attachment_error,
                                    )
                            }
                            errorRelay.accept(
                                error,
                            )
                            attachmentsState.postValue(listOf())
                            return@launch
                        }
                    }

                    // Attachments whose local path is empty or no longer on disk are treated as
                    // unavailable.
                    val availableAttachments = missionEntityDetailsVo.draft?.attachmentMedias
                        ?.filter { !it.localPath.isNullOrEmpty() && File(it.localPath).exists() }

                    val availableFilesCount = availableAttachments?.size ?: 0

                    if (constraint?.mediaCount ?: 0 > 0) {
                        // If any attachment is gone, the draft is re-saved with only the surviving
                        // files and the same text, and the learner must submit again. Example: 3
                        // attached, 1 deleted gives `FilesNotExistError(1)`.
                        if (availableFilesCount != missionEntityDetailsVo.draft?.attachmentMedias?.size ?: 0) {
                            val nonAvailableFilesCount =
                                (missionEntityDetailsVo.draft?.attachmentMedias?.size ?: 0) - availableFilesCount
                            errorRelay.accept(FilesNotExistError(nonAvailableFilesCount))
                            saveMissionDraftUtil(
                                createDraft(
                                    availableAttachments?.toArrayList(),
                                    missionEntityDetailsVo.draft?.htmlText,
                                ),
                            )
                            attachmentsState.postValue(listOf())
                            return@launch
                        }
                    }

                    val attachmentList = ArrayList<AttachmentVo>()
                    // The text is sent as the first item, a TEXT-typed attachment with id "1"
                    // carrying the html. Media items follow it only when the constraint accepts
                    // media.
                    if (constraint?.textAllowed == true &&
                        missionEntityDetailsVo.draft?.htmlText?.length ?: 0 > 0
                    ) {
                        attachmentList.add(
                            AttachmentVo(
                                "1",
                                LearningObjectType.TEXT.id,
                                missionEntityDetailsVo.draft?.htmlText,
                            ),
                        )
                    }

                    if (constraint?.mediaCount ?: 0 > 0) {
                        missionEntityDetailsVo.draft?.attachmentMedias?.let { attachmentMedias ->
                            if (attachmentMedias.isNotEmpty()) {
                                attachmentList.addAll(attachmentMedias)
                            }
                        }
                    }
                    attachmentsState.postValue(attachmentList)
                }

                // Reached when there is no draft at all, which happens when text is disallowed and
                // nothing was ever attached.
                constraint?.textAllowed == true &&
                    (constraint?.minMediaCount ?: 0) > 0 -> {
                    // Complete Email Text Or Attachment
                    errorRelay.accept(EmptyDraftError(constraint?.minMediaCount ?: 0))
                    attachmentsState.postValue(listOf())
                }

                else -> {
                    // Without a draft, the error depends on what the constraint asks for: missing
                    // text first, then missing files (with RANGE wording when applicable), and
                    // otherwise a general empty-draft error.
                    val error = when {
                        constraint?.textAllowed == true -> EmptyEmailError.INSTANCE
                        (constraint?.minMediaCount ?: 0) > 0 -> {
                            when {
                                constraint?.type == DocumentUploadCriteriaType.RANGE ->
                                    NoAttachmentsError(
                                        constraint?.minMediaCount ?: 0,
                                        R.string.no_attachment_range_error,
                                    )

                                else ->
                                    NoAttachmentsError(
                                        constraint?.minMediaCount ?: 0,
                                        R.string.no_attachment_error,
                                    )
                            }
                        }

                        else -> EmptyDraftError(constraint?.mediaCount ?: 0)
                    }
                    errorRelay.accept(error)
                    attachmentsState.postValue(listOf())
                }
            }
        }
    }

    fun startFilePicker(fragment: Fragment) {
        fragment.startActivityForResult(createFilePickerIntent(), 305)
    }

    private fun parseClipUris(uris: List<String>) {
        val parsed = uris.map { Uri.parse(it) }
        processPickedUris(parsed)
    }

    fun handleActivityResult(data: Intent?) {
        if (data == null) return
        val uriStrings = mutableListOf<String>()
        // A multi-select result carries its Uris in `clipData`; a single pick carries one Uri in
        // `data`.
        val count = if (data.clipData != null) data.clipData?.itemCount ?: 0 else 0
        if (count > 0) {
            for (i in 0 until data.clipData!!.itemCount) {
                uriStrings.add(data.clipData!!.getItemAt(i).uri.toString())
            }
        } else {
            data.data?.let { uriStrings.add(it.toString()) }
        }
        // Results with no Uris are ignored, so a cancelled pick changes nothing.
        if (uriStrings.isNotEmpty()) {
            parseClipUris(uriStrings)
        }
    }

    fun sendAnalyticsEvent() {
        MissionAnalyticsTracker.INSTANCE.trackDraftViewed(getAnalyticsData(), 0L, "")
    }

    fun getEntity(): EntityVo? = entity

    fun loadMissionDetails(entityId: String?, entityVersion: Int?): Observable<Unit> {
        // Missing ids post an error, and the returned stream still emits one Unit, so subscribers
        // complete normally.
        if (entityId.isNullOrEmpty() || entityVersion == null) {
            postError(UnexpectedErrorRetryCloud.INSTANCE)
            return Observable.just(Unit)
        }
        return fetchPlayableIdObservable(entityId, entityVersion)
            .flatMap { playableId ->
                coachingMissionDataSource.fetchBasicDetails(entityId, entityVersion, playableId)
            }
            .map { vo ->
                val draft = coachingMissionDataSource.getDrafts(
                    missionEntityDetailsVo.id,
                    missionEntityDetailsVo.id,
                ).firstOrNull()
                vo to draft
            }
            .map { (vo, draft) ->
                missionEntityDetailsVo = missionEntityDetailsVo.copy(
                    documentList = vo.documentList,
                )
                // Missing criteria default to EXACT with a minimum of 0.
                val criteria = DocumentUploadCriteria(
                    vo.documentUploadCriteriaType ?: DocumentUploadCriteriaType.EXACT,
                    vo.documentUploadCriteriaRangeMin ?: 0,
                    vo.documentUploadCriteriaRangeMax,
                )
                // Must run before `setConstraint`, because the flags compare the previous
                // constraint with the new one.
                val (reqMedia, reqText) = computeUploadFlags(vo.documentList, criteria)
                setConstraint(DocumentUploadConstraints(vo.documentList, criteria))
                // When the new constraint no longer needs text or media, the stored draft is
                // rewritten without that part. The state below is still filled from the draft as
                // first read; the asynchronous save refreshes it afterwards.
                if (reqMedia || reqText) {
                    draft?.let {
                        val built = buildDraftFromState(reqMedia, reqText, it)
                        saveMissionDraftUtil(built)
                    }
                }
                setDraftFromDb(draft)
            }
    }

    fun saveDraftOnClose(emailContent: String) {
        // Only an existing draft is updated with the closing text; GoBack is emitted in either
        // case, without waiting for the save, which runs in its own coroutine.
        viewModelScope.launch(Dispatchers.IO) {
            missionEntityDetailsVo.draft?.let {
                val built = createDraft(
                    missionEntityDetailsVo.draft?.attachmentMedias,
                    emailContent.ifEmpty { "" },
                )
                missionEntityDetailsVo.draft = built
                saveMissionDraftUtil(built)
            }
            navigationRelay.accept(AppTarget.GoBack())
        }
    }

    fun updateEmailContent(htmlText: String) {
        // When text is disallowed, the typed content is not stored; with no constraint yet, the
        // text is still stored.
        if (constraint?.textAllowed == false) {
            return
        }
        val contentDraft = createDraft(missionEntityDetailsVo.draft?.attachmentMedias, htmlText)
        missionEntityDetailsVo.draft = contentDraft
        saveMissionDraftUtil(contentDraft)
    }

    fun saveMissionDraftUtil(saveDraft: MissionDraftVo) {
        // Fire-and-forget: callers continue before the write completes, and ordering among saves
        // comes from the mutex in `saveMissionDraftAsync`.
        viewModelScope.launch(Dispatchers.IO) {
            saveMissionDraftAsync(saveDraft)
        }
    }

    suspend fun saveMissionDraftAsync(draft: MissionDraftVo) {
        draftSaveMutex.withLock {
            withContext(Dispatchers.IO) {
                // The in-memory draft is replaced before the write, so later readers see this
                // draft even if the data-source call fails.
                missionEntityDetailsVo.draft = draft
                coachingMissionDataSource.saveDraft(draft)
                applyDraftToState(draft)
            }
        }
    }

    private fun applyDraftToState(draft: MissionDraftVo?) {
        val attachments = arrayListOf<AttachmentVo>()
        // A null draft gives empty text and no real attachments, leaving only placeholders.
        val html: String? = draft?.let {
            missionEntityDetailsVo.draft = it
            val media = it.attachmentMedias
            if (!media.isNullOrEmpty()) {
                attachments.addAll(media)
            }
            it.htmlText
        } ?: ""
        setEmailContentValue(html ?: "")
        // Pads the list with pending placeholders up to mediaCount. Example: mediaCount 3 with 1
        // file adds placeholders with ids "0" and "1"; with more files than mediaCount, none are
        // added.
        if ((constraint?.mediaCount ?: 0) >= attachments.size) {
            val pendingCount = (constraint?.mediaCount ?: 0) - attachments.size
            for (i in 0 until pendingCount.coerceAtLeast(0)) {
                attachments.add(
                    AttachmentVo(
                        i.toString(),
                        LearningObjectType.EMAIL_TASK_PENDING_ATTACHMENT.id,
                        null,
                    ),
                )
            }
        }
        postAttachments(attachments)
        updateViewState()
    }

    fun submitAttachments(allAttachments: List<AttachmentVo>) {
        // Does nothing, not even navigation, while `queryData` is null; the entity version is
        // passed as the priority and the draft id as the title.
        queryData?.let { data ->
            missionSubmitter.submit(
                entityId = data.entityId,
                priority = data.entityVersion,
                learnerId = userContext.userId,
                medias = allAttachments,
                entityType = EntityType.TASK_EVALUATION_COACHING,
                voiceOverData = emptyList(),
                title = missionEntityDetailsVo.draft?.id,
                seriesId = getSeriesId(),
            )
            navigationRelay.accept(AppTarget.GoBack())
        }
    }

    fun getSeriesId(): String {
        return entity?.seriesId ?: ""
    }

    fun getPermissionRelay(): BehaviorRelay<Boolean>? {
        return permissionRelay
    }

    fun createSession(queryData: CoachingMissionLearnerQueryData): Single<Try<CoachingMissionEntitySessionSummary>>? {
        // The two nulls and the false flag are passed as they are; only entity, user and version
        // vary.
        val requestObject = CreateSessionRequestObject(
            queryData.entityId,
            userContext.userId,
            queryData.entityVersion,
            null,
            null,
            false
        )

        // `toTry` turns a failed request into a failed `Try` value instead of a stream error.
        return coachingMissionDataSource.startMissionSessionSummary(
            requestObject,
            false, getSeriesId(),
        ).toTry()
    }

    /**
     * A dismissable event opens the app settings and is dropped; any other event triggers a
     * storage permission request on the fragment it carries.
     */
    fun observeTurnOnPermission(): Observable<Boolean> =
        viewEvents
            .filter { event -> event is EmailTaskEvent.ShowFragmentEvent }
            .filter { turnOnPermission ->
                val event = turnOnPermission as EmailTaskEvent.ShowFragmentEvent
                if (event.dismissable) {
                    navigationRelay.accept(
                        AppTarget.GoToAppSettings(),
                    )
                }
                event.dismissable.not()
            }
            .flatMap { turnOnPermission ->
                requestStoragePermissions((turnOnPermission as EmailTaskEvent.ShowFragmentEvent).fragment)
            }

    // First: drop the attachments, second: drop the email text from the stored draft
    private fun computeUploadFlags(
        documentList: List<String>?,
        criteria: DocumentUploadCriteria,
    ): Pair<Boolean, Boolean> {
        val next = DocumentUploadConstraints(documentList, criteria)
        val textAllowed = next.textAllowed
        // reqText is true only when text was allowed before and the new constraint disallows it;
        // on the first load, with no previous constraint, both flags are false.
        val reqText = constraint?.textAllowed != textAllowed && constraint?.textAllowed == true
        // Example: a previous minimum of 2 and a new minimum of 0 sets reqMedia, so the stored
        // files are dropped.
        val reqMedia = next.minMediaCount == 0 && (constraint?.minMediaCount ?: 0) > 0
        return reqMedia to reqText
    }

    private fun buildDraftFromState(
        reqMedia: Boolean,
        reqText: Boolean,
        inputs: MissionDraftVo?,
    ): MissionDraftVo {
        // Each flag clears its part of the draft, and the other part is copied from the input
        // draft.
        val attachments = when {
            reqMedia -> null
            inputs != null -> inputs.attachmentMedias
            else -> null
        }
        val html = when {
            reqText -> null
            inputs != null -> inputs.htmlText
            else -> null
        }
        return createDraft(attachments, html)
    }

    private fun createDraft(
        attachments: ArrayList<AttachmentVo>?,
        htmlText: String?,
    ): MissionDraftVo {
        // Most fields get fixed defaults and the current time; the mission id fills three id
        // slots, and null text is stored as an empty string.
        return MissionDraftVo(
            missionEntityDetailsVo.id,
            missionEntityDetailsVo.id,
            missionEntityDetailsVo.title,
            0,
            0L,
            0L,
            0L,
            Date(),
            "",
            null,
            "",
            "",
            false,
            mutableMapOf(),
            false,
            MissionType.EMAIL_AND_TASK,
            0,
            false,
            missionEntityDetailsVo.id,
            attachments,
            htmlText ?: "",
        )
    }
}
