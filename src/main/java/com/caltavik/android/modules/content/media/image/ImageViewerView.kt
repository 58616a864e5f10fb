/*
 * Shows either a single image, an album of images or an external file, choosing which from the
 * content's type and subtype in startContent. onBindingReady builds the Glide loader, an
 * ImageAdapter that shares the disposables container, and a vertical recycler for albums, then
 * shows the progress state. startContent fetches media through the view model on IO and main
 * schedulers and hands it to loadImage, loadDetailImage, loadExternalFile or showAlbum. Those
 * methods switch between the loading, single-image, album and retry layouts through the show
 * helpers, and report progress once an image loads. Most subscriptions go into the base class's
 * disposable, while the adapter's go into disposables, which onExit disposes; the retry button
 * simply runs startContent again.
 */
package com.caltavik.android.modules.content.media.image

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.caltavik.android.analytics.events.ContentEvents
import com.caltavik.android.core.rx.applyIOMainSchedulers
import com.caltavik.android.core.support.NetworkUtils
import com.caltavik.android.database.enums.LearningObjectType
import com.caltavik.android.databinding.MediaGalleryBinding
import com.caltavik.android.modules.content.base.BaseView
import com.caltavik.android.modules.content.base.ContentEvent
import com.caltavik.android.modules.content.base.ContentViewConfig
import com.caltavik.android.network.GlideImageLoader
import com.caltavik.android.util.setVisibleOrGone
import com.caltavik.android.vos.ExternalFileVo
import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.vos.content.ContentObject
import com.caltavik.android.vos.content.ContentObject.ContentType
import com.caltavik.android.vos.content.learningobjects.LearningObjectDetailVo
import com.caltavik.android.vos.content.media.AlbumVo
import com.caltavik.android.vos.content.media.ImageDetailVo
import com.caltavik.android.vos.content.media.ImageLoadingState
import com.caltavik.android.vos.content.media.ImageVo
import com.caltavik.android.vos.content.media.MediaVo
import com.caltavik.android.widgets.adapter.AdapterDelegatesManager
import com.caltavik.android.widgets.adapter.DelegationAdapter
import com.splunk.android.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.io.File
import timber.log.Timber

/**
 * The view is built in code with content and a view-model factory, so it lacks the standard
 * inflation constructors that lint expects.
 */
@SuppressLint("ViewConstructor")
class ImageViewerView(
    context: Context,
    contentObject: ContentObject,
    viewModelFactory: ViewModelProvider.Factory
) : BaseView<ImageViewerViewModel, MediaGalleryBinding>(context, contentObject, viewModelFactory) {

    /**
     * Stays null until onBindingReady runs; observeImageSelection does nothing while it is null.
     */
    private var imageAdapter: ImageAdapter? = null
    /**
     * Assigned in onBindingReady; showAlbum reads it, so that method depends on binding having
     * finished first.
     */
    private lateinit var recyclerAdapter: DelegationAdapter<String, RecyclerRowItem<String>>
    /**
     * Set from the device orientation in onShow and flipped by the full-screen button; it drives
     * both the icon and the posted full-screen event.
     */
    private var isFullScreen = false
    private lateinit var imageLoader: GlideImageLoader
    /**
     * Replaced with a fresh container in onBindingReady before being handed to ImageAdapter, so
     * each binding gives the adapter a container that onExit has not yet disposed.
     */
    private var disposables = CompositeDisposable()

    /**
     * Only learning objects get a live counter; scroll positions are zero-based, so position 2 in
     * a five-image album shows the arguments 3 and 5.
     */
    private fun bindAlbumCountUpdates(albumVo: AlbumVo) {
        if (content.contentType == ContentType.LEARNING_OBJECT) {
            disposable!!.add(
                binding.imageRecyclerView.getScrollChangeOberver().subscribe(
                    { position ->
                        binding.albumCountTv.text = context.getString(
                            R.string.album_count, position + 1, albumVo.images.size
                        )
                    },
                    { Timber.d(it) }
                )
            )
        }
    }

    /**
     * The adapter emits triples whose second value is the image and whose first value is passed
     * straight through as the progress argument. The when tests ImageDetailVo before ImageVo, so
     * an item matching both takes the detail update. In both branches the content is cast to
     * LearningObjectDetailVo.
     */
    private fun observeImageSelection() {
        val adapter = imageAdapter
        if (adapter != null) {
            disposable?.addAll(
                adapter.imageStateSubject.subscribe(
                    { imageStateTriple ->
                        when (val imageVo = imageStateTriple.second) {
                            is ImageDetailVo -> {
                                viewerViewModel.updateImageDetailProgress(
                                    imageVo,
                                    imageStateTriple.first, content as LearningObjectDetailVo
                                )
                            }
                            is ImageVo -> {
                                viewerViewModel.updateImageProgress(
                                    imageVo,
                                    imageStateTriple.first, content as LearningObjectDetailVo
                                )
                            }
                            else -> {
                                Timber.e("Invalid image type")
                            }
                        }
                    },
                    { Timber.d(it) }
                )
            )
        }
    }

    /**
     * A non-empty local path wins without any check that the file exists, which differs from
     * pickImagePath; otherwise processedPath is returned, and it may be null.
     */
    private fun pickDetailPath(imageVo: ImageDetailVo): String? {
        if (!imageVo.localPath.isNullOrEmpty()) {
            return imageVo.localPath
        }
        return imageVo.processedPath
    }

    /**
     * The local path is used only if it is non-empty and the file is still on disk, so a stale
     * local path falls back to processedPath.
     */
    private fun pickImagePath(imageVo: ImageVo): String? {
        val localPath = imageVo.localPath
        if (!localPath.isNullOrEmpty() && File(imageVo.localPath).exists()) {
            return imageVo.localPath
        }
        return imageVo.processedPath
    }

    private fun updateFullScreenButton() {
        setVisibleOrGone(binding.btnFullScreen, shouldShowItem = content.showFullScreenButton())
    }

    /**
     * A null or empty path goes straight to the retry view without calling the loader. Results are
     * filtered by image id, so emissions for other images are ignored. Each kept emission stores
     * its state on imageVo and then pushes the local path to the view model. Only Success records
     * progress, with 1, and only for learning objects. States other than Success and Error leave
     * the spinner showing.
     */
    private fun loadDetailImage(imageVo: ImageDetailVo) {
        showLoading()
        val path = pickDetailPath(imageVo)
        if (path.isNullOrEmpty()) {
            showRetryView()
        } else {
            imageLoader.loadImage(binding.imageView, path, null, false, imageVo.id, null, null, false)
                .filter { it.imageId == imageVo.id }
                .map {
                    imageVo.imageState = it
                    imageVo
                }
                .subscribe {
                    // This runs for every matching emission, whatever its loading state.
                    viewerViewModel.updateMediaLocalPath(it.id, it.localPath)
                    when (it.imageState) {
                        is ImageLoadingState.Success -> {
                            showImageView()
                            if (content.contentType == ContentType.LEARNING_OBJECT) {
                                viewerViewModel.updateImageDetailProgress(
                                    it,
                                    1, content as LearningObjectDetailVo
                                )
                            }
                        }
                        is ImageLoadingState.Error -> {
                            showRetryView()
                        }
                        else -> Unit
                    }
                }
                .addTo(disposable!!)
        }
    }

    /**
     * Follows the same flow as loadDetailImage, except that it never pushes the local path to the
     * view model and it records progress through updateImageProgress.
     */
    private fun loadImage(imageVo: ImageVo) {
        showLoading()
        val path = pickImagePath(imageVo)
        if (path.isNullOrEmpty()) {
            showRetryView()
        } else {
            imageLoader.loadImage(binding.imageView, path, null, false, imageVo.id, null, null, false)
                .filter { it.imageId == imageVo.id }
                .map {
                    imageVo.imageState = it
                    imageVo
                }
                .subscribe {
                    when (it.imageState) {
                        is ImageLoadingState.Success -> {
                            showImageView()
                            if (content.contentType == ContentType.LEARNING_OBJECT) {
                                viewerViewModel.updateImageProgress(
                                    it,
                                    1, content as LearningObjectDetailVo
                                )
                            }
                        }
                        is ImageLoadingState.Error -> {
                            showRetryView()
                        }
                        else -> Unit
                    }
                }
                .addTo(disposable!!)
        }
    }

    /**
     * The loader is given the content id as its image id, so the filter keeps only results for
     * this content. An empty filepath shows retry at once.
     */
    private fun loadExternalFile(externalFileVo: ExternalFileVo) {
        showLoading()
        if (externalFileVo.filepath.isEmpty()) {
            showRetryView()
        } else {
            // Local files use filepath directly. Remote files prefer the downloaded copy when one
            // exists on disk; otherwise filepath is parsed as a remote URI.
            val uri = if (externalFileVo.isLocal) {
                Uri.fromFile(File(externalFileVo.filepath))
            } else {
                if (externalFileVo.downloadedPath.isNullOrBlank() || !File(externalFileVo.downloadedPath).exists()) {
                    Uri.parse(externalFileVo.filepath)
                } else {
                    Uri.fromFile(File(externalFileVo.downloadedPath))
                }
            }
            imageLoader.loadImageFromUri(
                binding.imageView, uri, null, false, null, null, null, content.contentId
            )
                .filter { it.imageId == content.contentId }
                .map {
                    it
                }
                .subscribe {
                    when (it) {
                        is ImageLoadingState.Success -> {
                            showImageView()
                        }
                        is ImageLoadingState.Error -> {
                            showRetryView()
                        }
                        else -> Unit
                    }
                }
                .addTo(disposable!!)
        }
    }

    /**
     * Analytics fire only for learning objects, sending the media's title and the name of its type
     * enum.
     */
    private fun trackMedia(mediaVo: MediaVo) {
        if (content.contentType == ContentType.LEARNING_OBJECT) {
            ContentEvents.INSTANCE.contentFileViewed(
                viewerViewModel.contentDataProvider, mediaVo, mediaVo.title, mediaVo.type.name
            )
        }
    }

    /**
     * Runs in this order: the view config is sent, the scroll counter and selection observers are
     * subscribed, and the album layout is shown. The counter is primed to 1 of N before any scroll
     * emission, for example 1 and 4 for a four-image album. Afterwards each image's local path is
     * pushed to the view model.
     */
    private fun showAlbum(albumVo: AlbumVo) {
        sendViewEvent(albumVo)
        bindAlbumCountUpdates(albumVo)
        observeImageSelection()
        showContent()
        binding.albumCountTv.text = context.getString(
            R.string.album_count, 1, albumVo.images.size
        )
        recyclerAdapter.setItems(albumVo.images)
        for (imageVo in albumVo.images) {
            viewModel.updateMediaLocalPath(imageVo.id, imageVo.localPath)
        }
    }

    /**
     * Disposes only the adapter's container here; anything held in the base class's disposable is
     * left to super.onExit.
     */
    override fun onExit(exit: Boolean) {
        super.onExit(exit)
        disposables.dispose()
    }

    /**
     * Flips the flag first, so both the icon and the posted event reflect the new state.
     */
    private fun toggleFullScreen() {
        isFullScreen = !isFullScreen
        updateFullScreenIcon()
        viewerViewModel.postFullScreenEvent(isFullScreen)
    }

    private fun showImageDetail(imageVo: ImageDetailVo) {
        sendViewEvent(imageVo)
        loadDetailImage(imageVo)
    }

    /**
     * The config stays empty unless the content is a learning object, in which case it is built
     * from the content and the given media; either way it is emitted as ContentEvent.Config.
     */
    private fun sendViewEvent(mediaVo: MediaVo) {
        var config = ContentViewConfig.empty()

        if (content.contentType == ContentType.LEARNING_OBJECT) {
            config = ContentViewConfig.fromMedia(
                content as LearningObjectDetailVo,
                mediaVo
            )
        }
        viewerViewModel.eventEmitter.emit(
            ContentEvent.Config(
                config
            )
        )
    }

    /**
     * The album layout makes the recycler and the counter visible, unlike showImageView.
     */
    private fun showContent() {
        showDataLayout()
        binding.progressBar.visibility = View.GONE
        binding.imageRecyclerView.visibility = View.VISIBLE
        updateFullScreenButton()
        binding.albumCountTv.visibility = View.VISIBLE
    }

    /**
     * Leaves the recycler and the image view alone; showRetryView hides the whole data layout
     * around them.
     */
    private fun hideContent() {
        binding.btnFullScreen.visibility = View.GONE
        binding.albumCountTv.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
    }

    private fun updateFullScreenIcon() {
        binding.btnFullScreen.setImageResource(if (isFullScreen) R.drawable.ic_small_screen else R.drawable.ic_full_screen)
    }

    override fun getLayout(): Int {
        return R.layout.image_viewer
    }

    /**
     * The single-image layout hides the album counter but keeps the full-screen button rule.
     */
    private fun showImageView() {
        showDataLayout()
        binding.progressBar.visibility = View.GONE
        updateFullScreenButton()
        binding.albumCountTv.visibility = View.GONE
    }

    /**
     * Hides the recycler and shows the image view under a spinner, so a single-image load replaces
     * any album layout.
     */
    private fun showLoading() {
        binding.imageRecyclerView.visibility = View.GONE
        binding.albumCountTv.visibility = View.GONE
        binding.imageView.visibility = View.VISIBLE
        binding.progressBar.visibility = View.VISIBLE
    }

    /**
     * The data layout and the retry view are kept mutually exclusive.
     */
    private fun showDataLayout() {
        binding.viewData.visibility = View.VISIBLE
        binding.viewRetry.retryView.visibility = View.GONE
    }

    /**
     * Sets the initial state after binding; it leaves the data layout's visibility as it is.
     */
    private fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
        binding.btnFullScreen.visibility = View.GONE
        binding.albumCountTv.visibility = View.GONE
    }

    /**
     * The icon and message are chosen from connectivity at the moment this runs. The click
     * listener is set again each time the retry view appears.
     */
    private fun showRetryView() {
        binding.viewData.visibility = View.GONE
        hideContent()
        binding.viewRetry.retryView.visibility = View.VISIBLE
        binding.viewRetry.retryProgressbar.visibility = View.GONE

        if (NetworkUtils.isConnected(context)) {
            binding.viewRetry.retryImage.setImageResource(R.drawable.ic_no_data_cloud)
            binding.viewRetry.errorDescriptionTv.text = resources.getString(R.string.label_error_retry_screen)
        } else {
            binding.viewRetry.retryImage.setImageResource(R.drawable.ic_no_internet)
            binding.viewRetry.errorDescriptionTv.text = resources.getString(R.string.error_no_internet)
        }

        // The retry spinner shows until startContent changes the layout; pressing retry runs the
        // whole startContent flow again, which makes new subscriptions.
        binding.viewRetry.retryButton.setOnClickListener {
            binding.viewRetry.retryProgressbar.visibility = View.VISIBLE
            startContent()
        }
    }

    /**
     * The external-file path needs both the EXTERNAL_FILE type and an actual ExternalFileVo;
     * otherwise control falls into the when. OTHER loads a plain image. Any other type is routed
     * by subtype, and after IMAGE or ALBUM the state-update stream is also subscribed.
     */
    override fun startContent() {
        updateFullScreenButton()
        binding.btnFullScreen.setOnClickListener { toggleFullScreen() }
        if (content.contentType == ContentType.EXTERNAL_FILE && content is ExternalFileVo) {
            showDataLayout()
            loadExternalFile(content as ExternalFileVo)
            return
        }
        when {
            content.contentType == ContentType.OTHER -> {
                disposable?.add(
                    viewerViewModel.getImageContent(content.contentId)
                        .applyIOMainSchedulers()
                        .subscribe(
                            {
                                trackMedia(it)
                                showDataLayout()

                                loadImage(it)
                            },
                            {
                                Timber.d(it)
                                showRetryView()
                            }
                        )
                )
            }
            else -> {
                // A subtype other than IMAGE or ALBUM shows the retry view and then throws, so the
                // state-update subscription below is never reached.
                when (content.contentSubtype) {
                    LearningObjectType.IMAGE -> {
                        disposable?.add(
                            viewerViewModel.getImageMedia(content.contentId)
                                .applyIOMainSchedulers()
                                .subscribe(
                                    {
                                        // The local path is pushed before tracking and display,
                                        // ahead of showImageDetail's own load.
                                        viewModel.updateMediaLocalPath(it.id, it.localPath)
                                        trackMedia(it)
                                        showDataLayout()

                                        showImageDetail(it)
                                    },
                                    {
                                        Timber.d(it)
                                        showRetryView()
                                    }
                                )
                        )
                    }
                    LearningObjectType.ALBUM -> {
                        disposable?.add(
                            viewerViewModel.getAlbumMedia(content.contentId)
                                .applyIOMainSchedulers()
                                .subscribe(
                                    {
                                        trackMedia(it)
                                        showDataLayout()
                                        showAlbum(it)
                                    },
                                    {
                                        Timber.d(it)
                                        showRetryView()
                                    }
                                )
                        )
                    }
                    else -> {
                        showRetryView()
                        throw IllegalStateException("Unsupported sub type")
                    }
                }
                // Re-send the view config whenever the shown media changes
                disposable?.addAll(
                    viewerViewModel.getStateUpdates(content).distinctUntilChanged()
                        .subscribe(
                            { sendViewEvent(it.item) },
                            { Timber.d(it) }
                        )
                )
            }
        }
    }

    /**
     * A provider scoped to the hosting activity is built on each access, so the context must be a
     * FragmentActivity, and repeated reads share one view-model instance.
     */
    override val viewModel: ImageViewerViewModel get() {
        return ViewModelProvider(
            context as FragmentActivity,
            viewModelFactory
        )[ImageViewerViewModel::class.java]
    }

    /**
     * Landscape counts as full screen and portrait does not. Only the icon is updated here; no
     * full-screen event is posted.
     */
    override fun onShow() {
        val orientation: Int = resources.configuration.orientation
        isFullScreen = orientation === Configuration.ORIENTATION_LANDSCAPE
        updateFullScreenIcon()
    }

    /**
     * onShow runs after the base initialisation so the icon matches the current orientation.
     */
    override fun initialize() {
        super.initialize()
        onShow()
    }

    /**
     * The loader and the fresh disposables container must exist before ImageAdapter is built,
     * because both are passed to its constructor. The adapter is registered at a free view type in
     * the delegate manager behind the vertical recycler. The view ends in the progress state until
     * startContent runs.
     */
    override fun onBindingReady() {

        val delegatesManager = AdapterDelegatesManager<String, RecyclerRowItem<String>>()

        imageLoader = GlideImageLoader.getInstance()!!
        disposables = CompositeDisposable()

        imageAdapter = ImageAdapter(
            imageLoader,
            disposables
        )
        delegatesManager.addDelegateAtFreeViewType(imageAdapter!!)

        recyclerAdapter = DelegationAdapter(delegatesManager)
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.imageRecyclerView.layoutManager = linearLayoutManager
        binding.imageRecyclerView.adapter = recyclerAdapter
        showProgress()
    }
}
