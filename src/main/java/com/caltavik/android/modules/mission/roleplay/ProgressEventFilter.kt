/*
 * RxJava predicate that lets only Close fragment events through and drops every other event type.
 */
package com.caltavik.android.modules.mission.roleplay

import io.reactivex.functions.Predicate

// Passes only Close events
internal object ProgressEventFilter : Predicate<RolePlayFragmentEvent> {
    override fun test(event: RolePlayFragmentEvent): Boolean = event is RolePlayFragmentEvent.Close
}
