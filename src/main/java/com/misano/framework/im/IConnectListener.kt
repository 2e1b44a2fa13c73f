package com.misano.framework.im

import d3.h_2

interface IConnectListener {

    /**
     * serverHandshake may be null, so implementations must not assume one is present.
     */
    fun onSuccess(serverHandshake: h_2?)
    fun onError(e: Exception?)
}
