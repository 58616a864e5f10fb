package com.caltavik.android.upload.picker

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.caltavik.android.core.rx.observeOnIO
import com.caltavik.android.core.rx.observeOnMainThread
import com.caltavik.android.utils.getPathFromUri
import io.reactivex.subjects.Subject
import rxresult.RxFragmentResult
import timber.log.Timber

/**
 * Lets the user pick a supporting document from [fragment] and hands its local path to a subject.
 * A cancelled pick, or a document without a local path, emits nothing.
 */
class DocumentPicker(private val fragment: Fragment) {

    fun pickFile(paths: Subject<String>) {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .setType("*/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
        val context = fragment.requireContext().applicationContext
        RxFragmentResult.startForResult(intent, fragment, REQUEST_CODE)
            .filter { it.requestCode == REQUEST_CODE && it.resultCode == Activity.RESULT_OK }
            .observeOnIO()
            .map { getPathFromUri(it.data?.data, context).orEmpty() }
            .filter { it.isNotBlank() }
            .take(1)
            .observeOnMainThread()
            .subscribe(paths::onNext, Timber::e)
    }

    private companion object {
        const val REQUEST_CODE = 3006
    }
}
