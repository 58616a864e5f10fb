/*
 * Holds profile-edit fields, finds the name and picture fields by short key, and flattens profile
 * and manager fields into one row list.
 */
package com.caltavik.android.vos.profile

import com.caltavik.android.database.entities.user.ManagerField
import com.caltavik.android.database.entities.user.ProfileFields
import com.caltavik.android.vos.RecyclerRowItem

data class ProfileEditVo(
    var profileFields: List<ProfileFields>,
    val profileMode: ProfileMode,
    val managerFields: List<ManagerField>,
    var scrollToPosition:Int=0
) {

    fun getNameProfileField(): ProfileFields? =
        profileFields.find { it.shortKey == "name" }

    fun getPicProfileField(): ProfileFields? = profileFields.find { it.shortKey == "pic" }

    /**
     * Profile fields come first, then manager fields, and each call builds a new list.
     */
    fun getUIList(): ArrayList<RecyclerRowItem<String>> {
        val item = arrayListOf<RecyclerRowItem<String>>()
        item.addAll(profileFields)
        item.addAll(managerFields)
        return item
    }

}
