/*
 * Describes a learner's profile for display, including certifications and dashboard settings; the
 * no-argument constructor takes defaultSettings from DashboardPageSettings.
 */
package com.caltavik.android.database.entities.user

import com.caltavik.android.beans.responses.login.DashboardPageSettings

data class LearnerProfile(val id: Int, var learnerId: String, var name: String, var profilePic: String?,
                          var certifications: List<Certification>, var dashboardPageSettings: DashboardPageSettings) {

    /**
     * These are declared in the body, so the generated equals, hashCode and copy ignore them.
     */
    var profileFields: List<ProfileFields> = listOf()
    var managerFields: List<ManagerField> = listOf()
    constructor() : this(0, "", "", "", listOf(), DashboardPageSettings.Companion(null).defaultSettings)

}
