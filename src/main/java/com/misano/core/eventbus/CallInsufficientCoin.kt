package com.misano.core.eventbus

/**
 * The caller has too few coins to call accountId.
 */
class CallInsufficientCoin(val accountId: String)
