/*
 * Keeps an ordered list of content objects and a map from list index to ContentViewWrapper, and
 * routes lifecycle calls (show, resume, pause, update, stop, skip) to the wrapper at currentIndex.
 * Callers must call setContents, then createWrapperForIndex for an index, before startCurrentView
 * for that index. Once currentIndex is in range, a missing wrapper makes most calls throw
 * IllegalStateException. While currentIndex is out of range (it starts at -1), most calls only log
 * and return.
 */
package com.caltavik.android.modules.content

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import arrow.core.Either
import com.caltavik.android.database.enums.LearningObjectState
import com.caltavik.android.exceptions.NextContentCannotBeShownException
import com.caltavik.android.modules.content.detail.fragment.detail.ContentPlayerDataHolder
import com.caltavik.android.modules.content.navigation.relay.ContentEventRelay
import com.caltavik.android.vos.content.ContentObject
import com.caltavik.android.vos.content.learningobjects.LearningObjectDetailVo
import io.reactivex.Single

open class ContentOrchestrator(
    private val contentViewFactory: ContentViewRouter,
    private var viewModelFactory: ViewModelProvider.Factory,
    private var activity: AppCompatActivity,
    val contentDataProvider: ContentPlayerDataHolder,
    private val emitter: ContentEventRelay,
) {

    /**
     * setContents swaps this list without touching wrappers, so existing wrappers stay keyed by
     * their old positions.
     */
    private var contents: List<ContentObject> = ArrayList()

    /**
     * Keyed by position in contents; filled by createWrapperForIndex and emptied only through
     * removeWrapper.
     */
    private val wrappers = mutableMapOf<Int, ContentViewWrapper>()
    private var lastRequestedIndex = -1
    /**
     * -1 means no view has been started; only startCurrentView moves it.
     */
    var currentIndex = -1
        private set

    /**
     * With three contents, only 0, 1 and 2 pass.
     */
    private fun isValidIndex(index: Int): Boolean {
        return index in 0 until contents.size
    }

    /**
     * Signals the current wrapper to exit with the given visibility flag, and does nothing while
     * currentIndex is out of range.
     */
    fun stopPreviousView(visible: Boolean = false) {
        if (currentIndex > -1 && currentIndex < contents.size) {
            if (!wrappers.containsKey(currentIndex)) {
                throw IllegalStateException("View for position $currentIndex is not created")
            } else {
                wrappers[currentIndex]?.setUserVisibleHint(visible)
                    ?: throw IllegalStateException("View for position $currentIndex is not created")
            }
        }
    }

    /**
     * Out-of-range index gives false; an in-range index without a wrapper throws.
     */
    fun isCurrentContentAccessible(): Boolean {
        return if (currentIndex in contents.indices) {
            wrappers[currentIndex]?.isContentUnlocked(contents[currentIndex]) ?: throw IllegalStateException("View for position $currentIndex is not created")
        } else {
            timber.log.Timber.i("View is uninitialized so cannot be started")
            false
        }
    }

    fun removeWrapper(index: Int) {
        wrappers.remove(index)
    }

    private fun createWrapper(index: Int): ContentViewWrapper {
        val content = contents[index]
        // Index 0 has no predecessor, so its wrapper receives an empty string instead of an id.
        val previousContentId = if (index > 0) contents[index - 1].contentId else ""
        return ContentViewWrapper(
            contentViewFactory,
            viewModelFactory,
            activity,
            content,
            previousContentId,
            contentDataProvider,
            emitter
        )
    }

    /**
     * Logs and returns null both for an empty list and for an index outside it, so callers cannot
     * tell the two apart.
     */
    fun getCurrentContent(): ContentObject? {
        return when {
            contents.isEmpty() -> {
                timber.log.Timber.d(IllegalStateException("Invalid Orchestrator state. provided data is null or empty"))
                null
            }
            isValidIndex(currentIndex) -> contents[currentIndex]
            else -> {
                timber.log.Timber.d(IllegalStateException("Invalid Orchestrator state. No view has been initiated, currentViewIndex is $currentIndex"))
                null
            }
        }
    }

    /**
     * Falls back to an empty string whenever getCurrentContent returns null.
     */
    fun getCurrentContentId() = getCurrentContent()?.contentId ?: ""

    fun getContent(index: Int): ContentObject? {
        return if (isValidIndex(index)) {
            contents[index]
        } else {
            null
        }
    }

    /**
     * Returns the first match, or -1 when no content has that id.
     */
    fun indexOfContent(id: String) = contents.indexOfFirst { it.contentId == id }

    /**
     * Not bounds-checked: with three items and currentIndex 2 this gives 3, which
     * createWrapperForIndex rejects with NextContentCannotBeShownException; before any start it
     * gives 0.
     */
    fun getNextIndex(): Int {
        return currentIndex + 1
    }

    fun resumeCurrentView() {
        if (currentIndex in contents.indices) {
            wrappers[currentIndex]?.resumeView() ?: throw IllegalStateException("View for position $currentIndex is not created")
        } else {
            timber.log.Timber.i("View is uninitialized so cannot be started")
        }
    }

    fun pauseCurrentView() {
        if (currentIndex in contents.indices) {
            wrappers[currentIndex]?.pauseView() ?: throw IllegalStateException("View for position $currentIndex is not created")
        } else {
            timber.log.Timber.i("View is uninitialized so cannot be started")
        }
    }

    /**
     * Stop errors are swallowed by stopCurrentView, so the update still runs.
     */
    fun refreshCurrentView() {
        stopCurrentView()
        updateCurrentContent()
    }

    fun setContents(newObjects: List<ContentObject>) {
        contents = newObjects
    }

    fun getContents(): List<ContentObject> {
        return contents
    }

    /**
     * Validates the index first, then stores the new wrapper over any existing one at that index
     * without stopping the old one.
     */
    fun createWrapperForIndex(index: Int): ContentViewWrapper {
        if (!isValidIndex(index)) {
            throw NextContentCannotBeShownException()
        }
        lastRequestedIndex = index
        return try {
            val wrapper = createWrapper(index)
            wrappers[index] = wrapper
            wrapper
        } catch (e: IndexOutOfBoundsException) {
            throw NextContentCannotBeShownException()
        }
    }

    /**
     * Unlike the other current-view methods, this one indexes contents with currentIndex
     * unchecked, so it needs a started view. Only incomplete learning objects defer to the
     * wrapper's load result; other cases return a Left without throwing.
     */
    fun skipCurrentContent(): Single<Either<RuntimeException, Boolean>> {
        val content = contents[currentIndex]
        return if (content.contentType != ContentObject.ContentType.LEARNING_OBJECT) {
            val errorMessage = "Content is not learning object cannot be skipped"
            timber.log.Timber.i(errorMessage)
            Single.just(Either.left(IllegalStateException(errorMessage)))
        } else if ((content as LearningObjectDetailVo).state == LearningObjectState.COMPLETED) {
            val errorMessage = "Learning object is already completed cannot be skipped"
            timber.log.Timber.i(errorMessage)
            Single.just(Either.left(IllegalStateException(errorMessage)))
        } else {
            wrappers[currentIndex]?.getLoadResult() ?: Single.just(Either.left(IllegalArgumentException("View for position $currentIndex is not created")))
        }
    }

    /**
     * Errors from stopping the previous wrapper are only logged, so a missing old wrapper does not
     * block the new one. currentIndex moves before the wrapper check, so a missing wrapper at
     * position leaves currentIndex pointing at it when the exception is thrown.
     */
    fun startCurrentView(position: Int, visible: Boolean = false) {
        try {
            stopPreviousView(visible)
        } catch (e: Exception) {
            timber.log.Timber.d(e)
        }
        currentIndex = position
        if (!wrappers.containsKey(position)) {
            throw IllegalStateException("View for position $position is not created")
        }
        wrappers[position]?.showContent(contents[currentIndex]) ?: throw IllegalStateException("View for position $position is not created")
    }

    fun updateCurrentContent() {
        if (currentIndex in contents.indices) {
            wrappers[currentIndex]?.updateContent(contents[currentIndex]) ?: throw IllegalStateException("View for position $currentIndex is not created")
        } else {
            timber.log.Timber.i("View is uninitialized so cannot be started")
        }
    }

    /**
     * Uses the default visibility flag of false and logs instead of throwing.
     */
    fun stopCurrentView() {
        try {
            stopPreviousView()
        } catch (e: Exception) {
            timber.log.Timber.d(e)
        }
    }

    /**
     * Never throws: an out-of-range index or a missing wrapper reports false.
     */
    fun replaceCurrentViewIfNeeded(): Boolean {
        var replaced = false
        if (currentIndex in 0 until contents.size) {
            replaced = wrappers[currentIndex]?.replaceViewIfNeeded(contents[currentIndex]) ?: false
        }
        return replaced
    }
}
