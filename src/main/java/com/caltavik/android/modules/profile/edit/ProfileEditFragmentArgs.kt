/*
 * Carries two fragment arguments, a back-press flag and a ProfileMode, into and out of an Android
 * Bundle under fixed string keys. toBundle writes both values, and fromBundle reads them back.
 * When a key is absent, fromBundle falls back to true and ProfileMode.VIEW_ONLY, the same defaults
 * as the constructor. The mode is stored as a Parcelable or a Serializable, depending on which
 * interface ProfileMode implements at runtime. Because equals and hashCode compare both values, a
 * bundle round trip yields an equal object.
 */
package com.caltavik.android.modules.profile.edit

import android.os.Bundle
import android.os.Parcelable
import com.caltavik.android.vos.profile.ProfileMode
import java.io.Serializable

class ProfileEditFragmentArgs(
    val StringIsBackPressAllowed: Boolean = true,
    val StringProfileMode: ProfileMode = ProfileMode.VIEW_ONLY
) {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("@string/isBackPressAllowed", this.StringIsBackPressAllowed)
        // Parcelable is checked first, so a type that implements both is stored as a parcelable.
        // If neither interface matches, the mode key is left out, and fromBundle restores
        // VIEW_ONLY.
        if (Parcelable::class.java.isAssignableFrom(ProfileMode::class.java)) {
            result.putParcelable("@string/profileMode", this.StringProfileMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProfileMode::class.java)) {
            result.putSerializable("@string/profileMode", this.StringProfileMode as Serializable)
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileEditFragmentArgs) return false
        if (this.StringIsBackPressAllowed != other.StringIsBackPressAllowed) return false
        if (this.StringProfileMode != other.StringProfileMode) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash seeds with 1 or 0 from the flag and folds in the mode with factor 31. For
        // example, true gives 31 plus the mode's hash.
        var result = if (StringIsBackPressAllowed) 1 else 0
        result = 31 * result + StringProfileMode.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProfileEditFragmentArgs(" +
        "StringIsBackPressAllowed=" + StringIsBackPressAllowed +
        ", StringProfileMode=" + StringProfileMode +
        ")"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileEditFragmentArgs {
            // The class loader is set so that a parcelable mode can be unmarshalled with this
            // class's loader when the bundle is read.
            bundle.classLoader = ProfileEditFragmentArgs::class.java.classLoader
            val __StringIsBackPressAllowed : Boolean
            if (bundle.containsKey("@string/isBackPressAllowed")) {
                __StringIsBackPressAllowed = bundle.getBoolean("@string/isBackPressAllowed")
            } else {
                __StringIsBackPressAllowed = true
            }
            val __StringProfileMode : ProfileMode
            if (bundle.containsKey("@string/profileMode")) {
                if (Parcelable::class.java.isAssignableFrom(ProfileMode::class.java) ||
                        Serializable::class.java.isAssignableFrom(ProfileMode::class.java)) {
                    // A key that is present with a null value is rejected instead of defaulted. A
                    // value of another type fails the cast with ClassCastException.
                    __StringProfileMode =
                            bundle.get("@string/profileMode") as ProfileMode?
                            ?:
                    throw IllegalArgumentException("Argument \"@string/profileMode\" is marked as non-null but was passed a null value.")
                } else {
                    // This branch is reached only when the key exists but ProfileMode is neither
                    // Parcelable nor Serializable.
                    throw UnsupportedOperationException(ProfileMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __StringProfileMode = ProfileMode.VIEW_ONLY
            }
            return ProfileEditFragmentArgs(__StringIsBackPressAllowed, __StringProfileMode)
        }
    }
}
