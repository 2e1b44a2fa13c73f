package com.misano.core.eventbus

/**
 * The voice call ended: close its page.
 */
class CallCloseAudioPageEvent
