/*
 * Shows a locked learning object whose unlock depends on the content viewed before it.
 * Initialization publishes a title configuration event. On start, the view subscribes to the view
 * model's sync-state stream and toggles the progress and error groups, and its action button asks
 * the view model to unlock the item against the previous content. Each of these steps runs only
 * when the content is a LearningObjectDetailVo; any other content leaves the view inert.
 */
package com.caltavik.android.modules.content.locked

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.caltavik.android.core.rx.applyIOMainSchedulers
import com.caltavik.android.state.UiState
import com.caltavik.android.databinding.ProgressGroupBinding
import com.caltavik.android.modules.content.base.BaseView
import com.caltavik.android.modules.content.base.ContentEvent
import com.caltavik.android.modules.content.base.ContentViewConfig
import com.caltavik.android.modules.content.base.copy
import com.caltavik.android.vos.content.ContentObject
import com.caltavik.android.vos.content.learningobjects.LearningObjectDetailVo
import com.splunk.android.R

@SuppressLint("ViewConstructor")
internal class LockedContentView(val activity: FragmentActivity,
                                 learningObjectVo: ContentObject,
                                 viewModelFactory: ViewModelProvider.Factory,
                                 private val previousContentId: String) : BaseView<LockedContentViewModel, ProgressGroupBinding>(activity, learningObjectVo, viewModelFactory) {

    override fun onBindingReady() {
        super.onBindingReady()
        if (content is LearningObjectDetailVo) {
            binding.actionButton.setOnClickListener {
                // Passes the previous content id together with this item's entityId, the same pair
                // that startContent observes.
                viewerViewModel.unlockContent(previousContentId, (content as LearningObjectDetailVo).entityId)
            }
        }
    }

    /**
     * Resolved from the host activity's store on each read, so the unlock call and the sync
     * subscription share one activity-scoped instance.
     */
    override val viewModel: LockedContentViewModel get() {
        return ViewModelProvider(context as FragmentActivity, viewModelFactory).get(LockedContentViewModel::class.java)
    }

    override fun initialize() {
        super.initialize()
        if (content is LearningObjectDetailVo) {
            val learningObject = content as LearningObjectDetailVo
            // Copies the config derived from the content, replacing only the title with
            // getLoTitle().
            viewerViewModel.eventEmitter.emit(ContentEvent.Config(ContentViewConfig
                    .fromContent(learningObject).copy(title = learningObject.getLoTitle())))
        }
    }

    override fun startContent() {
        if (content is LearningObjectDetailVo) {
            // Keyed by the same previous-id and entityId pair that the action button passes to
            // unlockContent.
            disposable?.add(viewerViewModel.observeSyncState(previousContentId, (content as LearningObjectDetailVo).entityId).applyIOMainSchedulers()
                    .subscribe({
                        when (it) {
                            is UiState.Loading -> {
                                binding.progressGroup.visibility = View.VISIBLE
                                binding.errorGroup.visibility = View.GONE
                            }
                            is UiState.Empty -> {
                                // Unlike Loading, Empty only shows the progress group and leaves
                                // the error group's visibility as it was.
                                binding.progressGroup.visibility = View.VISIBLE

                            }
                            is UiState.Error -> {
                                timber.log.Timber.i("Error occurred while syncing dirty data")
                                binding.progressGroup.visibility = View.GONE
                                // Error swaps the progress group for the error group. The failure
                                // is logged and not rethrown.
                                binding.errorGroup.visibility = View.VISIBLE

                            }
                            is  UiState.Idle -> {
                                timber.log.Timber.i("Data synced successfully")
                                // Idle hides both the progress and error groups.
                                binding.progressGroup.visibility = View.GONE
                                binding.errorGroup.visibility = View.GONE
                            }
                        }
                    }, {
                        // stream errors are ignored
                    })
            )
        }
    }

    override fun getLayout() = R.layout.learning_object_locked_view

}
