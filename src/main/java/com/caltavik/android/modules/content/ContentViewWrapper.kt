/*
 * Hosts one content view, built by the router from the content object and the previous item's id,
 * inside a FrameLayout whose id comes from the content id's hash. It decides whether content may
 * open offline. When not, it emits an empty config and overlays a locked layout with a retry
 * button. Lifecycle calls (initialize, onShow, onHide, onExit, observeResult) are forwarded to the
 * hosted view. showContent first tries replaceViewIfNeeded and falls back to initialize only when
 * no rebuild happened.
 */
package com.caltavik.android.modules.content

import android.annotation.SuppressLint
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import arrow.core.Either
import com.caltavik.android.core.support.NetworkUtils
import com.caltavik.android.database.enums.LearningObjectState
import com.caltavik.android.modules.content.base.BaseContentViewModel
import com.caltavik.android.modules.content.base.BaseView
import com.caltavik.android.modules.content.base.ContentEvent
import com.caltavik.android.modules.content.base.ContentViewConfig
import com.caltavik.android.modules.content.detail.fragment.detail.ContentPlayerDataHolder
import com.caltavik.android.modules.content.navigation.relay.ContentEventRelay
import com.caltavik.android.modules.content.locked.LockedContentView
import com.caltavik.android.vos.content.ContentObject
import com.caltavik.android.vos.content.learningobjects.LearningObjectDetailVo
import com.splunk.android.R
import io.reactivex.Single

@SuppressLint("ViewConstructor")
class ContentViewWrapper(
    private val contentViewFactory: ContentViewRouter,
    private val viewModelFactory: ViewModelProvider.Factory,
    private val activity: AppCompatActivity,
    private var contentObject: ContentObject,
    private val previousContentId: String,
    private val contentDataProvider: ContentPlayerDataHolder,
    private val emitter: ContentEventRelay,
) : FrameLayout(activity) {

    /**
     * A constant true, so the offline check below is always applied.
     */
    private val enabled = true
    /**
     * Built during construction; only replaceViewIfNeeded swaps it later.
     */
    private var currentView: BaseView<out BaseContentViewModel<*>, out ViewDataBinding>? =
        contentViewFactory.createView(contentObject, previousContentId)
            .createView(activity, viewModelFactory)

    init {
        id = contentObject.contentId.hashCode()
        addView(currentView)
    }

    // While offline, an unfinished learning object is accessible only if no sequential unlocking applies to it
    fun isContentUnlocked(contentObject: ContentObject): Boolean {
        // Online, non-learning-object or completed content short-circuits to true.
        return if (enabled
            && !NetworkUtils.isConnected(context)
            && contentObject.contentType == ContentObject.ContentType.LEARNING_OBJECT
            && (contentObject as LearningObjectDetailVo).state != LearningObjectState.COMPLETED
        ) {
            val contentData = contentDataProvider.getContentPlayerData()
            val topicData = contentData?.topicList?.find { it.id == contentObject.topicId }
            // A topic missing from the player data counts the same as a topic without an unlock
            // strategy.
            val unlockStrategy = topicData?.unlockStrategy ?: false
            val contentUnlockStrategy = contentDataProvider.getContentPlayerData()?.entityVo?.sequentialUnlockingEnabled
            // Offline, incomplete, sequentialUnlockingEnabled null and topic strategy false gives
            // true. Either flag being true gives false.
            contentUnlockStrategy != true && unlockStrategy == false
        } else {
            true
        }
    }

    /**
     * Locked content only emits an empty config and leaves the view alone. Otherwise the view is
     * re-initialized for non-learning objects, and for learning objects whose disposable is null
     * or already disposed.
     */
    fun updateContent(updatedContent: ContentObject) {
        if (!isContentUnlocked(updatedContent)) {
            emitter.emit(
                ContentEvent.Config(ContentViewConfig.empty())
            )
        } else if (updatedContent !is LearningObjectDetailVo || currentView?.disposable?.isDisposed != false) {
            // A learning object's started page stays as it is when its stored progress changes:
            // started again, it dropped a tap under way.
            currentView?.initialize()
        }
    }

    fun resumeView() {
        currentView?.onShow()
    }

    fun pauseView() {
        currentView?.onHide()
    }

    fun showContent(updatedContent: ContentObject) {
        // Dropping an earlier overlay tagged with this content id keeps repeated calls and retries
        // from stacking overlays.
        val lockedView = findViewWithTag<View?>(updatedContent.contentId)
        if (lockedView != null) {
            removeView(lockedView)
        }
        if (isContentUnlocked(updatedContent)) {
            if (!replaceViewIfNeeded(updatedContent)) {
                currentView?.initialize()
            }
        } else {
            emitter.emit(
                ContentEvent.Config(ContentViewConfig.empty())
            )
            val mView = View.inflate(context, R.layout.content_locked_view, null)
            mView.tag = updatedContent.contentId
            // Retry re-runs the whole check, so if the device is still offline a fresh overlay
            // replaces this one.
            mView.findViewById<TextView>(R.id.retryTv)!!.setOnClickListener {
                removeView(mView)
                showContent(updatedContent)
            }
            addView(mView)
        }
    }

    fun setUserVisibleHint(visible: Boolean) {
        currentView?.onExit(visible)
    }

    fun getLoadResult(): Single<Either<RuntimeException, Boolean>> {
        return if (currentView == null) {
            Single.just(Either.left(IllegalArgumentException("View is not created")))
        } else {
            currentView!!.observeResult()
        }
    }

    // Rebuilds the view when another learning object arrives or its locked state has changed
    fun replaceViewIfNeeded(updatedContent: ContentObject): Boolean {
        // Only a learning object replacing a learning object can trigger a rebuild.
        if (updatedContent !is LearningObjectDetailVo || contentObject !is LearningObjectDetailVo) return false
        val existingLoId = (contentObject as LearningObjectDetailVo).contentId
        val existingLoState = (contentObject as LearningObjectDetailVo).lockedState
        val updatedLoId = updatedContent.id
        val updatedLockedState = updatedContent.lockedState
        // Same id and same locked state keep the view, unless the current view is a
        // LockedContentView and the update is unlocked; that case rebuilds even though the state
        // is unchanged.
        if (updatedLoId == existingLoId && (currentView !is LockedContentView || updatedLockedState) && updatedLockedState == existingLoState) return false
        currentView = contentViewFactory.createView(updatedContent, previousContentId).createView(activity, viewModelFactory)
        // Also clears any locked overlay added by showContent.
        removeAllViews()
        id = updatedContent.contentId.hashCode()
        addView(currentView)
        currentView?.initialize()
        // Stored after the rebuild so the next comparison uses the new object's id and locked
        // state.
        contentObject = updatedContent
        return true
    }

}
