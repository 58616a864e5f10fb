/*
 * Turns a list of permission results into one triple that carries the fragment's Visible-event
 * flags alongside the grant outcome.
 */
package com.caltavik.android.modules.mission.roleplay

import com.caltavik.android.util.PermissionStateChange
import com.caltavik.android.util.isAllPermissionsGranted
import io.reactivex.functions.Function

internal class PermissionResultsMapper(private val visibleEvent: RolePlayFragmentEvent) :
    Function<List<PermissionStateChange>, Triple<Boolean, Boolean, Boolean>> {

    /**
     * Returns (enabled, all permissions granted, visible). visibleEvent must be Visible, or the
     * cast throws ClassCastException.
     */
    override fun apply(
        permissionResults: List<PermissionStateChange>
    ): Triple<Boolean, Boolean, Boolean> =
        Triple(
            (visibleEvent as RolePlayFragmentEvent.Visible).enabled,
            permissionResults.isAllPermissionsGranted(),
            (visibleEvent as RolePlayFragmentEvent.Visible).visible
        )
}
