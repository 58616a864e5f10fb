/*
 * Opens the e-sign bottom sheet for an entity after loading the learner's profile. The profile's
 * name goes into the sheet's arguments along with the entity's id, e-sign flag and certificate
 * URL. The returned Single does nothing until subscribed. The fragment is created through the
 * manager's fragment factory and shown on the main thread.
 */
package com.caltavik.android.modules.entity.details

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.caltavik.android.core.rx.observeOnMain
import com.caltavik.android.datasource.learner.LearnerLocalDataSource
import com.caltavik.android.vos.entity.EntityVo
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class ESignLauncher(
    private val learnerRepository: LearnerLocalDataSource
) {

    /**
     * Emits Unit once show has been called. If the profile read fails, the error goes to the
     * subscriber and no sheet is shown.
     */
    fun showESignDialog(childFragmentManager: FragmentManager, entityVo: EntityVo): Single<Unit> {
        return learnerRepository.getLearnerProfile()
            .subscribeOn(Schedulers.io()) // a database read: off the main thread that calls this
            .observeOnMain()
            .map { learnerProfile ->
                ESignBottomsheetFragment::class.java.name.let {
                    (childFragmentManager.fragmentFactory.instantiate(
                        javaClass.classLoader!!, it
                    ) as ESignBottomsheetFragment).apply {
                        arguments = bundleOf(
                            "com.caltavik:ARG:Course:ENTITY_ID" to entityVo.id,
                            "isESignCompleted" to entityVo.isESigned,
                            "eSignCertificateUrl" to entityVo.eSignCertificateUrl,
                            "com.caltavik:ARGS:LoginOptionsFragment:USER_NAME" to learnerProfile.name
                        )
                    }
                }.show(childFragmentManager, "ESIGN_BOTTOMSHEET")
            }
    }

    /**
     * Same result as showESignDialog under another name.
     */
    fun showESignBottomSheet(childFragmentManager: FragmentManager, entityVo: EntityVo): Single<Unit> =
        showESignDialog(childFragmentManager, entityVo)
}
