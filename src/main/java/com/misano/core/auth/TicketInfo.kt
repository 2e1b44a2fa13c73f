/*
 * Serializable holder for an issue type, an integer invite-code marker and nullable ticket
 * entries.
 */
package com.misano.core.auth

import java.io.Serializable

class TicketInfo : Serializable {
    var isInviteCode = 0
    var issue_type: String? = null
    var tickets: List<Ticket>? = null


    inner class Ticket : Serializable {
        var expires_in: String? = null
        var ticket: String? = null
    }
}
