package com.caltavik.android.modules.mission.vop.record

import android.app.Activity
import com.caltavik.android.widgets.bottomsheet.ConfirmBottomSheet

/**
 * The confirm sheet's content under the argument names that this screen's model passes: info is
 * the description, actionLeft and actionRight the button titles, customTheme the dialog theme.
 */
fun ConfirmViewVo(
    title: String,
    info: String,
    actionLeft: String,
    actionRight: String,
    activity: Activity,
    customTheme: Int
): ConfirmBottomSheet.ConfirmViewVo =
    ConfirmBottomSheet.ConfirmViewVo(title, info, actionLeft, actionRight, activity, customTheme)
