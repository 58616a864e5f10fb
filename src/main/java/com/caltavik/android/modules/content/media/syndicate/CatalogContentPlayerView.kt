/*
 * Displays a catalog learning object and launches its web content. When started with a
 * LearningObjectDetailVo, it runs two subscriptions that both write the shared catalogContent
 * field and publish a ContentEvent.Config. The first fetches the catalog record to fill the
 * description and skill chips and to send analytics. The second follows the viewer's content
 * stream and opens the launch URL on each distinct emission. The action button reads
 * catalogContent to decide what to do, and a failed fetch shows a retry view that runs the fetch
 * again.
 */
package com.caltavik.android.modules.content.media.syndicate

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.chip.Chip
import com.caltavik.android.analytics.events.ContentEvents
import com.caltavik.android.core.rx.applyIOMainSchedulers
import com.caltavik.android.core.rx.applyIOMainSchedulers as applyObservableIOMainSchedulers
import com.caltavik.android.core.support.NetworkUtils
import com.caltavik.android.database.enums.LearningObjectState
import com.caltavik.android.modules.content.base.BaseView
import com.caltavik.android.modules.content.base.ContentEvent
import com.caltavik.android.modules.content.base.ContentViewConfig
import com.caltavik.android.modules.content.base.copy
import com.caltavik.android.modules.content.learningobject.LearningObjectKey
import com.caltavik.android.databinding.CatalogContentBinding
import com.caltavik.android.vos.content.CatalogContentVo
import com.caltavik.android.vos.content.ContentObject
import com.caltavik.android.vos.content.learningobjects.LearningObjectDetailVo
import com.splunk.android.R
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import timber.log.Timber

@SuppressLint("ViewConstructor")
class CatalogContentPlayerView(activity: FragmentActivity, contentObject: ContentObject, viewModelFactory: ViewModelProvider.Factory) : BaseView<CatalogContentPlayerViewModel, CatalogContentBinding>(activity, contentObject, viewModelFactory) {

    val activity: FragmentActivity = activity

    /**
     * Latest catalog record from either subscription; it stays null until one of them emits, which
     * is why launchContent checks it first.
     */
    private var catalogContent: CatalogContentVo? = null

    override fun getLayout(): Int
        = R.layout.catalog_content_player

    /**
     * Each read looks the view model up again, scoped to the activity, so it resolves to the same
     * activity-scoped instance rather than creating a new one per read.
     */
    override val viewModel: CatalogContentPlayerViewModel get() {
        return ViewModelProvider(activity, viewModelFactory).get(CatalogContentPlayerViewModel::class.java)
    }

    override fun onBindingReady() {
        super.onBindingReady()
        binding.actionButton.setOnClickListener { launchContent() }
    }

    /**
     * Nothing starts for other content types. Because addAll is a safe call, a null disposable
     * also skips evaluating its arguments, so neither stream is subscribed.
     */
    override fun startContent() {
        if (content is LearningObjectDetailVo) {
            viewModel.setLearningObjectId((content as LearningObjectDetailVo).id)
            disposable?.addAll(
                loadCatalogContent(content as LearningObjectDetailVo),
                viewerViewModel.loadContent(content)
                        .distinctUntilChanged()
                        .applyObservableIOMainSchedulers()
                        .subscribe(Consumer { learningObjectDescriptor ->
                            catalogContent = learningObjectDescriptor.item
                            // The descriptor's item overwrites whatever the catalog fetch stored,
                            // and the config is published again from it. distinctUntilChanged
                            // keeps an equal repeated descriptor from reopening the URL.
                            publishContentState(catalogContent!!, content as LearningObjectDetailVo)
                            // Every emitted descriptor opens the content's web launch URL
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(catalogContent!!.webLaunchUrl))
                            // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the view's
                            // context is not an activity.
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            context.startActivity(intent)
                        }, ScoreErrorLogger))
        }
    }

    /**
     * Returns the subscription so callers can add it to disposable. A null catalogSourceId makes
     * the !! throw before any fetch starts.
     */
    private fun loadCatalogContent(learningObject: LearningObjectDetailVo): Disposable {
        return viewerViewModel.fetchVo(learningObject.catalogSourceId!!)
                .applyIOMainSchedulers()
                .subscribe(Consumer<CatalogContentVo> { data ->
                    catalogContent = data
                    trackContentFileOpened(data.title)
                    trackLearningObjectOpen(data)
                    showDataView()
                    binding.content = data
                    binding.descriptionText.setText(data.description)
                    bindSkills(data.skills)
                    // Publishing here means the config reflects the fetched state even before the
                    // content stream emits.
                    publishContentState(data, learningObject)
                }, Consumer { error ->
                    trackContentOpened()
                    showRetryView()
                    Timber.e(error, "Unable to load catalog content")
                })
    }

    private fun addTagChip(s: String) {
        // Inflating with this as parent but attachToRoot false gives the chip layout params; the
        // chip is then added to tagView explicitly.
        val chip = activity.layoutInflater.inflate(R.layout.chip_tagview_item, this, false) as Chip
        chip.text = s
        chip.isClickable = false
        binding.tagView.addView(chip)
    }

    private fun addTagChips(skills: Array<String>) {
        // Clearing first keeps a reload after retry from duplicating chips.
        binding.tagView.removeAllViews()
        for (skill in skills) {
            addTagChip(skill)
        }
    }

    // Skills arrive as a comma-separated list; the section is hidden when there are none
    private fun bindSkills(skills: String) {
        if (skills.isEmpty()) {
            binding.skillHeaderTextView.visibility = View.GONE
            binding.tagView.visibility = View.GONE
            return
        }
        // split does not trim, so "Java, Kotlin" yields "Java" and " Kotlin" with its leading
        // space.
        val s = skills.split(",").toTypedArray()
        // ",Kotlin" splits to ["", "Kotlin"]; the empty first entry hides the whole section even
        // though "Kotlin" is present.
        if (s.isEmpty()||s[0].isEmpty()) {
            binding.skillHeaderTextView.visibility = View.GONE
            binding.tagView.visibility = View.GONE
            return
        }
        binding.skillHeaderTextView.visibility = View.VISIBLE
        binding.tagView.visibility = View.VISIBLE
        addTagChips(s)
    }

    private fun trackLearningObjectOpen(vo: CatalogContentVo) {
        // Analytics for the file view are sent only for learning-object content.
        if (content.contentType === ContentObject.ContentType.LEARNING_OBJECT) {
            ContentEvents.INSTANCE.contentFileViewed(viewerViewModel.contentDataProvider, vo, vo.title, vo.learningObjectType.name)
        }
    }

    private fun launchContent() {
        // Completed content opens its URL directly. Otherwise a detail item asks the viewer to
        // update media progress, and any other content does nothing.
        if (catalogContent != null && catalogContent!!.state == LearningObjectState.COMPLETED) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(catalogContent!!.webLaunchUrl))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        } else if (content is LearningObjectDetailVo) {
            viewerViewModel.updateMediaProgress(LearningObjectKey(0L, (content as LearningObjectDetailVo).entityId, (content as LearningObjectDetailVo).catalogSourceId!!, content.isScoringEnabled))
        }
    }

    private fun publishContentState(vo: CatalogContentVo, content: LearningObjectDetailVo) {
        // A locked item forces canSkip, contentScoring, showFacto and canSubmit to false. For
        // example, allowSkip true with state COMPLETED still gives canSkip false.
        val config = ContentViewConfig.fromContent(content).copy(
                canSkip = content.allowSkip && vo.state != LearningObjectState.COMPLETED && !content.lockedState,
                score = vo.scoreValue.toString(),
                contentScoring = content.contentScoring && !content.lockedState,
                showFacto = content.showFacto && !content.lockedState,
                canSubmit = !content.lockedState)
        viewerViewModel.eventEmitter.emit(ContentEvent.Config(config))
    }

    private fun showDataView() {
        binding.dataView.visibility = View.VISIBLE
        binding.viewRetry.retryView.visibility = View.GONE
    }

    /**
     * The progress bar stays hidden until retry is tapped, and the image and message depend on
     * whether the network is connected.
     */
    private fun showRetryView() {
        binding.dataView.visibility = View.GONE
        binding.viewRetry.retryView.visibility = View.VISIBLE
        binding.viewRetry.retryProgressbar.visibility = View.GONE
        if (NetworkUtils.isConnected(context)) {
            binding.viewRetry.errorImageView.setImageResource(R.drawable.ic_no_data_cloud)
            binding.viewRetry.errorDescriptionTv.text = resources.getString(R.string.label_error_retry_screen)
        } else {
            binding.viewRetry.errorImageView.setImageResource(R.drawable.ic_no_internet)
            binding.viewRetry.errorDescriptionTv.text = resources.getString(R.string.error_no_internet)
        }

        // Each call replaces the earlier listener. A tapped retry that succeeds hides this view
        // through showDataView, while another failure re-enters here and hides the progress bar
        // again.
        binding.viewRetry.retryButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                binding.viewRetry.retryProgressbar.visibility = View.VISIBLE
                disposable?.add(loadCatalogContent(content as LearningObjectDetailVo))
            }
        })
    }

    /**
     * Errors from the content stream are only logged, so the screen keeps its current state.
     */
    private object ScoreErrorLogger : Consumer<Throwable> {
        @Throws(Exception::class)
        override fun accept(throwable: Throwable) {
            Timber.e(throwable, "Error while calculating score")
        }
    }
}
