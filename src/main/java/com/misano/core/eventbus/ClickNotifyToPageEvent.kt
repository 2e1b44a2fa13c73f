package com.misano.core.eventbus

/**
 * A push notification was tapped while the app runs; checkAction says where it leads.
 */
class ClickNotifyToPageEvent(val sessionId: String?, val checkAction: String?)
