/*
 * Applies TLS settings for OkHttp to Conscrypt-backed sockets: session tickets, the SNI hostname
 * and the ALPN protocol list. It also reads back the negotiated protocol. Each socket operation
 * first checks Conscrypt.isConscrypt, so other sockets are left untouched.
 */
package app.net.platform

import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import okhttp3.internal.platform.Platform
import org.conscrypt.Conscrypt

object ConscryptPlatform : SocketPlatform {

    override fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        if (!isSupported(sslSocket)) return

        if (hostname != null) {
            Conscrypt.setUseSessionTickets(sslSocket, true)
            Conscrypt.setHostname(sslSocket, hostname)
        }

        // ALPN names come from OkHttp's Platform; for example, HTTP_2 and HTTP_1_1 become h2 and
        // http/1.1.
        Conscrypt.setApplicationProtocols(sslSocket, Platform.alpnProtocolNames(protocols).toTypedArray());
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        return if (isSupported(sslSocket)) Conscrypt.getApplicationProtocol(sslSocket) else null
    }

    override fun isSupported(sslSocket: SSLSocket): Boolean {
        return Conscrypt.isConscrypt(sslSocket)
    }


    /**
     * Depends on OkHttp's own Conscrypt check, not on any particular socket.
     */
    fun buildIfSupported(): SocketPlatform? {
        return if (okhttp3.internal.platform.ConscryptPlatform.isSupported) this else null
    }

    override fun isAvailable(): Boolean = okhttp3.internal.platform.ConscryptPlatform.isSupported
}
