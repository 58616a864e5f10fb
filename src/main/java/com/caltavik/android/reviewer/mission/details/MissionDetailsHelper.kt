/*
 * Provides helpers for the mission details screen. Two of them mark a coaching session as reviewed
 * or unreviewed through the repository. The others bind the description text and the attachments
 * list to their views, wiring in the click handlers defined alongside.
 */
package com.caltavik.android.reviewer.mission.details

import android.content.Context
import android.widget.TextView
import com.caltavik.android.navigation.Destination
import com.caltavik.android.util.fromHtmlText
import com.caltavik.android.vos.AttachmentItem
import com.caltavik.android.vos.coaching.learnerform.LearnerFormData
import com.caltavik.android.vos.coaching.session.CoachingSessionVo
import com.caltavik.android.widgets.attachmentsview.AttachmentsView
import com.caltavik.felix.core.data.Result
import com.caltavik.felix.datasource.repository.reviewer.caoching.ReviewerCoachingDashboardRepository
import com.caltavik.felix.datasource.request.CoachingSessionUpdateRequestData
import io.reactivex.disposables.CompositeDisposable

object MissionDetailsHelper {

    /**
     * Both session updates send the session's entity id and user id and differ only in the
     * reviewed flag: true here and false in the next method. They return the repository's Result
     * as is.
     */
    suspend fun setSessionReviewed(coachingSessionVo: CoachingSessionVo, reviewerCoachingDashboardModel: ReviewerCoachingDashboardRepository): Result<Boolean> {
        return reviewerCoachingDashboardModel.updateSession(coachingSessionVo.entityVo.id, coachingSessionVo.userId, CoachingSessionUpdateRequestData(true))
    }

    suspend fun setSessionUnreviewed(coachingSessionVo: CoachingSessionVo, reviewerCoachingDashboardModel: ReviewerCoachingDashboardRepository): Result<Boolean> {
        return reviewerCoachingDashboardModel.updateSession(coachingSessionVo.entityVo.id, coachingSessionVo.userId, CoachingSessionUpdateRequestData(false))
    }


    fun showDescription(data: LearnerFormData, tvDescription: TextView, context: Context?) {
        // A null description leaves the view's text and click listener as they were.
        data.description?.let {
            tvDescription.text = fromHtmlText(it)
            tvDescription.setOnClickListener(DescriptionClickListener(it, tvDescription, context, data))
        }
    }


    fun bindAttachments(docs: List<AttachmentItem>,
                        compositeDisposable: CompositeDisposable,
                        filesView: AttachmentsView,
                        destinationConsumer: com.jakewharton.rxrelay2.PublishRelay<Destination>?,
                        enableDownload: Boolean) {
        filesView.setAttachments(docs)
        // Each call adds another subscription. Keeping it in the composite lets the owner stop
        // click handling by clearing or disposing that composite.
        val disposable = filesView.clickPublishSubject.subscribe(AttachmentClickConsumer(docs,destinationConsumer,enableDownload))
        compositeDisposable.add(disposable)
    }


}
