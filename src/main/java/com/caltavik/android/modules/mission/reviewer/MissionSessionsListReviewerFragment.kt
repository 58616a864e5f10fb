/*
 * Mission variant of the reviewer session list. It supplies the layout, the title and a single
 * submission delegate bound to the view model's session id. It turns filtering off, so the base
 * class never shows the filter button. It also reports page-tracking values read from the same
 * view model, and shows a toast for screen errors after the base handling.
 */
package com.caltavik.android.modules.mission.reviewer

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import com.caltavik.android.UserSession
import com.caltavik.android.base.viewmodel.factory.SavedStateViewModelFactory
import com.caltavik.android.core.pagetracking.PageDataProvider
import com.caltavik.android.databinding.BadgeListBinding
import com.caltavik.android.reviewer.form.CoachingFormNavigatorImpl
import com.caltavik.android.reviewer.mission.details.SubmissionListAdapter
import com.caltavik.android.reviewer.sessionlist.BaseSessionsListReviewerViewModel
import com.caltavik.android.reviewer.sessionlist.MissionSessionsListViewModel
import com.caltavik.android.error.ScreenError
import com.caltavik.android.fragment.base.showErrorToast
import com.caltavik.android.vos.coaching.session.MinSessionVo
import com.caltavik.android.widgets.adapter.base.BaseDelegate
import com.splunk.android.R

class MissionSessionsListReviewerFragment(
  val viewModelFactory: MissionSessionsListViewModel.Factory,
  userContext: UserSession,
  navigator: CoachingFormNavigatorImpl
) : BaseSessionsListReviewerFragment<BadgeListBinding, MissionSessionsListViewModel>(
  R.layout.mission_session_list_fragment, navigator
), PageDataProvider {
  /**
   * Created lazily on first access; the arguments fall back to an empty bundle, so the factory
   * always receives a non-null one.
   */
  override val viewModel: MissionSessionsListViewModel by viewModels {
    SavedStateViewModelFactory(viewModelFactory, this, arguments ?: Bundle.EMPTY)
  }

  /**
   * Reading viewModel.sessionId here creates the view model if it does not exist yet.
   */
  override fun createAdapterItems(): ArrayList<BaseDelegate<String, MinSessionVo>> {
    return arrayListOf(SubmissionListAdapter(viewModel.sessionId))
  }

  @StringRes
  override fun getTitleRes(): Int = R.string.select_submissions

  override fun isFilterEnabled(): Boolean {
    return false
  }

  override fun getPageName() = "mission reviews page"
  override fun getScreenName(): String = MissionSessionsListReviewerFragment::class.java.simpleName
  /**
   * Builds a fresh map on each call from the view model's ids, and sessionId is converted to text
   * with toString.
   */
  override fun getValues(): Map<String, String> = hashMapOf<String, String>().apply {
    val type = (viewModel as BaseSessionsListReviewerViewModel<*>)
    put("stream", "coaching")
    put("module_id", type.entityId)
    put("session_number", type.sessionId.toString())
    put("learner_id", type.learnerId)
    put("reviewer_id", type.reviewerId)
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  /**
   * The base handling runs first, then a toast shows the same error.
   */
  override fun handleError(error: ScreenError) {
      super.handleError(error)
      showErrorToast(error)
  }
}
