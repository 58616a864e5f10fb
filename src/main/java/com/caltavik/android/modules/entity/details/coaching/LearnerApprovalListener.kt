package com.caltavik.android.modules.entity.details.coaching

import androidx.lifecycle.MutableLiveData
import arrow.core.Try
import com.caltavik.android.basebottomsheet.LearnerFormListener
import com.caltavik.android.database.entities.coaching.session.reviewer.CoachingMissionReviewerSessionSummary
import com.caltavik.android.vos.coaching.learnerform.LearnerFormData
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * What the learner's coaching form screen asks of its view model: the loaded form, the
 * approve/disapprove choice with its comment, and the certificate.
 */
interface LearnerApprovalListener : LearnerFormListener {

    val coachingFormLiveData: MutableLiveData<LearnerFormData>

    // Emits the learner's choice; the screen then asks for a comment
    val actionSubject: PublishSubject<ApprovalDecision>

    fun approve()

    fun disapprove()

    fun submitApproval(feedback: String): Observable<Try<CoachingMissionReviewerSessionSummary>>

    fun submitDisapproval(feedback: String): Observable<Try<CoachingMissionReviewerSessionSummary>>

    fun openCertificate()
}
