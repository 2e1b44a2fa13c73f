package com.misano.mobile.ui.me.user.activity

/**
 * Private to this file, so only code here can read this limit.
 */
private const val MAX_PHOTO_SIZE = 9
