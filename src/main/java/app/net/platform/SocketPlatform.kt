package app.net.platform

import javax.net.ssl.SSLSocket
import okhttp3.Protocol

/**
 * A TLS provider that sockets can be configured through: ALPN protocols and hostname set on a
 * socket it supports, the protocol the handshake chose read back.
 */
interface SocketPlatform {
    fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>)

    fun getSelectedProtocol(sslSocket: SSLSocket): String?

    fun isSupported(sslSocket: SSLSocket): Boolean

    fun isAvailable(): Boolean
}
