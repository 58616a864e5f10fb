package com.caltavik.android.mission.submission.confirm

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import com.splunk.android.R
import io.reactivex.Observable

/**
 * Asks the learner to confirm a mission submission. The message warns when an unsaved recording
 * will be saved as a draft and submitted with it.
 */
class SubmissionConfirmDialog {

    companion object {

        /**
         * Key of the preference that records that this confirmation was shown for an entity.
         */
        @JvmStatic
        fun getShownPrefKey(entityId: String): String = "submission_confirm_shown_$entityId"

        /**
         * Emits true when the learner confirms and false when they cancel or dismiss, then
         * completes.
         */
        @JvmStatic
        fun showConfirmation(hasUnsavedDraft: Boolean, context: Context, fragmentManager: FragmentManager): Observable<Boolean> =
            Observable.create { emitter ->
                if (fragmentManager.isStateSaved) {
                    emitter.onNext(false)
                    emitter.onComplete()
                    return@create
                }
                val dialog = AlertDialog.Builder(context)
                    .setTitle(R.string.submit_draft)
                    .setMessage(if (hasUnsavedDraft) R.string.submit_unsaved_draft_info else R.string.submit_draft_info)
                    .setPositiveButton(R.string.submit) { _, _ -> emitter.onNext(true) }
                    .setNegativeButton(R.string.cancel) { _, _ -> emitter.onNext(false) }
                    .setOnCancelListener { emitter.onNext(false) }
                    .setOnDismissListener {
                        if (!emitter.isDisposed) {
                            emitter.onComplete()
                        }
                    }
                    .create()
                emitter.setCancellable { dialog.dismiss() }
                dialog.show()
            }
    }
}
