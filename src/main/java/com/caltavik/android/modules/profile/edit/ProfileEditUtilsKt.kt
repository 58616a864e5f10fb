/*
 * Builds the profile edit view object from a LearnerProfile and validates its fields.
 * convertToProfileEditVo keeps the enabled profile fields and puts a synthetic picture field and
 * name field in front of them. The getFilter functions pick the fields for edit or view mode and
 * tag each one with a view state. validate runs type-specific checks over the profile fields shown
 * on the UI and over the manager fields, then returns an overall flag with a copy that carries the
 * error messages. Profile field checks return a pass flag and a message, while manager field
 * checks write errorMessage onto the object itself.
 */
@file:JvmName("ProfileEditUtilsKt")
package com.caltavik.android.modules.profile.edit

import com.caltavik.android.core.support.ResourceProvider
import com.caltavik.android.database.entities.user.LearnerProfile
import com.caltavik.android.database.entities.user.ManagerField
import com.caltavik.android.database.entities.user.ProfileFields
import com.caltavik.android.database.entities.user.ProfileViewState
import com.caltavik.android.util.validateRegex
import com.caltavik.android.vos.profile.ProfileEditVo
import com.caltavik.android.vos.profile.ProfileMode
import com.splunk.android.R
import timber.log.Timber

@JvmOverloads
fun LearnerProfile.convertToProfileEditVo(
    resourceHelper: ResourceProvider,
    profileMode: ProfileMode = ProfileMode.VIEW_ONLY
): ProfileEditVo {
    // Only enabled fields are kept, and the list is mutable so the two synthetic fields can be
    // inserted at the front.
    val profileFieldsList =
        profileFields.filter { it.isEnabled }.toMutableList()
    val profileUserField = createProfileField(
        "name",
        resourceHelper.getStringResource(R.string.full_name),
        name
    ).copy(displayType = "TEXT")
    // The picture field has an empty display name, uses an empty value when profilePic is null,
    // and is not required.
    val profileUrlField = createProfileField("pic", "", profilePic ?: "")
        .copy(displayType = "PIC", isRequired = false)
    profileFieldsList.add(0, profileUserField)
    // Because the picture is inserted at index 0 after the name, the final order is [pic, name,
    // field1, ...].
    profileFieldsList.add(0, profileUrlField)
    return ProfileEditVo(
        profileFields = profileFieldsList,
        profileMode = profileMode,
        managerFields = managerFields
    )
}

fun ProfileEditVo.getFilterManagerFields(isEditMode: Boolean): List<ManagerField> {
    return if (isEditMode) {
        // apply changes viewType on each ManagerField in place, so the objects still held in
        // managerFields are changed too.
        managerFields.filter { it.isManagerFieldEditable() }.map { it.apply { viewType = ProfileViewState.EDIT } }
    } else {
        // In view mode, only manager fields whose value is non-null are kept.
        managerFields.filter { it.value != null }.map { it.apply { viewType = ProfileViewState.VIEW } }

    }

}
fun ProfileEditVo.getFilterProfileFields(isEditMode: Boolean): List<ProfileFields> {
    // if isEditMode then the filter for editable fields otherwise for viewable fields
    return if (isEditMode) {
        // As with manager fields, viewType is changed on the same ProfileFields instances that
        // profileFields holds.
        profileFields.filter { it.isProfileFieldEditable() }.map { it.apply { viewType = ProfileViewState.EDIT } }
    } else {
        profileFields.filter { it.isViewable() }.map { it.apply { viewType = ProfileViewState.VIEW } }
    }
}

/**
 * Every synthetic field is enabled and editable by learners, with no dropdown options and an empty
 * error message.
 */
private fun createProfileField(fieldName: String, displayName: String, value: String) = ProfileFields(
    null, displayName, fieldName, value, "", "", true,
    isEnabled = true,
    learnersCanEdit = true,
    displayParams = arrayListOf(),
    errorMessage = "",
)

fun ProfileEditVo.validate(
    resourceHelper: ResourceProvider,
    isEditMode: Boolean
): Pair<Boolean, ProfileEditVo> {
    var result = true
    val copyProfileFields = arrayListOf<ProfileFields>()
    // Fields not shown on the UI are left out of the returned copy entirely, not just skipped.
    profileFields.filter { it.isShownOnUI() }.forEach {
        val validationResult = when (it.displayType) {
            "TEXT" -> it.validateTextField(
                resourceHelper,
                isEditMode
            )
            "DROPDOWN" -> it.validateDropDownField(
                resourceHelper,
                isEditMode
            )
            else -> {
                // Display types other than TEXT and DROPDOWN, such as PIC, pass with no checks.
                Pair(true, it)
            }
        }
        if (!validationResult.first) {
            Timber.d("Validation Failed : ${it.displayType} :  ${it.displayName} : ${it.value}")
        }
        copyProfileFields.add(validationResult.second)
        // After any check fails, result stays false. The remaining fields are still checked, so
        // each one gets its own error message.
        if (result) {
            result = validationResult.first
        }
    }

    // Manager field checks write errorMessage onto the existing objects. The copies made for the
    // return happen afterwards, so they carry those messages.
    managerFields.forEach {
        val validationResult = it.validate(resourceHelper, isEditMode)
        if (!validationResult) {
            Timber.d("Validation Failed : ${it.type} :  ${it.displayName} : ${it.value}")
        }
        if (result) {
            result = validationResult
        }
    }


    return Pair(
        result,
        this.copy(profileFields = copyProfileFields, managerFields = managerFields.map { it.copy() })
    )
}

fun ManagerField.validate(resourceHelper: ResourceProvider, isEditMode: Boolean): Boolean {
    var validationResult = true
    // The error is cleared first, so a field that now passes loses its old message.
    errorMessage = ""


    // Both branches apply the same required-and-null check, so isEditMode does not change the
    // outcome.
    if (isEditMode) {
        // validates that mandatory fields are filled

        if (isRequired && validateIfValueIsBlank(resourceHelper)) {
            validationResult = false
        }
    } else {


        // validates that mandatory fields are filled
        if (isRequired && validateIfValueIsBlank(resourceHelper)) {
            validationResult = false
        }
    }

    return validationResult
}

fun ProfileFields.validateAlphaOnly(resourceHelper: ResourceProvider): Pair<Boolean, String> {
    // The pattern allows only ASCII letters and spaces. The value is trimmed before matching, and
    // blank values, other validation types and fields learners cannot edit all pass.
    val regexAlphaOnly = "^[a-zA-Z ]*$"
    var validationMsg = ""
    var validationResult = true
    if (value.isNotBlank() && validationType == "ALPHA_ONLY") {

        if (learnersCanEdit) {
            if (!value.trim().validateRegex(regexAlphaOnly)) {
                validationMsg = resourceHelper.getStringResource(R.string.only_alphabets)
                validationResult = false
            }
        }


    }
    return Pair(validationResult, validationMsg)
}

fun ProfileFields.dropdownOptionHasValue(resourceHelper: ResourceProvider): Pair<Boolean, String> {
    var validationMsg = ""
    var validationResult = true
    if (value.isNotBlank()) {
        // Membership is an exact string match against displayParams. For example, "US" fails if
        // the options hold only "United States".
        if (!displayParams.contains(value)) {
            if (learnersCanEdit) {
                validationResult = false
                validationMsg =
                    resourceHelper.getStringResource(R.string.select_valid_option)

            }
        }
    }
    return Pair(validationResult, validationMsg)
}

fun ProfileFields.validateDropDownField(
    resourceHelper: ResourceProvider,
    isEditMode: Boolean
): Pair<Boolean, ProfileFields> {
    var errorMsg = ""
    // This starts false, so in edit mode a required dropdown passes only when its value is not
    // blank and is one of the options.
    var validationResult = false


    if (isEditMode) {
        if (!isRequired) {
            validationResult = true
        } else {
            val validationCheckMandatory = validateIfValueIsBlank(resourceHelper)
            errorMsg = if (!validationCheckMandatory.first) validationCheckMandatory.second else errorMsg

            // A blank value passes the option check, so for a blank required field the mandatory
            // message set above remains.
            var validationCheckOptions = dropdownOptionHasValue(resourceHelper)

            if (validationCheckOptions.first) {
                validationResult = validationCheckMandatory.first
            } else {
                // An invalid option replaces any earlier message and leaves validationResult
                // false.
                errorMsg = validationCheckOptions.second
            }
        }
    } else {

        val validationCheckMandatory = validateIfValueIsBlank(resourceHelper)
        // In view mode, a blank value fails only when the field is required. For example, a blank
        // optional field gives true.
        validationResult = !(isRequired && !validationCheckMandatory.first)

        errorMsg =
            if (isRequired && !validationCheckMandatory.first) validationCheckMandatory.second else errorMsg

        val validationCheckOptions = dropdownOptionHasValue(resourceHelper)

        // In view mode, a value outside displayParams fails whether or not the field is required,
        // and its message wins.
        if (!validationCheckOptions.first) {
            validationResult = false
            errorMsg = validationCheckOptions.second
        }
    }

    return Pair(validationResult, this.copy(errorMessage = errorMsg))
}

fun ProfileFields.validateIfValueIsBlank(resourceHelper: ResourceProvider): Pair<Boolean, String> {
    var validationMsg = ""
    var validationResult = false

    // A blank value passes when learnersCanEdit is false. The pair is (passed, message).
    if (value.isBlank() && learnersCanEdit) {
        validationMsg = resourceHelper.getFormattedString(R.string.mandatory_field, displayName)
    } else {
        validationResult = true
    }
    return Pair(validationResult, validationMsg)
}

fun ManagerField.validateIfValueIsBlank(resourceHelper: ResourceProvider): Boolean{
    // This returns true when the value is missing, the opposite sense of the ProfileFields
    // version. Only null counts, so an empty string is not flagged.
    if (value == null) {
        errorMessage = resourceHelper.getFormattedString(R.string.mandatory_field, displayName)
        return true
    }
    return false
}

fun ProfileFields.validateSpecialCharacters(resourceHelper: ResourceProvider): Pair<Boolean, String> {
    // Invalid chars are < and >
    var regexNotAllowedChars = "^[^<>]*$"


    var validationMsg = ""
    var validationResult = true

    // The check is skipped for blank values and for fields that learners cannot edit.
    if (value.isNotBlank() && learnersCanEdit) {


            if (!value.trim().validateRegex(regexNotAllowedChars)) {
                validationMsg =
                    resourceHelper.getStringResource(R.string.not_allowed_chars)
                validationResult = false

        }
    }

    return Pair(validationResult, validationMsg)
}

fun ProfileFields.validateTextField(
    resourceHelper: ResourceProvider,
    isEditMode: Boolean
): Pair<Boolean, ProfileFields> {
    var validationMsg = ""
    var validationResult = true

    // In edit mode, an optional text field skips the mandatory and alpha-only checks, and only the
    // special-character check below applies.
    if (isEditMode) {
        if (isRequired) {
            val validationCheckMandatory = validateIfValueIsBlank(resourceHelper)

            validationResult = validationCheckMandatory.first

            validationMsg =
                if (!validationCheckMandatory.first) validationCheckMandatory.second else validationMsg

            val validationCheckAlpha = validateAlphaOnly(resourceHelper)
            if (!validationCheckAlpha.first) {
                validationResult = false
                validationMsg = validationCheckAlpha.second
            }
        }

    } else {

        val validationCheckMandatory = validateIfValueIsBlank(resourceHelper)
        // In view mode, a blank value fails only for required fields, while the alpha-only check
        // applies to every field.
        validationResult = !(isRequired && !validationCheckMandatory.first)

        validationMsg =
            if (isRequired && !validationCheckMandatory.first) validationCheckMandatory.second else validationMsg

        val validationCheckAlpha = validateAlphaOnly(resourceHelper)
        if (!validationCheckAlpha.first) {
            validationResult = false
            validationMsg = validationCheckAlpha.second
        }

    }
    // This runs in both modes and overwrites any earlier message. For example, "A<b" on an
    // ALPHA_ONLY field fails both checks and ends with the not-allowed-characters message.
    val validationSpecialChars = validateSpecialCharacters(resourceHelper)
    if (!validationSpecialChars.first) {
        validationResult = false
        validationMsg = validationSpecialChars.second
    }


    // The receiver is unchanged. The copy carries the message, which is empty when every check
    // passed.
    return Pair(validationResult, this.copy(errorMessage = validationMsg))
}
