/*
 * Reports a connection result: the server handshake, or the exception.
 */
package com.misano.framework.im

import org.java_websocket.handshake.ServerHandshake

interface IConnectListener {

    fun onSuccess(serverHandshake: ServerHandshake?)
    fun onError(e: Exception?)
}
