/*
 * RxJava predicate that keeps Visible fragment events and drops every other event type from the
 * stream.
 */
package com.caltavik.android.modules.mission.roleplay

import io.reactivex.functions.Predicate

// Passes only Visible events
internal object PermissionRequestEventFilter : Predicate<RolePlayFragmentEvent> {
    override fun test(event: RolePlayFragmentEvent): Boolean = event is RolePlayFragmentEvent.Visible
}
