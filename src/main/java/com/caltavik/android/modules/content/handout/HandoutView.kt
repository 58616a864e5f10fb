/*
 * Shows a handout or archive item as a screen with a single open button instead of rendering the
 * file inline. Pressing the button sends a download event through the shared viewer model.
 */
package com.caltavik.android.modules.content.handout

import android.annotation.SuppressLint
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.caltavik.android.databinding.HandoutBinding
import com.caltavik.android.modules.content.base.BaseView
import com.caltavik.android.modules.content.base.ContentEvent
import com.caltavik.android.vos.content.ContentObject
import com.splunk.android.R

@SuppressLint("ViewConstructor")
class HandoutView(activity: AppCompatActivity, contentObject: ContentObject, viewModelFactory: ViewModelProvider.Factory) : BaseView<HandoutViewModel, HandoutBinding>(activity,
    contentObject, viewModelFactory
) {


    override fun onBindingReady() {}

    /**
     * Looked up in the host activity's store on each read, so every access returns the same
     * activity-scoped instance. The cast fails if the context is not a FragmentActivity.
     */
    override val viewModel: HandoutViewModel get() {
        val handoutViewModel = ViewModelProvider(context as FragmentActivity, viewModelFactory).get(
            HandoutViewModel::class.java
        )

        return handoutViewModel

    }

    override fun startContent() {
        with (binding) {
            openButton.setOnClickListener {
                // The view only emits the event and does no downloading itself. The event's
                // subscriber decides what happens next.
                viewerViewModel.eventEmitter.emit(ContentEvent.Download(content, false, null))
            }
        }
    }

    override fun getLayout() = R.layout.handout_viewer

}
