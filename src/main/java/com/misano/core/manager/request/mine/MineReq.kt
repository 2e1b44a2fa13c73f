package com.misano.core.manager.request.mine

import com.misano.core.auth.TicketInfo
import com.misano.core.model.LoginModel
import com.misano.framework.net.ServiceResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Requests about the user, as suspend calls.
 */
object MineReq {
    /** The user's current ticket, asked of the auth host like the ticket login does. */
    suspend fun myToken(): ServiceResult<TicketInfo> = withContext(Dispatchers.IO) {
        LoginModel.api.oauthTicket(HashMap()).blockingGet()
    }
}
