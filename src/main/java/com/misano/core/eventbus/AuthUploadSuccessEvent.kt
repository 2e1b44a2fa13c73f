package com.misano.core.eventbus

/**
 * The real-person verification was uploaded.
 */
class AuthUploadSuccessEvent
