/*
 * Maps a Gson-parsed profile payload onto a LearnerAccount and LearnerProfile pair.
 * toLernerAccountAndProfile must run only after parsing has set learner, because reading it
 * earlier throws UninitializedPropertyAccessException. The nullable lists and the permissions map
 * fall back to empty. Static profile and manager field definitions get their values by looking up
 * shortKey in the learner's maps.
 */
package com.caltavik.android.beans.responses.login

import com.caltavik.android.database.entities.user.Certification
import com.caltavik.android.database.entities.user.LearnerAccount
import com.caltavik.android.database.entities.user.LearnerProfile
import com.caltavik.android.database.entities.user.ManagerDetails
import com.caltavik.android.database.entities.user.ManagerField
import com.caltavik.android.database.entities.user.ProfileFields

import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProfileResponse {


    @SerializedName("learner")
    @Expose
    private lateinit var learner: ProfileLearner

    @SerializedName("permissions")
    @Expose
    private var permissions: Map<String, String>? = null

    @SerializedName("static_profile_fields")
    @Expose
    private var profileFields: List<ProfileFields>? = null

    @SerializedName("static_manager_fields")
    @Expose
    private var managerFields: List<ManagerField>? = null

    @SerializedName("manager_list")
    @Expose
    private var managerList: List<ManagerDetails>? = null

    /**
     * The certifications entry of the learner's profile map holds a JSON string that is parsed a
     * second time into an array; a missing entry gives an empty list.
     */
    private fun getCertifications(gson: Gson): List<Certification> {
        return (learner.profile[CERTIFICATIONS] as String?)?.let {
            gson.fromJson(it, Array<Certification>::class.java)
        }?.toList() ?: emptyList()
    }

    fun toLernerAccountAndProfile(gson: Gson): Pair<LearnerAccount, LearnerProfile> {
        val account = LearnerAccount()
        val profile = LearnerProfile()
        profile.profileFields = profileFields ?: emptyList()
        profile.managerFields = managerFields ?: emptyList()

        profile.learnerId = learner.id
        profile.name = learner.name
        profile.profilePic = learner.pic
        profile.certifications = getCertifications(gson)
        profile.dashboardPageSettings = learner.dashboardPageSettings

        // Copies each field with its value taken from the learner's profile map, using an empty
        // string when the key is absent.
        profile.profileFields = profile.profileFields.map {
            it.copy(value = (learner.profile[it.shortKey] ?: "") as String)
        }

        // Changes the manager field objects in place: each value becomes the managerList entry
        // whose id matches the learner's manager id for that key, or null when nothing matches or
        // there is no list.
        profile.managerFields.forEach {
            val managerId = learner.managers[it.shortKey] as String? ?: ""
            it.value = managerList?.find { managerModel ->
                managerModel.id == managerId
            }
        }

        account.learnerId = learner.id
        account.accountState = learner.state
        account.roles = learner.roles
        account.email = learner.email
        account.companyScore = learner.companyScore
        account.kScore = learner.kscore
        account.permissions = permissions ?: emptyMap()
        return account to profile
    }

    companion object {
        private const val CERTIFICATIONS = "certifications"
    }
}
