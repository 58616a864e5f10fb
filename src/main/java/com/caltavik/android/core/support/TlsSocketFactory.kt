/*
 * Wraps another SSLSocketFactory so that each socket the delegate creates also gets TLS 1.1 and
 * 1.2 enabled. The companion installs this wrapper into an OkHttp builder on devices below API 22.
 * It uses a TLS 1.2 SSLContext and the platform's default X509 trust manager for both the context
 * and the builder.
 */
package com.caltavik.android.core.support

import android.os.Build
import java.net.InetAddress
import java.net.Socket
import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient
import okhttp3.TlsVersion
import timber.log.Timber

/**
 * SSLSocketFactory wrapper that enables TLS 1.1 and 1.2 on every socket it creates.
 */
class TlsSocketFactory(private val delegate: SSLSocketFactory) : SSLSocketFactory() {

    /**
     * Cipher suites pass through from the delegate unchanged; only protocols are altered.
     */
    override fun getDefaultCipherSuites(): Array<String> = delegate.defaultCipherSuites
    override fun getSupportedCipherSuites(): Array<String> = delegate.supportedCipherSuites

    override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean): Socket {
        return enableTlsProtocols(delegate.createSocket(s, host, port, autoClose))
    }

    override fun createSocket(host: String, port: Int): Socket {
        return enableTlsProtocols(delegate.createSocket(host, port))
    }

    override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int): Socket {
        return enableTlsProtocols(delegate.createSocket(host, port, localHost, localPort))
    }

    override fun createSocket(host: InetAddress, port: Int): Socket {
        return enableTlsProtocols(delegate.createSocket(host, port))
    }

    override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int): Socket {
        return enableTlsProtocols(delegate.createSocket(address, port, localAddress, localPort))
    }

    private fun enableTlsProtocols(socket: Socket): Socket {
        if (socket is SSLSocket) {
            // Each += reads the socket's current protocols, appends one name and sets the whole
            // array back, so protocols already enabled stay on. Non-SSL sockets are returned
            // untouched.
            socket.enabledProtocols += TlsVersion.TLS_1_1.javaName
            socket.enabledProtocols += TlsVersion.TLS_1_2.javaName
        }
        return socket
    }

    companion object TlsCompat {
        /**
         * Built once on first use. A null KeyStore makes the factory use the platform's default
         * trust store, and if no X509 manager is found, first throws.
         */
        private val trustManager: X509TrustManager by lazy {
            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            trustManagerFactory.init(null as KeyStore?)
            trustManagerFactory.trustManagers.first { it is X509TrustManager } as X509TrustManager
        }

        /**
         * Adds TLS 1.1/1.2 support when running on Android API < 22.
         */
        fun OkHttpClient.Builder.enableTls12(): OkHttpClient.Builder {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
                try {
                    val sslContext = SSLContext.getInstance(TlsVersion.TLS_1_2.javaName)
                    // trustManager is read here inside the try, so a failure while building it is
                    // logged below rather than thrown.
                    sslContext.init(null, arrayOf(trustManager), null)
                    val socketFactory = sslContext.socketFactory
                    sslSocketFactory(TlsSocketFactory(socketFactory), trustManager)
                } catch (e: Exception) {
                    Timber.e(e, "Error while setting TLS 1.2 compatibility")
                }
            }
            return this
        }
    }
}
