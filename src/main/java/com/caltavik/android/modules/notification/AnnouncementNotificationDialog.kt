/*
 * Shows one announcement in a full-screen dialog: the alert HTML, a sender line, and an HTML body
 * in a WebView. The notification is read from the fragment arguments the first time onViewCreated
 * uses it. Arguments must therefore be set before the view is built.
 */
package com.caltavik.android.modules.notification

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.caltavik.android.databinding.AnnoucementNotificationFragmentBinding
import com.caltavik.android.modules.content.media.embded.webview.ExternalLinkWebViewClient
import com.caltavik.android.util.fromHtmlText
import com.caltavik.android.util.toDisplayDate
import com.caltavik.android.vos.notification.NotificationVo
import com.caltavik.android.widgets.FullScreenDialogFragment
import com.splunk.android.R

class AnnouncementNotificationDialog : FullScreenDialogFragment() {
    lateinit var binding: AnnoucementNotificationFragmentBinding

    /**
     * Throws if the arguments or this parcelable are missing, because both requireArguments and !!
     * fail when the value is absent.
     */
    private val notificationVo by lazy {
        requireArguments().getParcelable<NotificationVo>("com.caltavik:ARGS:NOTIFICATION_VO")!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AnnouncementDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = AnnoucementNotificationFragmentBinding.inflate(inflater, container, false) as AnnoucementNotificationFragmentBinding
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.dateText.text = notificationVo.alert.fromHtmlText()
        // A createdAt of zero or less shows only the sender. A positive value is multiplied by
        // 1000 before formatting, so 5 becomes 5000.
        if (notificationVo.createdAt > 0) {
            binding.messageText.isVisible = true
            val createdAt = (notificationVo.createdAt * 1000).toDisplayDate(requireContext())
            binding.messageText.text = "${notificationVo.customData.announcementFrom}, $createdAt"
        } else {
            binding.messageText.text = notificationVo.customData.announcementFrom
        }
        // The binding's webView is nullable, so this call and the load below are skipped when the
        // layout has no WebView.
        binding.webView?.webViewClient = ExternalLinkWebViewClient()
        // The body is sent as Base64 so that loadData's base64 mode passes characters such as #
        // and % through unchanged.
        val webData: String = Base64.encodeToString(
            notificationVo.customData.announcementBody?.toByteArray(),
            Base64.NO_PADDING
        )
        binding.webView?.loadData(webData, "text/html; charset=utf-8", "base64")
        binding.closeButton.setOnClickListener { dismiss() }
    }
}
