/*
 * Reads and stores learning-object content, quiz data and learner progress by delegating to DAOs,
 * a download DAO and RxSharedPreferences, behind the LearningObjectDataSource interface. Most read
 * methods return the DAO's Single, Flowable, Observable or paging factory unchanged, so emission
 * and threading follow the DAO. The save methods turn each quiz or media value object into the
 * column values the user-data DAO takes, serialising lists and maps to strings through converter
 * classes and stamping currentTimeMillis. Several saves skip the write entirely when required
 * fields are null, through the invokeIfNonNull helpers at the end. observeTopics builds on the
 * private observeLevels to merge course, level and topic streams and compute lock flags.
 */
package com.caltavik.android.datasource.learningobject

import androidx.paging.DataSource
import arrow.core.Either
import arrow.core.Option
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.caltavik.android.core.media.PlaybackSpeed
import com.caltavik.android.core.media.Quality
import com.caltavik.android.core.result.listToOption
import com.caltavik.android.core.rx.toOption
import com.caltavik.android.database.MTDatabase
import com.caltavik.android.database.converters.CompletionStateConverter
import com.caltavik.android.database.converters.IntListConverter
import com.caltavik.android.database.converters.IntegerMapConverter
import com.caltavik.android.database.converters.LabelMatchListConverter
import com.caltavik.android.database.converters.LearningObjectStateConverter
import com.caltavik.android.database.converters.PlaySequenceListConverter
import com.caltavik.android.database.converters.StringListConverter
import com.caltavik.android.database.dao.CourseDao
import com.caltavik.android.database.dao.EntityDao
import com.caltavik.android.database.dao.GamificationEntityDao
import com.caltavik.android.database.dao.LearningObjectDao
import com.caltavik.android.database.dao.LearningObjectUserDataDao
import com.caltavik.android.database.dao.LevelDao
import com.caltavik.android.database.dao.MediaDao
import com.caltavik.android.database.dao.OptionsDao
import com.caltavik.android.database.dao.QuizDao
import com.caltavik.android.database.dao.TopicDao
import com.caltavik.android.database.dao.TopicLearningObjectDao
import com.caltavik.android.database.entities.content.LearningObjectUserData
import com.caltavik.android.database.entities.content.Media
import com.caltavik.android.database.entities.courses.Course
import com.caltavik.android.database.enums.CompletionState
import com.caltavik.android.database.enums.EntityType
import com.caltavik.android.database.enums.LearningObjectState
import com.caltavik.android.database.enums.LearningObjectType
import com.caltavik.android.database.enums.LikeDislikeState
import com.caltavik.android.util.CalendarUtils.currentTimeMillis
import com.caltavik.android.vos.content.LevelVO
import com.caltavik.android.vos.content.TopicVO
import com.caltavik.android.vos.content.learningobjects.LearningObjectDetailVo
import com.caltavik.android.vos.content.learningobjects.LearningObjectTypeMedia
import com.caltavik.android.vos.content.learningobjects.LearningObjectVo
import com.caltavik.android.vos.content.learningobjects.SupportedDocumentVo
import com.caltavik.android.vos.content.media.DocVo
import com.caltavik.android.vos.content.media.EmbeddedContentVo
import com.caltavik.android.vos.content.media.ImageVo
import com.caltavik.android.vos.content.media.MediaVo
import com.caltavik.android.vos.content.quiz.MapQuizVO
import com.caltavik.android.vos.content.quiz.TextAnswerVO
import com.caltavik.android.vos.content.quiz.hangman.HangmanVo
import com.caltavik.android.vos.content.quiz.label.ImageLabelOptionVo
import com.caltavik.android.vos.content.quiz.label.LabelVo
import com.caltavik.android.vos.content.quiz.label.TextLabelOptionVo
import com.caltavik.android.vos.content.quiz.multiplechoice.MCVO
import com.caltavik.android.vos.content.quiz.multiplechoice.mci.MCIOptionVO
import com.caltavik.android.vos.content.quiz.multiplechoice.mci.MCIVO
import com.caltavik.android.vos.content.quiz.multiplechoice.mcq.MCQOptionVO
import com.caltavik.android.vos.content.quiz.multiplechoice.mcq.MCQVO
import com.caltavik.android.vos.content.quiz.poll.PollVo
import com.caltavik.android.vos.content.quiz.poll.TextFeedbackVO
import com.caltavik.android.vos.content.quiz.truefalse.TrueFalseVO
import com.caltavik.android.vos.entity.EntityVo
import com.caltavik.android.vos.files.FilesFilterVo
import com.caltavik.android.vos.search.LearningObjectSearchVO
import com.caltavik.downloader.dao.DownloadDao
import com.caltavik.downloader.dao.DownloadStatus
import com.caltavik.downloader.model.DownloadRecord
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Flowables

/**
 * Keeps no state of its own beyond the injected collaborators; mtDatabase is used only to open the
 * transactions in clearLearningObjects and clearUserData, and the two preference keys are read and
 * written directly through rxSharedPreferences.
 */
class LearningObjectRepositoryImpl(
    private val courseDao: CourseDao,
    private val learningObjectDao: LearningObjectDao,
    private val learningObjectUserDataDao: LearningObjectUserDataDao,
    private val contentDao: MediaDao,
    private val gamificationEntityDao: GamificationEntityDao,
    private var quizDao: QuizDao,
    private var topicDao: TopicDao,
    private val entityDao: EntityDao,
    private var topicLearningObjectDao: TopicLearningObjectDao,
    private val optionDao: OptionsDao,
    private val levelDao: LevelDao,
    private val downloadDao: DownloadDao,
    var mtDatabase: MTDatabase,
    private val rxSharedPreferences: RxSharedPreferences
) : LearningObjectDataSource {

    override fun getLearningObjectMedia(loId: String): List<LearningObjectTypeMedia> {
        return contentDao.getLearningObjectMedia(loId)
    }

    override fun getEntity(entityId: String): Single<EntityVo> {
        return entityDao.getEntityVoById(entityId)
    }

    override fun observeEntityType(entityId: String): Observable<EntityType> {
        return entityDao.observeEntityType(entityId)
    }

    override fun getLearningObjectDetails(entityId: String, status: Int): List<LearningObjectDetailVo> {
        return learningObjectDao.getLearningObjectDetails(entityId, status)
    }

    /**
     * Backed by the DAO's getLOsForCatalog query, so the list holds whatever that query selects
     * for entityId and status.
     */
    override fun observeLearningObjectDetails(
        entityId: String,
        status: Int
    ): Flowable<List<LearningObjectDetailVo>> {
        return learningObjectDao.getLOsForCatalog(entityId, status)
    }

    override fun observeLearningObjectDetail(learningObjectId: String): Flowable<LearningObjectDetailVo> {
        return learningObjectDao.observeLearningObjectDetail(
            learningObjectId)
    }

    override fun observeLearningObjects(
        entityId: String,
        status: Int
    ): Flowable<Option<List<LearningObjectVo>>> {
        // Each list emitted by the DAO passes through the project's toOption extension, so
        // subscribers receive Option-wrapped lists rather than the raw list.
        return learningObjectDao.observeLearningObjects(entityId, status).toOption()
    }

    /**
     * Turns the optional filter into paired flag and value arguments: a null filter or null list
     * gives an "empty" flag of true and an empty list, while the tag flag is inverted. For
     * example, a null vo yields (true, [], true, [], [], false); a vo with seriesList ["s1"] and
     * no tags yields (false, ["s1"], ...) with the tag flag false. Media types are reduced to
     * their ids.
     */
    override fun getFilesFactory(vo: FilesFilterVo?): DataSource.Factory<Int, LearningObjectVo> {
        return learningObjectDao.observePagedLearningObjectsSorted(
            vo?.seriesList?.isEmpty() ?: true,
            vo?.seriesList ?: mutableListOf(),
            vo?.mediaTypes?.isEmpty() ?: true,
            vo?.mediaTypes?.map { it.id } ?: mutableListOf(),
            vo?.tags ?: mutableListOf(),
            vo?.tags?.isNotEmpty() ?: false)
    }

    /**
     * Builds the same six filter arguments as getFilesFactory and differs only in feeding them to
     * the DAO's unsorted paged query.
     */
    override fun getFilesDataSource(vo: FilesFilterVo?): DataSource.Factory<Int, LearningObjectVo> {
        return learningObjectDao.observePagedLearningObjects(
            vo?.seriesList?.isEmpty() ?: true,
            vo?.seriesList ?: mutableListOf(),
            vo?.mediaTypes?.isEmpty() ?: true,
            vo?.mediaTypes?.map { it.id } ?: mutableListOf(),
            vo?.tags ?: mutableListOf(),
            vo?.tags?.isNotEmpty() ?: false)
    }

    /**
     * Same filter-to-argument mapping again, handed to the DAO's filtered paged query.
     */
    override fun getLearningObjectFactory(vo: FilesFilterVo?): DataSource.Factory<Int, LearningObjectVo> {
        return learningObjectDao.observePagedLearningObjectsFiltered(
            vo?.seriesList?.isEmpty() ?: true,
            vo?.seriesList ?: mutableListOf(),
            vo?.mediaTypes?.isEmpty() ?: true,
            vo?.mediaTypes?.map { it.id } ?: mutableListOf(),
            vo?.tags ?: mutableListOf(),
            vo?.tags?.isNotEmpty() ?: false)
    }

    /**
     * Writes media progress in two DAO calls: state and score first, then the serialised play
     * sequence.
     */
    override fun saveMedia(mediaVo: MediaVo, loId: String, entityId: String, status: Int) {
        val converter = PlaySequenceListConverter()
        // State and completion state are stored by enum name; the count returned by
        // updateAndGetCount is not used.
        learningObjectUserDataDao.updateAndGetCount(
            loId, mediaVo.scoreValue, mediaVo.loState.name, currentTimeMillis(), mediaVo.loCompletionState.name)

        // Each call reads its own currentTimeMillis, so the two stored timestamps can differ
        // slightly.
        learningObjectUserDataDao.updateProgress(loId, mediaVo.scoreValue,
            converter.toJson(mediaVo.playSequenceValue), currentTimeMillis())
    }

    /**
     * All three attempt lists are serialised to JSON with IntListConverter, while loState and
     * loCompletionState are passed as enums rather than names, unlike saveMedia.
     */
    override fun saveMultipleChoice(mcivo: MCVO, entityId: String, status: Int) {
        val converter = IntListConverter()
        with(learningObjectUserDataDao) {
            updateStates(
                mcivo.id, mcivo.scoreValue,
                converter.toJson(mcivo.allAttempts),
                converter.toJson(mcivo.correctAttempts),
                converter.toJson(mcivo.wrongAttempts),
                mcivo.loState, mcivo.loCompletionState, currentTimeMillis())
        }
    }

    /**
     * Only the correct and wrong attempt lists are stored for true/false; there is no all-attempts
     * list here.
     */
    override fun saveTrueFalse(contentVo: TrueFalseVO, entityId: String, status: Int) {
        val converter = IntListConverter()
        with(learningObjectUserDataDao) {
            updateCompletionState(contentVo.id,
                contentVo.scoreValue,
                converter.toJson(contentVo.correctAttempts),
                converter.toJson(contentVo.wrongAttempts),
                contentVo.loState, contentVo.loCompletionState, currentTimeMillis())
        }
    }

    override fun saveEmbeddedContent(embeddedContentVo: EmbeddedContentVo, entityId: String, status: Int, loId: String) {

        // loId is a non-null parameter, so in practice only a null scoreValue skips the whole
        // write; the block ignores its arguments and reads the fields from embeddedContentVo
        // again.
        invokeIfNonNull2(embeddedContentVo.scoreValue, loId) { _, _ ->
            with(learningObjectUserDataDao) {
                val converter = PlaySequenceListConverter()
                updateAndGetCount(loId,
                    embeddedContentVo.scoreValue,
                    embeddedContentVo.loState.name,
                    currentTimeMillis(), embeddedContentVo.loCompletionState.name)

                updateProgress(loId, embeddedContentVo.scoreValue,
                    converter.toJson(embeddedContentVo.playSequenceValue), currentTimeMillis())
            }
        }
    }

    /**
     * Stores the single correct attempt as given and the wrong attempts through
     * StringListConverter; a null currentAttempt or lastAttempt is written as an empty string
     * instead of null.
     */
    override fun saveTextAnswer(contentVo: TextAnswerVO, entityId: String, status: Int) {
        with(learningObjectUserDataDao) {
            updateAttemptDetails(contentVo.id,
                contentVo.scoreValue, contentVo.correctAttempt,
                StringListConverter().toDatabase(contentVo.wrongAttempts),
                contentVo.loState.name, contentVo.loCompletionState.name,
                contentVo.currentAttempt ?: "",
                contentVo.lastAttempt ?: "", currentTimeMillis())
        }
    }

    /**
     * submittedText must be non-null when this is called; the !! throws NullPointerException
     * otherwise, before anything is written.
     */
    override fun saveTextFeedback(contentVo: TextFeedbackVO, entityId: String, status: Int) {
        with(learningObjectUserDataDao) {
            updateScoreData(contentVo.id,
                contentVo.scoreValue,
                contentVo.submittedText!!,
                contentVo.loState.name,
                contentVo.loCompletionState.name,
                currentTimeMillis())
        }
    }

    override fun saveHangman(
        hangmanVo: HangmanVo,
        entityId: String,
        status: Int
    ) {
        // Converters are created per call; the states are converted to their stored forms here
        // rather than passed as enums.
        val stringListConverter = StringListConverter()
        val loStateConverter = LearningObjectStateConverter()
        val completionStateConverter = CompletionStateConverter()
        // Writes nothing if the score or either attempt list is null; the block then uses the
        // smart-cast score and lists.
        invokeIfNonNull3(hangmanVo.scoreValue, hangmanVo.correctAttempt, hangmanVo.wrongAttempt) { score, correctAttempt, wrongAttempt ->
        with(learningObjectUserDataDao) {
            // completionStateConverter.toJson must return non-null for the current completion
            // state, or !! throws before the update runs.
            updateTimeData(
                hangmanVo.id,
                score,
                loStateConverter.fromLearningObjectState(hangmanVo.loState),
                completionStateConverter.toJson(hangmanVo.loCompletionState)!!,
                stringListConverter.toDatabase(correctAttempt),
                stringListConverter.toDatabase(wrongAttempt),
                currentTimeMillis())
        }}
    }

    override fun savePoll(pollVo: PollVo, loId: String, entityId: String, status: Int) {
        val intListConverter = IntListConverter()
        val mapConverter = IntegerMapConverter()
        val loStateConverter = LearningObjectStateConverter()
        val completionStateConverter = CompletionStateConverter()

        // The write happens only when attempted and selectedOption are both non-null; selected
        // options are stored as JSON and option counts through IntegerMapConverter.
        invokeIfNonNull3(pollVo, pollVo.attempted, pollVo.selectedOption) { safePollVo, _, _ ->
            learningObjectUserDataDao.updateAttemptInfo(safePollVo.id, safePollVo.attempted, safePollVo.scoreValue,
                loStateConverter.fromLearningObjectState(safePollVo.loState),
                completionStateConverter.toJson(safePollVo.loCompletionState)!!,
                intListConverter.toJson(safePollVo.selectedOption), mapConverter.toDatabase(safePollVo.optionCounts),
                currentTimeMillis())
        }
    }

    override fun saveMapQuiz(contentVo: MapQuizVO, status: Int) {
        val intListConverter = IntListConverter()
        // Uses the same DAO update as saveMultipleChoice but fills the all-attempts slot with an
        // empty string, storing only the correct and wrong lists.
        learningObjectUserDataDao.updateStates(contentVo.id,
            contentVo.scoreValue, "",
            intListConverter.toJson(contentVo.correctAttempts),
            intListConverter.toJson(contentVo.wrongAttempts),
            contentVo.loState, contentVo.loCompletionState, currentTimeMillis())
    }

    override fun saveLabel(contentVo: LabelVo, entityId: String, status: Int) {
        val lisConverter = LearningObjectStateConverter()
        val labelMatchListConverter = LabelMatchListConverter()
        contentVo.run {
            // All five values must be non-null or the label result is not saved; the attempt lists
            // are label matches serialised by LabelMatchListConverter, and the state is converted
            // while the completion state is passed as the enum.
            invokeIfNonNull5(scoreValue, loState, correctAttempts, wrongAttempts,
                allAttempts) { score, state, correctAttempts, wrongAttempts, allAttempts ->
                learningObjectUserDataDao.updateScores(
                    contentVo.id, score,
                    lisConverter.fromLearningObjectState(state),
                    labelMatchListConverter.toJson(correctAttempts),
                    labelMatchListConverter.toJson(wrongAttempts),
                    labelMatchListConverter.toJson(allAttempts),
                    contentVo.loCompletionState, currentTimeMillis())
            }
        }
    }

    override fun setTags(learningObjectId: String, keysList: List<String>) {
        val converter = StringListConverter()
        // The keys list is stored as a single database string through StringListConverter.
        learningObjectUserDataDao.updateKeys(learningObjectId, converter.toDatabase(keysList))
    }

    override fun setAttempted(learningObjectId: String, flag: Boolean) {
        learningObjectUserDataDao.updateFlag(learningObjectId, flag)
    }

    override fun updateCompletionState(
        learningObjectId: String,
        scoreValue: Int,
        state: LearningObjectState,
        completionState: CompletionState
    ): Int {
        // Returns the Int the DAO reports for this update, passing the enums directly together
        // with the current time.
        return learningObjectUserDataDao.updateScoreAndState(
            learningObjectId, scoreValue, currentTimeMillis(), state, completionState)
    }

    override fun setDownloadState(mediaId: String, status: DownloadStatus?) {
        learningObjectDao.updateDownloadStatus(mediaId, status)
    }

    override fun updateSyncTime(status: Int, mediaId: String) {
        learningObjectDao.updateStatus(status, mediaId)
    }

    /**
     * Stores the chosen quality under the video quality preference key; getPendingSyncTask reads
     * the same key back.
     */
    override fun addSyncEntry(quality: Quality) {
        rxSharedPreferences
            .getEnum("Pref:com.caltavik.VIDEO_QUALITY", Quality.MID, Quality::class.java)
            .set(quality)
    }

    override fun renameLearningObject(mediaId: String, name: String?){
        contentDao.updateMediaPath(mediaId, name)
    }

    override fun deleteLearningObject(learningObjectId: String) {
        learningObjectUserDataDao.updateLastAccess(learningObjectId, currentTimeMillis())
    }

    override fun resetLearningObject(learningObjectId: String): Completable {
        return learningObjectDao.markSyncedCompletable(learningObjectId, currentTimeMillis())
    }

    override fun updateAccess(learningObjectId: String, downloaded: Boolean, bookmarked: Boolean) {
        learningObjectDao.updateDownloadFlags(learningObjectId, downloaded, bookmarked, currentTimeMillis())
    }

    override fun setBookmarked(learningObjectId: String, isBookmarked: Boolean) {
        updateAccess(learningObjectId, isBookmarked, true)
    }

    override fun setCompletionFlags(learningObjectId: String, downloaded: Boolean, bookmarked: Boolean) {
        learningObjectDao.updateStatusFlags(learningObjectId, downloaded, bookmarked, currentTimeMillis())
    }

    override fun clearLearningObjects(): Completable {
        // Completable.create defers the work until subscription, and it then runs on the
        // subscribing thread.
        return Completable.create {
            mtDatabase.run {
                try {
                    // onComplete is signalled from inside the transaction block, after the DAO
                    // call returns without throwing.
                    runInTransaction {
                        contentDao.removeDownloadedAllFilesFromMedia(null)
                        it.onComplete()
                    }
                } catch (e: Exception) {
                    // Any exception thrown inside runInTransaction escapes it and is delivered to
                    // the subscriber as onError instead of being thrown to the caller.
                    it.onError(e)
                }
            }
        }
    }

    override fun removeLearningObject(learningObjectId: String) {
        learningObjectDao.updateSyncTime(
            learningObjectId,
            currentTimeMillis()
        )
    }

    /**
     * Returns Quality.MID when the preference has never been set, because that is the default
     * given to getEnum.
     */
    override fun getPendingSyncTask(): Quality =
        rxSharedPreferences
            .getEnum("Pref:com.caltavik.VIDEO_QUALITY", Quality.MID, Quality::class.java).get()

    override fun getDownloadTasks(parentId: String): List<DownloadRecord> {
        // Copies the id, byte counts and status of each child row into a new DownloadRecord; an
        // unknown parent yields an empty list.
        return downloadDao.getChildren(parentId).map { DownloadRecord(it.downloadId, it.downloadedBytes, it.totalBytes, it.status) }
    }

    override fun searchLearningObjects(query: String, tags: List<String>): Flowable<List<LearningObjectSearchVO>> {
        // The third argument tells the query whether tag filtering applies, so an empty tag list
        // searches by query alone.
        return learningObjectDao.searchLearningObjects(query, tags, tags.isNotEmpty())
    }

    override fun clearUserData(learningObjectId: String): Completable {
        // Same deferred, transactional pattern as clearLearningObjects, limited to the media of
        // one learning object.
        return Completable.create {
            mtDatabase.run {
                try {
                    runInTransaction {
                        contentDao.removeDownloadedFileFromMedia(learningObjectId, null)
                        it.onComplete()
                    }
                } catch (e: Exception) {
                    it.onError(e)
                }
            }
        }
    }

    override fun getDocument(learningObjectId: String): Single<DocVo> {
        return contentDao.getDocVo(learningObjectId)
    }

    override fun getDocumentDetail(mediaId: String): Single<DocVo> {
        return contentDao.getDocument(mediaId)
    }

    override fun getSupportedDocuments(learningObjectId: String): Single<List<SupportedDocumentVo>> {
        return contentDao.getSupportedDocuments(learningObjectId)
    }

    /**
     * Resolves a key for the learning object: with an empty result it falls back to loId itself,
     * otherwise the first id is used. For example, [] gives loId and ["k1", "k2"] gives "k1".
     */
    override fun getLearningObjectKey(loId: String): Single<String> {
        return learningObjectDao.observeIdsByCourse(loId)
            .map {
                if(it.isEmpty()){
                    loId
                } else {
                    it.first()
                }
            }
    }



    override fun observeUserData(series: String, entityId: String): Observable<Pair<String, String>> {
        TODO("not implemented")
    }

    /**
     * Passes true as the DAO's flag argument on every call together with the new state and the
     * current time.
     */
    override fun updateLikeDislike(learningObjectId: String, likeDislikeState: LikeDislikeState) =
        learningObjectUserDataDao.updateLikeDislikeAsync(
            learningObjectId, likeDislikeState, true, currentTimeMillis())


    override fun getImage(contentId: String) = contentDao.getImage(contentId)

    override fun getImagesByIds(mediaIds: List<String>): List<ImageVo> = contentDao.getImagesByIds(mediaIds)

    override fun getVideo(learningObjectId: String) = contentDao.getVideoItem(learningObjectId)

    override fun getHangman(id: String) = contentDao.getHangman(id)

    override fun getVideoMedia(contentId: String) = contentDao.getVideo(contentId)

    override fun getAlbum(learningObjectId: String) = contentDao.getAlbum(learningObjectId)

    override fun getAudio(learningObjectId: String) = contentDao.getAudioItem(learningObjectId)

    override fun getAudioMedia(contentId: String) = contentDao.getAudio(contentId)

    override fun getImageDetail(learningObjectId: String) = contentDao.getImageDetail(learningObjectId)

    /**
     * Looks up a single id through the list query and turns the resulting list into an Option with
     * listToOption.
     */
    override fun observeMedia(mediaId: String): Option<Media> = contentDao.getMediaByIds(listOf(mediaId)).listToOption()

    override fun getMediaEntity(id: String) = contentDao.getMedia(id)

    override fun getMimeTypes(learningObjectId: String) = contentDao.getFilePathList(learningObjectId)

    override fun getScormContent(learningObjectId: String) = contentDao.getScormContent(learningObjectId)

    override fun getScormDetail(contentId: String) = contentDao.getScormContent(contentId)

    override fun getEmbeddedContent(learningObjectId: String) = contentDao.getEmbeddedContent(learningObjectId)

    override fun getEmbeddedContentDetail(contentId: String) = contentDao.getEmbeddedContentItem(contentId)

    override fun getPoll(id: String) = contentDao.getPoll(id)

    override fun getMission(contentId: String) = contentDao.getEmbeddedMission(contentId)

    override fun getCatalogContent(
        contentId: String,
        learningObjectId: String
    ) = contentDao.getCatalogContent(contentId, learningObjectId)

    /**
     * Saves a fresh user-data record built from only the id, entity id and type name; any other
     * fields take the record's defaults.
     */
    override fun updateLearningObjectState(loId: String, entityId: String, learningObjectType: LearningObjectType): Completable {
        return learningObjectUserDataDao.saveUserDataAsync(
            LearningObjectUserData(loId, entityId, learningObjectType.name)
        )
    }

    override fun saveUserData(learningObjectUserData: LearningObjectUserData) {
        learningObjectUserDataDao.saveUserData(learningObjectUserData)
    }

    /**
     * The parameters arrive as entityId then loId, but the record is still built with loId first,
     * matching updateLearningObjectState.
     */
    override fun clearLearningObjectState(entityId: String, loId: String, type: LearningObjectType): Completable {
        return learningObjectUserDataDao.saveUserDataAsync(
            LearningObjectUserData(loId, entityId, type.name)
        )
    }

    override fun observeCompletion(learningObjectId: String, type: LearningObjectType, entityId: String,
                                   status: Int): Single<Either<RuntimeException, Boolean>> {
        // Nothing runs until subscription; errors are reported as Left values inside a successful
        // Single rather than through onError.
        return Single.create {
            try {
                // A fresh user-data row is saved first so the following state update has a row for
                // this learning object.
                saveUserData(
                    LearningObjectUserData(
                        learningObjectId,
                        entityId,
                        type.name)
                )
                // Marks the object COMPLETED with completion state SKIPPED and gets back a count
                // of affected rows.
                val count = learningObjectUserDataDao.updateCountForUser(learningObjectId,
                    LearningObjectState.COMPLETED.name,
                    currentTimeMillis(), CompletionState.SKIPPED.name)
                // A Single's emitter delivers only its first onSuccess, so when count > 0 the
                // subscriber gets Right(true) and the later Left is dropped; with count 0 it gets
                // Left(IllegalStateException).
                if (count > 0) {
                    it.onSuccess(Either.right(true))
                }
                it.onSuccess(Either.left(IllegalStateException("State is not marked skipped")))
            } catch (e: RuntimeException) {
                // Only RuntimeException is caught and turned into a Left; other throwables are not
                // handled here.
                it.onSuccess(Either.left(e))
            }
        }
    }


    override fun getTrueFalseQuiz(learningObjectId: String): Single<TrueFalseVO> {
        return quizDao.getTrueFalse(learningObjectId)
    }

    override fun getMcqQuiz(loID: String): Single<MCQVO> {
        return quizDao.getMcqVo(loID)
    }

    override fun getMcqOptions(learningObjectId: String): Single<List<MCQOptionVO>> {
        return quizDao.getMcqOptions(learningObjectId)
    }

    override fun getMciQuiz(id: String): Single<MCIVO> {
        return quizDao.getMciVo(id)
    }

    override fun getMciOptions(loId: String): Single<List<MCIOptionVO>> {
        return quizDao.getMciOptions(loId)
    }

    override fun getTextAnswer(learningObjectId: String): Single<TextAnswerVO> {
        return quizDao.getTextAnswer(learningObjectId)
    }

    override fun getTextLabelOptions(loId: String): Single<List<TextLabelOptionVo>> {
        return optionDao.observeTextLabelOptions(loId)
    }

    override fun getLabelQuiz(loId: String): Single<LabelVo> {
        return quizDao.getLabel(loId)
    }

    override fun getImageLabelOptions(loId: String): Single<List<ImageLabelOptionVo>> {
        return optionDao.observeImageLabelOptions(loId)
    }

    override fun getMapQuiz(contentId: String): Single<MapQuizVO> {
        return quizDao.getMapQuiz(contentId)
    }

    override fun observeEntity(entityId: String): Flowable<EntityVo> {
        return entityDao.observeEntity(entityId)
    }

    /**
     * Reads the playback speed preference; the String preference is used only to test whether the
     * key has been set.
     */
    override fun getSyncState(): PlaybackSpeed {
        var speed = PlaybackSpeed.NORMAL.value
        if (rxSharedPreferences.getString("Pref:com.caltavik.MEDIA_SPEED").isSet) {
            // When set, the stored float is read with the normal speed as default; when unset,
            // speed stays at PlaybackSpeed.NORMAL.value, so fromValue receives that value.
            speed = rxSharedPreferences.getFloat("Pref:com.caltavik.MEDIA_SPEED", speed).get()
        }
        return PlaybackSpeed.fromValue(speed)
    }

    override fun pushSyncDetails(playbackSpeed: PlaybackSpeed?) {
        // A null speed leaves the stored preference untouched; otherwise its float value is saved
        // under the same key getSyncState reads.
        if (playbackSpeed != null) {
            rxSharedPreferences.getFloat("Pref:com.caltavik.MEDIA_SPEED")
                .set(playbackSpeed.value)
        }
    }

    override fun getTextFeedback(learningObjectId: String) = quizDao.getTextFeedback(learningObjectId)

    private fun observeLevels(entityId: String, status: Int): Flowable<List<LevelVO>> {
        // Re-emits whenever either the course list or the level list emits, recomputing all lock
        // flags from the latest pair.
        return Flowables.combineLatest(courseDao.observeCourses(entityId, status),
            levelDao.observeLevelVos(entityId, status))
        { courses: List<Course>, levels: List<LevelVO> ->
            val finalLevels = mutableListOf<LevelVO>()
            // Output follows course order and then each course's children order; levels not listed
            // as a child of any course are dropped, and a level listed under two courses appears
            // twice.
            courses.forEach { course ->
                course.courseStatic?.children?.forEach { topicVo ->
                    levels.find { it.id == topicVo.id }?.let {
                        // A level is locked only when its course has a non-zero unlockStrategy and
                        // the course user's lockedChildIds contains the level id. For example,
                        // strategy 0 never locks, and strategy 1 with locked ids [L2] locks only
                        // L2.
                        val locked = ((course.courseStatic?.unlockStrategy != 0)
                            && (course.courseUser?.lockedChildIds?.contains(it.id) == true))
                        // copy keeps the DAO's LevelVO unchanged and adds a new instance with the
                        // computed lock flag.
                        finalLevels.add(it.copy(isLocked = locked))
                    }
                }
            }
            finalLevels
        }
    }

    override fun observeTopics(entityId: String, status: Int): Flowable<List<TopicVO>> {
        // Pairs the latest computed levels with the latest topics, so a change to courses, levels
        // or topics triggers a recomputation.
        return Flowables.combineLatest(observeLevels(entityId, status),
            topicDao.observeTopicVos(entityId, status))
        { levels, topics ->
            levels to topics
        }.map { pair ->
            val levels = pair.first
            val topics = pair.second
            val finalTopics = mutableListOf<TopicVO>()
            // With no levels the topics are returned as they came from the DAO, unfiltered and
            // with their lock flags untouched.
            if (levels.isEmpty())
                topics
            else {
                // Otherwise topics are ordered by level and then by each level's children; topics
                // not listed under any level are left out.
                levels.forEach { levelVo ->
                    levelVo.children.forEach {
                        // A topic is locked if its level is locked, or if the level has a non-zero
                        // unlockStrategy and lists the topic in its lockedChildIds. For example,
                        // an unlocked level with strategy 1 and locked ids [T3] locks only T3.
                        topics.find { topicVo -> topicVo.id == it.id }?.let { topicVo ->
                            topicVo.isLocked =
                                levelVo.isLocked || ((levelVo.unlockStrategy != 0)
                                    && (levelVo.lockedChildIds?.contains(it.id) == true))
                            // isLocked is set on the TopicVO instance from the DAO list itself,
                            // not on a copy.
                            finalTopics += topicVo
                        }
                    }
                }
                // The if/else is the map's result, so either the raw topics or finalTopics is
                // emitted.
                finalTopics
            }
        }
    }

    // Runs the block only when every argument is non-null, otherwise returns null.
    fun <T1 : Any, T2 : Any, R : Any> invokeIfNonNull2(
        t1: T1?,
        t2: T2?,
        block: (T1, T2) -> R?
    ): R? {
        // A null result is ambiguous: it means either a null argument or a block that itself
        // returned null; callers in this class ignore the result.
        return if (t1 != null && t2 != null) block(t1, t2) else null
    }

    /**
     * Five-argument form of invokeIfNonNull2: runs the block only when all five values are
     * non-null and otherwise returns null without calling it.
     */
    fun <T1 : Any, T2 : Any, T3 : Any, T4 : Any, T5 : Any, R : Any> invokeIfNonNull5(
        t1: T1?,
        t2: T2?,
        t3: T3?,
        t4: T4?,
        t5: T5?,
        block: (T1, T2, T3, T4, T5) -> R?
    ): R? {
        return if (t1 != null && t2 != null && t3 != null && t4 != null && t5 != null) block(
            t1,
            t2,
            t3,
            t4,
            t5
        ) else null
    }

    /**
     * Three-argument form with the same rule; saveHangman and savePoll use it to skip their writes
     * when a required value is null.
     */
    fun <T1 : Any, T2 : Any, T3 : Any, R : Any> invokeIfNonNull3(
        t1: T1?,
        t2: T2?,
        t3: T3?,
        block: (T1, T2, T3) -> R?
    ): R? {
        return if (t1 != null && t2 != null && t3 != null) block(t1, t2, t3) else null
    }
}
