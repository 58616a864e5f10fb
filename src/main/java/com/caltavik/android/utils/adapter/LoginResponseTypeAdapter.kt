/*
 * Builds a LoginResponse from the login JSON by hand. It fills a LearnerAccount and a
 * LearnerProfile from the top-level authparams, permissions and static field lists and from the
 * nested learner object. It then joins profile values and manager details onto those static field
 * lists. A null element yields empty account and profile objects with continueExisting false. Most
 * learner fields are read with get(...).asString or asInt, so a missing key throws.
 */
package com.caltavik.android.utils.adapter

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.caltavik.android.beans.responses.login.DashboardPageSettings
import com.caltavik.android.beans.responses.login.LoginResponse
import com.caltavik.android.database.entities.user.AccountState
import com.caltavik.android.database.entities.user.AuthParams
import com.caltavik.android.database.entities.user.LearnerAccount
import com.caltavik.android.database.entities.user.LearnerProfile
import com.caltavik.android.database.entities.user.ManagerDetails
import com.caltavik.android.database.entities.user.ManagerField
import com.caltavik.android.database.entities.user.ProfileFields
import java.lang.reflect.Type

class LoginResponseTypeAdapter : JsonDeserializer<LoginResponse> {
    private val gson: Gson = Gson()

    override fun deserialize(json: JsonElement?, type: Type?, context: JsonDeserializationContext?): LoginResponse {
        val learnerAccount = LearnerAccount()
        val learnerProfile = LearnerProfile()
        var continueExisting = false
        if (json != null) {
            val inputJsonObject = json.asJsonObject
            learnerAccount.authParams = gson.fromJson(inputJsonObject.get("authparams"), AuthParams::class.java)
            if (inputJsonObject.has("permissions")) {
                val permissionsElement = inputJsonObject.get("permissions")
                if (!permissionsElement.isJsonNull) {
                    try {
                        // Permissions are parsed only when the key exists and is not JSON null. An
                        // IllegalStateException during parsing is printed, and permissions stay
                        // unset.
                        learnerAccount.permissions = gson.fromJson<HashMap<String, String>>(inputJsonObject.get("permissions"),
                                HashMap::class.java)
                    } catch (e: IllegalStateException) {
                        e.printStackTrace()
                    }

                }
            }
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // ProfileFields items rather than maps.
            val lpfType = object : TypeToken<List<ProfileFields>>() {

            }.type

            learnerProfile.profileFields = gson.fromJson<List<ProfileFields>>(inputJsonObject.get("static_profile_fields"), lpfType)
            val jsonObject = inputJsonObject.get("learner").asJsonObject
            learnerAccount.learnerId = jsonObject.get("id").asString
            learnerProfile.learnerId = jsonObject.get("id").asString
            learnerProfile.name = jsonObject.get("name").asString
            learnerProfile.profilePic = jsonObject.get("pic").asString
            // Learner profile
            val profileMap = gson.fromJson<HashMap<String, String>>(jsonObject.get("profile"),
                    HashMap::class.java)

            // Each static profile field is copied with its value taken from the learner's profile
            // map by shortKey, and a key absent from the map gives an empty string. For example, a
            // field with shortKey dept and profile {dept: Sales} gets the value Sales.
            var tempList: MutableList<ProfileFields> = ArrayList()
            for (entry in learnerProfile.profileFields) {
                val value = entry.copy(value = profileMap[entry.shortKey] ?: "")
                tempList.add(value)
            }
            learnerProfile.profileFields = tempList

            // Learner managers
            val mp: Map<String, String> = gson.fromJson<Map<String, String>>(jsonObject.get("managers"),
                    HashMap::class.java)

            val mdType = object : TypeToken<List<ManagerDetails>>() {

            }.type

            // Manager details come from the top-level manager_list. The learner's managers map
            // links each manager field's shortKey to a manager id.
            val manList = gson.fromJson(inputJsonObject.get("manager_list"), mdType) as List<ManagerDetails>

            val mfType = object : TypeToken<List<ManagerField>>() {

            }.type

            learnerProfile.managerFields = gson.fromJson<List<ManagerField>>(inputJsonObject.get("static_manager_fields"), mfType)
            // Each manager field takes the first listed manager whose id matches. A missing
            // mapping looks up an empty id, and no match leaves value null. Unlike the profile
            // fields, these are changed in place rather than copied.
            for (managerField in learnerProfile.managerFields) {
                val manId = mp[managerField.shortKey] ?: ""
                managerField.value = manList.firstOrNull { it.id == manId }
            }
            learnerProfile.dashboardPageSettings = parseDashboardPageSettings(jsonObject)
            learnerAccount.accountState = gson.fromJson<AccountState>(jsonObject.get("state"),
                    AccountState::class.java)
            learnerAccount.roles = gson.fromJson<List<String>>(jsonObject.get("roles"), MutableList::class.java)
            learnerAccount.email = jsonObject.get("email").asString
            learnerAccount.companyScore = jsonObject.get("company_score").asInt
            learnerAccount.kScore = jsonObject.get("kscore").asInt
            // The company is read straight from the raw authparams object, not from the parsed
            // AuthParams.
            learnerAccount.company = inputJsonObject.get("authparams").asJsonObject
                    .get("company").asString
            // continue_existing is optional and defaults to false.
            continueExisting = if (inputJsonObject.has("continue_existing")) {
                inputJsonObject.get("continue_existing").asBoolean
            } else {
                false
            }
        }
        return LoginResponse(continueExisting, learnerProfile, learnerAccount)
    }

    /**
     * Uses the learner's landingPageSettings object when that key exists. Otherwise it uses the
     * default settings from the DashboardPageSettings companion.
     */
    private fun parseDashboardPageSettings(jsonObject: JsonObject): DashboardPageSettings {
        val dashboardPageSettings: DashboardPageSettings
        if (jsonObject.has("landingPageSettings")) {
            dashboardPageSettings = gson.fromJson(jsonObject.get("landingPageSettings"), DashboardPageSettings::class.java)
        } else {
            dashboardPageSettings = DashboardPageSettings.Companion(null).defaultSettings
        }
        return dashboardPageSettings
    }
}
