/*
 * Runs a fragment-driven flow that first requests runtime permissions and then, on API 29 and
 * above, opens the system folder picker when the saved tree uri is missing or unusable. Picker
 * results are filtered by one shared request code. On RESULT_OK, a persistable read/write grant is
 * taken on the returned uri. The uri is then either stored in UserSession or pushed into a
 * LiveData. Every public flow emits true for success and false for denial or cancellation.
 */
package com.caltavik.android.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.caltavik.android.UserSession
import com.caltavik.android.core.rx.applyMainSchedulers
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable
import rxresult.RxFragmentResult

/**
 * Requests access to a document tree picked by the user and persists the granted permission.
 */
object DocumentTreeAccess {
    /**
     * Used both to start the picker and to filter its results, so the two must stay identical.
     */
    val requestCode = 3005

    fun createOpenTreeIntent(): Intent {
        return Intent(Intent.ACTION_OPEN_DOCUMENT_TREE).apply {
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            // The second assignment ORs into the existing flags, so the read grant set just above
            // is kept.
            flags = flags or Intent.FLAG_DEBUG_LOG_RESOLUTION
        }
    }

    private fun requestPermissionsFor(f: Fragment, permissions: List<String>): Observable<Boolean> {
        return RxPermissions(f).request(*permissions.toTypedArray())
    }

    private fun requestStorageAccessWithContext(fragment: Fragment, userContext: UserSession):
            Observable<Boolean> {
        val openTreeRequestObservable = RxFragmentResult.startForResult(
            createOpenTreeIntent(), fragment, requestCode
        )
        // Results carrying any other request code are dropped rather than mapped to false.
        return openTreeRequestObservable
            .filter{it.requestCode == requestCode}
            .map {
                // RESULT_OK emits true even when the intent or its uri is null, in which case
                // nothing is persisted or saved.
                if(it.resultCode == Activity.RESULT_OK) {
                    val intent = it.data
                    handleTreeResult(fragment.requireContext(), intent)
                    intent?.data?.let { treeUri ->
                        userContext.saveDirectoryUri(treeUri)
                    }
                    true
                } else {
                    false
                }
            }
    }

    /**Starts the document tree request from the given fragment.
     *
     * On success the persistable uri permission is taken and the tree uri is set on the live data. */
    fun requestTreeUri(fragment: Fragment, liveData: MutableLiveData<Uri>)
            : Observable<Boolean> {
        val openTreeRequestObservable = RxFragmentResult.startForResult(
                createOpenTreeIntent(), fragment, requestCode
        )
        return openTreeRequestObservable
                .filter {
                     it.requestCode == requestCode

                }
                .map {
                    // Same as the UserSession flow, except the granted uri goes to the LiveData
                    // instead of being saved in the session.
                    if(it.resultCode == Activity.RESULT_OK) {
                        handleTreeResult(fragment.requireContext(), it.data, liveData)
                        true
                    } else {
                        false
                    }
                }

    }

    fun handleTreeResult(context: Context, result: Intent?, liveData: MutableLiveData<Uri>? = null) {
        result?.let {
            // A null result or a null uri does nothing, so the LiveData keeps its previous value.
            // setValue, unlike postValue, must be called on the main thread.
            it.data?.let { data ->
                context.contentResolver
                        .takePersistableUriPermission(data, Intent.FLAG_GRANT_READ_URI_PERMISSION
                        or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                liveData?.setValue(data)
            }
        }
    }


    /**Emits false when the permissions are denied. Otherwise requests tree access when it is
     *still needed, or emits true. */
    fun requestStorageAccess(fragment: Fragment, userContext: UserSession, permissions: List<String>):
            Observable<Boolean> {
        // RxPermissions emits true only when every requested permission is granted. The emission
        // is moved to the main schedulers before flatMap, so the fragment and picker work happens
        // there.
        return requestPermissionsFor(fragment, permissions)
                .applyMainSchedulers()
                .flatMap {
                    if(!it) {
                        Observable.just(false)
                    } else {
                        // hasUserDocumentAccess returning true means a tree must be picked. Below
                        // API 29 the picker is skipped and true is emitted.
                        if(isAboveAndroid9() && hasUserDocumentAccess(
                                        fragment.requireContext(), userContext))
                            requestStorageAccessWithContext(fragment, userContext)
                        else
                            Observable.just(true)
                    }
                }
    }
}
