/*
 * Fills the profile screen each time the load stream emits an account and profile pair, so the
 * text and the profile binding follow the latest pair. Each emission also records a
 * profile-page-viewed event through the view model. If no profile field has the short key "dg",
 * find returns null and the job title is set to null.
 */
package com.caltavik.android.modules.profile.view

import android.view.View
import com.caltavik.android.analytics.events.SettingsEvents
import com.caltavik.android.database.entities.user.LearnerAccount
import com.caltavik.android.database.entities.user.LearnerProfile
import io.reactivex.functions.Consumer

class ProfileLoadObserver(
    private val viewModel: ProfileFragmentViewModel,
    private val fragment: ProfileFragment
) : Consumer<Pair<LearnerAccount, LearnerProfile>> {
    override fun accept(pair: Pair<LearnerAccount, LearnerProfile>) {
        val account = pair.first
        val profile = pair.second
        viewModel.trackEvent(SettingsEvents.INSTANCE.profilePageViewed())
        // The switch row shows only when the account has both permissions; a reviewer-only or
        // learner-only account gets GONE.
        fragment.binding.switchToCoachView.visibility =
            if (account.hasReviewerPermission() && account.hasLearnerPermission()) View.VISIBLE else View.GONE
        fragment.binding.profileNameValue.text = profile.name
        // The job title is the profile field with short key "dg"
        fragment.binding.jobTitle.text =
            profile.profileFields
                .find { profileField -> profileField.shortKey == "dg" }?.value
        fragment.binding.emailTitle.text = account.email
        fragment.binding.profile = profile
    }
}
