/*
 * Opens the full description in a bottom-sheet web view when the description text is tapped,
 * logging a coaching analytics event just before.
 */
package com.caltavik.android.reviewer.mission.details

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.caltavik.android.basebottomsheet.BaseFormBottomFragment
import com.caltavik.android.vos.coaching.analytics.CoachingAnalyticsData
import com.caltavik.android.vos.coaching.analytics.CoachingAnalyticsLogger
import com.caltavik.android.vos.coaching.learnerform.LearnerFormData
import com.splunk.android.R

internal class DescriptionClickListener(private val description: String,
                             view: TextView?,
                             private val context: Context?,
                             private val data: LearnerFormData) : View.OnClickListener {

    override fun onClick(view: View?) {
        // With a null context a tap does nothing, not even the analytics log.
        if (context != null) {
            CoachingAnalyticsLogger.logModuleDescriptionViewed(CoachingAnalyticsData(data))
            val fragment = BaseFormBottomFragment.FACTORY.createWebView(context, R.string.empty, R.string.empty, R.string.descriptions, false, description = description)
            // The context must be a FragmentActivity because the sheet is shown through its
            // support fragment manager; any other context makes this cast throw.
            fragment.show((context as FragmentActivity).supportFragmentManager, "Info")
        }
    }
}
