/*
 * Supplies drawable resource ids for placeholder images and derives up to two initials from a
 * name, all exposed as static members for Java callers.
 */
package com.caltavik.android.widgets

import com.splunk.android.R

class PlaceholderImages {
    companion object {
        @JvmStatic
        val defaultPlaceholder: Int
            get() = R.drawable.ic_default_placeholder_image
        @JvmStatic
        val missionPlaceholder: Int
            get() = R.drawable.mission_placeholder
        @JvmStatic
        val badgePlaceholder: Int
            get() = R.drawable.badge_placeholder
        @JvmStatic
        val seriesPlaceholder: Int
            get() = R.drawable.ic_default_placeholder_image_series
        @JvmStatic
        val userProfilePlaceholder: Int
            get() = R.drawable.ic_user_profile
        /** Return the initials of a person name . */
        @JvmStatic
        fun getInitials(fullname: String?): String {
            // Null, empty or whitespace-only names all fall back to "U".
            if (fullname == null || fullname.isEmpty()) {
                return "U"
            }
            val name = fullname.trim()
            if (name.isEmpty()) {
                return "U"
            }
            // The first character of the name.
            val c = name[0]
            // Append the first letter after the first space, if any.
            val seperatorIndex: Int = name.indexOf(" ")
            // For example, "ab cd" gives "ac" and "ab" gives "a"; letters keep the case they were
            // written in.
            return if (seperatorIndex != -1) {
                "" + c + name.get(seperatorIndex + 1)
            } else {
                c.toString()
            }
        }
    }
}
