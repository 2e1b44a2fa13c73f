/*
 * Hostname verifier that accepts every hostname by returning true whatever the session holds.
 */
package com.misano.framework.net

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSession

class ErBanAllHostnameVerifier : HostnameVerifier {
    override fun verify(hostname: String, session: SSLSession): Boolean {
        return true
    }
}
