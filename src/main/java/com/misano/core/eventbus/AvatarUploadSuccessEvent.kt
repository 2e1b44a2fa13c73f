package com.misano.core.eventbus

/**
 * A new avatar was uploaded; url is its address.
 */
class AvatarUploadSuccessEvent(val url: String?)
