/*
 * Header row in a notification list, identified only by its id: itemId returns it, and equals and
 * hashCode use it alone.
 */
package com.caltavik.android.vos.notification

class NotificationHeaderItem(private val id: String, val title: String) : NotificationRowItem {
    override val itemId: String
        get() = id

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as NotificationHeaderItem

        // Headers that differ only in title are still equal.
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return "NotificationHeaderItem(id=$id, title=$title)"
    }
}
