/*
 * Converts coaching-form, media and enum data from the felix bean and database layer into this
 * app's database entities, view objects and parser enums for the mission details screen, and
 * converts media back into a MediaDto. Most enum mappers match constants by name through valueOf
 * and map null to a fixed default. List mappers return null, not an empty list, for null or empty
 * input. toFormData builds the screen's FormData from the reviewer and learner summaries and the
 * activity details, turning epoch-second timestamps into Date. The status and cutoff functions at
 * the end turn form state into Android string resources.
 */
package com.caltavik.android.reviewer.mission.details

import android.content.Context
import com.caltavik.android.core.support.ResourceProvider
import com.caltavik.android.database.entities.coaching.activities.TargetRangeValue
import com.caltavik.android.database.entities.content.CustomSubtitle
import com.caltavik.android.database.entities.content.Media
import com.caltavik.android.database.entities.content.Transcription
import com.caltavik.android.database.enums.LearningObjectType
import com.caltavik.android.database.enums.MediaType
import com.caltavik.android.database.enums.MediaTypeKt.convertToLearningObjectType
import com.caltavik.android.database.enums.TimeDateUnitType
import com.caltavik.android.parser.dwo.coaching.session.ReviewerState
import com.caltavik.android.parser.dwo.coaching.session.SessionState
import com.caltavik.android.util.CoachingFormHelper
import com.caltavik.android.util.addHttpsIfNotExists
import com.caltavik.android.util.firstNonBlank
import com.caltavik.android.util.DateTimeUtils.formatDayMonthYear
import com.caltavik.android.util.resolveDisplayName
import com.caltavik.android.util.toCoachingSessionType
import com.caltavik.android.vos.AttachmentItem
import com.caltavik.android.vos.ExternalFileVo
import com.caltavik.android.vos.coaching.FormData
import com.caltavik.android.vos.coaching.SectionType
import com.caltavik.felix.beans.enity.PassingCutoff
import com.caltavik.felix.beans.enity.form.canEditReview
import com.caltavik.felix.beans.enity.form.certificationCutOff
import com.caltavik.felix.beans.enity.form.entityName
import com.caltavik.felix.beans.enity.form.totalMaxScore
import com.caltavik.felix.beans.enity.form.totalScore
import com.caltavik.felix.beans.enums.EntityState
import com.caltavik.felix.beans.enums.FormMode
import com.caltavik.felix.beans.media.VoiceOverDataMap
import com.caltavik.felix.datasource.dto.media.MediaDto
import com.splunk.android.R
import java.util.Date

/**
 * A null state becomes NOT_STARTED. Any other state is looked up by its constant name, so the
 * parser enum needs a constant with the same name, or valueOf throws IllegalArgumentException.
 */
internal fun com.caltavik.felix.beans.enums.SessionState?.toSessionState(): SessionState = when(this) {
    null -> SessionState.NOT_STARTED
    else -> SessionState.valueOf(this.name)
}

/**
 * Same name-based lookup as toSessionState, with UNSCHEDULED standing in for a null reviewer
 * state; an unmatched name makes valueOf throw.
 */
internal fun com.caltavik.felix.beans.enums.ReviewerState?.toReviewerState(): ReviewerState =
    when (this) {
        null -> ReviewerState.UNSCHEDULED
        else -> ReviewerState.valueOf(this.name)
    }

/**
 * A null range stays null. Otherwise the value is copied as is and only the unit is translated,
 * through convertTimeDateUnitType.
 */
internal fun com.caltavik.felix.beans.enity.TargetRangeValue?.toTargetRangeValue(): com.caltavik.android.database.entities.coaching.activities.TargetRangeValue? =
    when (this) {
        null -> null
        else -> com.caltavik.android.database.entities.coaching.activities.TargetRangeValue(
            this.value,
            this.unitType.convertTimeDateUnitType()
        )
    }

/**
 * Unlike the valueOf mappers, this never throws: a felix unit whose name has no counterpart among
 * the database constants becomes NONE.
 */
internal fun com.caltavik.felix.beans.enums.TimeDateUnitType.convertTimeDateUnitType()=com.caltavik.android.database.enums.TimeDateUnitType.values().firstOrNull { it.name == name } ?: com.caltavik.android.database.enums.TimeDateUnitType.NONE

/**
 * A missing section type is treated as OVERALL; any other name must exist in the view-object enum
 * or valueOf throws.
 */
internal fun com.caltavik.felix.beans.enity.form.SectionType?.toSectionType(): com.caltavik.android.vos.coaching.SectionType =
        when (this) {
            null -> com.caltavik.android.vos.coaching.SectionType.OVERALL
            else -> com.caltavik.android.vos.coaching.SectionType.valueOf(this.name)
        }

/**
 * A null media type maps to NONE; other types are matched by name.
 */
internal fun com.caltavik.felix.beans.enums.MediaType?.toMediaType(): com.caltavik.android.database.enums.MediaType =
    when (this) {
        null -> com.caltavik.android.database.enums.MediaType.NONE
        else -> com.caltavik.android.database.enums.MediaType.valueOf(this.name)
    }

/**
 * Null or empty input gives null. A missing size or contentParts becomes 0, and contentParts is
 * narrowed with toInt.
 */
internal fun List<com.caltavik.felix.database.media.Media>?.toAttachmentItems(): List<AttachmentItem>? =
    when {
        this.isNullOrEmpty() -> null
        else -> this.map { media ->
            AttachmentItem(
                media.id,
                media.type.toMediaType(),
                media.title,
                media.size ?: 0,
                media.contentParts?.toInt() ?: 0
            )
        }
    }

/**
 * Returns null for a null form. Otherwise it reads the reviewer, learner, reviewerLearnerSummary,
 * entityLearnerSummary and entityActivityDetailsVo parts of the bean; any of them may be absent,
 * and each field then falls back to null, "" or 0. The score comes from totalScore(formMode), so
 * the same form can score differently per mode.
 */
internal fun com.caltavik.felix.beans.enity.form.FormData?.toFormData(
    formMode: FormMode,
    resourceProvider: ResourceProvider? = null
): FormData? = when (this) {
    null -> null
    else -> {
        // A missing reviewer or learner id becomes "". The same values feed both the section
        // conversion and the reviewerId and learnerId fields, so the two always agree.
        val reviewerId = reviewer?.id ?:""
        val learnerId = learner?.id ?:""
        val sections =
            convertFormSections(formMode, false, reviewerId, learnerId, sessionNumber)
        // Unset flags get fixed defaults: overall score shown, session type SINGLE, session state
        // NOT_STARTED, entity type UNKNOWN. forceEditable always starts false.
        FormData(
            id = "",
            items = sections,
            learnerName = learner?.userName.resolveDisplayName(learner?.email),

            learnerEmail = learner?.email ?:"",
            shortName = firstNonBlank(learner?.userName.resolveDisplayName(learner?.email)),
            learnerPic = learner?.pic ?: "",
            learnerId = learnerId,
            sessionIndex = sessionNumber,
            reviewerState = reviewerLearnerSummary?.reviewerState?.toReviewerState(),
            reviewer = reviewer?.userName ?: "",
            scheduledOn = reviewerLearnerSummary?.scheduledOn?.takeIf { it > 0 }?.let {
                // Summary timestamps are epoch seconds, and Date expects milliseconds. For
                // example, 1,700,000,000 s becomes 1,700,000,000,000 ms. Values of 0 or below are
                // dropped by takeIf and leave the field null.
                Date(it * 1000)
            },
            reviewedOn = reviewerLearnerSummary?.reviewedOn?.takeIf { it > 0 }?.let {
                // Same seconds-to-milliseconds conversion; a reviewedOn of 0 means no review date.
                Date(it * 1000)
            },
            reviewerSettings = convertReviewerSettings(entityActivityDetailsVo?.reviewerSettings),
            certificationCutoff = this.certificationCutOff(),
            passingCutoff = entityActivityDetailsVo?.passingCutoff?.score,
            reviewDuration = reviewerLearnerSummary?.reviewDuration?.toInt(),
            reviewerId = reviewerId,
            entityId = entityActivityDetailsVo?.entityId,
            entityVersion = entityActivityDetailsVo?.entityVersion,
            description = entityActivityDetailsVo?.desc,
            score = this.totalScore(formMode),
            maxScore = this.totalMaxScore(),
            completionCriteria = convertCompletionCriteria(entityActivityDetailsVo?.completionCriteria),
            learnerApproval = convertLearnerApproval(reviewerLearnerSummary?.learnerApproval),
            freeze = entityLearnerSummary?.freeze,
            canReviewerEdit = this.canEditReview(),
            entityName = this.entityName(),
            entityState = convertEntityState(reviewerLearnerSummary?.entityState),

            scheduledFrom = reviewerLearnerSummary?.scheduledFrom?.takeIf { it > 0 }?.let {
                // scheduledFrom follows the same rule: positive seconds times 1000, otherwise
                // null.
                Date(it * 1000)
            },
            reviewerIndex = reviewerLearnerSummary?.reviewerIndex,
            allowLearnerApproval = entityActivityDetailsVo?.allowLearnerApprove,
            coachingSessionsType = entityActivityDetailsVo?.coachingSessionsType?.toCoachingSessionType()
                ?: com.caltavik.android.parser.dwo.module.base.CoachingSessionType.SINGLE,
            previousSessionNo = reviewerLearnerSummary?.lastCompletedSession ?: 0,
            targetLength = entityActivityDetailsVo?.targetLength ?: 0,
            targetRangeLow = entityActivityDetailsVo?.targetRangeLow?.toTargetRangeValue(),
            targetRangeHigh = entityActivityDetailsVo?.targetRangeHigh?.toTargetRangeValue(),
            reviewDocs = toReviewDocs(this.reviewDocs),
            showOverallScoreToLearner = entityActivityDetailsVo?.showOverallScoreToLearner ?: true,
            sessionState = entityLearnerSummary?.sessionState?.toSessionState()
                ?: SessionState.NOT_STARTED,
            forceEditable = false,
            certificate = null,
            sectionsCount = this.sections.size,
            closedOn = reviewerLearnerSummary?.closedOn?.takeIf { it > 0 }?.let {
                // closedOn is converted the same way, so an unset 0 never becomes a 1970 date.
                Date(it * 1000)
            },
            entityType = convertEntityType(entityActivityDetailsVo?.type)
                ?: com.caltavik.android.database.enums.EntityType.UNKNOWN,
            agenda = reviewerLearnerSummary?.agenda ?:"",
        ).apply {
            // sessionFrequency is filled in only when a resourceProvider is passed. It reads
            // reviewerSettings, reviewerIndex and coachingSessionsType from the FormData that was
            // just built, which is why it runs in apply after construction rather than as a
            // constructor argument.
            resourceProvider?.let {
                sessionFrequency = CoachingFormHelper.getSessionFrequencyText(
                    it,
                    this.reviewerSettings,
                    this.reviewerIndex,
                    this.coachingSessionsType
                )
            }
        }
    }
}

/**
 * Null or empty input gives null. Otherwise each transcription's path and type are copied into the
 * felix type.
 */
internal fun List<Transcription>?.toFelixTranscriptions(): List<com.caltavik.felix.beans.media.Transcription>? =
    when {
        this.isNullOrEmpty() -> null
        else -> this.map {
            com.caltavik.felix.beans.media.Transcription(
                path = it.path,
                type = it.type,
            )
        }
    }

/**
 * Null or empty input gives null. Position is converted with toInt, the reverse of the toLong in
 * toEntityVoiceOverDataMaps.
 */
internal fun List<com.caltavik.android.database.entities.content.VoiceOverDataMap>?.toFelixVoiceOverDataMaps(): List<VoiceOverDataMap>? =
    when {
        this.isNullOrEmpty() -> null
        else -> this.map {
            VoiceOverDataMap(
                position = it.position.toInt(),
                slideNum = it.slideNum,
            )
        }
    }

/**
 * Null or empty input gives null. Otherwise each subtitle's path and language are copied.
 */
internal fun List<CustomSubtitle>?.toFelixCustomSubtitles(): List<com.caltavik.felix.beans.media.CustomSubtitle>? =
    when {
        this.isNullOrEmpty() -> null
        else -> this.map {
            com.caltavik.felix.beans.media.CustomSubtitle(
                path = it.path,
                language = it.language,
            )
        }
    }

/**
 * The media type is stored by its numeric id rather than as an enum. Missing size and contentParts
 * become 0, while a missing contentPartsInMillis stays null. Voice-over data passes through
 * toEntityVoiceOverDataMaps, so an empty list arrives as null.
 */
internal fun com.caltavik.felix.database.media.Media.convertMediaFelixToMedia(): Media {
    return Media(
        id = id,
        type = type.id,
        title = title,
        size = size ?: 0,
        contentParts = contentParts?.toInt() ?: 0,
        parentMediaId = parentMediaId,
        originalPath = originalPath,
        processedPath = processedPath,
        processedPathMid = processedPathMid,
        processedPathHigh = processedPathHigh,
        processedPathMap = processedPathMap,
        albumMedia = albumMedia,
        mp3Path = mp3Path,
        streamPath = streamPath,
        encodingMediaId = encodingMediaId,
        transcodingSource = transcodingSource,
        contentPartsInMillis = contentPartsInMillis?.toInt(),
        mp4Path = mp4Path,
        mp4PathList = mp4PathList,
        thumbPath = thumbPath,
        hlsPath = hlsPath,
        docUrl = docUrl,
        docThumbUrl = docThumbUrl,
        localPath = localPath,
        htmlsrc = htmlsrc,
        webUrl = webUrl,
        thumb = thumb,
        archiveType = archiveType,
        cmi = cmi,
        isScormEngine = isScormEngine,
        previewUrl = previewUrl,
        embedUrl = embedUrl,
        voiceOverData = voiceOverData.toEntityVoiceOverDataMaps(),
        vttSubtitlePath = vttSubtitlePath
    )
}

/**
 * contentParts and contentPartsInMillis are widened back to Long. The voice-over, subtitle and
 * transcription lists go through the toFelix mappers, so empty lists in the entity become null in
 * the DTO.
 */
internal fun Media.convertMediaToMediaDto(): MediaDto {
    return MediaDto(
        id = id,
        type = type,
        title = title,
        size = size,
        contentParts = contentParts.toLong(),
        parentMediaId = parentMediaId,
        originalPath = originalPath,
        processedPath = processedPath,
        processedPathMid = processedPathMid,
        processedPathHigh = processedPathHigh,
        processedPathMap = processedPathMap,
        albumMedia = albumMedia,
        mp3Path = mp3Path,
        streamPath = streamPath,
        encodingMediaId = encodingMediaId,
        transcodingSource = transcodingSource,
        contentPartsInMillis = contentPartsInMillis?.toLong(),
        mp4Path = mp4Path,
        mp4PathList = mp4PathList,
        thumbPath = thumbPath,
        hlsPath = hlsPath,
        docUrl = docUrl,
        docThumbUrl = docThumbUrl,
        localPath = localPath,
        htmlsrc = htmlsrc,
        webUrl = webUrl,
        thumb = thumb,
        archiveType = archiveType,
        cmi = cmi,
        isScormEngine = isScormEngine,
        previewUrl = previewUrl,
        embedUrl = embedUrl,
        voiceOverData = voiceOverData.toFelixVoiceOverDataMaps(),
        vttSubtitlePath = vttSubtitlePath,
        customSubtitleList = customSubtitleList.toFelixCustomSubtitles(),
        transcriptionList = transcriptionList.toFelixTranscriptions()
    )
}

/**
 * Null or empty input gives null. Position is widened with toLong for the entity type.
 */
internal fun List<VoiceOverDataMap>?.toEntityVoiceOverDataMaps(): List<com.caltavik.android.database.entities.content.VoiceOverDataMap>? =
    when {
        this.isNullOrEmpty() -> null
        else -> this.map {
            com.caltavik.android.database.entities.content.VoiceOverDataMap(
                it.position.toLong(),
                it.slideNum,
            )
        }
    }

/**
 * Used for Doc Media
 */
internal fun toExternalFile(media: com.caltavik.felix.database.media.Media): ExternalFileVo? {

    // The path is chosen in this order: processedPath first; then mp3Path for AUDIO or mp4Path for
    // VIDEO; then originalPath for every type; and finally "". Each candidate goes through
    // addHttpsIfNotExists. For example, an audio item with no processedPath but an mp3Path uses
    // the mp3Path, and a document with neither processedPath nor originalPath gets "".
    val learningObjectType = convertToLearningObjectType(media.type.toMediaType())
    val commonPath = media.processedPath?.let { it.addHttpsIfNotExists() }
    val path = when (learningObjectType) {
        LearningObjectType.AUDIO -> commonPath ?: media.mp3Path?.let { it.addHttpsIfNotExists() }
        LearningObjectType.VIDEO -> commonPath ?: media.mp4Path?.let { it.addHttpsIfNotExists() }
        else -> commonPath
    }?:media.originalPath?.let { it.addHttpsIfNotExists()
    } ?: ""
    val attachmentItem = ExternalFileVo(
        id = media.id,
        filepath = path,
        filetype = learningObjectType,
        displaytype = learningObjectType,
        title = media.title,
        mp4PathList = media.mp4PathList?.toMutableList(),
        downloadedPath = media.downloadedUrlPath
    )

    // TEXT items use the media title as their id; all other types keep media.id.
    return attachmentItem.run {
        when (learningObjectType) {
            LearningObjectType.TEXT -> copy(id = media.title)
            else -> this
        }
    }
}

internal fun toExternalFileFromMedia(media: Media): ExternalFileVo? {

    // The stored type id is matched against MediaType ids with first, which throws
    // NoSuchElementException if no constant has that id. Only processedPath and originalPath are
    // considered here, with no audio or video fallback. mp4PathList is not passed, and
    // downloadedPath is null.
    val learningObjectType = convertToLearningObjectType(MediaType.values().first { it.id == media.type })
    val commonPath = media.processedPath?.let { it.addHttpsIfNotExists() } ?: media.originalPath?.let {
        it.addHttpsIfNotExists()
    }
    val path = commonPath ?: ""
    val attachmentItem = ExternalFileVo(
        id = media.id,
        filepath = path,
        filetype = learningObjectType,
        displaytype = learningObjectType,
        title = media.title,
        downloadedPath = null
    )

    // As in toExternalFile, TEXT items take their title as id.
    return attachmentItem.run {
        when (learningObjectType) {
            LearningObjectType.TEXT -> copy(id = media.title)
            else -> this
        }
    }
}

/**
 * Written infix, so callers can write a isNotEqual b; the result is true when the two Ints differ.
 */
infix fun Int.isNotEqual(reviewerRedo: Int): Boolean = this != reviewerRedo

/**
 * True for the DEACTIVATED, COMPLETED and TIMEDOUT states, and false for every other state.
 */
fun EntityState.isCompleted() = this == EntityState.DEACTIVATED
        || this == EntityState.DEACTIVATED
        || this == EntityState.COMPLETED
        || this == EntityState.TIMEDOUT

// A coaching session counts as active until its entity state is completed.
fun EntityState.isSessionActive() = !isCompleted()

/**
 * Checks run in priority order: an admin RESET session wins; then a REVIEWER_REDO reviewer state;
 * then the session's REVIEWER_REDO or MACHINE_REDO. For example, reviewer state REVIEWER_REDO with
 * session state MACHINE_REDO yields the reviewer-redo text. Because of the ?. chains, a missing
 * summary leaves sessionState null rather than NOT_STARTED, and that case lands on the empty
 * string resource.
 */
fun getStatusText(
    formData: com.caltavik.felix.beans.enity.form.FormData,
    selfUserId: String,
    date: Date?,
    context: Context
): String {
    val sessionState = formData.entityLearnerSummary?.sessionState?.toSessionState()
    if (sessionState == SessionState.RESET) {
        return context.getString(R.string.admin_reset)
    }
    val reviewerState = formData.reviewerLearnerSummary?.reviewerState?.toReviewerState()

    if (reviewerState == ReviewerState.REVIEWER_REDO) {
        return getReviewerRedoText(context, formData, selfUserId, date)
    }
    return when (sessionState) {
        SessionState.REVIEWER_REDO -> getReviewerRedoText(
            context,
            formData,
            selfUserId,
            date
        )
        SessionState.MACHINE_REDO -> getMachineRedoText(context, formData, date)
        else -> context.getString(R.string.empty)
    }
}

fun getReviewerRedoText(
    context: Context,
    formData: com.caltavik.felix.beans.enity.form.FormData,
    selfUserId: String,
    date: Date?
): String {
    // When the reviewer or its id is missing, the comparison is false, so the name falls back to
    // the reviewer's userName or "" rather than the "you" string.
    val isMe = selfUserId == formData.reviewer?.id
    val userName = if (isMe) context.getString(R.string.you) else formData.reviewer?.userName ?: ""
    return context.getString(
        R.string.reviewer_redo_reviewer,
        userName,
        formData.learner?.userName ?: "",
        formatDayMonthYear(date)
    )
}

/**
 * Only the learner name and the formatted date are placed in the template; no reviewer name
 * appears in machine-redo text.
 */
fun getMachineRedoText(
    context: Context,
    formData: com.caltavik.felix.beans.enity.form.FormData,
    date: Date?
): String {
    return context.getString(
        R.string.machine_redo_reviewer,
        formData.learner?.userName ?: "",
        formatDayMonthYear(date)
    )
}

/**
 * Gives the empty string resource when the cutoff is null or disabled. Otherwise the score is
 * formatted into the mission_review_score template, with "0" in place of a null score; for
 * example, an enabled cutoff with score 70 fills the template with "70".
 */
fun getPassingCutoffText(passingCutoff: PassingCutoff?, context: Context) =

    if (passingCutoff != null) {
        when {
            passingCutoff.enabled.not() -> context.getString(R.string.empty)
            else -> context.getString(
                R.string.mission_review_score, passingCutoff.score?.takeIf { true }?.toString() ?: "0"
            )
        }
    } else {
        context.getString(R.string.empty)
    }
