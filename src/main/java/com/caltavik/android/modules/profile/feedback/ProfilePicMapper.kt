/*
 * Reads the picture from the profile half of an account-profile pair, returning an empty string
 * when the profile has none.
 */
package com.caltavik.android.modules.profile.feedback

import com.caltavik.android.database.entities.user.LearnerAccount
import com.caltavik.android.database.entities.user.LearnerProfile
import io.reactivex.functions.Function

internal object ProfilePicMapper : Function<Pair<LearnerAccount, LearnerProfile>, String> {
    override fun apply(userProfilePair: Pair<LearnerAccount, LearnerProfile>): String {
        return userProfilePair.second.profilePic ?: ""
    }
}
