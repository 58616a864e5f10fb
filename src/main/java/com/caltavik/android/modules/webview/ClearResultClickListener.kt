/*
 * Click handler that resets the view model by posting a Loading state and then publishing ready
 * with reload set to true.
 */
package com.caltavik.android.modules.webview

import android.view.View
import com.caltavik.android.state.UiState

class ClearResultClickListener(private val model: BaseWebviewFragmentViewModel<*>) : View.OnClickListener {
    override fun onClick(target: View?) {
        model.apply {
            postViewState(UiState.Loading())
            publishReady(true)
        }
    }
}
