/*
 * Keeps one Socket.IO connection, shared through instance, that receives score updates and passes
 * each JSON message to the registered listeners. connect stores the credentials and a listener,
 * and opens a socket only when none is connecting or connected. When the connect event fires, work
 * is posted to the main thread, where the client subscribes to the score event and emits an auth
 * event with the stored credentials. The connecting and connected flags decide whether a new
 * socket is opened. disconnect drops the socket and resets connecting, while the disconnect event
 * resets connected.
 */
package com.caltavik.android.modules.content.media.scorm

import android.os.Handler
import android.os.Looper
import io.socket.client.IO
import io.socket.client.Socket
import okhttp3.OkHttpClient
import org.json.JSONObject
import timber.log.Timber
import java.net.URISyntaxException

class SocketClient {

    companion object {

        val instance: SocketClient = SocketClient()

        val TAG: String = SocketClient::class.java.simpleName

    }

    private var socket: Socket? = null
    private val listeners = ArrayList<MessageListener>()
    private var connecting: Boolean = false
    private var connected: Boolean = false
    private var cName: String? = null
    private var deviceId: String? = null
    private var userId: String? = null
    private var token: String? = null

    private val onNewMessage: (Array<Any?>) -> Unit = {
        try {
            // Expects the first event argument to be a JSONObject; anything else is caught and
            // logged, and no listener is called.
            val data: JSONObject = it[0] as JSONObject
            Timber.d(TAG, "onNewMessage : $data")
            // Iterates over a copy taken under the lock, so a listener can add or remove listeners
            // inside onMessage without a ConcurrentModificationException.
            for (listener: MessageListener in synchronized(listeners) { ArrayList(listeners) }) {
                listener.onMessage(data)
            }
        } catch (e: Exception) {
            Timber.e(e, "Socket onNewMessage error ")
        }
    }

    private val onConnect: () -> Boolean = {
        Handler(Looper.getMainLooper()).post() {
            try {
                connecting = false
                // Auth is sent once per connection, because connected stays true until the
                // disconnect handler clears it.
                if (!connected) {
                    Timber.d(TAG, "connected ")
                    if (socket != null && socket!!.connected()) {
                        Timber.d(TAG, "Registering for event ")
                        // Removing the handler before adding it keeps exactly one handler on the
                        // score event across reconnects.
                        socket?.off("update.aicc.score")
                        socket?.on("update.aicc.score", onNewMessage)
                        Timber.d(TAG, "Sending Auth event ")
                        socket?.emit("mtauth", cName, userId, "", deviceId, token)
                        // If the socket is not connected by the time this posted block runs,
                        // connected stays false and no auth is sent.
                        connected = true
                    }
                } else {
                    Timber.d(TAG, "activity not found")
                }
            } catch (e: Exception) {
                Timber.d(TAG, e.message)
            }
        }
    }

    private val onDisconnect: () -> Boolean = {
        Handler(Looper.getMainLooper()).post() {
            Timber.i(TAG, "Socket disconnected ")
            connected = false
        }
    }

    /**
     * connected is not reset here; only the disconnect event handler clears it.
     */
    fun disconnect() {
        if (socket != null) {
            socket?.disconnect()
            socket = null
            connecting = false
            Timber.d(TAG, "Socket closed")
        } else {
            Timber.d(TAG, "Socket already closed ")
        }
    }

    fun connect(
            okHttpClient: OkHttpClient, cName: String, deviceId: String, userId: String,
            token: String, listener: MessageListener,
    ) {
        this.cName = cName
        this.deviceId = deviceId
        this.userId = userId
        this.token = token
        // The listener is added even when the method returns early below. Every call therefore
        // registers one more entry, and a listener passed twice receives each message twice.
        synchronized(listeners) { listeners.add(listener) }
        try {
            if (connecting || connected) {
                return
            }
            if (socket != null && socket!!.connected()) {
                return
            }
            connecting = true
            // The given OkHttpClient is set both as the global default and on this socket's
            // options.
            IO.setDefaultOkHttpWebSocketFactory(okHttpClient)
            IO.setDefaultOkHttpCallFactory(okHttpClient)
            val opts: IO.Options = IO.Options()
            opts.callFactory = okHttpClient
            opts.webSocketFactory = okHttpClient
            socket = IO.socket("https://qna-notifs.example", opts)
            socket?.connect()
            socket?.on("connect") { onConnect() }
            socket?.on("disconnect") { onDisconnect() }
            Timber.d(TAG, "trying to connect ")
        } catch (e: URISyntaxException) {
            // A malformed URI clears connecting so that a later call can try again; socket stays
            // null.
            e.printStackTrace()
            connecting = false
        }
    }

    fun removeListener(listener: MessageListener) {
        synchronized(listeners) { listeners.remove(listener) }
    }

    interface MessageListener {

        fun onMessage(message: JSONObject)
    }

}
