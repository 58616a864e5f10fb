/*
 * Requests Android runtime permissions and classifies each one as GRANTED, DENY or NEVER_ASK, and
 * fills a shared info view with a message for the first permission that is not granted.
 * requestPermissions takes a snapshot of each permission's state before asking, then re-reads
 * every state when the request emits and returns the updated list. isAllPermissionsGranted and
 * showPermissionInfo both take that list and treat DENY and NEVER_ASK as the failing states.
 * showPermissionMessage picks an icon and texts for each of the four permission names it handles
 * and shows the view.
 */
package com.caltavik.android.util

import android.Manifest
import com.splunk.android.R
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable
import io.reactivex.functions.Function
import androidx.fragment.app.Fragment
import android.view.View
import android.widget.ImageView
import android.widget.TextView

/**
 * Resolves one permission: GRANTED when already granted, otherwise NEVER_ASK when the fragment
 * says no rationale should be shown, otherwise DENY.
 */
fun RxPermissions.getPermissionState(fragment: Fragment, permission : String) : PermissionState {
    return if (isGranted(permission))
        PermissionState.GRANTED
    else if (fragment.isNeverAskPermissionClicked(permission)) PermissionState.NEVER_ASK else PermissionState.DENY
}

/**
 * Returns false for an empty list, and true only when no entry has a new state of DENY or
 * NEVER_ASK, so [GRANTED, NEVER_ASK] gives false.
 */
fun List<PermissionStateChange>.isAllPermissionsGranted() : Boolean {
    if (this.isEmpty()) {
        return false
    } else {
        // Any state other than DENY or NEVER_ASK counts as granted here.
        val deniedPermission = find { it.newState == PermissionState.DENY }
        val neverAskPermission = find { it.newState == PermissionState.NEVER_ASK }
        return  deniedPermission == null && neverAskPermission == null
    }
}

/**
 * Maps a false rationale flag to the never-ask case; the result is only meaningful for a
 * permission that is not already granted, which getPermissionState checks first.
 */
fun Fragment.isNeverAskPermissionClicked(permission: String): Boolean {
    return !shouldShowRequestPermissionRationale(permission)
}


/**
 * Method to request permissions
 */
fun RxPermissions.requestPermissions(requestPermissions: ArrayList<String>, fragment: Fragment): Observable<List<PermissionStateChange>> {
    // Holds one entry per requested name in the caller's order, with duplicates kept as separate
    // entries.
    val permissionList = ArrayList<PermissionStateChange>(requestPermissions.size)

    // Each entry is built from the name, the state read before the request, and DENY as a
    // placeholder until the request emits.
    requestPermissions.forEach { permissionName ->
        permissionList.add(PermissionStateChange(permissionName, getPermissionState(fragment, permissionName), PermissionState.DENY))
    }

    // The request result is not used to decide states; on every emission each entry's newState is
    // re-read, so the same mutable list is updated and emitted again each time.
    return request(*requestPermissions.toTypedArray() as Array<out String>)
        .map(Function<Boolean, List<PermissionStateChange>> { permissionBoolean : Boolean ->
            permissionList.forEach { permissionStatus ->

                permissionStatus.newState = getPermissionState(fragment, permissionStatus.name)

                // Logs the before and after state for each permission on every emission.
                ErrorHandler.log("permissionchecker", "${permissionStatus.name} Old : ${permissionStatus.oldState.name} New : ${permissionStatus.newState.name}")
            }

            return@Function permissionList
        })
}

/**
 * DENY takes priority over NEVER_ASK, and within each state the first entry in list order wins, so
 * [NEVER_ASK camera, DENY audio] shows the audio message.
 */
fun List<PermissionStateChange>.showPermissionInfo(permissionDeniedView: View) {
    val deniedPermission = find { it.newState == PermissionState.DENY }

    if (deniedPermission != null) {
        showPermissionMessage(permissionDeniedView, deniedPermission)
    } else {
        val neverAskPermission = this.find { it.newState == PermissionState.NEVER_ASK }

        if (neverAskPermission != null) {
            showPermissionMessage(permissionDeniedView, neverAskPermission)
        } else {
            // With no failing entry, including an empty list, the view is hidden.
            permissionDeniedView.setVisibility(View.GONE)
        }
    }
}

// Fills the permission info view for a denied or never-ask permission; other states leave it untouched
private fun showPermissionMessage(view: View, permissionStateChange: PermissionStateChange) {
    // The view's own context supplies every string and resource used below.
    val context = view.context
    // Read once and reused as a format argument by the camera, write-storage and audio branches.
    val appName = context.getString(com.wang.avi.R.string.app_name)

    when (permissionStateChange.name) {
        Manifest.permission.CAMERA -> {
            if (permissionStateChange.newState == PermissionState.DENY) {
                view.setVisibility(View.VISIBLE)
                view.findViewById<ImageView>(R.id.permissionImageIv)?.setImageResource(R.drawable.ic_camera_permission)
                view.findViewById<TextView>(R.id.permissionTitleTv)?.setText(context.getString(R.string.permission_denied_camera))
                view.findViewById<TextView>(R.id.permissionDescTv)?.setText(context.getString(R.string.permission_camera_deny_explanation))
                view.findViewById<TextView>(R.id.actionButton)?.setText(context.getString(R.string.turn_on))
            } else if (permissionStateChange.newState == PermissionState.NEVER_ASK) {
                view.setVisibility(View.VISIBLE)
                view.findViewById<ImageView>(R.id.permissionImageIv)?.setImageResource(R.drawable.ic_camera_permission)
                view.findViewById<TextView>(R.id.permissionTitleTv)?.setText(context.getString(R.string.permission_denied_camera))
                // appName is passed twice as format arguments for the never-ask camera text.
                view.findViewById<TextView>(R.id.permissionDescTv)?.setText(context.getString(R.string.permission_camera_never_ask_explanation, appName, appName))
                view.findViewById<TextView>(R.id.actionButton)?.setText(context.getString(R.string.go_to_settings))
            }
        }

        Manifest.permission.READ_EXTERNAL_STORAGE -> {
            if (permissionStateChange.newState == PermissionState.DENY) {
                view.setVisibility(View.VISIBLE)
                // This branch sets no image and uses non-null assertions, so a layout without
                // these text views would throw here.
                view.findViewById<TextView>(R.id.permissionTitleTv)!!.setText(context.getString(R.string.permission_denied_storage))
                view.findViewById<TextView>(R.id.permissionDescTv)!!.setText(context.getString(R.string.email_permission_storage_deny_explanation))
                view.findViewById<TextView>(R.id.actionButton)!!.setText(context.getString(R.string.turn_on))
            } else if (permissionStateChange.newState == PermissionState.NEVER_ASK) {
                view.setVisibility(View.VISIBLE)
                view.findViewById<TextView>(R.id.permissionTitleTv)!!.setText(context.getString(R.string.permission_denied_storage))
                val appName = context.getString(com.wang.avi.R.string.app_name)
                // Formats the same way as the getString-with-arguments calls in the other
                // branches, again supplying appName twice.
                val never_ask_text = String.format(context.getString(R.string.permission_storage_never_ask_explanation), appName, appName)
                view.findViewById<TextView>(R.id.permissionDescTv)!!.setText(never_ask_text)
                view.findViewById<TextView>(R.id.actionButton)!!.setText(context.getString(R.string.go_to_settings))
            }
        }

        Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
            // Only the description text and the action label differ between the deny and never-ask
            // cases of each permission; icon and title are the same in both.
            if (permissionStateChange.newState == PermissionState.DENY) {
                view.setVisibility(View.VISIBLE)
                view.findViewById<ImageView>(R.id.permissionImageIv)?.setImageResource(R.drawable.ic_storage_permission)
                view.findViewById<TextView>(R.id.permissionTitleTv)?.setText(context.getString(R.string.permission_denied_storage))
                view.findViewById<TextView>(R.id.permissionDescTv)?.setText(context.getString(R.string.permission_storage_deny_explanation))
                view.findViewById<TextView>(R.id.actionButton)?.setText(context.getString(R.string.turn_on))
            } else if (permissionStateChange.newState == PermissionState.NEVER_ASK) {
                view.setVisibility(View.VISIBLE)
                view.findViewById<ImageView>(R.id.permissionImageIv)?.setImageResource(R.drawable.ic_storage_permission)
                view.findViewById<TextView>(R.id.permissionTitleTv)?.setText(context.getString(R.string.permission_denied_storage))
                view.findViewById<TextView>(R.id.permissionDescTv)?.setText(context.getString(R.string.permission_storage_never_ask_explanation, appName, appName))
                view.findViewById<TextView>(R.id.actionButton)?.setText(context.getString(R.string.go_to_settings))
            }
        }

        Manifest.permission.RECORD_AUDIO -> {
            if (permissionStateChange.newState == PermissionState.DENY) {
                view.setVisibility(View.VISIBLE)
                view.findViewById<ImageView>(R.id.permissionImageIv)?.setImageResource(R.drawable.ic_record_permission)
                view.findViewById<TextView>(R.id.permissionTitleTv)?.setText(context.getString(R.string.permission_denied_record))
                // The audio explanation is the same string for both the deny and never-ask cases
                // and takes appName once.
                view.findViewById<TextView>(R.id.permissionDescTv)?.setText(context.getString(R.string.permission_explanation_record, appName))
                view.findViewById<TextView>(R.id.actionButton)?.setText(context.getString(R.string.turn_on))
            } else if (permissionStateChange.newState == PermissionState.NEVER_ASK) {
                view.setVisibility(View.VISIBLE)
                view.findViewById<ImageView>(R.id.permissionImageIv)?.setImageResource(R.drawable.ic_record_permission)
                view.findViewById<TextView>(R.id.permissionTitleTv)?.setText(context.getString(R.string.permission_denied_record))
                view.findViewById<TextView>(R.id.permissionDescTv)?.setText(context.getString(R.string.permission_explanation_record, appName))
                // Never-ask cases label the action to go to settings, while deny cases label it to
                // turn the permission on.
                view.findViewById<TextView>(R.id.actionButton)?.setText(context.getString(R.string.go_to_settings))
            }
        }
        else -> return
    }

}
