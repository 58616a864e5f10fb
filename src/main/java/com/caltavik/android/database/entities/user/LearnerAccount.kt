/*
 * Models a learner's account and checks reviewer and gameplay permissions by looking up fixed keys
 * in the permissions map.
 */
package com.caltavik.android.database.entities.user

import java.util.HashMap
import java.util.Locale

data class LearnerAccount(var authParams: AuthParams, var learnerId: String, var accountState: AccountState,
                          var roles: List<String>, var email: String, var companyScore: Int, var kScore: Int,
                          val managers: List<String>, var permissions: Map<String, String>, var company: String){

    constructor() : this(AuthParams(), "", AccountState(), listOf(), "", 0, 0, listOf(), HashMap(), "");

    /**
     * A missing key means no permission. The value is lowercased first, so "DENY" or "Deny" also
     * refuse, and any other value, such as "allow", grants it.
     */
    fun hasReviewerPermission() = permissions["CONDUCT_REVIEWS"] != null && permissions["CONDUCT_REVIEWS"]?.toLowerCase(Locale.ENGLISH) != "deny"

    fun hasLearnerPermission() = permissions["LEARNING_ACTIVITES_GAMEPLAY"] != null && permissions["LEARNING_ACTIVITES_GAMEPLAY"]?.toLowerCase(Locale.ENGLISH) != "deny"

}
