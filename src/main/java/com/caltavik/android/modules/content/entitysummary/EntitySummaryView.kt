/*
 * Hosts a summary leaderboard fragment for an entity summary item inside the content viewer.
 * initialize adds the fragment into the layout's frame and passes it the entity id, next entity id
 * and hall-of-fame flag from the EntitySummaryVO; onExit removes it again. On setup, and each time
 * the view is shown, it posts an empty content configuration. startContent loads nothing.
 */
package com.caltavik.android.modules.content.entitysummary

import android.annotation.SuppressLint
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.caltavik.android.modules.content.base.BaseContentViewModel
import com.caltavik.android.modules.content.base.BaseView
import com.caltavik.android.modules.content.base.ContentEvent
import com.caltavik.android.modules.content.base.ContentViewConfig
import com.caltavik.android.modules.content.media.image.ImageViewerViewModel
import com.caltavik.android.modules.hof.SummaryLeaderboardFragment
import com.caltavik.android.vos.content.ContentObject
import com.caltavik.android.vos.content.EntitySummaryVO
import com.splunk.android.R

@SuppressLint("ViewConstructor")
class EntitySummaryView(
    activity: AppCompatActivity,
    learningObjectVo: ContentObject,
    viewModelFactory: ViewModelProvider.Factory,
) : BaseView<BaseContentViewModel<*>, ViewDataBinding>(
    activity,
    learningObjectVo,
    viewModelFactory
) {

    var summaryLeaderboardFragment: SummaryLeaderboardFragment? = null
    override fun getLayout(): Int
        = R.layout.learning_object_entity_summary_view

    /**
     * Scoped to the host activity, which must be a FragmentActivity. The getter narrows the base
     * class's generic view-model type to ImageViewerViewModel.
     */
    override val viewModel: ImageViewerViewModel
        get() = ViewModelProvider(context as FragmentActivity, viewModelFactory).get(ImageViewerViewModel::class.java)

    private fun addSummaryFragment() {
        postSummaryState()
        // content must be an EntitySummaryVO, or this cast throws.
        val vo = content as EntitySummaryVO
        summaryLeaderboardFragment = SummaryLeaderboardFragment().apply {
            setArguments(
                androidx.core.os.bundleOf(
                    "com.caltavik:ARG:Course:ENTITY_ID" to vo.entityId,
                    "com.caltavik:ARG:Entity:NEXT_ENTITY_ID" to vo.nextEntityId,
                    "com.caltavik:ARGS:AggregatedLeaderboardFragment:IS_HALL_OF_FAME" to vo.isHallOfFame
                )
            )
        }
        (context as AppCompatActivity).supportFragmentManager.beginTransaction()
            .apply {
                // replace drops whatever fragment the frame already holds. The transaction is
                // applied asynchronously, not at this line.
                replace(R.id.entity_summary_frag_frame, summaryLeaderboardFragment!!, "tagSummaryView")
            }.commit()
    }

    private fun postSummaryState() {
        viewerViewModel.eventEmitter.emit(ContentEvent.Config(ContentViewConfig.empty()))
    }

    override fun onExit(exit: Boolean) {
        super.onExit(exit)
        // commitAllowingStateLoss lets removal go ahead even after the activity has saved its
        // state. If anything throws before the reference is cleared, the exception is only logged
        // and the field keeps the old fragment.
        try {
            summaryLeaderboardFragment?.let {
                (context as AppCompatActivity).supportFragmentManager.beginTransaction()
                    .apply { remove(it) }.commitAllowingStateLoss()
            }
            summaryLeaderboardFragment = null
        } catch (ex: Exception) {
            timber.log.Timber.i("Exception while removing summaryLeaderboardFragment")
        }
    }

    override fun startContent() {
        // do nothing
    }

    /**
     * Re-posts the empty configuration each time the view is shown, so any score settings posted
     * earlier are replaced.
     */
    override fun onShow() {
        postSummaryState()
    }

    override fun initialize() {
        super.initialize()
        addSummaryFragment()
    }
}
