/*
 * Event that carries an optional message when a ticket request fails.
 */
package com.misano.core.eventbus

data class RequestTicketFailEvent(val msg: String?)
