/*
 * Decides whether a feedback prompt is due and shows it. getFeedbackToShow picks an entry from the
 * remote config by days since login and checks the stored count, taken flag and last date. It
 * emits a ShowFeedbackVo carrying the learner profile, or fails with "conditions_fail". The caller
 * then passes that value to showFeedback: EXTERNAL launches the Play in-app review, and INTERNAL
 * opens a bottom sheet with a rating bar whose submission is written to Firebase Realtime
 * Database. recordFeedbackShown updates the count and the date that the next getFeedbackToShow
 * check reads.
 */
package com.caltavik.android.feedback

import android.app.Activity
import android.view.View
import android.widget.RatingBar
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.database.FirebaseDatabase
import com.jakewharton.rxbinding3.view.clicks
import com.caltavik.android.R
import com.caltavik.android.UserSession
import com.caltavik.android.basebottomsheet.BaseFormBottomFragment
import com.caltavik.android.core.analytics.AnalyticsRegistry
import com.caltavik.android.core.rx.toSingle as asSingle
import com.caltavik.android.core.rx.errorSingle
import com.caltavik.android.core.rx.throttleViewClick as throttleClick
import com.caltavik.android.databinding.TakeFeedbackBinding
import com.caltavik.android.datasource.learner.LearnerLocalDataSource
import com.caltavik.android.feedback.FeedbackAnalytics.INSTANCE as FeedbackEvents
import com.caltavik.android.feedback.GreetingMessagesKt.buildGreeting
import com.caltavik.android.util.CalendarUtils
import com.caltavik.android.util.handleThrowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class FeedbackDialogController(
  private val feedbackConfigHelper: FeedbackConfigHelper,
  private val userContext: UserSession,
  private val learnerDataSource: LearnerLocalDataSource
) {

  fun getFeedbackToShow(): Single<ShowFeedbackVo> {
    val feedbackConfig = feedbackConfigHelper.getFeedbackConfig()
    val daysSinceLogin = feedbackConfigHelper.getDaysSinceLogin()
    // Takes the last entry in list order whose afterDaysCount has been reached: with entries at 3,
    // 10 and 30 days and 12 days since login, the 10-day entry is chosen. A null values list gives
    // null and the error branch.
    val selectedFeedback = feedbackConfig.values?.lastOrNull { feedbackDetail ->
      feedbackDetail.afterDaysCount <= daysSinceLogin
    }

    if (selectedFeedback != null) {
      val feedbackId = selectedFeedback.id.toString()
      // One initial showing plus one per frequency entry.
      val totalDisplayCount = selectedFeedback.frequencies.size + 1
      var nextDaysCount = selectedFeedback.afterDaysCount
      val displayedCount =
          feedbackConfigHelper.getDisplayedCount(feedbackId, feedbackConfig.type.name)

      val isFeedbackTaken =
          feedbackConfigHelper.isFeedbackTaken(feedbackId, feedbackConfig.type.name)

      // Each frequency whose order is at most the count already shown pushes the next due day
      // later. With afterDaysCount 10, frequencies (order 1, interval 5) and (order 2, interval
      // 7), and one showing so far, nextDaysCount is 15, so at day 14 the check below fails.
      for (feedbackFrequency in selectedFeedback.frequencies) {
        if (feedbackFrequency.order <= displayedCount) {
          nextDaysCount += feedbackFrequency.interval
        }
      }

      // Kotlin's `or` evaluates all three conditions; any one of them suppresses the prompt.
      if (isFeedbackTaken or
          (daysSinceLogin < nextDaysCount) or (displayedCount >= totalDisplayCount)
      ) {
        return errorSingle("conditions_fail")
      }

      val today = CalendarUtils.INSTANCE.createCalendar(-1, -1, -1, 0, 0, 0, 0)

      val lastDisplayDate = feedbackConfigHelper.getDisplayedDate(feedbackConfig.type.name)
      val calendarInstance = CalendarUtils.calendarFromMillis(lastDisplayDate)
      // Limits showings to one per day: a stored date equal to or later than today fails, unless
      // the date is the -1 "never shown" value.
      return if (lastDisplayDate != -1L && today.timeInMillis <= calendarInstance.timeInMillis) {
        errorSingle("conditions_fail")
      } else {
        // The profile lookup runs on the io scheduler and is mapped into the value the show
        // methods need.
        return learnerDataSource.getLearnerProfile()
            .map {
              ShowFeedbackVo(it, feedbackId, feedbackConfig.type)
            }
            .subscribeOn(Schedulers.io())
      }
    } else {
      return errorSingle("conditions_fail")
    }
  }

  /**
   * Both the count and the date must be updated, or the frequency and once-a-day checks in
   * getFeedbackToShow will not advance.
   */
  fun recordFeedbackShown(showFeedbackVo: ShowFeedbackVo) {
    feedbackConfigHelper.incrementDisplayedCount(showFeedbackVo.feedbackId, showFeedbackVo.type.name)
    feedbackConfigHelper.saveDisplayedDate(showFeedbackVo.type.name)
  }

  fun requestInAppReview(
    activity: Activity,
    manager: ReviewManager
  ): Single<Boolean> {
    // Fails only when the review request itself is unsuccessful; once the launched flow completes,
    // true is emitted without checking that task's outcome.
    return Single.create<Boolean> { emitter ->
      manager.requestReviewFlow()
          .addOnCompleteListener { request ->
            if (request.isSuccessful) {
              val reviewInfo: ReviewInfo? = request.result
              val flow = manager.launchReviewFlow(activity, reviewInfo!!)
              flow.addOnCompleteListener {
                Timber.i("In App Review Success")
                emitter.onSuccess(true)
              }
            } else {
              emitter.onError(Throwable("In App Review response is unsuccessful "))
            }
          }
    }
  }

  private fun bindRatingBarClose(
    mainFragment: BaseFormBottomFragment,
    compositeDisposableBoundToView: CompositeDisposable,
    ratingBar: RatingBar
  ) {
    // On CLOSE, tracks the rating bar's value truncated to an int and ignores other events; the
    // subscription is added to the caller's disposable so it ends with the view.
    mainFragment.eventSubject.subscribe(
        {
          when (it) {
            BaseFormBottomFragment.DialogEvent.CLOSE -> {
              AnalyticsRegistry.track(FeedbackEvents.feedbackClosedEvent(ratingBar.rating.toInt()))
            }
            else -> {}
          }
        }, ::handleThrowable
    ).addTo(compositeDisposableBoundToView)
  }

  private fun showInternalFeedback(
    activity: Activity,
    showFeedbackVo: ShowFeedbackVo,
    compositeDisposableBoundToView: CompositeDisposable
  ): Single<Boolean> {

    val takeFeedbackLayoutBinding = TakeFeedbackBinding.inflate(activity.layoutInflater, null, false)

    val mainView = takeFeedbackLayoutBinding.root

    takeFeedbackLayoutBinding.rateExperienceTv.text =
        activity.getString(
            R.string.rate_experience,
            activity.getString(R.string.app_name)
        )

    val mainFragment = BaseFormBottomFragment.newInstance(
        leftButtonString = R.string.cancel,
        rightButtonString = R.string.close_session,
        closable = false
    )
    mainFragment.setMainView(mainView)
    // The activity must be a FragmentActivity, since the bottom sheet needs its
    // supportFragmentManager.
    mainFragment.show((activity as FragmentActivity).supportFragmentManager, "takeFeedbackFragment")
    AnalyticsRegistry.track(FeedbackEvents.feedbackViewedEvent())
    takeFeedbackLayoutBinding.welcomeTextTv.text = buildGreeting(activity, showFeedbackVo.learnerProfile.name)
    val appName = activity.getString(R.string.app_name)
    takeFeedbackLayoutBinding.rateExperienceTv.text = activity.getString(
        R.string.rate_experience,
        appName
    )
    // Any change reveals the text field group. A rating of 0 is set back to 1, which fires this
    // listener again with 1.
    takeFeedbackLayoutBinding.feedbackRatingBar.onRatingBarChangeListener =
        RatingBar.OnRatingBarChangeListener { ratingBar, rating, fromUser ->
          // a rating can't be cleared back to zero
          if (rating == 0F) {
            ratingBar.rating = 1F
          }
          takeFeedbackLayoutBinding.feedbackTextGroup.visibility = View.VISIBLE
        }

    bindRatingBarClose(mainFragment, compositeDisposableBoundToView, takeFeedbackLayoutBinding.feedbackRatingBar)

    // Read once when the sheet opens and sent unchanged with the submission.
    val displayedCount =
        feedbackConfigHelper.getDisplayedCount(showFeedbackVo.feedbackId, showFeedbackVo.type.name)

    // Throttled submit clicks with no rating show a toast and are dropped by the filter, so only
    // rated submissions go further.
    return takeFeedbackLayoutBinding.submitFeedbackTv.clicks()
        .throttleClick()
        .subscribeOn(AndroidSchedulers.mainThread())
        .doOnNext {
          if (takeFeedbackLayoutBinding.feedbackRatingBar.rating.toInt() <= 0) {
            Toast.makeText(
                activity,
                activity.getString(
                    R.string.rate_experience,
                    appName
                ),
                Toast.LENGTH_SHORT
            )
                .show()
          }
        }
        .filter {
          takeFeedbackLayoutBinding.feedbackRatingBar.rating.toInt() > 0
        }
        .map {
          FeedbackVo(
              showFeedbackVo.feedbackId,
              displayedCount,
              105029,
              takeFeedbackLayoutBinding.feedbackRatingBar.rating.toInt(),
              takeFeedbackLayoutBinding.feedbackTv.text.toString()
          )
        }
        .doOnNext {
          // Setting the taken flag makes getFeedbackToShow reject this config id and type from
          // then on. It is set before the upload and does not depend on it.
          feedbackConfigHelper.markFeedbackTaken(showFeedbackVo.feedbackId, showFeedbackVo.type.name)
          mainFragment.dismiss()
        }
        .observeOn(Schedulers.io())
        .switchMap { feedBackData ->
          Observable.create<Boolean> { emitter ->
            AnalyticsRegistry.track(
                FeedbackEvents.feedbackSubmittedEvent(
                    feedBackData.rating,
                    feedBackData.description
                )
            )
            // Stored under company name, learner id and "feedBack"; setValue replaces whatever
            // that path held. True is emitted right after the call, without waiting for the write
            // to finish.
            FirebaseDatabase.getInstance().reference
                .child(userContext.companyName)
                .child(showFeedbackVo.learnerProfile.learnerId)
                .child("feedBack")
                .setValue(feedBackData)
            emitter.onNext(true)
            emitter.onComplete()
          }
        }.asSingle()
  }

  fun showFeedback(
    activity: Activity,
    showFeedbackVo: ShowFeedbackVo,
    compositeDisposableBoundToView: CompositeDisposable
  ): Single<Boolean> {
    // Types other than EXTERNAL and INTERNAL show nothing and give false.
    return when (showFeedbackVo.type) {
      FeedbackType.EXTERNAL -> {
        val manager = ReviewManagerFactory.create(activity)
        requestInAppReview(activity, manager)
      }
      FeedbackType.INTERNAL -> {
        showInternalFeedback(activity, showFeedbackVo, compositeDisposableBoundToView)
      }
      else -> Single.just(false)
    }
  }
}
