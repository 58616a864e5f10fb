/*
 * Shows a randomize learning object and mirrors the sync state for the pair of previousContentId
 * and the object's entity id in a progress group and an error group. startContent binds the object
 * and subscribes to the view model's sync-state stream, switching those groups on each UiState.
 * initialize sends a config event built from the content. onBindingReady wires the action button
 * to reset the dirty sync, so the stream and the reset share the same two ids.
 */
package com.caltavik.android.modules.content.randomize

import android.annotation.SuppressLint
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.caltavik.android.state.UiState
import com.caltavik.android.core.rx.applyIOMainSchedulers
import com.caltavik.android.databinding.RandomizeObjectBinding
import com.caltavik.android.modules.content.base.BaseView
import com.caltavik.android.modules.content.base.ContentEvent
import com.caltavik.android.modules.content.base.ContentViewConfig
import com.caltavik.android.vos.content.ContentObject
import com.caltavik.android.vos.content.learningobjects.LearningObjectDetailVo
import com.caltavik.android.vos.content.learningobjects.RandomizeLearningObjectVo
import com.splunk.android.R

/**
 * The constructor takes more than a Context, so the view can only be created in code, not inflated
 * from XML, and the lint check for that is suppressed.
 */
@SuppressLint("ViewConstructor")
class RandomizeContentView(activity: AppCompatActivity, learningObjectVo: ContentObject, viewModelFactory: ViewModelProvider.Factory,private val previousContentId: String ) : BaseView<RandomizeContentViewModel, RandomizeObjectBinding>(activity, learningObjectVo,viewModelFactory) {
    override fun startContent() {
        // The cast throws ClassCastException for any other content type, and the same cast
        // supplies the entity id for the sync stream.
        binding.randomizeObject = content as RandomizeLearningObjectVo
        disposable?.add(viewerViewModel.observeSyncState(previousContentId,(content as RandomizeLearningObjectVo).entityId)
            .applyIOMainSchedulers()
            .subscribe({state->
                timber.log.Timber.i("JORDAN State $state")
                when(state){
                    is UiState.Empty ->{
                        // Empty shows the progress group but leaves the error group as it was.
                        binding.progressGroup.visibility = View.VISIBLE
                    }
                    is UiState.Loading ->{
                        binding.progressGroup.visibility = View.VISIBLE
                        binding.errorGroup.visibility = View.GONE
                    }
                    is UiState.Idle -> {
                        timber.log.Timber.i("Data synced successfully")
                        binding.progressGroup.visibility = View.GONE
                        binding.errorGroup.visibility = View.GONE
                    }
                    is UiState.Error ->{
                        timber.log.Timber.i("Error occurred while syncing dirty data")
                        binding.progressGroup.visibility = View.GONE
                        binding.errorGroup.visibility = View.VISIBLE
                    }
                }
            },{}))
    }


    override fun getLayout() =  R.layout.learning_object_randomize_view

    /**
     * A new provider is built on every read, but it is scoped to the activity, so each read
     * returns the same instance; the context must be a FragmentActivity.
     */
    override val viewModel: RandomizeContentViewModel get() {
        return ViewModelProvider(context as FragmentActivity, viewModelFactory).get(RandomizeContentViewModel::class.java)
    }

    override fun initialize() {
        super.initialize()
        // Only detail objects produce a config event; other content sends none.
        if (content is LearningObjectDetailVo) {
            timber.log.Timber.d("JORDAN - send config from randomize")
            viewerViewModel.eventEmitter.emit(
                ContentEvent.Config(
                    ContentViewConfig.fromContent(
                        content as LearningObjectDetailVo
                    )
                )
            )
        }
    }

    override fun onBindingReady() {
        super.onBindingReady()
        // For any other content type the action button gets no click listener, so there is no way
        // to reset the sync from here.
        if(content is LearningObjectDetailVo){
            binding.actionButton.setOnClickListener {
                viewerViewModel.resetDirtySync(previousContentId,(content as LearningObjectDetailVo).entityId)
            }
        }
    }

}
