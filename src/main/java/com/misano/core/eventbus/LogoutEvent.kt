/*
 * Carries a single userId as its only field.
 */
package com.misano.core.eventbus

class LogoutEvent(val userId : Long)
